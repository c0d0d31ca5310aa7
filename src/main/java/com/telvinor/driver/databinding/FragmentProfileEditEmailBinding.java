/*
 * Declares the typed binding for the fragment_profile_edit_email layout. It exposes the email
 * EditText, its TextInputLayout and a ProgressBar as public final fields, and keeps the bound
 * ProfileViewModel in mViewModel. A subclass must implement setViewModel and the rebinding work,
 * and the static bind methods attach a binding to a view already inflated from that layout.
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

public abstract class FragmentProfileEditEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final ProgressBar profileProgress;

  /**
   * Null until a subclass's setViewModel stores one; getViewModel returns it as is.
   */
  protected ProfileViewModel mViewModel;

  protected FragmentProfileEditEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEmail, TextInputLayout inputLayoutEmail, ProgressBar profileProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEmail = inputEmail;
    this.inputLayoutEmail = inputLayoutEmail;
    this.profileProgress = profileProgress;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentProfileEditEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileEditEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id; the cast fails if the view came from another layout.
    return (FragmentProfileEditEmailBinding)bind(component, view, R.layout.fragment_profile_edit_email);
  }
}
