/*
 * Declares the data-binding holder for the reset password layout: an email field, a request
 * button, back-to-login text, a progress bar, a title image, a coordinator layout and an outer
 * layout. The bound ResetPasswordViewModel is kept in a bindable field, which getViewModel reads
 * and a subclass's setViewModel sets. Both inflate methods run the library's inflateInternal on
 * the reset password layout without a parent.
 */
package com.telvinor.driver.databinding;

import android.view.LayoutInflater;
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.driver.R;
import com.telvinor.driver.passwordreset.ResetPasswordViewModel;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout activityRestPassword;

  @NonNull
  public final TextView backToLogin;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button requestPassword;

  @NonNull
  public final ImageView title;

  /**
   * Null until a subclass assigns it in setViewModel; bindings read it when refreshing views.
   */
  @Bindable
  protected ResetPasswordViewModel mViewModel;

  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityRestPassword, TextView backToLogin, CoordinatorLayout coordinatorLayout,
      EditText emailEt, ProgressBar progressBar, Button requestPassword, ImageView title) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRestPassword = activityRestPassword;
    this.backToLogin = backToLogin;
    this.coordinatorLayout = coordinatorLayout;
    this.emailEt = emailEt;
    this.progressBar = progressBar;
    this.requestPassword = requestPassword;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default binding component DataBindingUtil currently holds.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast depends on the reset password layout being mapped to a binding of this type; the
    // root is not attached to any parent.
    return (ActivityResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_password, null, false, bindingComponent);
  }
}
