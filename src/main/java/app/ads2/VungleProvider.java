package app.ads2;

import android.content.Context;

import com.vungle.warren.Vungle;

import app.listener.FullAdsListener;

/**
 * The Vungle full-screen ad of the app's placement.
 */
public class VungleProvider {
    public static final String PLACEMENT = "FULL_SCREEN";

    public void load(Context context, FullAdsListener listener, boolean autoNotify) {
        Vungle.loadAd(context, PLACEMENT, new VungleLoadCallback(new VungleLoadContext(listener, autoNotify)));
    }

    /** Plays the loaded ad, if one is; true when it played. */
    public boolean show(FullAdsListener listener) {
        if (!Vungle.canPlayAd(PLACEMENT)) return false;
        Vungle.playAd(PLACEMENT, new VunglePlayCallback(this, listener));
        return true;
    }
}
