package com.telvinor.driver.di;

import com.telvinor.driver.login.LoginActivity;

/**
 * Factory uses the same LoginActivity type argument; change both together.
 */
public interface ActivityBindingModule_LoginActivity$LoginActivitySubcomponent extends au.b_2<LoginActivity> {

  interface Factory extends au.b_2.a_2<LoginActivity> {}
}
