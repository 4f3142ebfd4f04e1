/*
 * Wraps one platform ValueAnimator and forwards its start, end and cancel events to the listeners
 * kept in Animator, and its frame updates to SDK update listeners, passing this wrapper each time
 * instead of the platform object. Duration, start and the animated value go straight to the
 * wrapped animator.
 */
package com.calldorado.android.ui.wic.animation;

import android.animation.AnimatorListenerAdapter;

/**
 * Animates a value over time on the platform's ValueAnimator.
 */
public class ValueAnimator extends Animator {

    public interface AnimatorUpdateListener {
        void onAnimationUpdate(ValueAnimator animation);
    }

    public final android.animation.ValueAnimator animator;

    public ValueAnimator(android.animation.ValueAnimator animator) {
        this.animator = animator;
        // One platform listener is added here, and it reads the listeners list at each event, so
        // SDK listeners added after construction still hear every later event.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(android.animation.Animator animation) {
                for (AnimatorListener listener : listeners) listener.onAnimationStart(ValueAnimator.this);
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                for (AnimatorListener listener : listeners) listener.onAnimationEnd(ValueAnimator.this);
            }

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                for (AnimatorListener listener : listeners) listener.onAnimationCancel(ValueAnimator.this);
            }
        });
    }

    public static ValueAnimator ofInt(int... values) {
        return new ValueAnimator(android.animation.ValueAnimator.ofInt(values));
    }

    public void addUpdateListener(AnimatorUpdateListener listener) {
        // Each call adds a separate platform update listener, so adding the same listener twice
        // calls it twice per frame.
        animator.addUpdateListener(animation -> listener.onAnimationUpdate(this));
    }

    public Object getAnimatedValue() {
        return animator.getAnimatedValue();
    }

    public ValueAnimator setDuration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public void start() {
        animator.start();
    }
}
