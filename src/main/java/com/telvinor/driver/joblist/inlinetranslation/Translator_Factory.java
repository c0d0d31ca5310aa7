/*
 * Supplies Translator objects, each built from a LocaleUtil fetched from the stored provider at
 * the moment get() is called.
 */
package com.telvinor.driver.joblist.inlinetranslation;

import dagger.internal.Factory;

import com.telvinor.driver.commons.util.LocaleUtil;

import javax.inject.Provider;

public final class Translator_Factory implements Factory<Translator> {
  private final Provider<LocaleUtil> localeUtilProvider;

  public Translator_Factory(Provider<LocaleUtil> localeUtilProvider) {
    this.localeUtilProvider = localeUtilProvider;
  }

  @Override
  public Translator get() {
    return newInstance(localeUtilProvider.get());
  }

  public static Translator_Factory create(Provider<LocaleUtil> localeUtilProvider) {
    return new Translator_Factory(localeUtilProvider);
  }

  /**
   * Direct construction path: the caller supplies the LocaleUtil and no provider is consulted.
   */
  public static Translator newInstance(LocaleUtil localeUtil) {
    return new Translator(localeUtil);
  }
}
