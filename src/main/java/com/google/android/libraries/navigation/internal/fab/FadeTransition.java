/*
 * Fades a view with its ViewPropertyAnimator. The visible variant goes to alpha 0.5 over 167 ms
 * after a 2000 ms delay; the other returns to alpha 1 over 250 ms with no delay. isInitial is
 * ignored, and AlphaEndListener sets the final alpha again when the animation ends.
 */
package com.google.android.libraries.navigation.internal.fab;

import android.view.View;

import com.google.android.libraries.navigation.internal.animation.Defaults;
import com.google.android.libraries.navigation.internal.binding.PropertyType;

/**
 * Fade transition for the FAB.
 */
final class FadeTransition implements PropertyType.ViewCallback {

    private final boolean isVisible;

    FadeTransition(boolean isVisible) {
        this.isVisible = isVisible;
    }

    @Override
    public void apply(View target, boolean isInitial) {
        float alpha = isVisible ? 0.5f : 1;
        int duration = isVisible ? 167 : 250;
        int delay = isVisible ? 2000 : 0;
        target
                .animate()
                .alpha(alpha)
                .setInterpolator(Defaults.INTERPOLATOR)
                .setDuration(duration)
                .setStartDelay(delay)
                .setListener(
                        new AlphaEndListener(target, alpha))
                .start();
    }
}
