package com.calldorado.android.ui;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;

/**
 * A page the opt-in links to (terms, privacy), shown over it in a dialog.
 */
public class CountryCodeTables extends Dialog {
    public final WebView webView;

    public CountryCodeTables(Context context, String url) {
        super(context);
        webView = new WebView(context);
        webView.loadUrl(url);
        setContentView(webView);
        setCanceledOnTouchOutside(true);
    }
}
