/*
 * Gives typed access to the activity layout: app bar, toolbar, tab layout, ViewPager2, fragment
 * container, progress bar and two included state views. inflate builds the view tree from
 * R.layout.sendbird_activity and hands it to bind. bind finds each child by id in a fixed order,
 * wraps the two included views through NoConnectionViewBinding.bind and
 * SomethingWentWrongViewBinding.bind, and returns a binding only when every lookup succeeds. The
 * first missing view stops the chain with a NullPointerException that names its resource.
 */
package com.telvinor.driver.chat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telvinor.driver.chat.R;

public final class SendbirdActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout fragmentContainer;

  /**
   * A nested binding over the included layout, so its retry button is reached as
   * noConnectionView.tryAgainConnectionButton.
   */
  @NonNull
  public final NoConnectionViewBinding noConnectionView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding built the same way as noConnectionView, from the included
   * something_went_wrong_view.
   */
  @NonNull
  public final SomethingWentWrongViewBinding somethingWentWrongView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewpager2;

  private SendbirdActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout fragmentContainer,
      @NonNull NoConnectionViewBinding noConnectionView, @NonNull ProgressBar progressBar,
      @NonNull SomethingWentWrongViewBinding somethingWentWrongView, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.fragmentContainer = fragmentContainer;
    this.noConnectionView = noConnectionView;
    this.progressBar = progressBar;
    this.somethingWentWrongView = somethingWentWrongView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendbirdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view, as
    // an activity does with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendbirdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so the parent only supplies layout
    // parameters and attaching happens in the addView below; passing attachToParent true with a
    // null parent fails at that call.
    View root = inflater.inflate(R.layout.sendbird_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before binding, so a missing child still throws after the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static SendbirdActivityBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      ConstraintLayout fragmentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.no_connection_view;
      View noConnectionView = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionView == null) {
        break missingId;
      }
      // The nested bind can throw on its own, naming a child of the included layout such as
      // try_again_connection_button, before the remaining lookups here run.
      NoConnectionViewBinding binding_noConnectionView = NoConnectionViewBinding.bind(noConnectionView);

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.something_went_wrong_view;
      View somethingWentWrongView = ViewBindings.findChildViewById(rootView, id);
      if (somethingWentWrongView == null) {
        break missingId;
      }
      // Same as the no-connection view: a missing child inside the include throws from
      // SomethingWentWrongViewBinding.bind with that child's name.
      SomethingWentWrongViewBinding binding_somethingWentWrongView = SomethingWentWrongViewBinding.bind(somethingWentWrongView);

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException and not with the missing-view message.
      return new SendbirdActivityBinding((ConstraintLayout) rootView, appbarLayout, fragmentContainer,
          binding_noConnectionView, progressBar, binding_somethingWentWrongView, tabLayout, toolbar,
          viewpager2);
    }
    // Builds the message from the resource name of the id that failed, for example an entry ending
    // in id/tab_layout when the tab layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
