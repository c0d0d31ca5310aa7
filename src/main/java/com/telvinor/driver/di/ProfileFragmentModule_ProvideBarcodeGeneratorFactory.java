package com.telvinor.driver.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.telvinor.driver.profile.ProfileBarcodeGenerator;

public final class ProfileFragmentModule_ProvideBarcodeGeneratorFactory implements Factory<ProfileBarcodeGenerator> {
  private ProfileFragmentModule module;

  /**
   * Static form lets a caller pass the module directly; get() uses the held module field.
   */
  public static ProfileBarcodeGenerator provideBarcodeGenerator(ProfileFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodeGenerator());
  }

  @Override
  public ProfileBarcodeGenerator get() {
    return provideBarcodeGenerator(module);
  }
}
