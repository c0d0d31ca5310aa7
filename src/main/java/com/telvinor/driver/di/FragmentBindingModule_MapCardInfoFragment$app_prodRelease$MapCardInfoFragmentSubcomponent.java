package com.telvinor.driver.di;

import com.telvinor.driver.map.MapCardInfoFragment;

/**
 * Factory uses the same MapCardInfoFragment type argument; change both together.
 */
public interface FragmentBindingModule_MapCardInfoFragment$app_prodRelease$MapCardInfoFragmentSubcomponent
    extends au.b_2<MapCardInfoFragment> {

  interface Factory extends au.b_2.a_2<MapCardInfoFragment> {}
}
