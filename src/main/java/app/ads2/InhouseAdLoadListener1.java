/*
 * Turns a parsed in-house ad into views inside the handler's container and reports the result to
 * the handler's ads listener. RemoteConfigParser calls onParsed with the ad. A campType of "html",
 * in any letter case, inflates a web layout that InhouseAdLoader.loadHtmlAd fills. Any other
 * non-empty type adds an ImageView and loads the src image into it with Picasso. For image ads the
 * click link goes into the owner's first link slot, which InhouseLinkClickListener1 reads on a
 * tap.
 */
package app.ads2;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import app.ads.config.InhouseAd;
import app.ads.config.RemoteConfigParser;
import app.model.AdNetwork;
import com.app.autocallrecorder.R;

public class InhouseAdLoadListener1 implements RemoteConfigParser.Callback {
    public final InhouseResponseHandler1 handler;
    public InhouseAdLoadListener1(InhouseResponseHandler1 handler) {
        this.handler = handler;
    }
    @Override
    public void onParsed(InhouseAd modal) {
        // A null or empty campType ends the call with no view added and neither onAdLoaded nor
        // onAdFailed called.
        if(modal.campType ==null || modal.campType.equals("")){
            return;
        }

        if(modal.campType.equalsIgnoreCase("html")){
            // Inflated with attachToRoot false so it picks up the container's layout params, then
            // added explicitly once loadHtmlAd has filled it.
            LinearLayout inflatedLayout = (LinearLayout) LayoutInflater.from(handler.context)
                    .inflate(R.layout.ad_inhouse_web, handler.adContainer, false);
            InhouseAdLoader.loadHtmlAd(handler.owner, inflatedLayout,modal.html);
            handler.adContainer.addView(inflatedLayout);
            handler.listener.onAdLoaded(handler.adContainer);

        }else {
            // The ImageView is added before src is checked, so on the failure path it stays in the
            // container with no image.
            ImageView imageView =  new ImageView(handler.context);
            imageView.setLayoutParams( handler.imageLayoutParams);
            handler.adContainer.addView(imageView);
            if(modal.src !=null && !modal.src.isEmpty()){ // the new view is not laid out yet, so its slot's width is used
                // NO_CACHE and NO_STORE keep the image out of Picasso's memory cache for both
                // lookup and storage; the blank drawable shows until the download arrives.
                Picasso.get()
                        .load(modal.src)
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .resize(handler.adContainer.getWidth(), imageView.getHeight())
                        .placeholder(R.drawable.blank)
                        .into(imageView);
                Drawable imageDrawable = imageView.getDrawable();
                handler.adContainer.setOrientation(LinearLayout.HORIZONTAL);
                handler.adContainer.setBackground(imageDrawable);
                handler.listener.onAdLoaded(handler.adContainer);

            }else{
                handler.listener.onAdFailed(AdNetwork.ADS_INHOUSE," INHOUSE SRC NULL ");
            }
            // This runs whether or not src was present, so a link can be stored even after
            // onAdFailed was sent.
            if(modal.clickLink !=null && !modal.clickLink.isEmpty()){
                InhouseAdLoader.setClickLink1(this.handler.owner, modal.clickLink);
            }
        }
    }
}
