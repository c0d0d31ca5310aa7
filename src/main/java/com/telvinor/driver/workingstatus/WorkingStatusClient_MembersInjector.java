/*
 * Lets Dagger assign the DispatcherApi field of a WorkingStatusClient directly, without a setter
 * on the client.
 */
package com.telvinor.driver.workingstatus;

import com.telvinor.driver.commons.api.DispatcherApi;

import javax.inject.Provider;

public final class WorkingStatusClient_MembersInjector {
  private Provider<DispatcherApi> dispatcherApiProvider;

  public static void injectDispatcherApi(WorkingStatusClient instance,
      DispatcherApi dispatcherApi) {
    instance.dispatcherApi = dispatcherApi;
  }
}
