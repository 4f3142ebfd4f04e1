/*
 * Fetches and shows the app's own ads per slot. load picks a response handler and a click listener
 * for the slot and puts the listener on the container. It sends the server request once the
 * container has a width. The handler then builds the ad in the container and can store the ad's
 * link here through the static setters, as InhouseAdLoadListener6 does for slot 6. Since links are
 * kept per slot, one loader serves every slot at once.
 */
package app.ads2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.app.autocallrecorder.R;
import com.squareup.picasso.Picasso;

import app.listener.AdsListener;
import app.network.ResponseListener;
import lib.server.config.ServerApi;
import lib.server.config.ServerSettings;

/**
 * The app's own ads: six slots, each asked of the app's server (/inhouse?slot=N) once laid out;
 * slot 3 is the header banner. A tap on a slot's ad opens the link its ad came with.
 */
public class InhouseAdLoader {
    /**
     * One link per slot, null until that slot's ad brings one; the third slot's link is
     * headerBannerClickLink.
     */
    public String clickLink1;
    public String clickLink2;
    public String headerBannerClickLink;
    public String clickLink4;
    public String clickLink5;
    public String clickLink6;
    /**
     * One client for every request this loader makes.
     */
    public final ServerApi serverApi = new ServerApi();

    public void load(Context context, int slot, LinearLayout container, AdsListener listener) {
        preparePicasso(context);
        // The image height is fixed at 60 density-independent pixels, e.g. 180 pixels at density
        // 3.0, and the image spans the slot's width.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (60 * context.getResources().getDisplayMetrics().density));
        ResponseListener handler;
        View.OnClickListener click;
        // Slots 1 to 5 get their own handler and listener. Any other number, such as 0 or 7, uses
        // slot 6's pair, while the URL still carries the number given.
        switch (slot) {
            case 1: handler = new InhouseResponseHandler1(this, context, container, listener, params); click = new InhouseLinkClickListener1(this, context); break;
            case 2: handler = new InhouseResponseHandler2(this, context, container, listener, params); click = new InhouseLinkClickListener2(this, context); break;
            case 3: handler = new InhouseResponseHandler3(this, context, container, listener, params); click = new InhouseLinkClickListener3(this, context); break;
            case 4: handler = new InhouseResponseHandler4(this, context, container, listener, params); click = new InhouseLinkClickListener4(this, context); break;
            case 5: handler = new InhouseResponseHandler5(this, context, container, listener, params); click = new InhouseLinkClickListener5(this, context); break;
            default: handler = new InhouseResponseHandler6(this, context, container, listener, params); click = new InhouseLinkClickListener6(this, context); break;
        }
        // The click listener is set before the request, so a tap can arrive before the slot's link
        // is stored.
        container.setOnClickListener(click);
        // For example, slot 4 requests the server URL followed by /inhouse?slot=4.
        String url = new ServerSettings(context).getServerUrl() + "/inhouse?slot=" + slot;
        // The ad's image is sized to its slot, so it is asked for once the slot has a width.
        if (container.getWidth() > 0) {
            serverApi.get(url, null, slot, handler);
            return;
        }
        container.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Layout passes with zero width are ignored. The listener removes itself on the
                // first positive width, so the request goes out once.
                if (right - left <= 0) return;
                v.removeOnLayoutChangeListener(this);
                serverApi.get(url, null, slot, handler);
            }
        });
    }

    /** The image loader of the slots, made once for the app. */
    public static synchronized void preparePicasso(Context context) {
        // setSingletonInstance throws IllegalStateException once a singleton exists, so later
        // calls end in the catch and keep the first instance. synchronized stops two threads from
        // racing here, and the application context keeps no activity alive.
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(context.getApplicationContext()).build());
        } catch (IllegalStateException alreadySet) {
            // made before
        }
    }

    public static void loadHtmlAd(InhouseAdLoader loader, LinearLayout layout, String html) {
        WebView webView = layout.findViewById(R.id.wv_inhouse);
        // A null html loads an empty page. The WebView is the one with id wv_inhouse in the given
        // layout.
        webView.loadData(html == null ? "" : html, "text/html", "UTF-8");
    }

    /**
     * These static accessors let the per-slot handlers and click listeners, which are built with
     * this loader, read and write a slot's link. A setter replaces the previous link.
     */
    public static String getClickLink1(InhouseAdLoader loader) {
        return loader.clickLink1;
    }

    public static void setClickLink1(InhouseAdLoader loader, String link) {
        loader.clickLink1 = link;
    }

    public static String getClickLink2(InhouseAdLoader loader) {
        return loader.clickLink2;
    }

    public static void setClickLink2(InhouseAdLoader loader, String link) {
        loader.clickLink2 = link;
    }

    public static String getHeaderBannerClickLink(InhouseAdLoader loader) {
        return loader.headerBannerClickLink;
    }

    public static void setHeaderBannerClickLink(InhouseAdLoader loader, String link) {
        loader.headerBannerClickLink = link;
    }

    public static String getClickLink4(InhouseAdLoader loader) {
        return loader.clickLink4;
    }

    public static void setClickLink4(InhouseAdLoader loader, String link) {
        loader.clickLink4 = link;
    }

    public static String getClickLink5(InhouseAdLoader loader) {
        return loader.clickLink5;
    }

    public static void setClickLink5(InhouseAdLoader loader, String link) {
        loader.clickLink5 = link;
    }

    public static String getClickLink6(InhouseAdLoader loader) {
        return loader.clickLink6;
    }

    public static void setClickLink6(InhouseAdLoader loader, String link) {
        loader.clickLink6 = link;
    }
}
