/*
 * Declares an injector subcomponent for ResetPasswordActivity, with a nested Factory that builds
 * one per activity instance.
 */
package com.telvinor.driver.di;

import com.telvinor.driver.passwordreset.ResetPasswordActivity;
import dagger.android.AndroidInjector;

public interface ActivityBindingModule_ResetPasswordActivity$ResetPasswordActivitySubcomponent
    extends AndroidInjector<ResetPasswordActivity> {

  interface Factory extends AndroidInjector.Factory<ResetPasswordActivity> {}
}
