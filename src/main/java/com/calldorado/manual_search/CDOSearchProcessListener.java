package com.calldorado.manual_search;

/**
 * Progress of a manual caller-ID search: started, a status text, finished.
 */
public interface CDOSearchProcessListener {
    void Ob();

    void ha(String statusText);

    void _a();
}
