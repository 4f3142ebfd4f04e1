/*
 * On a successful response it prints the text with a header banner label, then parses it with
 * RemoteConfigParser and lets InhouseAdLoadListener3 build the banner. On error the message is
 * forwarded to the listener as an in-house failure. Together with that listener, every path that
 * reaches it ends in a callback, because the header banner also reports an invalid campType.
 */
package app.ads2;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ads.config.RemoteConfigParser;
import app.model.AdNetwork;
import app.listener.AdsListener;
import app.network.ResponseListener;

/**
 * Network callback for the header banner; holds the context, container, listener and image layout
 * params that InhouseAdLoadListener3 reads.
 */
public class InhouseResponseHandler3  implements ResponseListener {
    public final InhouseAdLoader owner;
    public final Context context;
    public final LinearLayout adContainer;
    public final AdsListener listener;
    public final ViewGroup.LayoutParams imageLayoutParams;
    /**
     * The five values are kept exactly as passed; owner is used downstream only to store the
     * header banner click link.
     */
    public InhouseResponseHandler3(InhouseAdLoader owner, Context context, LinearLayout adContainer, AdsListener listener, ViewGroup.LayoutParams imageLayoutParams) {
        this.owner = owner;
        this.context = context;
        this.adContainer = adContainer;
        this.listener = listener;
        this.imageLayoutParams = imageLayoutParams;
    }

    @Override
    public void onResponse(Object response, int attempt, boolean health) {
        System.out.println("here is the response of INHOUSE banner header "+response);
        RemoteConfigParser parser = new RemoteConfigParser();
        // response.toString() runs with no null check, so a null response throws before parsing
        // begins.
        parser.parse(context,response.toString(),new InhouseAdLoadListener3(this));

    }


    @Override
    public void onError(String error, int attempt) {
        // Forwards the message unchanged with the ADS_INHOUSE tag.
        listener.onAdFailed(AdNetwork.ADS_INHOUSE, error);
    }
}
