/*
 * Supplies TicketToDeskTicketMapper instances to Dagger. get() reads the Context provider on every
 * call and passes the result to newInstance, so each call returns a new mapper. create() only
 * stores the provider.
 */
package com.telvinor.driver.chat.sendbird.desk.ticketlist;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketToDeskTicketMapper_Factory implements Factory<TicketToDeskTicketMapper> {
  private final Provider<Context> contextProvider;

  public TicketToDeskTicketMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TicketToDeskTicketMapper get() {
    return newInstance(contextProvider.get());
  }

  public static TicketToDeskTicketMapper_Factory create(Provider<Context> contextProvider) {
    return new TicketToDeskTicketMapper_Factory(contextProvider);
  }

  public static TicketToDeskTicketMapper newInstance(Context context) {
    return new TicketToDeskTicketMapper(context);
  }
}
