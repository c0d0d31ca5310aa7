/*
 * Declares the AndroidInjector subcomponent type for GenericDialog, whose nested Factory creates
 * that injector.
 */
package com.telvinor.driver.commons.dependencyinjection;

import dagger.android.AndroidInjector;

import com.telvinor.driver.commons.notification.GenericDialog;

public interface CoreBindingModule_ContributesGenericDialog$commons_prodRelease$GenericDialogSubcomponent extends AndroidInjector<GenericDialog> {
  interface Factory extends AndroidInjector.Factory<GenericDialog> {
  }
}
