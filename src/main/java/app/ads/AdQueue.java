package app.ads;

import android.content.Context;

import com.calldorado.android.CalldoradoLog;
import com.calldorado.android.ClientConfig;
import com.calldorado.android.ad.AdResultSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class AdQueue extends ArrayList<AdResultSet> {
    public final int noIndex = -1;
    public int maxAds = 2;
    public static final String TAG = "cXP";

    public final int initialCount = 0;

    /**
     * Removes and returns the ad at index 0, which is the front after the sort in addAd. Returns
     * null when the queue is empty.
     */
    public final AdResultSet consumeAd() {
        if (super.isEmpty()) {
            CalldoradoLog.d(TAG, "consumeAd empty");
            return null;
        }
        CalldoradoLog.d(TAG, "consumeAd consumed");
        AdResultSet a = super.get(initialCount);
        super.remove(initialCount);
        return a;

    }

    /**
     * Adds an ad after dropping expired ones. When the queue is full, the new ad replaces
     * the first ad whose isFilled() check fails, or otherwise the last ad whose rank is
     * not below the new ad's. The queue is sorted afterwards.
     */
    public final void addAd(final Context context, final AdResultSet adResultSet) {
        if (adResultSet == null) {
            return;
        }
        // The first ad added skips both the expiry pass and the sort.
        if (super.isEmpty()) {
            super.add(adResultSet);
            return;
        }
        // Remove expired ads
        AdQueue expiredAds = new AdQueue();
        for (AdResultSet ad : this) {
            if (ad.isExpired(context)) {
                expiredAds.add(ad);
            }
        }

        CalldoradoLog.d(TAG, "removed expired ads=" + expiredAds.size());
        super.removeAll(expiredAds);

        // Logic for adding
        if (super.size() < maxAds) {
            super.add(adResultSet);
        } else if (!replaceExpired(adResultSet)) {
            int index = noIndex;
            for (int i = 0; i < size(); i++) {

                // When no queued ad has a rank at least as large as the new ad's, index stays -1
                // and the new ad is discarded.
                if (adResultSet.getRank() <= get(i).getRank()) {
                    index = i;
                }
            }

            if (index != noIndex) {
                super.remove(index);
                super.add(adResultSet);
            }
        }
        Collections.sort(this);

    }

    private boolean replaceExpired(final AdResultSet adResultSet) {
        AdQueue expiredAds = new AdQueue();
        Iterator<AdResultSet> iterator = iterator();
        while (iterator.hasNext()) {
            AdResultSet ad = iterator.next();
            if (!ad.isFilled()) {
                expiredAds.add(ad);
                // Stops at the first match, so at most one ad is replaced per call.
                break;
            }
        }
        boolean anyToRemove = !expiredAds.isEmpty();
        if (anyToRemove) {
            super.removeAll(expiredAds);
            super.add(adResultSet);
        }
        return anyToRemove;
    }

    public final boolean hasPendingAd() {
        for (AdResultSet ad : this) {
            if (!ad.isFilled()) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasReadyAd() {
        for (AdResultSet ad : this) {
            if (ad.isFilled() && ad.canShow()) {
                return true;
            }
        }
        return false;
    }

    public final void applyConfig(ClientConfig config) {
        // Worked example: 0 gives 1, 1 gives 2, and any other value, negatives included, gives 99.
        int displayAds = config.cacheEnabled;

        if (displayAds == 0) {
            maxAds = 1;
        } else if (displayAds == 1) {
            maxAds = 2;
        } else {
            maxAds = 99;
        }
    }

    public final int getMaxAds() {
        return maxAds;
    }
}
