/*
 * Declares an AndroidInjector for ForegroundRemoteMessageView, with a nested Factory interface
 * that creates such injectors within the dagger-android injection graph.
 */
package com.telvinor.driver.commons.dependencyinjection;

import dagger.android.AndroidInjector;

import com.telvinor.driver.commons.notification.ForegroundRemoteMessageView;

public interface FragmentBindingModule_ContributesForegroundRemoteMessageView$commons_prodRelease$ForegroundRemoteMessageViewSubcomponent extends AndroidInjector<ForegroundRemoteMessageView> {
  interface Factory extends AndroidInjector.Factory<ForegroundRemoteMessageView> {
  }
}
