package app.ui.res;

import com.app.autocallrecorder.R;

/**
 * Layouts of the in-house ads.
 */
public class Layouts {
    public static final int ad_inhouse_web = R.layout.ad_inhouse_web;
}
