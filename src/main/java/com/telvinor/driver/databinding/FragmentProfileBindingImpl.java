/*
 * Concrete profile binding. It finds the layout's views once, binds no expressions of its own, and
 * passes invalidation, pending checks, lifecycle and rebinding on to the included layout_profile
 * binding. Its dirty bits are 0x8 for a full invalidation and 0x1 for a change reported through
 * local field 0.
 */
package com.telvinor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The scroll view in slot 1 hosts layout_profile, whose binding goes into slot 2 of the
        // five-slot array.
        sIncludes.setIncludes(
            1, 
            new String[] {"layout_profile"}, 
            new int[] {2}, 
            new int[] {com.telvinor.driver.R.layout.layout_profile});
        sViewsWithIds = new SparseIntArray();
        // The refresh layout and the progress bar are reached by id only, in slots 3 and 4.
        sViewsWithIds.put(com.telvinor.driver.R.id.profile_refresh_layout, 3);
        sViewsWithIds.put(com.telvinor.driver.R.id.profile_progress, 4);
    }
    private  long mDirtyFlags;
    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)  {
        // One local field, id 0, which onFieldChange maps to the included profile binding.
        super(bindingComponent, root, 1
            , (CoordinatorLayout) bindings[0]
            , (LayoutProfileBinding) bindings[2]
            , (ProgressBar) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (NestedScrollView) bindings[1]
            );
        this.mDirtyFlags = -1L;

        // Clears the marker tags on the root and the scroll view after mapBindings has used them.
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.layoutProfile);
        this.profileScrollview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        layoutProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, since executeBindings is what runs it.
        if (layoutProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProfile((LayoutProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProfile(LayoutProfileBinding LayoutProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound here, so the flags are only cleared. The real work is the
        // included layout's own pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(layoutProfile);
    }
}
