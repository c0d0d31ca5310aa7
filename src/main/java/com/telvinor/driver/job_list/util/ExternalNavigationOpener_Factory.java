package com.telvinor.driver.job_list.util;

import android.content.Context;

import bu.e_2;

import rv.a_2;

/**
 * Gives ExternalNavigationOpener the provider's Context. Which Context that is depends on whoever
 * supplies contextProvider.
 */
public final class ExternalNavigationOpener_Factory implements e_2<ExternalNavigationOpener> {
  private final a_2<Context> contextProvider;

  public ExternalNavigationOpener_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ExternalNavigationOpener_Factory create(a_2<Context> contextProvider) {
    return new ExternalNavigationOpener_Factory(contextProvider);
  }

  public static ExternalNavigationOpener newInstance(Context context) {
    return new ExternalNavigationOpener(context);
  }

  @Override
  public ExternalNavigationOpener get() {
    // Each call constructs a fresh opener.
    return newInstance(contextProvider.get());
  }
}
