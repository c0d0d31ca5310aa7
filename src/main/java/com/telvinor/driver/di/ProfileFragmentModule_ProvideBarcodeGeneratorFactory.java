package com.telvinor.driver.di;

import ak.d_2;
import ak.e_2;

import com.telvinor.driver.profile.ProfileBarcodeGenerator;

public final class ProfileFragmentModule_ProvideBarcodeGeneratorFactory implements e_2<ProfileBarcodeGenerator> {
  private ProfileFragmentModule module;

  /**
   * Static form lets a caller pass the module directly; get() uses the held module field.
   */
  public static ProfileBarcodeGenerator provideBarcodeGenerator(ProfileFragmentModule instance) {
    return d_2.d(instance.provideBarcodeGenerator());
  }

  @Override
  public ProfileBarcodeGenerator get() {
    return provideBarcodeGenerator(module);
  }
}
