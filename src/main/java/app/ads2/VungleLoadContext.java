package app.ads2;

import app.listener.FullAdsListener;

/**
 * What a Vungle load reports to: the listener, and whether it is told at all.
 */
public class VungleLoadContext {
    public final FullAdsListener listener;
    public final boolean autoNotify;

    public VungleLoadContext(FullAdsListener listener, boolean autoNotify) {
        this.listener = listener;
        this.autoNotify = autoNotify;
    }
}
