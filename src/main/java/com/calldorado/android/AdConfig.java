package com.calldorado.android;

import com.calldorado.data.TargetingCurrent;
import com.calldorado.data.TargetingNamelist;

/**
 * The ad targeting the server sent: the current target and the targeting name lists.
 */
public class AdConfig {
    public TargetingCurrent target;
    public TargetingNamelist namelist;

    public TargetingCurrent getTarget() {
        return target;
    }

    public TargetingNamelist getNamelist() {
        return namelist;
    }
}
