/*
 * Binds the login layout to a LoginViewModel in both directions. Username and password LiveData
 * values are pushed into the two edit texts, text edits are written back into that LiveData, and a
 * click on the login button calls login. Changes are tracked as bits in mDirtyFlags: setters and
 * LiveData callbacks set bits and request a rebind. executeBindings then takes and clears the bits
 * under the lock and refreshes only the affected views. Bit 0x8 is what attaches the listeners,
 * and it is set by invalidateAll, which the constructor calls.
 */
package com.telvinor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvinor.driver.BR;
import com.telvinor.driver.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.telvinor.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views without binding expressions to their slots in the bindings array;
        // mapBindings fills slots 0 to 3, the root and the three bound views, from their tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_layout, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.forgot_password, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.compose_view, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Created once in the constructor and attached to the login button whenever executeBindings
     * runs with bit 0x8 set.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    public ActivityLoginBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of slots: the root plus the eight views passed to the superclass,
        // indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 watches viewModel.username and slot 1
        // watches viewModel.password, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.loginButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEditText.setTag(null);
        this.usernameEditText.setTag(null);
        // Tags the root so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.telvinor.driver.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding; without this call, the click listener and text
        // watchers would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value; the single bit
                // 0x8 is enough, because 0x8 lies inside both 0xd and 0xe, so both values are
                // still read.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.telvinor.driver.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.telvinor.driver.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so replacing the view model rereads both values
            // and moves both LiveData observers to the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for username and 1 for
        // password; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsername(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUsername, int fieldId) {
        // Only a whole-value change (BR._all) counts; returning true lets the base class schedule
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the username handler, but sets bit 0x2.
     */
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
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
            // Reads and clears the flags together under the lock, so a change that arrives during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGetValue = null;
        java.lang.String viewModelUsernameGetValue = null;
        com.telvinor.driver.login.LoginViewModel viewModel = mViewModel;

        // 0xf covers all four bits, so values are read only if some bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0x1, 0x4 and 0x8: the username changed, the view model was replaced, or
            // a full rebind. For example, a password edit sets only 0x2, and 0x2 & 0xd is 0, so
            // the username is neither read nor rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.username
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;
                    if (viewModel != null) {
                        // read viewModel.getUsername()
                        viewModelUsername = viewModel.getUsername();
                    }
                    // Moves the slot 0 observer to the current LiveData, or drops it when the view
                    // model or its username is null.
                    updateLiveDataRegistration(0, viewModelUsername);


                    // A null LiveData leaves the value null, and that null is then what setText
                    // receives.
                    if (viewModelUsername != null) {
                        // read viewModel.username.getValue()
                        viewModelUsernameGetValue = viewModelUsername.getValue();
                    }
            }
            // 0xe is bits 0x2, 0x4 and 0x8: the password changed, the view model was replaced, or
            // a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.password
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
                    if (viewModel != null) {
                        // read viewModel.getPassword()
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
        }
        // Listeners are attached only on a full rebind. The watchers pass null for the before, on
        // and after callbacks and forward only text changes to the inverse listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            this.loginButton.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, passwordEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.usernameEditText, null, null, null, usernameEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter's setText skips text equal to what is shown, so writing back a value the
            // watcher just stored does not set the text again.
            TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.usernameEditText, viewModelUsernameGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.telvinor.driver.login.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks that arrive before a view model is set are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.login();
        }
    }
    /**
     * Called by the password text watcher: stores the field's current text into
     * viewModel.password, and does nothing if the view model or its password LiveData is null.
     */
    private androidx.databinding.InverseBindingListener passwordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            // 1) localize the library call
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEditText);
            // 2) localize variable declarations
            // viewModel
            com.telvinor.driver.login.LoginViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            // 3) write the view's text back to the view model
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the password listener, for the username field and viewModel.username.
     */
    private androidx.databinding.InverseBindingListener usernameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username.getValue()
            //         is viewModel.username.setValue((java.lang.String) callbackArg_0)
            // 1) localize the library call
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(usernameEditText);
            // 2) localize variable declarations
            // viewModel
            com.telvinor.driver.login.LoginViewModel viewModel = mViewModel;
            // viewModel.username
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;



            // 3) write the view's text back to the view model
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsername = viewModel.getUsername();
                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    viewModelUsername.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.username
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
