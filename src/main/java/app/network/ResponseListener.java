package app.network;

/**
 * Result of a request to the app's server.
 */
public interface ResponseListener {
    void onResponse(Object response, int requestId, boolean success);

    void onError(String error, int type);
}
