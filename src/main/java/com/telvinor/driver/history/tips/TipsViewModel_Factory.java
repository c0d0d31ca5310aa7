/*
 * Builds a TipsViewModel for Dagger from a TipsRepository provider. get resolves the provider each
 * time it runs, and newInstance passes the repository to the constructor, so every get returns a
 * new view model.
 */
package com.telvinor.driver.history.tips;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipsViewModel_Factory implements Factory<TipsViewModel> {
  private final Provider<TipsRepository> bonusTipRepositoryProvider;

  public TipsViewModel_Factory(Provider<TipsRepository> bonusTipRepositoryProvider) {
    this.bonusTipRepositoryProvider = bonusTipRepositoryProvider;
  }

  @Override
  public TipsViewModel get() {
    return newInstance(bonusTipRepositoryProvider.get());
  }

  public static TipsViewModel_Factory create(
      Provider<TipsRepository> bonusTipRepositoryProvider) {
    return new TipsViewModel_Factory(bonusTipRepositoryProvider);
  }

  public static TipsViewModel newInstance(TipsRepository bonusTipRepository) {
    return new TipsViewModel(bonusTipRepository);
  }
}
