package com.calldorado.android.actionreceiver.chain;

import android.content.Context;
import android.content.Intent;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.util.UpgradeHelper;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A link of the SDK's action chain: handles the intents of its action and hands the others to the
 * next link.
 */
public abstract class IntentChainLink {
    /** Held while a search is processed, so a finished search is stored after it. */
    public static final ReentrantLock searchLock = new ReentrantLock();

    public final Context context;
    public final CalldoradoApplication application;
    public boolean enabled = true;
    public Intent currentIntent;
    public IntentChainLink nextLink;

    public IntentChainLink(Context context) {
        this.context = context;
        this.application = CalldoradoApplication.getInstance(context);
    }

    public abstract void handleIntent(Intent intent);

    /** Sends the client's state to the server now, tagged with who asked. */
    public final void triggerSend(String from) {
        UpgradeHelper.sendConfigCommand(context, from);
    }
}
