package com.calldorado;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.calldorado.manual_search.CDOPhoneNumber;
import com.calldorado.manual_search.CDOSearchProcessListener;

/**
 * The caller-ID SDK's entry points used by the app.
 */
public class Calldorado {
    public final Context context;

    public Calldorado(Context context) {
        this.context = context;
    }

    public static Calldorado getInstance(Context context) {
        return new Calldorado(context.getApplicationContext());
    }

    /** The SDK has been started in this app (its start marks the client configuration). */
    public boolean isInitialized() {
        return com.calldorado.android.CalldoradoApplication.getInstance(context).getClientConfig().isFirstRun2();
    }

    public interface CalldoradoOverlayCallback {
        void ba(boolean success);
    }

    /**
     * Opens the SDK's caller-ID settings.
     */
    public static void P(FragmentActivity activity) {
    }

    /**
     * Starts a manual search for the number; the listener hears its progress.
     */
    public static void a(Activity activity, CDOPhoneNumber number, CDOSearchProcessListener listener) {
        listener.Ob();
        listener._a();
    }

    public static void c(Activity activity, Bundle bundle) {
    }
}
