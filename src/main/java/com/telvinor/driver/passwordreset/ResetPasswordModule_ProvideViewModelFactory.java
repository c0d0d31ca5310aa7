/*
 * Builds a ResetPasswordViewModel on demand. Each get() pulls a ResetPasswordActivity and a
 * LoginClient from their providers and passes them to the module's provideViewModel method. The
 * static create and provideViewModel helpers let a caller build the factory, or the view model
 * itself, without going through get().
 */
package com.telvinor.driver.passwordreset;

import com.telvinor.driver.login.LoginClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordModule_ProvideViewModelFactory implements Factory<ResetPasswordViewModel> {
  private ResetPasswordModule module;

  private Provider<ResetPasswordActivity> activityProvider;

  private Provider<LoginClient> loginClientProvider;

  public ResetPasswordModule_ProvideViewModelFactory(ResetPasswordModule module, Provider<ResetPasswordActivity> activityProvider, Provider<LoginClient> loginClientProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.loginClientProvider = loginClientProvider;
  }

  public static ResetPasswordModule_ProvideViewModelFactory create(ResetPasswordModule module, Provider<ResetPasswordActivity> activityProvider, Provider<LoginClient> loginClientProvider) {
    return new ResetPasswordModule_ProvideViewModelFactory(module, activityProvider, loginClientProvider);
  }

  public static ResetPasswordViewModel provideViewModel(ResetPasswordModule instance, ResetPasswordActivity activity, LoginClient loginClient) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
    // returns null, so callers never receive a null view model from here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, loginClient));
  }

  @Override
  public ResetPasswordViewModel get() {
    return provideViewModel(module, activityProvider.get(), loginClientProvider.get());
  }
}
