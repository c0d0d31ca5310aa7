/*
 * Declares the injector for MapCardInfoFragment, with a nested Factory that builds one per
 * fragment instance.
 */
package com.telvinor.driver.di;

import com.telvinor.driver.map.MapCardInfoFragment;
import dagger.android.AndroidInjector;

public interface FragmentBindingModule_MapCardInfoFragment$app_prodRelease$MapCardInfoFragmentSubcomponent
    extends AndroidInjector<MapCardInfoFragment> {

  interface Factory extends AndroidInjector.Factory<MapCardInfoFragment> {}
}
