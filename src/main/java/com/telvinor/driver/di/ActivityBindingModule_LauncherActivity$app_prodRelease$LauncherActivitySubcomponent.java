/*
 * Declares the injector for LauncherActivity, and its nested Factory creates one for a given
 * activity instance.
 */
package com.telvinor.driver.di;

import com.telvinor.driver.LauncherActivity;
import dagger.android.AndroidInjector;

public interface ActivityBindingModule_LauncherActivity$app_prodRelease$LauncherActivitySubcomponent
    extends AndroidInjector<LauncherActivity> {

  interface Factory extends AndroidInjector.Factory<LauncherActivity> {}
}
