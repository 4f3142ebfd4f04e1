/*
 * Builds a 50 dp dark strip with a text label, and optionally a button, at the top of a container
 * and slides it into view. createBanner gives the strip a top margin of minus its height, so it
 * starts just above the container's top edge. slideIn animates that margin back to zero. slideOut
 * moves the strip up by its height and then hands it to BannerSlideOutListener, which removes it.
 * Both show methods schedule slideOut 3500 ms later, and the button version also slides out on
 * click.
 */
package com.calldorado.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.OptinTexts;

import com.calldorado.android.XMLAttributes;
import com.calldorado.android.ui.wic.animation.ObjectAnimator;
import com.calldorado.android.ui.wic.animation.ValueAnimator;

import java.util.Locale;

public final class BannerHelper
{
	/**
	 * On a click, the callback runs before the slide-out starts, and the 3500 ms timer set below
	 * still fires on its own.
	 */
	public static void showBannerWithButton(Context context, final ViewGroup container, String tv, final com.calldorado.android.ui.Dialogs.ButtonCallback listener)
	{
		final LinearLayout bannerLayout = createBanner(context, container, tv);

		Button btnLearnMore = new Button(context);

		LinearLayout.LayoutParams btnLess = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		btnLess.gravity = Gravity.CENTER_VERTICAL;
		btnLearnMore.setLayoutParams(btnLess);

		// setAllCaps exists only from API 14 onward, which is why the call is guarded by this
		// version check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
		{
			btnLearnMore.setAllCaps(true);

		}
		else
		{
			btnLearnMore.getText();
			Locale.getDefault();
		}

		DeviceUtils.styleButton(context, btnLearnMore);

		// TextView's min width and height are separate limits from View's minimum width and
		// height. Clearing both lets the button shrink to its text plus the padding set below.
		btnLearnMore.setMinWidth(0);
		btnLearnMore.setMinimumWidth(0);

		btnLearnMore.setMinHeight(0);
		btnLearnMore.setMinimumHeight(0);

		int tenDp = DeviceUtils.dpToPixelsCeil(10, context);
		int fifDp = DeviceUtils.dpToPixelsCeil(15, context);
		btnLearnMore.setPadding(fifDp, tenDp, fifDp, tenDp);
		btnLearnMore.setText(OptinTexts.getTexts(context).learnMoreText);
		btnLearnMore.setTextColor(XMLAttributes.getInstance(context).getButtonTextColor());
		btnLearnMore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

		btnLearnMore.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				listener.onButtonClicked();
				BannerHelper.slideOut(container, bannerLayout);
			}
		});

		// The button follows the label, and the label's zero width with weight 1 makes it take
		// whatever space the button leaves.
		bannerLayout.addView(btnLearnMore);

		container.addView(bannerLayout);
		slideIn(bannerLayout);
		// new Handler() binds to the calling thread's Looper, so this method must run on a thread
		// that has one, normally the UI thread.
		new Handler().postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				slideOut(container, bannerLayout);
			}
		}, 3500);
	}

	public static void showBanner(Context context, final ViewGroup container, String tv)
	{
		LinearLayout bannerLayout = createBanner(context, container, tv);

		container.addView(bannerLayout);
		slideIn(bannerLayout);
		new Handler().postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				slideOut(container, bannerLayout);
			}
		}, 3500);
	}

	/**
	 * Only LinearLayout, RelativeLayout and FrameLayout containers get explicit params here. For
	 * any other container nothing is set, so the banner is not offset above the edge. The
	 * container is used only for this type check.
	 */
	public static LinearLayout createBanner(Context context, ViewGroup container, String tv)
	{
		LinearLayout bannerLayout = new LinearLayout(context);
		int height = DeviceUtils.dpToPixelsCeil(50, context);
		// The banner starts hidden above the top edge and is slid in afterwards
		if (container instanceof LinearLayout)
		{
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
			// A top margin of -height, for example -150 px for a 150 px strip, puts the strip
			// fully above the top edge until slideIn brings the margin to 0.
			params.setMargins(0, -height, 0, 0);
			params.gravity = Gravity.TOP;

			bannerLayout.setLayoutParams(params);
		}
		else if (container instanceof RelativeLayout)
		{
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
			params.setMargins(0, -height, 0, 0);
			params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			bannerLayout.setLayoutParams(params);
		}
		else if (container instanceof FrameLayout)
		{
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
			params.setMargins(0, -height, 0, 0);
			params.gravity = Gravity.TOP;
			bannerLayout.setLayoutParams(params);
		}

		bannerLayout.setOrientation(LinearLayout.HORIZONTAL);
		bannerLayout.setGravity(Gravity.CENTER_VERTICAL);
		bannerLayout.setBackgroundColor(Color.parseColor("#4D5161"));

		TextView text = new TextView(context);
		LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
		labelParams.weight = 1;
		text.setLayoutParams(labelParams);
		int fifDp = DeviceUtils.dpToPixelsCeil(15, context);
		text.setPadding(fifDp, 0, fifDp, 0);
		text.setText(tv);
		text.setTextColor(Color.WHITE);
		text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

		bannerLayout.addView(text);
		return bannerLayout;
	}

	public static void slideIn(final LinearLayout bannerLayout)
	{
		bannerLayout.setVisibility(View.VISIBLE);

		ViewGroup.MarginLayoutParams internalParams = null;
		// All three params types extend MarginLayoutParams, so each cast serves only to reach
		// topMargin.
		if (bannerLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams)
		{
			internalParams = (RelativeLayout.LayoutParams) bannerLayout.getLayoutParams();
		}
		else if (bannerLayout.getLayoutParams() instanceof LinearLayout.LayoutParams)
		{
			internalParams = (LinearLayout.LayoutParams) bannerLayout.getLayoutParams();
		}
		else if (bannerLayout.getLayoutParams() instanceof FrameLayout.LayoutParams)
		{
			internalParams = (FrameLayout.LayoutParams) bannerLayout.getLayoutParams();
		}

		// If the params match none of the three types, the banner is only made visible, with no
		// animation.
		if (internalParams != null)
		{
			final ViewGroup.MarginLayoutParams finalParams = internalParams;

			// Animate the negative top margin back to zero
			ValueAnimator animator = ValueAnimator.ofInt((internalParams).topMargin, 0);
			// Each frame writes the new margin into the same params object and requests layout,
			// because changing the field alone does not move the view. For example, values run
			// from -150 to 0 over 250 ms.
			animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
			{
				@Override
				public void onAnimationUpdate(ValueAnimator animation)
				{
					int animatedValue = (Integer) animation.getAnimatedValue();
					finalParams.topMargin = animatedValue;
					bannerLayout.requestLayout();
				}
			});

			animator.setDuration(250);
			animator.start();
		}
	}

	public static void slideOut(final ViewGroup container, final LinearLayout bannerLayout)
	{
		// The exit uses translationY rather than the margin. After slideIn the margin is 0, so
		// translating by the measured height puts the strip just above the top edge.
		ObjectAnimator animator = ObjectAnimator.ofFloat(bannerLayout, "translationY",
				-bannerLayout.getHeight());

		animator.addListener(new BannerSlideOutListener(bannerLayout, container));
		animator.withDuration(250).start();
	}

	/**
	 * Marker interface with no members, used as the type of BannerSlideOutListener's tag field.
	 */
	public interface BannerTag
	{

	}
}
