/*
 * Declares the typed binding for the fragment_profile_edit_phone layout. It exposes the phone
 * TextInputLayout, its EditText and a ProgressBar as public final fields, and holds the bound
 * ProfileViewModel in mViewModel. A subclass must implement setViewModel and the rebinding, and
 * the bind methods attach to a view already inflated from this layout.
 */
package com.telvinor.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.telvinor.driver.R;
import com.telvinor.driver.profile.ProfileViewModel;

public abstract class FragmentProfileEditPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout inputLayoutPhone;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final ProgressBar profileProgress;

  protected ProfileViewModel mViewModel;

  /**
   * Subclasses pass the layout first and the EditText second, unlike the email and name bindings.
   */
  protected FragmentProfileEditPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputLayoutPhone, EditText inputPhone, ProgressBar profileProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayoutPhone = inputLayoutPhone;
    this.inputPhone = inputPhone;
    this.profileProgress = profileProgress;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentProfileEditPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileEditPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view came from a different layout.
    return (FragmentProfileEditPhoneBinding)bind(component, view, R.layout.fragment_profile_edit_phone);
  }
}
