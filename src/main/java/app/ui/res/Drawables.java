package app.ui.res;

import com.app.autocallrecorder.R;

/**
 * Drawables of the in-house ads.
 */
public class Drawables {
    public static final int blank = R.drawable.blank;
}
