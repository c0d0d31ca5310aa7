/*
 * Declares the injector for WebViewFragment, and its nested Factory creates one for a given
 * fragment instance.
 */
package com.telvinor.driver.di;

import com.telvinor.driver.view.WebViewFragment;
import dagger.android.AndroidInjector;

public interface FragmentBindingModule_WebViewFragment$WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {

  interface Factory extends AndroidInjector.Factory<WebViewFragment> {}
}
