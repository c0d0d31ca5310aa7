/*
 * Implements EventSourceListenerAssistedFactory by passing the caller's event channel to
 * FlowEventSourceListener_Factory, which fills in the remaining injected dependencies.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse;

import dagger.internal.InstanceFactory;

import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.EventSourceEvent;

import kotlinx.coroutines.channels.SendChannel;

import javax.inject.Provider;

public final class EventSourceListenerAssistedFactory_Impl implements EventSourceListenerAssistedFactory {
  private final FlowEventSourceListener_Factory delegateFactory;

  EventSourceListenerAssistedFactory_Impl(FlowEventSourceListener_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FlowEventSourceListener create(SendChannel<? super EventSourceEvent> eventChannel) {
    // The channel is the only value supplied at call time.
    return delegateFactory.get(eventChannel);
  }

  public static Provider<EventSourceListenerAssistedFactory> create(
      FlowEventSourceListener_Factory delegateFactory) {
    // One instance is wrapped in an InstanceFactory, so every request to this provider returns
    // that same assisted factory.
    return InstanceFactory.create(new EventSourceListenerAssistedFactory_Impl(delegateFactory));
  }
}
