/*
 * Declares the views of the profile fragment layout, including the nested LayoutProfileBinding,
 * plus two view model slots for subclasses. A subclass constructor passes each view in. The static
 * bind methods build that subclass from an already inflated view, using the fragment_profile
 * layout id.
 */
package com.telvinor.driver.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvinor.driver.history.bonus.BonusViewModel;
import com.telvinor.driver.profile.ProfileViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final LayoutProfileBinding layoutProfile;
    @NonNull
    public final ProgressBar profileProgress;
    @NonNull
    public final SwipeRefreshLayout profileRefreshLayout;
    @NonNull
    public final NestedScrollView profileScrollview;
    // variables
    protected ProfileViewModel mProfileViewModel;
    protected BonusViewModel mBonusViewModel;

    protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout coordinatorLayout
        , LayoutProfileBinding layoutProfile
        , ProgressBar profileProgress
        , SwipeRefreshLayout profileRefreshLayout
        , NestedScrollView profileScrollview
    ) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.layoutProfile = layoutProfile;
        this.profileProgress = profileProgress;
        this.profileRefreshLayout = profileRefreshLayout;
        this.profileScrollview = profileScrollview;
    }

    /**
     * Uses whatever default DataBindingComponent DataBindingUtil currently holds.
     */
    public static FragmentProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind finds the binding class registered for fragment_profile and builds
        // it on the view. The cast relies on that class extending this one.
        return (FragmentProfileBinding)bind(component, view, com.telvinor.driver.R.layout.fragment_profile);
    }

}
