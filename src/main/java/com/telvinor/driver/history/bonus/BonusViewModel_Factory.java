/*
 * Builds a BonusViewModel for Dagger from the one BonusRepository that its provider resolves.
 */
package com.telvinor.driver.history.bonus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusViewModel_Factory implements Factory<BonusViewModel> {
  private final Provider<BonusRepository> bonusRepositoryProvider;

  public BonusViewModel_Factory(Provider<BonusRepository> bonusRepositoryProvider) {
    this.bonusRepositoryProvider = bonusRepositoryProvider;
  }

  @Override
  public BonusViewModel get() {
    // Every call resolves the repository provider and constructs a new BonusViewModel around it.
    return newInstance(bonusRepositoryProvider.get());
  }

  public static BonusViewModel_Factory create(Provider<BonusRepository> bonusRepositoryProvider) {
    return new BonusViewModel_Factory(bonusRepositoryProvider);
  }

  public static BonusViewModel newInstance(BonusRepository bonusRepository) {
    return new BonusViewModel(bonusRepository);
  }
}
