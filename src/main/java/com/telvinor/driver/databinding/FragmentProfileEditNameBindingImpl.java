/*
 * Keeps the first and last name EditTexts and ProfileViewModel.firstName and lastName in sync both
 * ways. LiveData changes, a new view model or a full invalidation set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock and refreshes only
 * the fields whose bits are set, re-registering that field's observer. Edits in either EditText
 * reach the view model through that field's own inverse listener, installed as a text watcher by
 * the first pass.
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

public class FragmentProfileEditNameBindingImpl extends FragmentProfileEditNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids with no binding expression to bindings slots: the two TextInputLayouts at 3 and 4,
     * and the ProgressBar at 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // writes the edited text back into viewModel.firstName
    private InverseBindingListener inputFirstnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            MutableLiveData<String> profileViewModelFirstName = null;
            ProfileViewModel profileViewModel = mViewModel;
            boolean profileViewModelJavaLangObjectNull = false;
            // Nothing is written when the view model or its firstName LiveData is null.
            String inputFirstnameandroidTextString = TextViewBindingAdapter.getTextString(inputFirstname);

            profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
            if (profileViewModelJavaLangObjectNull) {
                profileViewModelFirstName = profileViewModel.getFirstName();

                boolean profileViewModelFirstNameJavaLangObjectNull = (profileViewModelFirstName) != (null);
                if (profileViewModelFirstNameJavaLangObjectNull) {
                    profileViewModelFirstName.setValue(((String) (inputFirstnameandroidTextString)));
                }
            }
        }
    };
    // writes the edited text back into viewModel.lastName
    private InverseBindingListener inputLastnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            MutableLiveData<String> profileViewModelLastName = null;
            ProfileViewModel profileViewModel = mViewModel;
            boolean profileViewModelJavaLangObjectNull = false;
            // Same null guard as the first-name listener, applied to lastName.
            String inputLastnameandroidTextString = TextViewBindingAdapter.getTextString(inputLastname);

            profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
            if (profileViewModelJavaLangObjectNull) {
                profileViewModelLastName = profileViewModel.getLastName();

                boolean profileViewModelLastNameJavaLangObjectNull = (profileViewModelLastName) != (null);
                if (profileViewModelLastNameJavaLangObjectNull) {
                    profileViewModelLastName.setValue(((String) (inputLastnameandroidTextString)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 is a lastName value change, 0x2 a firstName value change, 0x4 a new view model and
     * 0x8 a full invalidation; -1 sets all of them, so the first pass binds every field.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.input_layout_firstname, 3);
        sViewsWithIds.put(R.id.input_layout_lastname, 4);
        sViewsWithIds.put(R.id.profile_progress, 5);
    }

    public FragmentProfileEditNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 and 2 are the first and last name
        // EditTexts, and 3 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProfileEditNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 observes lastName and 1 observes firstName, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[4]
            , (ProgressBar) bindings[5]
            );
        this.inputFirstname.setTag(null);
        this.inputLastname.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone still triggers both text refreshes, since it is part of both the 0xd
                // and 0xe masks in executeBindings.
                mDirtyFlags = 0x8L;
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
            // Sets the view-model bit, which lies in both 0xd and 0xe, so both names are re-read
            // from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers follow the updateLiveDataRegistration calls, so changing one without
        // the other would set the wrong name's bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastName(MutableLiveData<String> ViewModelLastName, int fieldId) {
        // Only fieldId 0 sets the lastName bit; other ids return false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(MutableLiveData<String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps changes that arrive during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel viewModel = mViewModel;
        String viewModelFirstNameGet = null;
        String viewModelLastNameGet = null;
        // viewModel.firstName
        LiveData<String> viewModelFirstName1 = null;
        // viewModel.lastName
        LiveData<String> viewModelLastName1 = null;

        if ((dirtyFlags & 0xFL) != 0) {
            // 0xd combines 0x1, 0x4 and 0x8, meaning a lastName change, a new view model or a full
            // invalidation. Example: flags 0x2 (firstName only) give 0x2 & 0xd = 0, so lastName is
            // neither re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName1 = viewModel.getLastName();
                }
                // Registering null when there is no view model stops observation of the previous
                // lastName LiveData.
                updateLiveDataRegistration(0, viewModelLastName1);

                if(viewModelLastName1 != null) {
                    // read viewModel.lastName.getValue()
                    viewModelLastNameGet = viewModelLastName1.getValue();
                }
            }

            // 0xe combines 0x2, 0x4 and 0x8, the first-name counterpart of 0xd.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName1 = viewModel.getFirstName();
                }
                updateLiveDataRegistration(1, viewModelFirstName1);

                if(viewModelFirstName1 != null) {
                    // read viewModel.firstName.getValue()
                    viewModelFirstNameGet = viewModelFirstName1.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.inputFirstname, viewModelFirstNameGet);
        }
        // Watchers are installed only on full invalidation; a new view model reuses them, because
        // the listeners read mViewModel when they fire.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputFirstname, null, null, null, inputFirstnameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputLastname, null, null, null, inputLastnameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.inputLastname, viewModelLastNameGet);
        }
    }
}
