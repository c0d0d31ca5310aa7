package com.telvinor.driver.di;

import com.telvinor.driver.passwordreset.ResetPasswordActivity;

/**
 * Factory uses the same ResetPasswordActivity type argument; change both together.
 */
public interface ActivityBindingModule_ResetPasswordActivity$ResetPasswordActivitySubcomponent
    extends au.b_2<ResetPasswordActivity> {

  interface Factory extends au.b_2.a_2<ResetPasswordActivity> {}
}
