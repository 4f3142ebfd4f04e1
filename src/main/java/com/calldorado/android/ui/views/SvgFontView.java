package com.calldorado.android.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One icon glyph, drawn as text over the view's background.
 */
public class SvgFontView extends TextView {

    public SvgFontView(Context context, String glyph) {
        super(context);
        setText(glyph);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }
}
