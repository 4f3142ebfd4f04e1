package com.calldorado.android.ui;

/**
 * The SDK's dialog callbacks.
 */
public class Dialogs {

    /** Told when the user presses a dialog's or a banner's button. */
    public interface ButtonCallback {
        void onButtonClicked();
    }
}
