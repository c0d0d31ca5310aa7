/*
 * Keeps the email field of the profile edit screen and ProfileViewModel.email in sync in both
 * directions. Setting a view model or a LiveData change sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, re-reads email,
 * re-registers its observer and pushes the value into the EditText. User edits travel back through
 * the inverse listener, which the first binding pass installs as a text watcher.
 */
package com.telvinor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.telvinor.driver.R;
import com.telvinor.driver.profile.ProfileViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentProfileEditEmailBindingImpl extends FragmentProfileEditEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array: the
     * TextInputLayout at 2 and the ProgressBar at 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // writes the edited text back into viewModel.email
    private InverseBindingListener inputEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            MutableLiveData<String> profileViewModelEmail = null;
            ProfileViewModel profileViewModel = mViewModel;
            boolean profileViewModelJavaLangObjectNull = false;
            // The edit is dropped when no view model is set or its email LiveData is null.
            String inputEmailandroidTextString = TextViewBindingAdapter.getTextString(inputEmail);

            profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
            if (profileViewModelJavaLangObjectNull) {
                profileViewModelEmail = profileViewModel.getEmail();

                boolean profileViewModelEmailJavaLangObjectNull = (profileViewModelEmail) != (null);
                if (profileViewModelEmailJavaLangObjectNull) {
                    profileViewModelEmail.setValue(((String) (inputEmailandroidTextString)));
                }
            }
        }
    };

    /**
     * Bit 0x1 marks an email value change, 0x2 a new view model and 0x4 a full invalidation;
     * starting at -1 sets every bit, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.input_layout_email, 2);
        sViewsWithIds.put(R.id.profile_progress, 3);
    }

    public FragmentProfileEditEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: 0 is the root ConstraintLayout, 1 the email
        // EditText, and 2 and 3 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProfileEditEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is used to observe the email LiveData.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (TextInputLayout) bindings[2]
            , (ProgressBar) bindings[3]
            );
        this.inputEmail.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags rather than OR-ing them loses nothing, because 0x4 alone
                // makes executeBindings redo both the text and the watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings.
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
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model only rebinds the text; the watcher installed by the first pass
            // stays, and it reads mViewModel when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(MutableLiveData<String> ViewModelEmail, int fieldId) {
        // Only fieldId 0 sets the email bit; any other id returns false, so no rebind follows.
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
            // Copying and then clearing under the lock means changes that arrive during this pass
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEmailGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        ProfileViewModel viewModel = mViewModel;
        // viewModel.email
        LiveData<String> viewModelEmail1 = null;

        // Example: after only an email update the flags are 0x1, and 0x1 & 0x7 is nonzero, so the
        // value is re-read and the text reset.
        if ((dirtyFlags & 0x7L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmail1 = viewModel.getEmail();
            }

            // Re-registering on each pass moves observation to the current view model's email, or
            // drops it when that is null.
            updateLiveDataRegistration(0, viewModelEmail1);

            if(viewModelEmail1 != null) {
                // read viewModel.email.getValue()
                viewModelEmailGet = viewModelEmail1.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.inputEmail, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on full invalidation, such as the first pass with flags -1; a later pass
            // with only 0x2 or 0x1 skips it.
            TextViewBindingAdapter.setTextWatcher(this.inputEmail, null, null, null, inputEmailandroidTextAttrChanged);
        }
    }
}
