package com.telvinor.driver.chat.sendbird.desk;

import bu.e_2;

import com.telvinor.driver.chat.sendbird.SendBirdManagerHelperUtils;
import com.telvinor.driver.chat.sendbird.desk.ticketlist.TicketToDeskTicketMapper;
import com.telvinor.driver.commons.CoroutineContextProvider;

import rv.a_2;

/**
 * Builds DeskManagerHelper from a ticket mapper, shared SendBird helper utils and a coroutine
 * context provider. Each is stored unchecked.
 */
public final class DeskManagerHelper_Factory implements e_2<DeskManagerHelper> {
  private final a_2<TicketToDeskTicketMapper> ticketMapperProvider;

  private final a_2<SendBirdManagerHelperUtils> sendBirdManagerHelperUtilsProvider;

  private final a_2<CoroutineContextProvider> coroutineContextProvider;

  public DeskManagerHelper_Factory(a_2<TicketToDeskTicketMapper> ticketMapperProvider,
      a_2<SendBirdManagerHelperUtils> sendBirdManagerHelperUtilsProvider,
      a_2<CoroutineContextProvider> coroutineContextProvider) {
    this.ticketMapperProvider = ticketMapperProvider;
    this.sendBirdManagerHelperUtilsProvider = sendBirdManagerHelperUtilsProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  /**
   * Every call reads all three sources and constructs a new DeskManagerHelper. Nothing is cached
   * here.
   */
  @Override
  public DeskManagerHelper get() {
    return newInstance(ticketMapperProvider.get(), sendBirdManagerHelperUtilsProvider.get(), coroutineContextProvider.get());
  }

  public static DeskManagerHelper_Factory create(a_2<TicketToDeskTicketMapper> ticketMapperProvider,
      a_2<SendBirdManagerHelperUtils> sendBirdManagerHelperUtilsProvider,
      a_2<CoroutineContextProvider> coroutineContextProvider) {
    return new DeskManagerHelper_Factory(ticketMapperProvider, sendBirdManagerHelperUtilsProvider, coroutineContextProvider);
  }

  /**
   * Argument order matches the DeskManagerHelper constructor and must change with it.
   */
  public static DeskManagerHelper newInstance(TicketToDeskTicketMapper ticketMapper,
      SendBirdManagerHelperUtils sendBirdManagerHelperUtils,
      CoroutineContextProvider coroutineContextProvider) {
    return new DeskManagerHelper(ticketMapper, sendBirdManagerHelperUtils, coroutineContextProvider);
  }
}
