/*
 * Slides a view by its own height with its ViewPropertyAnimator: up over 250 ms when visible, down
 * over 167 ms otherwise.
 */
package com.google.android.libraries.navigation.internal.fab;

import android.view.View;

import com.google.android.libraries.navigation.internal.animation.Defaults;
import com.google.android.libraries.navigation.internal.binding.PropertyType;

/**
 * Slide transition for the FAB.
 */
final class SlideTransition implements PropertyType.ViewCallback {

    private final boolean isVisible;

    SlideTransition(boolean isVisible) {
        this.isVisible = isVisible;
    }

    @Override
    public void apply(View target, boolean isInitial) {
        // On the initial apply the view is placed at once, with no animation.
        if (isInitial) {
            applyWithoutAnimation(target);
            return;
        }
        target
                .animate()
                .translationYBy(isVisible ? -target.getHeight() : target.getHeight())
                .setInterpolator(Defaults.INTERPOLATOR)
                .setDuration(isVisible ? 250 : 167)
                .setListener(
                        new SlideEndListener(this, target))
                .start();
    }

    /**
     * Visible means VISIBLE at translation 0; hidden means GONE and shifted down by the view's
     * height.
     */
    void applyWithoutAnimation(View target) {
        target.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        target.setTranslationY(isVisible ? 0.0f : target.getHeight());
    }
}
