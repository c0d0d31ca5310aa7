package com.telvinor.driver.di;

import com.telvinor.driver.view.WebViewFragment;

/**
 * Factory uses the same WebViewFragment type argument; change both together.
 */
public interface FragmentBindingModule_WebViewFragment$WebViewFragmentSubcomponent extends au.b_2<WebViewFragment> {

  interface Factory extends au.b_2.a_2<WebViewFragment> {}
}
