/*
 * Declares the data-binding holder for the login layout: a compose view, username and password
 * fields, a login button, forgot-password text, a progress bar, a title image and a layout. The
 * bound LoginViewModel is kept in a bindable field. Setting that field, and rebinding the views,
 * are left to a subclass. The static inflate methods run the library's inflateInternal on the
 * login layout with no parent and cast the result to this type.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.driver.R;
import com.telvinor.driver.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView title;

  @NonNull
  public final EditText usernameEditText;

  /**
   * Stays null until a subclass assigns it in setViewModel; getViewModel returns it, and bindings
   * read it when refreshing views.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, TextView forgotPassword, Button loginButton,
      LinearLayout loginLayout, EditText passwordEditText, ProgressBar progressBar,
      ImageView title, EditText usernameEditText) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.forgotPassword = forgotPassword;
    this.loginButton = loginButton;
    this.loginLayout = loginLayout;
    this.passwordEditText = passwordEditText;
    this.progressBar = progressBar;
    this.title = title;
    this.usernameEditText = usernameEditText;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default binding component DataBindingUtil currently holds.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast depends on the login layout being mapped to a binding of this type; the root is not
    // attached to any parent.
    return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
  }
}
