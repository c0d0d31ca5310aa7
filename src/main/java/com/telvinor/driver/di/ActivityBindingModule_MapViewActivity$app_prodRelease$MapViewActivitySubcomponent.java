/*
 * Declares the injector for MapViewActivity, and its nested Factory creates one for a given
 * activity instance.
 */
package com.telvinor.driver.di;

import com.telvinor.driver.map.MapViewActivity;
import dagger.android.AndroidInjector;

public interface ActivityBindingModule_MapViewActivity$app_prodRelease$MapViewActivitySubcomponent
    extends AndroidInjector<MapViewActivity> {

  interface Factory extends AndroidInjector.Factory<MapViewActivity> {}
}
