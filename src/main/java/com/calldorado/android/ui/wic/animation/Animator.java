package com.calldorado.android.ui.wic.animation;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's animation API over the platform's animators: an animation and who hears it start,
 * end or be cancelled.
 */
public abstract class Animator {

    public interface AnimatorListener {
        void onAnimationStart(Animator animation);

        void onAnimationEnd(Animator animation);

        void onAnimationCancel(Animator animation);
    }

    public final List<AnimatorListener> listeners = new ArrayList<>();

    public void addListener(AnimatorListener listener) {
        listeners.add(listener);
    }
}
