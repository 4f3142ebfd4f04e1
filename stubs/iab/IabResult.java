/*
 * Stand-in for the old in-app-billing helper's result (not a served package).
 */
package iab;

/**
 * Holds a billing response code; only OK (0) counts as success.
 */
public class IabResult {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    public final int response;
    public final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        return response == OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + message + " (response " + response + ")";
    }
}
