/*
 * Maps each ThreadGate thread type to an executor for the factories in this package. Most
 * providers pass an ExecutorRegistry provider, a fixed gate and the clock to
 * ExecutorWrappers.create; a few read the registry directly or build their own thread.
 * locationSensorsLooper derives a Looper from the sensors executor, and wrapExecutor chooses
 * between the given executor, a monitored one or z_2.INSTANCE from static ExecutorWrappers flags.
 */
package com.google.android.libraries.navigation.internal.executors;

import android.os.Looper;

import com.google.android.libraries.navigation.internal.aap.ba_2;
import com.google.android.libraries.navigation.internal.abs.bd_2;
import com.google.android.libraries.navigation.internal.abs.bg_2;
import com.google.android.libraries.navigation.internal.abs.z_2;
import com.google.android.libraries.navigation.internal.threading.ExecutorRegistry;
import com.google.android.libraries.navigation.internal.threading.ExecutorWrappers;
import com.google.android.libraries.navigation.internal.ln.HandlerScheduler;
import com.google.android.libraries.navigation.internal.ln.LooperThread;
import com.google.android.libraries.navigation.internal.ln.ThreadGate;
import com.google.android.libraries.navigation.internal.threading.TypedThreadFactory;
import com.google.android.libraries.navigation.internal.time.TimeSource;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Static providers for the executors of each thread type and for the location sensors looper.
 */
public class ExecutorModule {
  /**
   * Resolves the Looper in one of two ways: a HandlerScheduler gives its handler's looper, and any
   * other executor is replaced by the registry's LOCATION_SENSORS executor, which must be a
   * LooperThread.
   */
  static Looper locationSensorsLooper(Executor locationSensorsExecutor,
      com.google.android.libraries.navigation.internal.ahd.a_2<ExecutorRegistry> sessionProvider) {
    if (locationSensorsExecutor instanceof HandlerScheduler) {
      HandlerScheduler locationSensorsScheduler = (HandlerScheduler) locationSensorsExecutor;
      // On this path sessionProvider is never called, so the registry is not touched.
      return locationSensorsScheduler.handler.getLooper();
    } else {
      // Fall back to the LOCATION_SENSORS executor held by the registry.
      locationSensorsExecutor = sessionProvider.a().getExecutor(ThreadGate.LOCATION_SENSORS);
      // The instanceof result and a message naming the executor go to ba_2.b before the cast
      // below, which would throw ClassCastException for any executor that is not a LooperThread.
      ba_2.b(
          locationSensorsExecutor instanceof LooperThread,
          "LOCATION_SENSORS Executor must provide a Looper but was: %s",
          locationSensorsExecutor);

      return ((LooperThread) locationSensorsExecutor).getLooper();
    }
  }

  /**
   * The providers returning bd_2 follow one shape: session provider, a fixed ThreadGate and the
   * clock go to ExecutorWrappers.create, and the result is passed through bg_2.a; only the gate
   * differs between them.
   */
  static bd_2 backgroundThreadpool(
      com.google.android.libraries.navigation.internal.ahd.a_2<ExecutorRegistry> sessionProvider, TimeSource clock) {
    return bg_2.a(ExecutorWrappers.create(sessionProvider,
        ThreadGate.BACKGROUND_THREADPOOL, clock));
  }

  static bd_2 gmmStorage(
      com.google.android.libraries.navigation.internal.ahd.a_2<ExecutorRegistry> sessionProvider, TimeSource clock) {
    return bg_2.a(ExecutorWrappers.create(sessionProvider,
        ThreadGate.GMM_STORAGE, clock));
  }

  static bd_2 locationDispatcher(
      com.google.android.libraries.navigation.internal.ahd.a_2<ExecutorRegistry> sessionProvider, TimeSource clock) {
    return bg_2.a(ExecutorWrappers.create(sessionProvider,
        ThreadGate.LOCATION_DISPATCHER, clock));
  }

  static bd_2 lowPriorityBackgroundThreadpool(
      com.google.android.libraries.navigation.internal.ahd.a_2<ExecutorRegistry> sessionProvider, TimeSource clock) {
    return bg_2.a(ExecutorWrappers.create(sessionProvider,
        ThreadGate.LOW_PRIORITY_BACKGROUND_THREADPOOL, clock));
  }

  static bd_2 navigationInternal(
      com.google.android.libraries.navigation.internal.ahd.a_2<ExecutorRegistry> sessionProvider, TimeSource clock) {
    return bg_2.a(ExecutorWrappers.create(sessionProvider,
        ThreadGate.NAVIGATION_INTERNAL, clock));
  }

  static bd_2 networkThreadpool(
      com.google.android.libraries.navigation.internal.ahd.a_2<ExecutorRegistry> sessionProvider, TimeSource clock) {
    return bg_2.a(ExecutorWrappers.create(sessionProvider,
        ThreadGate.NETWORK_THREADPOOL, clock));
  }

  static bd_2 roadGraphTilePrepThreadpool(
      com.google.android.libraries.navigation.internal.ahd.a_2<ExecutorRegistry> sessionProvider, TimeSource clock) {
    return bg_2.a(ExecutorWrappers.create(sessionProvider,
        ThreadGate.ROAD_GRAPH_TILE_PREP_THREADPOOL, clock));
  }

  static bd_2 tilePrepThreadpool(
      com.google.android.libraries.navigation.internal.ahd.a_2<ExecutorRegistry> sessionProvider, TimeSource clock) {
    return bg_2.a(ExecutorWrappers.create(sessionProvider,
        ThreadGate.TILE_PREP_THREADPOOL, clock));
  }

  static bd_2 uiThread(
      com.google.android.libraries.navigation.internal.ahd.a_2<ExecutorRegistry> sessionProvider, TimeSource clock) {
    return bg_2.a(ExecutorWrappers.create(sessionProvider,
        ThreadGate.UI_THREAD, clock));
  }

  /**
   * Returned as a plain Executor without bg_2.a, unlike the bd_2 providers.
   */
  static Executor locationFreshnessWaitingThreadpool(
      com.google.android.libraries.navigation.internal.ahd.a_2<ExecutorRegistry> sessionProvider, TimeSource clock) {
    return ExecutorWrappers.create(sessionProvider,
        ThreadGate.LOCATION_FRESHNESS_WAITING_THREADPOOL, clock);
  }

  static Executor locationSensors(
      com.google.android.libraries.navigation.internal.ahd.a_2<ExecutorRegistry> sessionProvider, TimeSource clock) {
    return ExecutorWrappers.create(sessionProvider,
        ThreadGate.LOCATION_SENSORS, clock);
  }

  /**
   * The same ExecutorWrappers.create call is assigned here to ScheduledExecutorService, so its
   * result for MEMORY_MONITOR must be assignable to that interface.
   */
  static ScheduledExecutorService memoryMonitor(
      com.google.android.libraries.navigation.internal.ahd.a_2<ExecutorRegistry> sessionProvider, TimeSource clock) {
    return ExecutorWrappers.create(sessionProvider,
        ThreadGate.MEMORY_MONITOR, clock);
  }

  /**
   * Picks the result in steps driven by static ExecutorWrappers flags: with enabled false it
   * returns z_2.INSTANCE and reads neither input; otherwise it starts from unwrappedExecutor,
   * swaps in monitoredExecutor.a() when useMonitoredExecutor is set, then applies bg_2.a if
   * useDecorator is set or ExecutorWrappers.wrap if not.
   */
  static Executor wrapExecutor(
      Executor unwrappedExecutor,
      com.google.android.libraries.navigation.internal.ahd.a_2<Executor> monitoredExecutor) {
    if (ExecutorWrappers.enabled) {
      Executor executor = unwrappedExecutor;
      if (ExecutorWrappers.useMonitoredExecutor) {
        // monitoredExecutor is read only here, so it is requested only when both enabled and
        // useMonitoredExecutor hold.
        executor = monitoredExecutor.a();
      }
      return ExecutorWrappers.useDecorator ? bg_2.a(executor)
          : ExecutorWrappers.wrap(executor);
    }
    // Reached only when enabled is false; unwrappedExecutor is ignored.
    return z_2.INSTANCE;
  }

  static bd_2 alertController(
      com.google.android.libraries.navigation.internal.ahd.a_2<ExecutorRegistry> sessionProvider, TimeSource clock) {
    return bg_2.a(ExecutorWrappers.create(sessionProvider,
        ThreadGate.ALERT_CONTROLLER, clock));
  }

  /**
   * Bypasses the registry and ExecutorWrappers: each call creates a new single-thread scheduled
   * executor whose thread comes from a TypedThreadFactory for LABELING_THREAD.
   */
  static bd_2 labelingThread() {
    return bg_2.a(Executors.newSingleThreadScheduledExecutor(
        new TypedThreadFactory(ThreadGate.LABELING_THREAD)));
  }

  /**
   * Takes the registry itself rather than a provider, so the caller must already hold it; the
   * executor is returned as the registry gives it, with no wrapping.
   */
  static Executor gmmPickerExecutor(ExecutorRegistry session) {
    return session.getExecutor(ThreadGate.GMM_PICKER);
  }

  static Executor networkTtsSynthesisExecutor(
      com.google.android.libraries.navigation.internal.ahd.a_2<ExecutorRegistry> sessionProvider) {
    // Reads the registry through the provider at call time and, like gmmPickerExecutor, skips
    // ExecutorWrappers and bg_2.a.
    return sessionProvider.a().getExecutor(ThreadGate.NETWORK_TTS_SYNTHESIS);
  }
}
