/*
 * Dagger factory that supplies a ProfileBarcodeGenerator by delegating to
 * ProfileFragmentModule.provideBarcodeGenerator, through either the instance get() or the static
 * helper that other code can call directly.
 */
package com.telvinor.driver.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.telvinor.driver.profile.ProfileBarcodeGenerator;

public final class ProfileFragmentModule_ProvideBarcodeGeneratorFactory implements Factory<ProfileBarcodeGenerator> {
  private ProfileFragmentModule module;

  public ProfileFragmentModule_ProvideBarcodeGeneratorFactory(ProfileFragmentModule module) {
    this.module = module;
  }

  public static ProfileFragmentModule_ProvideBarcodeGeneratorFactory create(ProfileFragmentModule module) {
    return new ProfileFragmentModule_ProvideBarcodeGeneratorFactory(module);
  }

  public static ProfileBarcodeGenerator provideBarcodeGenerator(ProfileFragmentModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null generator.
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodeGenerator());
  }

  @Override
  public ProfileBarcodeGenerator get() {
    // Each get() calls the module method again; this factory caches nothing.
    return provideBarcodeGenerator(module);
  }
}
