/*
 * Binds the same collapsed footer base class to a NavigationViewModel, using the same dirty-bit
 * scheme for its view model and four LiveData sources. setViewModel and LiveData changes set bits
 * 0x1 to 0x10 and request a rebind, and invalidateAll sets 0x20. executeBindings snapshots the
 * bits, reloads only the affected LiveData, re-registers observers on them, and pushes texts,
 * colors and visibility to the eight mapped views. The flag field is only read or changed under
 * this object's lock.
 */
package com.telvinor.driver.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvinor.driver.commons.model.Job;
import com.telvinor.driver.navigation.NavigationViewModel;
import com.telvinor.driver.navigation.RouteViewInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutNavigationFooterCollapsedBindingLandImpl extends LayoutNavigationFooterCollapsedBinding  {

    /**
     * Both lookup tables are null because the layout has no includes and no views found by id
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;

    public LayoutNavigationFooterCollapsedBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // Builds the eight-slot view array: slot 0 is the root RelativeLayout and slots 1 to 7 are
        // the footer views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutNavigationFooterCollapsedBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields are reserved, one for each LiveData slot 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared on every mapped view after lookup.
        this.mboundView0.setTag(null);
        this.navigationButtonNavigateRoute.setTag(null);
        this.navigationDestinationAddress.setTag(null);
        this.navigationEta.setTag(null);
        this.navigationInfo.setTag(null);
        this.navigationRemainingDistance.setTag(null);
        this.navigationRemainingTime.setTag(null);
        this.navigationRouteInfoLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x20, so the first executeBindings touches
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x20 by itself satisfies every mask checked
                // during binding.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the viewModel id; any other id leaves state unchanged.
        if (com.telvinor.driver.BR.viewModel == variableId) {
            setViewModel((com.telvinor.driver.navigation.NavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(NavigationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model, null included, sets 0x10, which every block matches, so all four
            // sources are reread.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registration order in executeBindings: 0 color, 1 route info, 2 job, 3
        // info text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfoTextColor((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRouteViewInfo((MutableLiveData<RouteViewInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelJob((MutableLiveData<Job>) object, fieldId);
            case 3 :
                return onChangeViewModelInfoText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfoTextColor(MutableLiveData<Integer> ViewModelInfoTextColor, int fieldId) {
        // Only fieldId 0 sets the bit and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRouteViewInfo(MutableLiveData<RouteViewInfo> ViewModelRouteViewInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJob(MutableLiveData<Job> ViewModelJob, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is matched only by the 0x34 mask, so a job change rewrites only the
                    // destination address.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoText(MutableLiveData<String> ViewModelInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps a concurrent change for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NavigationViewModel viewModel = mViewModel;
        // Missing data falls back to null text, color 0 and visibility 0.
        String viewModelInfoTextGetValue = null;
        String viewModelJobGetValueAddress = null;
        int viewModelRouteViewInfoRemainingTimeColor = 0;
        String viewModelRouteViewInfoRemainingDistanceText = null;
        String viewModelRouteViewInfoEtaText = null;
        String viewModelRouteViewInfoRemainingTimeText = null;
        int viewModelRouteViewInfoVisibility = 0;
        int viewModelInfoTextColor = 0;
        int viewModelInfoTextVisibility = 0;

        // Example: with a new view model, dirtyFlags is 0x10, and 0x31, 0x32, 0x34 and 0x38 each
        // share that bit, so all four blocks run.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                LiveData viewModelInfoTextColorLiveData = null;
                if (viewModel != null) {
                    // read viewModel.infoTextColor
                    viewModelInfoTextColorLiveData = viewModel.getInfoTextColor();
                }
                // Binding the slot to the current LiveData drops any observer left on a previous
                // model's LiveData.
                updateLiveDataRegistration(0, viewModelInfoTextColorLiveData);
                // safeUnbox turns a missing LiveData or value into color 0.
                viewModelInfoTextColor = safeUnbox(viewModelInfoTextColorLiveData != null ? (Integer) viewModelInfoTextColorLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData viewModelRouteViewInfo = null;
                if (viewModel != null) {
                    // read viewModel.routeViewInfo
                    viewModelRouteViewInfo = viewModel.getRouteViewInfo();
                }
                updateLiveDataRegistration(1, viewModelRouteViewInfo);
                RouteViewInfo viewModelRouteViewInfoGetValue = null;
                if (viewModelRouteViewInfo != null) {
                    viewModelRouteViewInfoGetValue = (RouteViewInfo) viewModelRouteViewInfo.getValue();
                }

                // When the route info value is null, the texts remain null and the time color
                // remains 0.
                if (viewModelRouteViewInfoGetValue != null) {
                    viewModelRouteViewInfoRemainingTimeColor = viewModelRouteViewInfoGetValue.getRemainingTimeColor();
                    viewModelRouteViewInfoRemainingDistanceText = viewModelRouteViewInfoGetValue.getRemainingDistanceText();
                    viewModelRouteViewInfoEtaText = viewModelRouteViewInfoGetValue.getEtaText();
                    viewModelRouteViewInfoRemainingTimeText = viewModelRouteViewInfoGetValue.getRemainingTimeText();
                }
                // read viewModel.routeViewInfo.getValue() != null
                boolean viewModelRouteViewInfoJavaLangObjectNull = viewModelRouteViewInfoGetValue != null;
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelRouteViewInfoJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // VISIBLE only for a non-null RouteViewInfo; GONE otherwise, for both the navigate
                // button and the route layout.
                viewModelRouteViewInfoVisibility = viewModelRouteViewInfoJavaLangObjectNull ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData viewModelJob = null;
                if (viewModel != null) {
                    // read viewModel.job
                    viewModelJob = viewModel.getJob();
                }
                updateLiveDataRegistration(2, viewModelJob);
                Job viewModelJobGetValue = null;
                if (viewModelJob != null) {
                    // read viewModel.job.getValue()
                    viewModelJobGetValue = (Job) viewModelJob.getValue();
                }
                // The address stays null if either the model or the job value is absent.
                if (viewModelJobGetValue != null) {
                    // read viewModel.job.getValue().address
                    viewModelJobGetValueAddress = viewModelJobGetValue.getAddress();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData viewModelInfoText = null;
                if (viewModel != null) {
                    // read viewModel.infoText
                    viewModelInfoText = viewModel.getInfoText();
                }
                updateLiveDataRegistration(3, viewModelInfoText);
                if (viewModelInfoText != null) {
                    // read viewModel.infoText.getValue()
                    viewModelInfoTextGetValue = (String) viewModelInfoText.getValue();
                }
                // null or zero-length info text gives GONE; any other text gives VISIBLE.
                boolean viewModelInfoTextEmpty = TextUtils.isEmpty(viewModelInfoTextGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelInfoTextEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                viewModelInfoTextVisibility = viewModelInfoTextEmpty ? View.GONE : View.VISIBLE;
            }
        }

        // Each view group is written only when its source bit, 0x10 or 0x20 is set.
        if ((dirtyFlags & 0x32L) != 0) {
            this.navigationButtonNavigateRoute.setVisibility(viewModelRouteViewInfoVisibility);
            TextViewBindingAdapter.setText(this.navigationEta, viewModelRouteViewInfoEtaText);
            TextViewBindingAdapter.setText(this.navigationRemainingDistance, viewModelRouteViewInfoRemainingDistanceText);
            // The time color is applied here before its text is set.
            this.navigationRemainingTime.setTextColor(viewModelRouteViewInfoRemainingTimeColor);
            TextViewBindingAdapter.setText(this.navigationRemainingTime, viewModelRouteViewInfoRemainingTimeText);
            this.navigationRouteInfoLayout.setVisibility(viewModelRouteViewInfoVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.navigationDestinationAddress, viewModelJobGetValueAddress);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.navigationInfo, viewModelInfoTextGetValue);
            this.navigationInfo.setVisibility(viewModelInfoTextVisibility);
        }
        // The info color is written under its own mask, apart from the info text and its
        // visibility.
        if ((dirtyFlags & 0x31L) != 0) {
            this.navigationInfo.setTextColor(viewModelInfoTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
