/*
 * Auto scrolling runs on a main-thread handler. startAutoScroll posts scrollTask, and each run
 * calls scrollOnce and reposts itself after interval. It stops when scrollOnce returns false, or
 * when stopAutoScroll or detaching from the window clears autoScrolling. Each constructor replaces
 * the pager's private scroller with one that multiplies every page-turn duration by
 * scrollDurationFactor, so a later change to the factor applies to the next turn.
 */
package com.app.autocallrecorder.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A ViewPager that turns its pages by itself every interval. At the last page it goes back to the
 * first when the slide border mode is SLIDE_BORDER_MODE_CYCLE, and stops otherwise.
 */
public class AutoScrollViewPager extends ViewPager {
    public static final int SLIDE_BORDER_MODE_NONE = 0;
    public static final int SLIDE_BORDER_MODE_CYCLE = 1;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public int interval = 1500;
    public int slideBorderMode = SLIDE_BORDER_MODE_NONE;
    public double scrollDurationFactor = 1.0;
    public boolean autoScrolling = false;

    public final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            // The flag is checked again here, so a run that comes after auto scrolling was turned
            // off posts nothing more.
            if (!autoScrolling) return;
            if (scrollOnce()) handler.postDelayed(this, interval);
            else autoScrolling = false;
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
        installScroller();
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        installScroller();
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setSlideBorderMode(int mode) {
        this.slideBorderMode = mode;
    }

    public void setScrollDurationFactor(double factor) {
        this.scrollDurationFactor = factor;
    }

    public void startAutoScroll(int delay) {
        autoScrolling = true;
        // Removing any pending run first keeps a single task queued when start is called
        // repeatedly, and restarts the wait at delay.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, delay);
    }

    public void stopAutoScroll() {
        autoScrolling = false;
        handler.removeCallbacks(scrollTask);
    }

    /**
     * Moves one page on; false when it stopped at the last page.
     */
    public boolean scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        // With no adapter, an empty one or a single page there is nothing to turn to, which ends
        // auto scrolling.
        if (count <= 1) return false;
        int next = getCurrentItem() + 1;
        // With three pages on item 2, next is 3: cycle mode wraps it to 0, any other mode ends
        // auto scrolling.
        if (next >= count) {
            if (slideBorderMode != SLIDE_BORDER_MODE_CYCLE) return false;
            next = 0;
        }
        setCurrentItem(next, true);
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping before the detach leaves no queued task referring to the view once it has left
        // the window.
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    /**
     * Page turns take scrollDurationFactor times their usual time.
     */
    public final void installScroller() {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);
            // The new scroller keeps the pager's own interpolator, so only the duration changes:
            // 250 ms with factor 2.0 becomes 500 ms.
            field.set(this, new Scroller(getContext(), (Interpolator) interpolator.get(null)) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, (int) (duration * scrollDurationFactor));
                }
            });
        } catch (Exception e) {
            // If either field cannot be found or set, the trace is printed and the pager keeps its
            // stock scroller.
            e.printStackTrace();
        }
    }
}
