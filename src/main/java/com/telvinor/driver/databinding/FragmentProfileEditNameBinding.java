/*
 * Declares the typed binding for the fragment_profile_edit_name layout. It exposes two EditTexts
 * for first and last name, their two TextInputLayouts and a ProgressBar as public final fields,
 * and keeps the bound ProfileViewModel in mViewModel. A subclass must implement setViewModel and
 * the rebinding. The static bind methods wrap a view already inflated from this layout, using the
 * default binding component unless one is given.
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

public abstract class FragmentProfileEditNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputFirstname;

  @NonNull
  public final EditText inputLastname;

  @NonNull
  public final TextInputLayout inputLayoutFirstname;

  @NonNull
  public final TextInputLayout inputLayoutLastname;

  @NonNull
  public final ProgressBar profileProgress;

  /**
   * Null until setViewModel in a subclass stores a view model.
   */
  protected ProfileViewModel mViewModel;

  protected FragmentProfileEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputFirstname, EditText inputLastname, TextInputLayout inputLayoutFirstname,
      TextInputLayout inputLayoutLastname, ProgressBar profileProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputFirstname = inputFirstname;
    this.inputLastname = inputLastname;
    this.inputLayoutFirstname = inputLayoutFirstname;
    this.inputLayoutLastname = inputLayoutLastname;
    this.profileProgress = profileProgress;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentProfileEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileEditNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_profile_edit_name.
    return (FragmentProfileEditNameBinding)bind(component, view, R.layout.fragment_profile_edit_name);
  }
}
