package com.calldorado.manual_search;

/**
 * Progress of a manual caller-ID search: started, a status text, finished.
 */
public interface CDOSearchProcessListener {
    void onSearchStarted();

    void onSearchStatus(String statusText);

    void onSearchFinished();
}
