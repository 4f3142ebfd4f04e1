/*
 * Stand-in for the Vungle ad SDK (not served here).
 */
package com.vungle.warren;

public interface LoadAdCallback {
    void onAdLoad(String placementId);

    void onError(String placementId, Throwable error);
}
