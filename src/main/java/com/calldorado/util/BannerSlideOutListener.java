/*
 * Reacts to a banner's slide-out animation: when it ends, the banner is hidden and removed from
 * the container it was added to.
 */
package com.calldorado.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calldorado.android.ui.wic.animation.Animator;

public final class BannerSlideOutListener implements Animator.AnimatorListener
{
	public final LinearLayout layout;
	public final ViewGroup group;
	/**
	 * The one constructor shown always sets this to null.
	 */
	public final BannerHelper.BannerTag tag;

	public BannerSlideOutListener(LinearLayout layout, ViewGroup group)
	{
		this.layout = layout;
		this.group = group;
		this.tag = null;
	}

	@Override
	public final void onAnimationStart(Animator animation)
	{

	}

	// Once slid out, the banner is hidden and detached from its container
	@Override
	public final void onAnimationEnd(Animator animation)
	{
		layout.setVisibility(View.GONE);
		group.removeView(layout);
	}

	/**
	 * A cancelled slide-out leaves the banner attached to its container.
	 */
	@Override
	public final void onAnimationCancel(Animator animation)
	{

	}
}
