package com.telvinor.driver.history.tips;

import bu.e_2;

import com.telvinor.driver.commons.api.tips.TipsApi;

import rv.a_2;

public final class TipsClient_Factory implements e_2<TipsClient> {
  private final a_2<TipsApi> tipsApiProvider;

  public TipsClient_Factory(a_2<TipsApi> tipsApiProvider) {
    this.tipsApiProvider = tipsApiProvider;
  }

  @Override
  public TipsClient get() {
    return newInstance(tipsApiProvider.get());
  }

  public static TipsClient_Factory create(a_2<TipsApi> tipsApiProvider) {
    return new TipsClient_Factory(tipsApiProvider);
  }

  public static TipsClient newInstance(TipsApi tipsApi) {
    return new TipsClient(tipsApi);
  }
}
