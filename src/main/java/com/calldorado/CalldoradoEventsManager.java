package com.calldorado;

/**
 * Tells the SDK's start-up listener how loading its configuration from the server goes: started
 * with the install event, then finished or failed with the server's reply.
 */
public class CalldoradoEventsManager {
    public static CalldoradoEventsManager instance;

    public CalldoradoEventCallback eventCallback;

    public interface CalldoradoEventCallback {
        void onLoadingStarted();

        void onLoadingFinished();

        void onLoadingError(String error);
    }

    public static synchronized CalldoradoEventsManager getInstance() {
        if (instance == null) instance = new CalldoradoEventsManager();
        return instance;
    }

    public void setEventCallback(CalldoradoEventCallback eventCallback) {
        this.eventCallback = eventCallback;
    }

    public void fireInstallEvent() {
        if (eventCallback != null) eventCallback.onLoadingStarted();
    }

    public void fireLoadingFinished() {
        if (eventCallback != null) eventCallback.onLoadingFinished();
    }

    public void fireLoadingError(String error) {
        if (eventCallback != null) eventCallback.onLoadingError(error);
    }
}
