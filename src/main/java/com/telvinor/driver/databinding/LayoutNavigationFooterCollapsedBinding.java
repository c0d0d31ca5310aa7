/*
 * Declares the typed surface of a data-binding layout for the collapsed navigation footer: a
 * navigate button, several text views for route details and a route info container. Being abstract
 * and extending ViewDataBinding, it leaves the binding logic and setViewModel to a concrete
 * subclass. The fields are fixed when the object is constructed.
 */
package com.telvinor.driver.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvinor.driver.navigation.NavigationViewModel;

public abstract class LayoutNavigationFooterCollapsedBinding extends ViewDataBinding {
  public final Button navigationButtonNavigateRoute;

  public final TextView navigationDestinationAddress;

  public final TextView navigationEta;

  public final TextView navigationInfo;

  public final TextView navigationRemainingDistance;

  public final TextView navigationRemainingTime;

  public final LinearLayout navigationRouteInfoLayout;

  /**
   * Protected so the subclass's setViewModel can keep the model it is given.
   */
  protected NavigationViewModel mViewModel;

  protected LayoutNavigationFooterCollapsedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button navigationButtonNavigateRoute, TextView navigationDestinationAddress,
      TextView navigationEta, TextView navigationInfo, TextView navigationRemainingDistance,
      TextView navigationRemainingTime, LinearLayout navigationRouteInfoLayout) {
    // The binding component, root and local field count go to ViewDataBinding, which uses them for
    // its own binding bookkeeping.
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationButtonNavigateRoute = navigationButtonNavigateRoute;
    this.navigationDestinationAddress = navigationDestinationAddress;
    this.navigationEta = navigationEta;
    this.navigationInfo = navigationInfo;
    this.navigationRemainingDistance = navigationRemainingDistance;
    this.navigationRemainingTime = navigationRemainingTime;
    this.navigationRouteInfoLayout = navigationRouteInfoLayout;
  }

  /**
   * Abstract here; what the model drives in the footer is set by the implementing subclass.
   */
  public abstract void setViewModel(NavigationViewModel viewModel);
}
