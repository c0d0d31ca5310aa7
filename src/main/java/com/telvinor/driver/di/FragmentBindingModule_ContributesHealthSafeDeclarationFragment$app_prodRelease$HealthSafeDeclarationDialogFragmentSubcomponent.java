/*
 * Declares an injector subcomponent for HealthSafeDeclarationDialogFragment, with a nested Factory
 * that creates a separate injector for each dialog fragment instance it receives.
 */
package com.telvinor.driver.di;

import com.telvinor.driver.healthstatusquestioning.HealthSafeDeclarationDialogFragment;
import dagger.android.AndroidInjector;

public interface FragmentBindingModule_ContributesHealthSafeDeclarationFragment$app_prodRelease$HealthSafeDeclarationDialogFragmentSubcomponent
    extends AndroidInjector<HealthSafeDeclarationDialogFragment> {

  interface Factory extends AndroidInjector.Factory<HealthSafeDeclarationDialogFragment> {}
}
