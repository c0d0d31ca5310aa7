/*
 * Looks up the tutorial screen's view pager, page-indicator tabs and back, next and skip buttons
 * once after inflation, and keeps them as fields. Both inflate overloads build the layout and hand
 * its root to bind. bind checks each required view in turn and either returns a fully filled
 * binding or throws an exception naming the first missing id. Callers reach the views through the
 * public fields and the root through getRoot.
 */
package com.telvinor.driver.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;
import com.telvinor.driver.R;
import com.telvinor.driver.ui.ScooberButton;

public final class ActivityTutorialBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ScooberButton onboardingBackButton;

    @NonNull
    public final ScooberButton onboardingNextButton;

    @NonNull
    public final TabLayout tutorialIndicator;

    @NonNull
    public final ScooberButton tutorialSkipButton;

    @NonNull
    public final RtlViewPager tutorialViewpager;

    private ActivityTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull ScooberButton onboardingBackButton, @NonNull ScooberButton onboardingNextButton, @NonNull TabLayout tutorialIndicator, @NonNull ScooberButton tutorialSkipButton, @NonNull RtlViewPager tutorialViewpager) {
        this.rootView = rootView;
        this.onboardingBackButton = onboardingBackButton;
        this.onboardingNextButton = onboardingNextButton;
        this.tutorialIndicator = tutorialIndicator;
        this.tutorialSkipButton = tutorialSkipButton;
        this.tutorialViewpager = tutorialViewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attachToParent false even when attaching, so inflate returns the layout root
        // rather than the parent. The root is then added by hand only when attachment was asked
        // for.
        View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTutorialBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id for the error message.
        int id;
        // Lookups run in field order, and id always holds the id being checked, so the first
        // absent view is the one reported. For example, if the next button is missing, id equals
        // R.id.onboarding_next_button at the break, and the indicator, skip button and pager are
        // never searched.
        missingId: {
            id = R.id.onboarding_back_button;
            ScooberButton onboardingBackButton = ViewBindings.findChildViewById(rootView, id);
            if (onboardingBackButton == null) {
                break missingId;
            }

            id = R.id.onboarding_next_button;
            ScooberButton onboardingNextButton = ViewBindings.findChildViewById(rootView, id);
            if (onboardingNextButton == null) {
                break missingId;
            }

            id = R.id.tutorial_indicator;
            TabLayout tutorialIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tutorialIndicator == null) {
                break missingId;
            }

            id = R.id.tutorial_skip_button;
            ScooberButton tutorialSkipButton = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSkipButton == null) {
                break missingId;
            }

            id = R.id.tutorial_viewpager;
            RtlViewPager tutorialViewpager = ViewBindings.findChildViewById(rootView, id);
            if (tutorialViewpager == null) {
                break missingId;
            }

            // Reached only when all five views were found. The root itself must be a
            // ConstraintLayout or this cast throws.
            return new ActivityTutorialBinding((ConstraintLayout) rootView, onboardingBackButton,
                    onboardingNextButton, tutorialIndicator, tutorialSkipButton, tutorialViewpager);
        }
        // Turns the numeric id into its resource name so the NullPointerException text says which
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
