package com.telvinor.driver.remotedatasource.jwtmigration.sse;

import bu.f_2;

import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.EventSourceEvent;

import kotlinx.coroutines.channels.SendChannel;

import rv.a_2;

public final class EventSourceListenerAssistedFactory_Impl implements EventSourceListenerAssistedFactory {
  private final FlowEventSourceListener_Factory delegateFactory;

  EventSourceListenerAssistedFactory_Impl(FlowEventSourceListener_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FlowEventSourceListener create(SendChannel<? super EventSourceEvent> eventChannel) {
    return delegateFactory.get(eventChannel);
  }

  public static a_2<EventSourceListenerAssistedFactory> create(
      FlowEventSourceListener_Factory delegateFactory) {
    return f_2.a(new EventSourceListenerAssistedFactory_Impl(delegateFactory));
  }
}
