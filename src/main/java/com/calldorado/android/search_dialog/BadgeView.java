/*
 * Builds the floating badge's content: a full-size frame that can take focus in touch mode and
 * holds one 75 dp square image on its right side. The image comes from the app's badge settings.
 * Both constructors run init, which sets the frame's layout and then adds the image. SearchBadge
 * later finds that image by its id 1001 to animate it and to attach the drag listener.
 */
package com.calldorado.android.search_dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.CalldoradoLog;
import com.calldorado.data.BadgeSettings;

public class BadgeView extends FrameLayout
{

    public static final String                  TAG = BadgeView.class.getSimpleName();

    public BadgeView(Context context)
    {
        super(context);
        init(context);
    }


    public final void addBadgeImage(Context context)
    {
        try
        {
            BadgeSettings badgeSettings = CalldoradoApplication.getInstance(context).getBadgeSettings();
            // Each size converts dp to pixels and rounds up, e.g. 75 dp at density 2.0 gives
            // ceil(150.0) = 150 px; with a null context every size falls back to 0.
            LayoutParams params = new LayoutParams(context != null ? (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75, context.getResources().getDisplayMetrics())) : 0,
                    context != null ? (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75, context.getResources().getDisplayMetrics())) : 0);
            ImageView badgeImage = new ImageView(context);
            // SearchBadge fetches this image with findViewById(1001), so the two ids must stay in
            // step.
            badgeImage.setId(1001);
            params.gravity = Gravity.RIGHT;
            badgeImage.setLayoutParams(params);
            // The padding in dp is 5 on the left, 4 on top, 8 on the right and 4 at the bottom.
            badgeImage.setPadding(context != null ? (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics())) : 0,
                    context != null ? (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics())) : 0,
                    context != null ? (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics())) : 0,
                    context != null ? (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics())) : 0);
            
            badgeImage.setImageResource(badgeSettings.getBadgeResId());
            addView(badgeImage);
        } catch (Exception e)
        {
            CalldoradoLog.error(TAG, "Failed to add BADGE");
            e.printStackTrace();
        }
    }

    public final void init(Context context)
    {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setFocusableInTouchMode(true);
        addBadgeImage(context);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

}
