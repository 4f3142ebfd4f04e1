package com.calldorado.android.actionreceiver.chain;

import android.content.Context;

import com.calldorado.util.UpgradeHelper;

/**
 * Asks the server for a new ad list: the config command, whose reply carries the banner priority.
 */
public class AdListRequester {

    public static void requestAdList(Context context, String from) {
        UpgradeHelper.sendConfigCommand(context, from);
    }
}
