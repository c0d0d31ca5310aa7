/*
 * Keeps the password-reset screen's email field and two buttons in step with a
 * ResetPasswordViewModel through Android data binding. The email text flows both ways:
 * executeBindings copies the view model's email LiveData into the EditText, and the inverse
 * listener writes the user's edits back into that LiveData. Pending work is kept in mDirtyFlags.
 * setViewModel, onChangeViewModelEmail and invalidateAll set bits there, and executeBindings reads
 * and clears them in one step. Clicks on the two buttons go through _internalCallbackOnClick to
 * whichever view model is current at click time.
 */
package com.telvinor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvinor.driver.BR;
import com.telvinor.driver.R;
import com.telvinor.driver.generated.callback.OnClickListener;
import com.telvinor.driver.passwordreset.ResetPasswordViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have ids but no binding expressions get fixed slots 4 to 6 in the seven-entry
        // array built by mapBindings. Slots 0 to 3 hold the tagged views that the constructor
        // casts.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.progressbar, 5);
        sViewsWithIds.put(R.id.coordinator, 6);
    }

    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    // inverse binding
    private InverseBindingListener emailEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            String emailEtandroidTextAttrChanged = TextViewBindingAdapter.getTextString(emailEt);
            // The view model is read when the change happens, so edits typed before setViewModel,
            // or while it is null, are dropped rather than stored.
            ResetPasswordViewModel viewModel = mViewModel;

            if (viewModel != null) {
                MutableLiveData<String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    // Writing here notifies the LiveData's observers, which include this binding's
                    // slot-0 registration, and that observer can set bit 0x1.
                    viewModelEmail.setValue(emailEtandroidTextAttrChanged);
                }
            }
        }
    };
    /**
     * Bit 0x1 marks a changed email LiveData, 0x2 a new view model and 0x4 a full rebind. The
     * constructor's invalidateAll replaces this all-ones starting value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: slot 0 holds the email LiveData.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
                , (CoordinatorLayout) bindings[6]
                , (EditText) bindings[1]
                , (ProgressBar) bindings[5]
                , (Button) bindings[2]
                , (ImageView) bindings[4]
        );
        // Clears the layout tags that mapBindings used to find these four views.
        this.activityRestPassword.setTag(null);
        this.backToLogin.setTag(null);
        this.emailEt.setTag(null);
        this.requestPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Marks a full rebind, so the first executeBindings attaches the listeners and sets the
        // initial text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x4, which the 0x7 mask also covers, so this one bit drives both the
            // listener setup and the text update.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered field, so any other id reports no change.
                return onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEmail(MutableLiveData<String> ViewModelEmail, int fieldId) {
        // Only a whole-value change (BR._all) from the LiveData sets the email bit. Any other
        // field id leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only viewModel is declared by this layout; other ids are reported as not set.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read the email, but the listeners are not attached
            // again because 0x4 stays clear.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGetValue = null;
        ResetPasswordViewModel viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x2, so this block re-reads the email and
        // moves the registration. The listener block below is skipped and only the text is set
        // again.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            if (viewModel != null) {
                // read viewModel.email
                viewModelEmail = viewModel.getEmail();
            }
            // Registering again on every pass makes slot 0 follow the current view model's
            // LiveData. With a null view model it is passed null.
            updateLiveDataRegistration(0, viewModelEmail);

            if (viewModelEmail != null) {
                // read viewModel.email.getValue()
                viewModelEmailGetValue = viewModelEmail.getValue();
            }
        }
        // listeners and the text watcher are only attached on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {

            this.backToLogin.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.emailEt, null, null, null, emailEtandroidTextAttrChanged);
            this.requestPassword.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.emailEt, viewModelEmailGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Id 1 is the request-password button and id 2 the back-to-login button, matching the
        // OnClickListener ids made in the constructor. With no view model set, a click does
        // nothing.
        switch (sourceId) {
            case 1: {
                ResetPasswordViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.resetPassword();
                }
                break;
            }
            case 2: {

                ResetPasswordViewModel viewModel1 = mViewModel;

                if (viewModel1 != null) {
                    viewModel1.backToLogin();
                }
                break;
            }
        }
    }
}
