/*
 * Builds the drop target shown while the badge is dragged: a full-size frame holding one 50 dp
 * square image with id 1004 and 5 dp padding on every side. The picture is made by drawing an
 * SvgFontView glyph, on the cdo_badge_cross_shape background, into a bitmap through
 * DeviceUtils.captureViewBitmap. Both constructors call init, and SearchBadge finds the image by
 * its id to scale it in when the target appears.
 */
package com.calldorado.android.search_dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.calldorado.android.R;
import com.calldorado.android.ui.views.SvgFontView;
import com.calldorado.util.DeviceUtils;

public class CloseView extends FrameLayout
{

    public CloseView(Context context)
    {
        super(context);
        init(context);
    }


    public void init(Context context)
    {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView closeImage = new ImageView(context);
        closeImage.setLayoutParams(new ViewGroup.LayoutParams(context!=null?(int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics())):0, context!=null?(int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics())):0));
        // SearchBadge fetches this image with findViewById(1004), so the ids must match.
        closeImage.setId(1004);

        int closeCirclePad = context != null ? (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics())) : 0;
        closeImage.setPadding(closeCirclePad, closeCirclePad, closeCirclePad, closeCirclePad);

        // The glyph view is never added to the layout; it exists only to be drawn into the bitmap
        // below.
        SvgFontView svgFontView = new SvgFontView(context, "\ue927");

        // A 2 dp inset keeps the glyph off the edges of its cross-shape background.
        int crossDim = context != null ? (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics())) : 0;
        svgFontView.setBackgroundResource(R.drawable.cdo_badge_cross_shape);
        svgFontView.setPadding(crossDim, crossDim, crossDim, crossDim);


        closeImage.setImageBitmap(DeviceUtils.captureViewBitmap(svgFontView));

        addView(closeImage);
    }

    public CloseView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    

}
