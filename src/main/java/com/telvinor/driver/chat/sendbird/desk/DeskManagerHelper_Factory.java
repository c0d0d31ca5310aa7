/*
 * Produces DeskManagerHelper objects from a TicketToDeskTicketMapper, the SendBird helper
 * utilities and a CoroutineContextProvider. create stores the providers, and get resolves all
 * three and hands them to newInstance, which calls the constructor.
 */
package com.telvinor.driver.chat.sendbird.desk;

import dagger.internal.Factory;

import com.telvinor.driver.chat.sendbird.SendBirdManagerHelperUtils;
import com.telvinor.driver.chat.sendbird.desk.ticketlist.TicketToDeskTicketMapper;
import com.telvinor.driver.commons.CoroutineContextProvider;

import javax.inject.Provider;

public final class DeskManagerHelper_Factory implements Factory<DeskManagerHelper> {
  private final Provider<TicketToDeskTicketMapper> ticketMapperProvider;

  /**
   * ChatManagerHelper_Factory takes the same dependency type, so the chat and desk helpers receive
   * the same utilities only if the bound provider hands out one instance.
   */
  private final Provider<SendBirdManagerHelperUtils> sendBirdManagerHelperUtilsProvider;

  /**
   * Unlike ChatManagerHelper, the desk helper takes a coroutine context provider and no
   * access-token use case; DeskManager receives that use case instead.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public DeskManagerHelper_Factory(Provider<TicketToDeskTicketMapper> ticketMapperProvider,
      Provider<SendBirdManagerHelperUtils> sendBirdManagerHelperUtilsProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.ticketMapperProvider = ticketMapperProvider;
    this.sendBirdManagerHelperUtilsProvider = sendBirdManagerHelperUtilsProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public DeskManagerHelper get() {
    // Each call resolves the providers anew and keeps no result.
    return newInstance(ticketMapperProvider.get(), sendBirdManagerHelperUtilsProvider.get(), coroutineContextProvider.get());
  }

  public static DeskManagerHelper_Factory create(Provider<TicketToDeskTicketMapper> ticketMapperProvider,
      Provider<SendBirdManagerHelperUtils> sendBirdManagerHelperUtilsProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new DeskManagerHelper_Factory(ticketMapperProvider, sendBirdManagerHelperUtilsProvider, coroutineContextProvider);
  }

  public static DeskManagerHelper newInstance(TicketToDeskTicketMapper ticketMapper,
      SendBirdManagerHelperUtils sendBirdManagerHelperUtils,
      CoroutineContextProvider coroutineContextProvider) {
    return new DeskManagerHelper(ticketMapper, sendBirdManagerHelperUtils, coroutineContextProvider);
  }
}
