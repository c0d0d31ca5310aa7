/*
 * Declares an injector for LoginActivity, with a nested Factory that builds one per activity
 * instance.
 */
package com.telvinor.driver.di;

import com.telvinor.driver.login.LoginActivity;
import dagger.android.AndroidInjector;

public interface ActivityBindingModule_LoginActivity$LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

  interface Factory extends AndroidInjector.Factory<LoginActivity> {}
}
