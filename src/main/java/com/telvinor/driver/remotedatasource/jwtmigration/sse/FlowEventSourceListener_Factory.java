/*
 * Builds FlowEventSourceListener objects from one caller-supplied SendChannel and four injected
 * dependencies: event-id storage, Gson, an event-id comparator and the application CoroutineScope.
 * It does not implement Factory, whose get() takes no arguments, because this get() needs the
 * channel. EventSourceListenerAssistedFactory_Impl calls get() with that channel.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse;

import com.google.gson.Gson;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.EventSourceEvent;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;

import javax.inject.Provider;

public final class FlowEventSourceListener_Factory {
  private final Provider<EventIdLocalStorageManager> eventIdLocalStorageProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<EventIdComparator> comparatorProvider;

  /**
   * Supplies the CoroutineScope that is passed to every listener this factory builds.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  public FlowEventSourceListener_Factory(
      Provider<EventIdLocalStorageManager> eventIdLocalStorageProvider,
      Provider<Gson> gsonProvider, Provider<EventIdComparator> comparatorProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.eventIdLocalStorageProvider = eventIdLocalStorageProvider;
    this.gsonProvider = gsonProvider;
    this.comparatorProvider = comparatorProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  /**
   * Each call resolves all four providers again and builds a separate listener tied to the given
   * channel. Two calls never return the same listener.
   */
  public FlowEventSourceListener get(SendChannel<? super EventSourceEvent> channel) {
    return newInstance(channel, eventIdLocalStorageProvider.get(), gsonProvider.get(), comparatorProvider.get(), applicationScopeProvider.get());
  }

  public static FlowEventSourceListener_Factory create(
      Provider<EventIdLocalStorageManager> eventIdLocalStorageProvider,
      Provider<Gson> gsonProvider, Provider<EventIdComparator> comparatorProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new FlowEventSourceListener_Factory(eventIdLocalStorageProvider, gsonProvider, comparatorProvider, applicationScopeProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold every dependency. The
   * argument order follows the FlowEventSourceListener constructor.
   */
  public static FlowEventSourceListener newInstance(SendChannel<? super EventSourceEvent> channel,
      EventIdLocalStorageManager eventIdLocalStorage, Gson gson, EventIdComparator comparator,
      CoroutineScope applicationScope) {
    return new FlowEventSourceListener(channel, eventIdLocalStorage, gson, comparator, applicationScope);
  }
}
