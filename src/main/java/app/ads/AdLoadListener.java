/*
 * Declares a single callback method that an implementer receives an AdResultSet through.
 */
package app.ads;

import com.calldorado.android.ad.AdResultSet;

public interface AdLoadListener {

    void onAdLoadingFinished(final AdResultSet adResultSet);

}
