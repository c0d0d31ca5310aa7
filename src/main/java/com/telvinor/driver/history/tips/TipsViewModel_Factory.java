package com.telvinor.driver.history.tips;

import bu.e_2;

import rv.a_2;

public final class TipsViewModel_Factory implements e_2<TipsViewModel> {
  private final a_2<TipsRepository> bonusTipRepositoryProvider;

  public TipsViewModel_Factory(a_2<TipsRepository> bonusTipRepositoryProvider) {
    this.bonusTipRepositoryProvider = bonusTipRepositoryProvider;
  }

  @Override
  public TipsViewModel get() {
    return newInstance(bonusTipRepositoryProvider.get());
  }

  public static TipsViewModel_Factory create(
      a_2<TipsRepository> bonusTipRepositoryProvider) {
    return new TipsViewModel_Factory(bonusTipRepositoryProvider);
  }

  public static TipsViewModel newInstance(TipsRepository bonusTipRepository) {
    return new TipsViewModel(bonusTipRepository);
  }
}
