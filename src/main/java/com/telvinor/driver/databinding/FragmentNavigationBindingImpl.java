/*
 * Binds a NavigationViewModel's three Boolean LiveData values to the visibility of three views and
 * passes lifecycle, invalidation and rebinding on to two included footer layouts. Changes arrive
 * through onFieldChange, which sets bits in mDirtyFlags. requestRebind then leads to
 * executeBindings, which takes and clears those bits under the object lock and updates only the
 * views whose masks match. Setting a new view model or calling invalidateAll marks every
 * expression dirty, so each LiveData is read again and registered again. Views are resolved once,
 * in the constructor, from the array that mapBindings fills.
 */
package com.telvinor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvinor.driver.navigation.NavigationViewModel;

public class FragmentNavigationBindingImpl extends FragmentNavigationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The container in slot 3 holds two included layouts, and their binding objects, not plain
        // views, go into slots 6 and 7. The size 9 matches the count passed to mapBindings.
        sIncludes.setIncludes(
            3, 
            new String[] {"layout_navigation_footer_collapsed", "layout_navigation_footer_expanded"}, 
            new int[] {6, 7}, 
            new int[] {com.telvinor.driver.R.layout.layout_navigation_footer_collapsed, com.telvinor.driver.R.layout.layout_navigation_footer_expanded});
        sViewsWithIds = new SparseIntArray();
        // These views are found by id only and have no expressions bound to them: the voice layout
        // goes to slot 5 and the empty-state ComposeView to slot 8.
        sViewsWithIds.put(com.telvinor.driver.R.id.navigation_voice_layout, 5);
        sViewsWithIds.put(com.telvinor.driver.R.id.emptyStateView, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Bit set of pending work. 0x1, 0x2 and 0x4 stand for the showNoJobLayout, showFooter and
     * showProgress LiveData, 0x8 and 0x10 for the two footer bindings, 0x20 for the view model
     * reference and 0x40 for a full invalidation. It is read and written only inside
     * synchronized(this).
     */
    private  long mDirtyFlags;
    public FragmentNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a nine-slot array of views and included
        // bindings, using the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local fields onFieldChange can report, ids 0 to 4. Slot 5 is a plain
        // view, so its binding is built here with LayoutNavigationVoiceBinding.bind, and it is
        // left null when the view is absent.
        super(bindingComponent, root, 5
            , (ComposeView) bindings[8]
            , (LayoutNavigationFooterCollapsedBinding) bindings[6]
            , (LayoutNavigationFooterExpandedBinding) bindings[7]
            , (LinearLayout) bindings[3]
            , (SwipeRefreshLayout) bindings[4]
            , (bindings[5] != null) ? LayoutNavigationVoiceBinding.bind((View) bindings[5]) : null
            , (ProgressBar) bindings[2]
            );
        // All bits stay set until invalidateAll below replaces the value with 0x40.
        this.mDirtyFlags = -1L;

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the marker tags on the root and on the bound views after mapBindings has used
        // them to find those views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of each footer, so a rebind that a footer asks for goes
        // through this binding.
        setContainedBinding(this.navigationFooterCollapsedLayout);
        setContainedBinding(this.navigationFooterExpandedLayout);
        this.navigationFooterLayout.setTag(null);
        this.navigationNoJobLayout.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. With no view model set yet, all three views end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed. 0x40 alone matches every mask in
                // executeBindings, so all three visibilities are computed again.
                mDirtyFlags = 0x40L;
        }
        // The footers keep their own dirty flags, so each must be invalidated separately.
        navigationFooterCollapsedLayout.invalidateAll();
        navigationFooterExpandedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included footer also counts, since executeBindings is what runs
        // their bindings.
        if (navigationFooterCollapsedLayout.hasPendingBindings()) {
            return true;
        }
        if (navigationFooterExpandedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that LiveData observed inside the footers follows the same
        // lifecycle as this binding's.
        navigationFooterCollapsedLayout.setLifecycleOwner(lifecycleOwner);
        navigationFooterExpandedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is either the id given to updateLiveDataRegistration in executeBindings (0
        // to 2) or one of the two footer bindings (3 and 4). A true result tells the base class
        // the change matters, so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowNoJobLayout((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowFooter((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowProgress((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeNavigationFooterCollapsedLayout((LayoutNavigationFooterCollapsedBinding) object, fieldId);
            case 4 :
                return onChangeNavigationFooterExpandedLayout((LayoutNavigationFooterExpandedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowNoJobLayout(MutableLiveData<Boolean> ViewModelShowNoJobLayout, int fieldId) {
        // Only fieldId 0, the whole-value change that LiveData reports, sets the 0x1 bit. Any
        // other id is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFooter(MutableLiveData<Boolean> ViewModelShowFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(MutableLiveData<Boolean> ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavigationFooterCollapsedLayout(LayoutNavigationFooterCollapsedBinding NavigationFooterCollapsedLayout, int fieldId) {
        // Bits 0x8 and 0x10 appear in none of the masks in executeBindings. A footer change
        // therefore only makes hasPendingBindings true and lets the rebind reach executeBindingsOn
        // for that footer.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavigationFooterExpandedLayout(LayoutNavigationFooterExpandedBinding NavigationFooterExpandedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A change that arrives while views are
            // being updated then sets fresh bits and is handled on the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowNoJobLayoutGetValueViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelShowFooter = null;
        LiveData<Boolean> viewModelShowNoJobLayout = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowNoJobLayoutGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowFooterGetValueViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelShowProgress = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowFooterGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressGetValueViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressGetValue = false;
        // The model is read once into a local, so a concurrent setViewModel cannot switch models
        // partway through this pass.
        NavigationViewModel viewModel = mViewModel;

        // 0x67 is the union of the three masks below. Each mask is one LiveData bit plus 0x20 (new
        // view model) and 0x40 (invalidateAll). For example, a showFooter change sets 0x2, so 0x62
        // matches while 0x61 and 0x64 do not, and only the footer container's visibility is
        // touched.
        if ((dirtyFlags & 0x67L) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                // With no view model, the LiveData stays null, its value unboxes to false and the
                // view becomes GONE.
                if (viewModel != null) {
                    // read viewModel.showNoJobLayout
                    viewModelShowNoJobLayout = viewModel.getShowNoJobLayout();
                }
                // Registers local field 0 on the current LiveData in place of any earlier one, or
                // clears it when null, so only the current model's LiveData reaches onFieldChange.
                // safeUnbox then turns a null value, such as a LiveData not yet given a value,
                // into false.
                updateLiveDataRegistration(0, viewModelShowNoJobLayout);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showNoJobLayout.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowNoJobLayoutGetValue = ViewDataBinding.safeUnbox(viewModelShowNoJobLayout != null ? viewModelShowNoJobLayout.getValue() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelShowNoJobLayoutGetValue) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showNoJobLayout.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowNoJobLayoutGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowNoJobLayoutGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // Same steps for showFooter, using local field 1 and feeding the footer container's
            // visibility.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showFooter
                    viewModelShowFooter = viewModel.getShowFooter();
                }
                updateLiveDataRegistration(1, viewModelShowFooter);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showFooter.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowFooterGetValue = ViewDataBinding.safeUnbox(viewModelShowFooter != null ? viewModelShowFooter.getValue() : null);
                if ((dirtyFlags & 0x62L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelShowFooterGetValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showFooter.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowFooterGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowFooterGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // Same steps for showProgress, using local field 2 and feeding the progress bar's
            // visibility.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.getShowProgress();
                }
                updateLiveDataRegistration(2, viewModelShowProgress);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgress.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressGetValue = ViewDataBinding.safeUnbox(viewModelShowProgress != null ? viewModelShowProgress.getValue() : null);
                if ((dirtyFlags & 0x64L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgress.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // These guards matter. When a mask did not match, its local still holds the default 0,
        // which equals View.VISIBLE, and applying it would show the view.
        if ((dirtyFlags & 0x62L) != 0) {
            this.navigationFooterLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowFooterGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.navigationNoJobLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowNoJobLayoutGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.progress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressGetValueViewVISIBLEViewGONE);
        }
        // Runs the footers' own pending bindings after this binding's views are updated, on every
        // pass.
        ViewDataBinding.executeBindingsOn(navigationFooterCollapsedLayout);
        ViewDataBinding.executeBindingsOn(navigationFooterExpandedLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable was not set.
        if (com.telvinor.driver.BR.viewModel == variableId) {
            setViewModel((com.telvinor.driver.navigation.NavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NavigationViewModel ViewModel) {
        // The field is assigned before the flag is set, so the next executeBindings sees the new
        // model. 0x20 matches all three masks, so every LiveData is read and registered again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings. With a null model, all three views become GONE.
        super.requestRebind();
    }
}
