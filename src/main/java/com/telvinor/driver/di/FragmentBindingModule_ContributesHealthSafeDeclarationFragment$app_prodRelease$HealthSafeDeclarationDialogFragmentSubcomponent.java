package com.telvinor.driver.di;

import com.telvinor.driver.healthstatusquestioning.HealthSafeDeclarationDialogFragment;

/**
 * Factory uses the same HealthSafeDeclarationDialogFragment type argument; change both together.
 */
public interface FragmentBindingModule_ContributesHealthSafeDeclarationFragment$app_prodRelease$HealthSafeDeclarationDialogFragmentSubcomponent
    extends au.b_2<HealthSafeDeclarationDialogFragment> {

  interface Factory extends au.b_2.a_2<HealthSafeDeclarationDialogFragment> {}
}
