/*
 * Binds a phone-edit layout to ProfileViewModel in both directions: executeBindings copies the
 * current value of viewModel.phone into the inputPhone EditText and observes that LiveData, while
 * a text watcher pushes each edit back through setValue. The bit set mDirtyFlags is shared state
 * and is guarded by synchronized(this). setViewModel, LiveData changes and invalidateAll each set
 * a bit and request a rebind, and executeBindings reads and clears every bit under the lock before
 * acting. The constructor has to end with invalidateAll so that the first pass both fills the text
 * and installs the watcher.
 */
package com.telvinor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.telvinor.driver.R;
import com.telvinor.driver.profile.ProfileViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentProfileEditPhoneBindingImpl extends FragmentProfileEditPhoneBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No included layouts; sViewsWithIds maps view ids to slots of the bindings array
     * (input_layout_phone to 2, profile_progress to 3), and mapBindings fills slots 0 and 1 from
     * the tagged root and EditText.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_layout_phone, 2);
        sViewsWithIds.put(R.id.profile_progress, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Reads the EditText content as a String; if there is no view model or its phone LiveData is
     * null, the edit is dropped without error.
     */
    private InverseBindingListener inputPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into viewModel.phone
            String inputPhoneandroidTextTxtInputPhone = TextViewBindingAdapter.getTextString(inputPhone);
            ProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(inputPhoneandroidTextTxtInputPhone);
                }
            }
        }
    };

    public FragmentProfileEditPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 4 covers slots 0 to 3: root, EditText, input layout and progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProfileEditPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Tags were only needed for mapBindings to locate the views, so they are cleared once the
        // bindings array is built.
        this.inputPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, the only bit that installs the text watcher; without this call the
        // EditText would never write edits back.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which loses no work because 0x4 alone already passes
                // the 0x7 mask and triggers a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only viewModel is declared by this layout; other ids are reported as not set.
        boolean variableSet = true;
        if (com.telvinor.driver.BR.viewModel == variableId) {
            setViewModel((com.telvinor.driver.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.telvinor.driver.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass re-read phone from the new view model and move the
            // LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot reports no change, so no
                // rebind follows.
                return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(MutableLiveData<String> ViewModelPhone, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id is ignored and returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during binding sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvinor.driver.profile.ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhone = null;

        // Any of the three bits refreshes the text. For example, a phone emission sets only 0x1,
        // so the text is updated but the watcher is not reinstalled.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                // Called even with null so that slot 0 stops observing a LiveData that belonged to
                // a replaced or cleared view model.
                updateLiveDataRegistration(0, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This adapter leaves the text alone when the content is unchanged, which prevents a
            // loop with the watcher writing the same value back.
            TextViewBindingAdapter.setText(this.inputPhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation, so the watcher is attached once and is not re-added
            // for each data change.
            TextViewBindingAdapter.setTextWatcher(this.inputPhone, null, null, null, inputPhoneandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
