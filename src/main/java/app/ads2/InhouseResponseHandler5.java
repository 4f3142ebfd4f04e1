/*
 * The response is printed, then turned into text and handed to RemoteConfigParser.
 * InhouseAdLoadListener5 gets the parsed ad and builds it into adContainer using the fields of
 * this handler. An error is sent straight to the listener as an in-house failure with its message,
 * and no parsing takes place.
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
 * Network callback for the fifth in-house slot; holds the context, container, listener and image
 * layout params that InhouseAdLoadListener5 reads.
 */
public class InhouseResponseHandler5  implements ResponseListener {
    public final InhouseAdLoader owner;
    public final Context context;
    public final LinearLayout adContainer;
    public final AdsListener listener;
    public final ViewGroup.LayoutParams imageLayoutParams;
    /**
     * The arguments are stored as passed; InhouseAdLoadListener5 reads them all, using owner only
     * to keep the fifth click link.
     */
    public InhouseResponseHandler5(InhouseAdLoader owner, Context context, LinearLayout adContainer, AdsListener listener, ViewGroup.LayoutParams imageLayoutParams) {
        this.owner = owner;
        this.context = context;
        this.adContainer = adContainer;
        this.listener = listener;
        this.imageLayoutParams = imageLayoutParams;
    }

    @Override
    public void onResponse(Object response, int attempt, boolean health) {
        System.out.println("here is the response of INHOUSE "+response);
        RemoteConfigParser parser = new RemoteConfigParser();
        // Because toString is called without a null check, a null response throws here instead of
        // reaching the parser.
        parser.parse(context,response.toString(),new InhouseAdLoadListener5(this));

    }


    @Override
    public void onError(String error, int attempt) {
        // Reports the failure under ADS_INHOUSE with the error message passed through as is.
        listener.onAdFailed(AdNetwork.ADS_INHOUSE, error);
    }
}
