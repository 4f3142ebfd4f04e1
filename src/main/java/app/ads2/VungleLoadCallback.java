/*
 * Relays Vungle ad load results to the listener held in a VungleLoadContext. Success and error are
 * passed on only when the context's autoNotify flag is set; otherwise a success is just logged.
 */
package app.ads2;

import com.vungle.warren.LoadAdCallback;

import app.model.AdNetwork;

public class VungleLoadCallback implements LoadAdCallback {
    public final VungleLoadContext loadContext;

    public VungleLoadCallback(VungleLoadContext loadContext) {
        this.loadContext = loadContext;
    }

    @Override
    public void onAdLoad(String placementId) {
        System.out.println("VungleAdsUtils.onAdLoad " + placementId);
        if (loadContext.autoNotify) {
            loadContext.listener.onAdLoaded();
        }
    }

    @Override
    public void onError(String placementId, Throwable e) {
        // With autoNotify off the error is discarded, and the placement id is never passed to the
        // listener.
        if (loadContext.autoNotify) {
            loadContext.listener.onAdFailed(AdNetwork.FULL_ADS_VUNGLE, e.getLocalizedMessage());
        }
    }
}
