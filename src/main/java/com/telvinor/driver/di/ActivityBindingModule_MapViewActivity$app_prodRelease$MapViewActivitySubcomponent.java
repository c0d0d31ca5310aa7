package com.telvinor.driver.di;

import com.telvinor.driver.map.MapViewActivity;

/**
 * Factory uses the same MapViewActivity type argument; change both together.
 */
public interface ActivityBindingModule_MapViewActivity$app_prodRelease$MapViewActivitySubcomponent
    extends au.b_2<MapViewActivity> {

  interface Factory extends au.b_2.a_2<MapViewActivity> {}
}
