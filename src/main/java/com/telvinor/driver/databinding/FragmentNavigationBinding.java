/*
 * Declares the data binding base for the navigation screen: public fields for its views and three
 * nested bindings, plus the NavigationViewModel that the binding expressions read. A concrete
 * subclass supplies setViewModel and the update logic. bind finds that subclass for the
 * fragment_navigation layout through ViewDataBinding.bind and uses the default component unless
 * one is given.
 */
package com.telvinor.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvinor.driver.navigation.NavigationViewModel;

public abstract class FragmentNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView emptyStateView;

  @NonNull
  public final LayoutNavigationFooterCollapsedBinding navigationFooterCollapsedLayout;

  @NonNull
  public final LayoutNavigationFooterExpandedBinding navigationFooterExpandedLayout;

  @NonNull
  public final LinearLayout navigationFooterLayout;

  @NonNull
  public final SwipeRefreshLayout navigationNoJobLayout;

  @NonNull
  public final LayoutNavigationVoiceBinding navigationVoiceLayout;

  @NonNull
  public final ProgressBar progress;

  /**
   * Written by the subclass's setViewModel; protected so its binding code can read the current
   * view model.
   */
  protected NavigationViewModel mViewModel;

  protected FragmentNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView emptyStateView, LayoutNavigationFooterCollapsedBinding navigationFooterCollapsedLayout,
      LayoutNavigationFooterExpandedBinding navigationFooterExpandedLayout,
      LinearLayout navigationFooterLayout, SwipeRefreshLayout navigationNoJobLayout,
      LayoutNavigationVoiceBinding navigationVoiceLayout, ProgressBar progress) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateView = emptyStateView;
    this.navigationFooterCollapsedLayout = navigationFooterCollapsedLayout;
    this.navigationFooterExpandedLayout = navigationFooterExpandedLayout;
    this.navigationFooterLayout = navigationFooterLayout;
    this.navigationNoJobLayout = navigationNoJobLayout;
    this.navigationVoiceLayout = navigationVoiceLayout;
    this.progress = progress;
  }

  /**
   * Each subclass decides how a new view model marks its bindings for a refresh.
   */
  public abstract void setViewModel(@Nullable NavigationViewModel viewModel);

  public static FragmentNavigationBinding bind(@NonNull View view) {
    // Uses the app-wide default binding component registered with DataBindingUtil.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data binding library choose the binding class for this layout; the
    // cast assumes the view was inflated from fragment_navigation.
    return (FragmentNavigationBinding)ViewDataBinding.bind(component, view, com.telvinor.driver.R.layout.fragment_navigation);
  }
}
