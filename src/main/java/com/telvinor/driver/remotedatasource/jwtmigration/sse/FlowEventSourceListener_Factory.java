package com.telvinor.driver.remotedatasource.jwtmigration.sse;

import com.google.gson.Gson;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.EventSourceEvent;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;

import rv.a_2;

/**
 * This class does not implement e_2: the listener needs a SendChannel known only at call time, so
 * callers pass it to get() alongside the injected dependencies.
 */
public final class FlowEventSourceListener_Factory {
  private final a_2<EventIdLocalStorageManager> eventIdLocalStorageProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<EventIdComparator> comparatorProvider;

  private final a_2<CoroutineScope> applicationScopeProvider;

  public FlowEventSourceListener_Factory(
      a_2<EventIdLocalStorageManager> eventIdLocalStorageProvider,
      a_2<Gson> gsonProvider, a_2<EventIdComparator> comparatorProvider,
      a_2<CoroutineScope> applicationScopeProvider) {
    this.eventIdLocalStorageProvider = eventIdLocalStorageProvider;
    this.gsonProvider = gsonProvider;
    this.comparatorProvider = comparatorProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  /**
   * All four providers are resolved on every call, so each listener gets whatever those providers
   * return when it is created, not instances captured when this factory was built.
   */
  public FlowEventSourceListener get(SendChannel<? super EventSourceEvent> channel) {
    return newInstance(channel, eventIdLocalStorageProvider.get(), gsonProvider.get(), comparatorProvider.get(), applicationScopeProvider.get());
  }

  public static FlowEventSourceListener_Factory create(
      a_2<EventIdLocalStorageManager> eventIdLocalStorageProvider,
      a_2<Gson> gsonProvider, a_2<EventIdComparator> comparatorProvider,
      a_2<CoroutineScope> applicationScopeProvider) {
    return new FlowEventSourceListener_Factory(eventIdLocalStorageProvider, gsonProvider, comparatorProvider, applicationScopeProvider);
  }

  public static FlowEventSourceListener newInstance(SendChannel<? super EventSourceEvent> channel,
      EventIdLocalStorageManager eventIdLocalStorage, Gson gson, EventIdComparator comparator,
      CoroutineScope applicationScope) {
    return new FlowEventSourceListener(channel, eventIdLocalStorage, gson, comparator, applicationScope);
  }
}
