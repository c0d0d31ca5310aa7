/*
 * Builds a BonusClient for Dagger around the BonusApi that its one provider supplies.
 */
package com.telvinor.driver.history.bonus;

import dagger.internal.Factory;

import com.telvinor.driver.commons.api.bonus.BonusApi;

import javax.inject.Provider;

public final class BonusClient_Factory implements Factory<BonusClient> {
  private final Provider<BonusApi> bonusApiProvider;

  public BonusClient_Factory(Provider<BonusApi> bonusApiProvider) {
    this.bonusApiProvider = bonusApiProvider;
  }

  @Override
  public BonusClient get() {
    // Each call resolves the API provider and wraps the result in a new BonusClient.
    return newInstance(bonusApiProvider.get());
  }

  public static BonusClient_Factory create(Provider<BonusApi> bonusApiProvider) {
    return new BonusClient_Factory(bonusApiProvider);
  }

  public static BonusClient newInstance(BonusApi bonusApi) {
    return new BonusClient(bonusApi);
  }
}
