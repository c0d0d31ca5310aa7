/*
 * Declares the job details screen's data-binding base. It holds twelve views from the layout,
 * covering the order number, restaurant and customer details, the call buttons, the pickup and
 * delivery holders and a progress bar, plus a JobDetailsViewModel slot. The constructor receives
 * views that were already found and stores them. A concrete subclass implements setViewModel.
 */
package com.telvinor.driver.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvinor.driver.joblist.JobDetailsViewModel;

public abstract class FragmentJobDetailsBinding extends ViewDataBinding {

    @NonNull
    public final Button callCustomerBtn;

    @NonNull
    public final Button callRestaurantBtn;

    @NonNull
    public final TextView customerAdditionalInfo;

    @NonNull
    public final TextView customerAddress;

    @NonNull
    public final TextView customerName;

    @NonNull
    public final LinearLayout deliveryHolder;

    @NonNull
    public final TextView orderNo;

    @NonNull
    public final LinearLayout pickupHolder;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView restaurantAdditionalInfo;

    @NonNull
    public final TextView restaurantAddress;

    @NonNull
    public final TextView restaurantName;

    /**
     * Protected so a subclass can read the current view model while binding. It starts as null.
     */
    protected JobDetailsViewModel mViewModel;

    protected FragmentJobDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button callCustomerBtn, Button callRestaurantBtn, TextView customerAdditionalInfo, TextView customerAddress, TextView customerName, LinearLayout deliveryHolder, TextView orderNo, LinearLayout pickupHolder, ProgressBar progress, TextView restaurantAdditionalInfo, TextView restaurantAddress, TextView restaurantName) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.callCustomerBtn = callCustomerBtn;
        this.callRestaurantBtn = callRestaurantBtn;
        this.customerAdditionalInfo = customerAdditionalInfo;
        this.customerAddress = customerAddress;
        this.customerName = customerName;
        this.deliveryHolder = deliveryHolder;
        this.orderNo = orderNo;
        this.pickupHolder = pickupHolder;
        this.progress = progress;
        this.restaurantAdditionalInfo = restaurantAdditionalInfo;
        this.restaurantAddress = restaurantAddress;
        this.restaurantName = restaurantName;
    }

    /**
     * Implemented by a subclass, which decides how the new view model is stored and when the views
     * are bound again.
     */
    public abstract void setViewModel(@Nullable JobDetailsViewModel viewModel);
}
