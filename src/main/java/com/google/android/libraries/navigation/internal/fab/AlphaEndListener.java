/*
 * Animator listener that, once an alpha animation ends, sets the target view's alpha directly to
 * the value it was built with, so the view finishes at exactly that alpha.
 */
package com.google.android.libraries.navigation.internal.fab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Listener for animations controlling alpha.
 */
final class AlphaEndListener extends AnimatorListenerAdapter {
    private final View target;
    private final float alpha;

    AlphaEndListener(View target, float alpha) {
        this.target = target;
        this.alpha = alpha;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        target.setAlpha(alpha);
    }
}
