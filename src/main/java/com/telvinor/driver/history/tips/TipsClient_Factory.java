/*
 * Builds a TipsClient for Dagger from a TipsApi provider: create only stores the provider, get
 * resolves it and hands the TipsApi to newInstance, and newInstance calls the constructor, so each
 * get yields a new TipsClient.
 */
package com.telvinor.driver.history.tips;

import dagger.internal.Factory;

import com.telvinor.driver.commons.api.tips.TipsApi;

import javax.inject.Provider;

public final class TipsClient_Factory implements Factory<TipsClient> {
  private final Provider<TipsApi> tipsApiProvider;

  public TipsClient_Factory(Provider<TipsApi> tipsApiProvider) {
    this.tipsApiProvider = tipsApiProvider;
  }

  @Override
  public TipsClient get() {
    return newInstance(tipsApiProvider.get());
  }

  public static TipsClient_Factory create(Provider<TipsApi> tipsApiProvider) {
    return new TipsClient_Factory(tipsApiProvider);
  }

  public static TipsClient newInstance(TipsApi tipsApi) {
    return new TipsClient(tipsApi);
  }
}
