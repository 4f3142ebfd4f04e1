package com.calldorado.data;

import com.calldorado.android.R;

/**
 * How the after-call badge looks: its image.
 */
public class BadgeSettings {

    public int getBadgeResId() {
        return R.drawable.cdo_badge;
    }
}
