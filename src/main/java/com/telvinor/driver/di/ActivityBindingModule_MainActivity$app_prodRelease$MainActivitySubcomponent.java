/*
 * Declares the injector for MainActivity, and its nested Factory creates one for a given activity
 * instance.
 */
package com.telvinor.driver.di;

import com.telvinor.driver.view.activity.MainActivity;
import dagger.android.AndroidInjector;

public interface ActivityBindingModule_MainActivity$app_prodRelease$MainActivitySubcomponent
    extends AndroidInjector<MainActivity> {

  interface Factory extends AndroidInjector.Factory<MainActivity> {}
}
