/*
 * Keeps the job details screen in step with a JobDetailsViewModel in both directions. Ten LiveData
 * values fill six text views, the order number line and three visibility toggles, and edits typed
 * into those six text views are written back into their LiveData. Changes become bits in
 * mDirtyFlags: invalidateAll and setViewModel set bits and call requestRebind, and onFieldChange
 * sets a bit when an observed LiveData reports a new value. executeBindings then snapshots and
 * clears the bits, reads only the values whose bits are set, and updates only the matching views.
 * The bindings read the view model from mViewModel, so it must be supplied through setViewModel or
 * setVariable.
 */
package com.telvinor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Fills in the abstract FragmentJobDetailsBinding, whose fields hold the views this class updates;
 * the ScrollView root is kept here as mboundView0.
 */
public class FragmentJobDetailsBindingImpl extends FragmentJobDetailsBinding  {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two call buttons have no binding expression, so they are mapped by id to slots 11
        // and 12 of the bindings array for mapBindings to find; the constructor passes slot 12
        // then slot 11 as the base class's first two views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvinor.driver.R.id.call_restaurant_btn, 11);
        sViewsWithIds.put(com.telvinor.driver.R.id.call_customer_btn, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener customerAdditionalInfoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text in customerAdditionalInfo changes, once executeBindings has attached
        // the watcher, and copies the text into viewModel.customerAdditionalInfo. If mViewModel or
        // its LiveData is null, the edit is not stored anywhere. setValue needs the main thread,
        // which is where text change callbacks arrive, and the new value then reaches
        // onFieldChange through slot 3, setting bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.customerAdditionalInfo.value
            //         is viewModel.getCustomerAdditionalInfo().setValue((String) value)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(customerAdditionalInfo);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCustomerAdditionalInfo()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVmCustomerAdditionalInfo = null;
            // viewModel
            com.telvinor.driver.joblist.JobDetailsViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelVmCustomerAdditionalInfo = viewModel.getCustomerAdditionalInfo();
                if (viewModelVmCustomerAdditionalInfo != null) {
                    viewModelVmCustomerAdditionalInfo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener customerAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back, from the customerAddress view into viewModel.customerAddress; the
        // stored value comes back through slot 0 as bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.customerAddress.value
            //         is viewModel.getCustomerAddress().setValue((String) value)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(customerAddress);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCustomerAddress()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVmCustomerAddress = null;
            // viewModel
            com.telvinor.driver.joblist.JobDetailsViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelVmCustomerAddress = viewModel.getCustomerAddress();
                if (viewModelVmCustomerAddress != null) {
                    viewModelVmCustomerAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener customerNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back, from the customerName view into viewModel.customerName, returning
        // through slot 4 as bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.customerName.value
            //         is viewModel.getCustomerName().setValue((String) value)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(customerName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCustomerName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVmCustomerName = null;
            // viewModel
            com.telvinor.driver.joblist.JobDetailsViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelVmCustomerName = viewModel.getCustomerName();
                if (viewModelVmCustomerName != null) {
                    viewModelVmCustomerName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener restaurantAdditionalInfoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back, from the restaurantAdditionalInfo view into its LiveData, returning
        // through slot 6 as bit 0x40.
        @Override
        public void onChange() {
            // Inverse of viewModel.restaurantAdditionalInfo.value
            //         is viewModel.getRestaurantAdditionalInfo().setValue((String) value)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(restaurantAdditionalInfo);
            // localize variables for thread safety
            // viewModel.getRestaurantAdditionalInfo()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVmRestaurantAdditionalInfo = null;
            // viewModel
            com.telvinor.driver.joblist.JobDetailsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelVmRestaurantAdditionalInfo = viewModel.getRestaurantAdditionalInfo();
                if (viewModelVmRestaurantAdditionalInfo != null) {
                    viewModelVmRestaurantAdditionalInfo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener restaurantAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back, from the restaurantAddress view into its LiveData, returning through
        // slot 1 as bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.restaurantAddress.value
            //         is viewModel.getRestaurantAddress().setValue((String) value)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(restaurantAddress);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getRestaurantAddress()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVmRestaurantAddress = null;
            // viewModel
            com.telvinor.driver.joblist.JobDetailsViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelVmRestaurantAddress = viewModel.getRestaurantAddress();
                if (viewModelVmRestaurantAddress != null) {
                    viewModelVmRestaurantAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener restaurantNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back, from the restaurantName view into its LiveData, returning through slot
        // 2 as bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.restaurantName.value
            //         is viewModel.getRestaurantName().setValue((String) value)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(restaurantName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.telvinor.driver.joblist.JobDetailsViewModel viewModel = mViewModel;
            // viewModel.getRestaurantName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVmRestaurantName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelVmRestaurantName = viewModel.getRestaurantName();
                if (viewModelVmRestaurantName != null) {
                    viewModelVmRestaurantName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 13-slot array: slot 0 is the
     * ScrollView root, slots 1 to 10 hold the bound views, and slots 11 and 12 hold the two
     * buttons from sViewsWithIds.
     */
    public FragmentJobDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentJobDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of LiveData slots, matching localFieldIds 0 to 9 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.customerAdditionalInfo.setTag(null);
        this.customerAddress.setTag(null);
        this.customerName.setTag(null);
        this.deliveryHolder.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.orderNo.setTag(null);
        this.pickupHolder.setTag(null);
        this.progress.setTag(null);
        this.restaurantAdditionalInfo.setTag(null);
        this.restaurantAddress.setTag(null);
        this.restaurantName.setTag(null);
        // Ties the root view to this binding instance so the binding can later be found from the
        // view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x800, so the first
        // executeBindings fills every view and attaches the six text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every refresh mask in
                // executeBindings includes 0x800, so no earlier bit can be lost.
                mDirtyFlags = 0x800L;
        }
        // Asks the base class for a pass of executeBindings rather than updating views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x800 that invalidateAll leaves before
            // the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only viewModel is declared by this layout; other ids are reported as not set.
        boolean variableSet = true;
        if (com.telvinor.driver.BR.viewModel == variableId) {
            // The cast throws ClassCastException if the viewModel id arrives with an object of
            // another type.
            setViewModel((com.telvinor.driver.joblist.JobDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the instance and sets 0x400, which every refresh mask includes, so the next pass
     * rereads all ten LiveData values and moves each observer slot to the new instance's LiveData.
     * A null view model leaves every bound text null and all three holders GONE.
     */
    public void setViewModel(@Nullable com.telvinor.driver.joblist.JobDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so each case casts to the LiveData type registered in that slot. An unknown slot returns
        // false, and no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomerAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRestaurantAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRestaurantName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCustomerAdditionalInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCustomerName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowDeliveryHolder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelRestaurantAdditionalInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelShowPickupHolder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelOrderNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomerAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerAddress, int fieldId) {
        // Only fieldId 0 sets a bit here: slot 0 maps to bit 1 << 0 = 0x1; any other fieldId
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRestaurantAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRestaurantAddress, int fieldId) {
        // Slot 1 maps to bit 1 << 1 = 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRestaurantName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRestaurantName, int fieldId) {
        // Slot 2 maps to bit 1 << 2 = 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerAdditionalInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerAdditionalInfo, int fieldId) {
        // Slot 3 maps to bit 1 << 3 = 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerName, int fieldId) {
        // Slot 4 maps to bit 1 << 4 = 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDeliveryHolder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowDeliveryHolder, int fieldId) {
        // Slot 5 maps to bit 1 << 5 = 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRestaurantAdditionalInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRestaurantAdditionalInfo, int fieldId) {
        // Slot 6 maps to bit 1 << 6 = 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        // Slot 7 maps to bit 1 << 7 = 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPickupHolder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPickupHolder, int fieldId) {
        // Slot 8 maps to bit 1 << 8 = 0x100.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderNumber, int fieldId) {
        // Slot 9 maps to bit 1 << 9 = 0x200.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while this pass runs sets fresh
        // bits and gets its own later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCustomerAddressGetValue = null;
        // mViewModel is read once, so every block below works on the same instance even if
        // setViewModel runs during the pass.
        com.telvinor.driver.joblist.JobDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerAddress = null;
        java.lang.String stringFormatOrderNumberResourcesGetStringViewModelOrderNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRestaurantAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRestaurantName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerAdditionalInfo = null;
        android.content.res.Resources orderNoResourcesObject = null;
        java.lang.String viewModelCustomerNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerName = null;
        java.lang.Boolean viewModelShowDeliveryHolderGetValue = null;
        boolean viewModelShowDeliveryHolderGetValueBoolean = false;
        int viewModelShowDeliveryHolderViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRestaurantAdditionalInfo = null;
        java.lang.String viewModelCustomerAdditionalInfoGetValue = null;
        java.lang.Boolean viewModelShowProgressGetValue = null;
        boolean viewModelShowProgressGetValueBoolean = false;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowPickupHolder = null;
        boolean viewModelShowPickupHolderGetValueBoolean = false;
        java.lang.String viewModelRestaurantAddressGetValue = null;
        java.lang.String viewModelRestaurantNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowProgress = null;
        java.lang.String viewModelRestaurantAdditionalInfoGetValue = null;
        java.lang.Boolean viewModelShowPickupHolderGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowDeliveryHolder = null;
        int viewModelShowPickupHolderViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderNumber = null;
        java.lang.String viewModelOrderNumberGetValue = null;

        // 0xfff covers flags 0 to 11; if none is set, nothing is read, and the setter blocks
        // below, which test subsets of these bits, are skipped too.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is 0x800 (full refresh), 0x400 (new view model) and 0x1 (customerAddress
            // changed). For example, after setViewModel the snapshot is 0x400, and 0x400 & 0xc01 =
            // 0x400, so this block runs.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customerAddress
                        viewModelCustomerAddress = viewModel.getCustomerAddress();
                    }
                    // Moves the observer in slot 0 to the current LiveData, so its later value
                    // changes reach onFieldChange as localFieldId 0.
                    updateLiveDataRegistration(0, viewModelCustomerAddress);


                    if (viewModelCustomerAddress != null) {
                        // read viewModel.customerAddress.value
                        viewModelCustomerAddressGetValue = viewModelCustomerAddress.getValue();
                    }
            }
            // 0xc02 adds bit 0x2 for restaurantAddress to the two shared bits; it is observed in
            // slot 1.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.restaurantAddress
                        viewModelRestaurantAddress = viewModel.getRestaurantAddress();
                    }
                    updateLiveDataRegistration(1, viewModelRestaurantAddress);


                    if (viewModelRestaurantAddress != null) {
                        // read viewModel.restaurantAddress.value
                        viewModelRestaurantAddressGetValue = viewModelRestaurantAddress.getValue();
                    }
            }
            // 0xc04 is restaurantName's mask, observed in slot 2.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.restaurantName
                        viewModelRestaurantName = viewModel.getRestaurantName();
                    }
                    updateLiveDataRegistration(2, viewModelRestaurantName);


                    if (viewModelRestaurantName != null) {
                        // read viewModel.restaurantName.value
                        viewModelRestaurantNameGetValue = viewModelRestaurantName.getValue();
                    }
            }
            // 0xc08 is customerAdditionalInfo's mask, observed in slot 3.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customerAdditionalInfo
                        viewModelCustomerAdditionalInfo = viewModel.getCustomerAdditionalInfo();
                    }
                    updateLiveDataRegistration(3, viewModelCustomerAdditionalInfo);


                    if (viewModelCustomerAdditionalInfo != null) {
                        // read viewModel.customerAdditionalInfo.value
                        viewModelCustomerAdditionalInfoGetValue = viewModelCustomerAdditionalInfo.getValue();
                    }
            }
            // 0xc10 is customerName's mask, observed in slot 4.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customerName
                        viewModelCustomerName = viewModel.getCustomerName();
                    }
                    updateLiveDataRegistration(4, viewModelCustomerName);


                    if (viewModelCustomerName != null) {
                        // read viewModel.customerName.value
                        viewModelCustomerNameGetValue = viewModelCustomerName.getValue();
                    }
            }
            // 0xc20 is showDeliveryHolder's mask; a null LiveData or a null value unboxes to false
            // through safeUnbox, so the holder becomes GONE and only a stored true shows it.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDeliveryHolder
                        viewModelShowDeliveryHolder = viewModel.getShowDeliveryHolder();
                    }
                    updateLiveDataRegistration(5, viewModelShowDeliveryHolder);


                    if (viewModelShowDeliveryHolder != null) {
                        // read viewModel.showDeliveryHolder.value
                        viewModelShowDeliveryHolderGetValue = viewModelShowDeliveryHolder.getValue();
                    }


                    // read ViewModel.showDeliveryHolder.value != null ? ViewModel.showDeliveryHolder.value.booleanValue() : false
                    viewModelShowDeliveryHolderGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDeliveryHolderGetValue);
                if((dirtyFlags & 0xc20L) != 0) {
                    // In the local copy of the flags, bit 0x2000 marks the VISIBLE branch and
                    // 0x1000 the GONE branch.
                    if(viewModelShowDeliveryHolderGetValueBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read safeUnbox(ViewModel.showDeliveryHolder.value) ? View.VISIBLE : View.GONE
                    viewModelShowDeliveryHolderViewVISIBLEViewGONE = ((viewModelShowDeliveryHolderGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc40 is restaurantAdditionalInfo's mask, observed in slot 6.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.restaurantAdditionalInfo
                        viewModelRestaurantAdditionalInfo = viewModel.getRestaurantAdditionalInfo();
                    }
                    updateLiveDataRegistration(6, viewModelRestaurantAdditionalInfo);


                    if (viewModelRestaurantAdditionalInfo != null) {
                        // read viewModel.restaurantAdditionalInfo.value
                        viewModelRestaurantAdditionalInfoGetValue = viewModelRestaurantAdditionalInfo.getValue();
                    }
            }
            // 0xc80 is showProgress's mask; as with the delivery holder, a null value becomes
            // false, so the progress bar is GONE.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelShowProgress = viewModel.getShowProgress();
                    }
                    updateLiveDataRegistration(7, viewModelShowProgress);


                    if (viewModelShowProgress != null) {
                        // read viewModel.showProgress.value
                        viewModelShowProgressGetValue = viewModelShowProgress.getValue();
                    }


                    // read ViewModel.showProgress.value != null ? ViewModel.showProgress.value.booleanValue() : false
                    viewModelShowProgressGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressGetValue);
                if((dirtyFlags & 0xc80L) != 0) {
                    // Bit 0x8000 marks the VISIBLE branch and 0x4000 the GONE branch in the local
                    // copy.
                    if(viewModelShowProgressGetValueBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read safeUnbox(ViewModel.showProgress.value) ? View.VISIBLE : View.GONE
                    viewModelShowProgressViewVISIBLEViewGONE = ((viewModelShowProgressGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd00 is 0x800, 0x400 and 0x100 for showPickupHolder, which is observed in slot 8;
            // null again means GONE.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPickupHolder
                        viewModelShowPickupHolder = viewModel.getShowPickupHolder();
                    }
                    updateLiveDataRegistration(8, viewModelShowPickupHolder);


                    if (viewModelShowPickupHolder != null) {
                        // read viewModel.showPickupHolder.value
                        viewModelShowPickupHolderGetValue = viewModelShowPickupHolder.getValue();
                    }


                    // read ViewModel.showPickupHolder.value != null ? ViewModel.showPickupHolder.value.booleanValue() : false
                    viewModelShowPickupHolderGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPickupHolderGetValue);
                if((dirtyFlags & 0xd00L) != 0) {
                    // Bit 0x20000 marks the VISIBLE branch and 0x10000 the GONE branch in the
                    // local copy.
                    if(viewModelShowPickupHolderGetValueBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read safeUnbox(ViewModel.showPickupHolder.value) ? View.VISIBLE : View.GONE
                    viewModelShowPickupHolderViewVISIBLEViewGONE = ((viewModelShowPickupHolderGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe00 is 0x800, 0x400 and 0x200 for orderNumber. The order_number format string is
            // fetched from orderNo's Resources at bind time, and a null order number is passed to
            // String.format unchanged.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderNumber
                        viewModelOrderNumber = viewModel.getOrderNumber();
                    }
                    // Slot 9 is the last of the ten observer slots given to the base constructor.
                    updateLiveDataRegistration(9, viewModelOrderNumber);




                    // read orderNo resources
                    orderNoResourcesObject = orderNo.getResources();
                    // read viewModel.orderNumber.value
                    if (viewModelOrderNumber != null) {
                        viewModelOrderNumberGetValue = viewModelOrderNumber.getValue();
                    }
                    // format the order number string resource with the order number
                    stringFormatOrderNumberResourcesGetStringViewModelOrderNumberGetValue = java.lang.String.format(orderNoResourcesObject.getString(com.telvinor.driver.R.string.order_number), viewModelOrderNumberGetValue);
            }
        }
        // All reads finish before any view is touched; each setter uses the same mask as its read
        // block, so a view changes only when its own value, the view model or a full refresh calls
        // for it.
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerAdditionalInfo, viewModelCustomerAdditionalInfoGetValue);
        }
        // Watchers are attached only on a full refresh (bit 0x800, set by invalidateAll).
        // setViewModel alone does not attach them again, but the listeners read mViewModel when a
        // change happens, so they follow a new instance anyway.
        if ((dirtyFlags & 0x800L) != 0) {

            // Only the inverse listener is passed; the three null callbacks mean there are no
            // before, on or after text hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customerAdditionalInfo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, customerAdditionalInfoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customerAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, customerAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customerName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, customerNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.restaurantAdditionalInfo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, restaurantAdditionalInfoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.restaurantAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, restaurantAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.restaurantName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, restaurantNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerAddress, viewModelCustomerAddressGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerName, viewModelCustomerNameGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The value computed above is only ever View.VISIBLE or View.GONE, never INVISIBLE, so
            // a hidden holder takes up no space.
            this.deliveryHolder.setVisibility(viewModelShowDeliveryHolderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // The whole formatted order line is set, not just the number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNo, stringFormatOrderNumberResourcesGetStringViewModelOrderNumberGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.pickupHolder.setVisibility(viewModelShowPickupHolderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Follows showProgress; null and false both hide the bar.
            this.progress.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restaurantAdditionalInfo, viewModelRestaurantAdditionalInfoGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restaurantAddress, viewModelRestaurantAddressGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restaurantName, viewModelRestaurantNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.customerAddress
        flag 1 (0x2L): viewModel.restaurantAddress
        flag 2 (0x4L): viewModel.restaurantName
        flag 3 (0x8L): viewModel.customerAdditionalInfo
        flag 4 (0x10L): viewModel.customerName
        flag 5 (0x20L): viewModel.showDeliveryHolder
        flag 6 (0x40L): viewModel.restaurantAdditionalInfo
        flag 7 (0x80L): viewModel.showProgress
        flag 8 (0x100L): viewModel.showPickupHolder
        flag 9 (0x200L): viewModel.orderNumber
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): safeUnbox(ViewModel.showDeliveryHolder.value) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): safeUnbox(ViewModel.showDeliveryHolder.value) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): safeUnbox(ViewModel.showProgress.value) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): safeUnbox(ViewModel.showProgress.value) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): safeUnbox(ViewModel.showPickupHolder.value) ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): safeUnbox(ViewModel.showPickupHolder.value) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
