/*
 * Wraps a platform property animator so it gets the listener bridging of ValueAnimator.
 */
package com.calldorado.android.ui.wic.animation;

/**
 * Animates a property of an object on the platform's ObjectAnimator.
 */
public class ObjectAnimator extends ValueAnimator {

    public ObjectAnimator(android.animation.ObjectAnimator animator) {
        super(animator);
    }

    public static ObjectAnimator ofFloat(Object target, String property, float... values) {
        return new ObjectAnimator(android.animation.ObjectAnimator.ofFloat(target, property, values));
    }

    /**
     * Same as setDuration but typed as ObjectAnimator, so a chain started with ofFloat keeps the
     * subtype.
     */
    public ObjectAnimator withDuration(long duration) {
        setDuration(duration);
        return this;
    }
}
