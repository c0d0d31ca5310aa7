package com.telvinor.driver.workingstatus;

import com.telvinor.driver.commons.api.DispatcherApi;

import rv.a_2;

public final class WorkingStatusClient_MembersInjector {
  private a_2<DispatcherApi> dispatcherApiProvider;

  /**
   * Writes the package-private field directly, so both classes must share one package.
   */
  public static void injectDispatcherApi(WorkingStatusClient instance,
      DispatcherApi dispatcherApi) {
    instance.dispatcherApi = dispatcherApi;
  }
}
