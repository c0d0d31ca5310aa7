/*
 * Declares the views and the view-model field for the expanded navigation footer binding; a
 * subclass passes the views in through the constructor and implements setViewModel to store the
 * model and rebind.
 */
package com.telvinor.driver.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvinor.driver.navigation.NavigationViewModel;

public abstract class LayoutNavigationFooterExpandedBinding extends ViewDataBinding {

    public final Button navigationJobCall;

    public final Button navigationJobDone;

    /**
     * A nested binding for an included layout, not a plain view.
     */
    public final LayoutJobInfoBinding navigationJobInfoLayout;

    public final TextView navigationJobId;

    public final TextView navigationJobType;

    public final TextView navigationCustomerAddress;

    /**
     * Holds the model a subclass binds from; it is null until set.
     */
    protected NavigationViewModel mViewModel;

    protected LayoutNavigationFooterExpandedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView navigationCustomerAddress
        , Button navigationJobCall
        , Button navigationJobDone
        , TextView navigationJobId
        , LayoutJobInfoBinding navigationJobInfoLayout
        , TextView navigationJobType
        ) {
        // _localFieldCount sizes the observer slots a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationCustomerAddress = navigationCustomerAddress;
        this.navigationJobCall = navigationJobCall;
        this.navigationJobDone = navigationJobDone;
        this.navigationJobId = navigationJobId;
        this.navigationJobInfoLayout = navigationJobInfoLayout;
        this.navigationJobType = navigationJobType;
    }

    public abstract void setViewModel(NavigationViewModel viewModel);
}
