/*
 * Handles Vungle playback events for a full ad. The start is ignored, the end is only logged, and
 * a playback error is passed to the FullAdsListener.
 */
package app.ads2;

import com.vungle.warren.PlayAdCallback;

import app.listener.FullAdsListener;
import app.model.AdNetwork;

public class VunglePlayCallback implements PlayAdCallback {
    public final VungleProvider provider;
    public final FullAdsListener listener;

    public VunglePlayCallback(VungleProvider provider, FullAdsListener listener) {
        this.provider = provider;
        this.listener = listener;
    }

    @Override
    public void onAdStart(String placementId) {

    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        System.out.println("VungleAdsUtils.onAdEnd");
    }

    @Override
    public void onError(String placementId, Throwable e) {
        // Unlike load errors, playback errors are always forwarded, with no autoNotify check, and
        // the placement id is dropped.
        listener.onAdFailed(AdNetwork.FULL_ADS_VUNGLE, e.getLocalizedMessage());
    }
}
