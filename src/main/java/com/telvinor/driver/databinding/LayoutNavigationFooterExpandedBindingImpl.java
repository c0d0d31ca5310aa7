/*
 * Binds a NavigationViewModel to the expanded navigation footer. The footer shows the current
 * job's id, the customer address, a call label picked by whether the job is a fetch, and the job
 * type. setViewModel and the two LiveData observers only raise bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock and rewrites only the
 * views whose inputs may have changed. Bit 0x1 means the job LiveData changed, 0x2 the job type
 * LiveData, 0x4 a new view model and 0x8 a full invalidation, so 0x4 or 0x8 refresh every view.
 */
package com.telvinor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutNavigationFooterExpandedBindingImpl extends LayoutNavigationFooterExpandedBinding {

    /**
     * Null because no included layout is resolved by mapBindings; the job info layout is bound by
     * hand from slot 6 in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the two views that carry no binding tag fixed slots 6 and 7 of the bindings array;
        // slots 0 to 5 are filled from the views' binding tags during mapBindings.
        sViewsWithIds = new SparseIntArray();
        // views without binding expressions: the included job info layout and the second button
        sViewsWithIds.put(com.telvinor.driver.R.id.navigation_job_info_layout, 6);
        sViewsWithIds.put(com.telvinor.driver.R.id.navigation_job_done, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public LayoutNavigationFooterExpandedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree into an array of 8 slots, one per indexed view, before the private
        // constructor hands the slots to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutNavigationFooterExpandedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields and matches registration slots 0 and 1 used
        // in executeBindings; when slot 6 is null the included job info binding is null as well.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (bindings[6] != null) ? com.telvinor.driver.databinding.LayoutJobInfoBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The layout tags exist only for the lookup in mapBindings, so each one is cleared once
        // its view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.navigationCustomerAddress.setTag(null);
        this.navigationJobCall.setTag(null);
        this.navigationJobId.setTag(null);
        this.navigationJobType.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Queues the first full binding pass; until it runs, the views keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR: any pending bits are replaced by 0x8, which falls
                // inside both the 0xd and 0xe masks and so refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any change notification or invalidation and the next executeBindings,
            // which zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false, which tells the
        // caller this layout has no such variable.
        if (com.telvinor.driver.BR.viewModel == variableId) {
            // The cast throws ClassCastException if an object that is not a NavigationViewModel is
            // passed under the viewModel id.
            setViewModel((com.telvinor.driver.navigation.NavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvinor.driver.navigation.NavigationViewModel ViewModel) {
        // Stored before the flag is raised, so the pass reads the new model. Null is allowed and
        // leads to the defaults traced in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        // The pass is scheduled rather than run here, so several setter calls in a row can
        // collapse into one rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the job LiveData and
        // 1 the job type LiveData. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelJob((androidx.lifecycle.MutableLiveData<com.telvinor.driver.commons.model.Job>) object, fieldId);
            case 1 :
                return onChangeViewModelJobType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelJob(androidx.lifecycle.MutableLiveData<com.telvinor.driver.commons.model.Job> ViewModelJob, int fieldId) {
        // LiveData reports value changes with field id 0; any other id is ignored and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies only in the 0xd mask, so only the views derived from the job are
                    // redone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJobType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelJobType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies only in the 0xe mask, so only the job type text is redone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A change that arrives while views are
        // being written sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model, a LiveData or its value is
        // null: null strings, id 0 and isFetch false.
        java.lang.String viewModelJobTypeJava_lang_StringNavigationJobTypeString = null;
        boolean viewModelJobIsFetch = false;
        int viewModelJobEmptyViewGONEViewVISIBLE = 0;
        com.telvinor.driver.commons.model.Job viewModelJobGetValue = null;
        java.lang.String viewModelJobCustomerFullAddress = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelJobType = null;
        androidx.lifecycle.LiveData<com.telvinor.driver.commons.model.Job> viewModelJob = null;
        java.lang.String stringFormatNavigationJobIdAndJobViewModelJobGetValueGetJobId = null;
        boolean viewModelJobEmpty = false;
        boolean viewModelJobIsNull = false;
        java.lang.String viewModelJobCustomerFullAddressJavaLangObjectNull = null;
        int viewModelJobGetValueGetJobId = 0;
        java.lang.String viewModelJobIsFetchNavigationJobCallString = null;
        // Read once into a local, so the whole pass works with one model even if setViewModel runs
        // meanwhile.
        com.telvinor.driver.navigation.NavigationViewModel viewModel = mViewModel;

        // 0xf covers all four notification bits; when none is set, no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {


            // Runs for a job change (0x1), a new model (0x4) or an invalidation (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.job
                        viewModelJob = viewModel.getJob();
                    }
                    // Observes the current job LiveData in slot 0 and replaces any earlier
                    // registration; passing null when there is no model drops the old observer.
                    updateLiveDataRegistration(0, viewModelJob);


                    if (viewModelJob != null) {
                        // read viewModel.job.getValue()
                        viewModelJobGetValue = viewModelJob.getValue();
                    }


                // A null job value leaves the id at 0, isFetch false and the address null.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelJobGetValue != null) {
                        // read viewModel.job.getValue().getJobId()
                        viewModelJobGetValueGetJobId = viewModelJobGetValue.getJobId();
                        // read viewModel.job.getValue().isFetch()
                        viewModelJobIsFetch = viewModelJobGetValue.isFetch();
                        // read viewModel.job.getValue().getCustomerFullAddress()
                        viewModelJobCustomerFullAddress = viewModelJobGetValue.getCustomerFullAddress();
                    }
                }
                // The bits from 0x10 to 0x200 mark the branch taken in the local copy only; the
                // view writes below test just the four low bits.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelJobIsFetch) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read the job id format string of navigationJobId filled with viewModel.job.getValue().getJobId()
                    stringFormatNavigationJobIdAndJobViewModelJobGetValueGetJobId = java.lang.String.format(navigationJobId.getResources().getString(com.telvinor.driver.R.string.navigation_job_id), viewModelJobGetValueGetJobId);
                    // read the fetch or deliver string of navigationJobCall depending on viewModel.job.getValue().isFetch()
                    viewModelJobIsFetchNavigationJobCallString = ((viewModelJobIsFetch) ? (navigationJobCall.getResources().getString(com.telvinor.driver.R.string.navigation_call_restaurant)) : (navigationJobCall.getResources().getString(com.telvinor.driver.R.string.navigation_call_customer)));

                    // read TextUtils.isEmpty(viewModel.job.getValue().getCustomerFullAddress())
                    viewModelJobEmpty = android.text.TextUtils.isEmpty(viewModelJobCustomerFullAddress);
                    // read viewModel.job.getValue().getCustomerFullAddress() == null
                    viewModelJobIsNull = (viewModelJobCustomerFullAddress) == (null);
                // Traced cases: with no job value the address is null, so the view is GONE with
                // text "". An address such as "Main St 5" gives VISIBLE with that text, and an
                // empty address gives GONE. The id line is navigation_job_id formatted with 0 when
                // there is no job, and the call label falls back to navigation_call_customer.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelJobEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Null is tested apart from emptiness because only null must become "" for the
                // text, while an empty address also hides the view.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelJobIsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.job.getValue().getCustomerFullAddress() == null ? "" : viewModel.job.getValue().getCustomerFullAddress()
                    viewModelJobCustomerFullAddressJavaLangObjectNull = ((viewModelJobIsNull) ? ("") : (viewModelJobCustomerFullAddress));
                    // read TextUtils.isEmpty(viewModel.job.getValue().getCustomerFullAddress()) ? View.GONE : View.VISIBLE
                    viewModelJobEmptyViewGONEViewVISIBLE = ((viewModelJobEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs for a job type change (0x2), a new model (0x4) or an invalidation (0x8).
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.jobType
                        viewModelJobType = viewModel.getJobType();
                    }
                    // Observes the job type LiveData in slot 1; its changes come back through case
                    // 1 of onFieldChange.
                    updateLiveDataRegistration(1, viewModelJobType);


                    // A null LiveData or a null value leaves the job type text null.
                    if (viewModelJobType != null) {
                        // read viewModel.jobType.getValue()
                        viewModelJobTypeJava_lang_StringNavigationJobTypeString = viewModelJobType.getValue();
                    }
            }
        }
        // Views are written under the same masks used to compute their values, so views unaffected
        // by a change are left alone.
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText skips the view when the text is unchanged, so
            // rewriting all four views costs little.
            TextViewBindingAdapter.setText(this.navigationCustomerAddress, viewModelJobCustomerFullAddressJavaLangObjectNull);
            this.navigationCustomerAddress.setVisibility(viewModelJobEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.navigationJobCall, viewModelJobIsFetchNavigationJobCallString);
            TextViewBindingAdapter.setText(this.navigationJobId, stringFormatNavigationJobIdAndJobViewModelJobGetValueGetJobId);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null job type clears the text instead of keeping the old one.
            TextViewBindingAdapter.setText(this.navigationJobType, viewModelJobTypeJava_lang_StringNavigationJobTypeString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
