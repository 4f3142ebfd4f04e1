package com.calldorado.android.search_dialog;

import android.app.Activity;
import android.graphics.Point;

/**
 * The size of the screen the badge moves on, read from the activity that shows it.
 */
public class ScreenUtils {
    public static int screenWidth;
    public static int screenHeight;

    public static void init(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }
}
