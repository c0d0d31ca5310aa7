/*
 * Builds a MapScreenViewModel for Dagger from nine providers covering working status, remote
 * config, route overview, shift flow state, the job list repository, the clipboard, feature toggle
 * fetch status, call utilities and connectivity. Seven of them are resolved eagerly on each get.
 * The ClipboardManager provider is handed over unresolved, and the CallUtilManager provider is
 * wrapped in a DoubleCheck lazy, so those two are only obtained when the view model calls them.
 * Each get returns a new view model, while create and the constructor only store providers.
 */
package com.telvinor.driver.job_list;

import android.content.ClipboardManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.WorkingStatusManager;
import com.telvinor.driver.commons.config.FeatureToggleFetchStatusSupplier;
import com.telvinor.driver.commons.connectivity.FlowConnectivityManager;
import com.telvinor.driver.job_list.routes.RouteOverviewController;
import com.telvinor.driver.job_list.util.CallUtilManager;

import javax.inject.Provider;
import dagger.Lazy;

public final class MapScreenViewModel_Factory implements Factory<MapScreenViewModel> {
  private final Provider<WorkingStatusManager> workingStatusManagerProvider;

  private final Provider<Config> remoteConfigProvider;

  private final Provider<RouteOverviewController> routeOverviewControllerProvider;

  private final Provider<ShiftFlowStateController> shiftFlowStateControllerProvider;

  private final Provider<JobListRepository> jobListRepositoryProvider;

  /**
   * Passed through as a Provider and never resolved in this class, so the view model decides when,
   * and how often, to obtain a ClipboardManager.
   */
  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<FeatureToggleFetchStatusSupplier> featureToggleFetchStatusSupplierProvider;

  /**
   * Wrapped in DoubleCheck.lazy on each get call, so each view model gets its own Lazy. That Lazy
   * calls this provider at most once, on first use, and then reuses the result.
   */
  private final Provider<CallUtilManager> callUtilManagerProvider;

  private final Provider<FlowConnectivityManager> flowConnectivityManagerProvider;

  public MapScreenViewModel_Factory(Provider<WorkingStatusManager> workingStatusManagerProvider,
      Provider<Config> remoteConfigProvider,
      Provider<RouteOverviewController> routeOverviewControllerProvider,
      Provider<ShiftFlowStateController> shiftFlowStateControllerProvider,
      Provider<JobListRepository> jobListRepositoryProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<FeatureToggleFetchStatusSupplier> featureToggleFetchStatusSupplierProvider,
      Provider<CallUtilManager> callUtilManagerProvider,
      Provider<FlowConnectivityManager> flowConnectivityManagerProvider) {
    this.workingStatusManagerProvider = workingStatusManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.routeOverviewControllerProvider = routeOverviewControllerProvider;
    this.shiftFlowStateControllerProvider = shiftFlowStateControllerProvider;
    this.jobListRepositoryProvider = jobListRepositoryProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.featureToggleFetchStatusSupplierProvider = featureToggleFetchStatusSupplierProvider;
    this.callUtilManagerProvider = callUtilManagerProvider;
    this.flowConnectivityManagerProvider = flowConnectivityManagerProvider;
  }

  @Override
  public MapScreenViewModel get() {
    // Arguments follow the constructor order. The sixth and eighth slots take the Provider and
    // Lazy wrappers rather than instances, so a new DoubleCheck is made per view model and no
    // CallUtilManager is obtained here.
    return newInstance(workingStatusManagerProvider.get(), remoteConfigProvider.get(), routeOverviewControllerProvider.get(), shiftFlowStateControllerProvider.get(), jobListRepositoryProvider.get(), clipboardManagerProvider, featureToggleFetchStatusSupplierProvider.get(), DoubleCheck.lazy(callUtilManagerProvider), flowConnectivityManagerProvider.get());
  }

  /**
   * Stores providers only; nothing is resolved until get.
   */
  public static MapScreenViewModel_Factory create(
      Provider<WorkingStatusManager> workingStatusManagerProvider,
      Provider<Config> remoteConfigProvider,
      Provider<RouteOverviewController> routeOverviewControllerProvider,
      Provider<ShiftFlowStateController> shiftFlowStateControllerProvider,
      Provider<JobListRepository> jobListRepositoryProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<FeatureToggleFetchStatusSupplier> featureToggleFetchStatusSupplierProvider,
      Provider<CallUtilManager> callUtilManagerProvider,
      Provider<FlowConnectivityManager> flowConnectivityManagerProvider) {
    return new MapScreenViewModel_Factory(workingStatusManagerProvider, remoteConfigProvider, routeOverviewControllerProvider, shiftFlowStateControllerProvider, jobListRepositoryProvider, clipboardManagerProvider, featureToggleFetchStatusSupplierProvider, callUtilManagerProvider, flowConnectivityManagerProvider);
  }

  /**
   * Mirrors the constructor, including the Provider<ClipboardManager> and Lazy<CallUtilManager>
   * parameters, so a direct caller must supply those wrappers, not plain instances.
   */
  public static MapScreenViewModel newInstance(WorkingStatusManager workingStatusManager,
      Config remoteConfig, RouteOverviewController routeOverviewController,
      ShiftFlowStateController shiftFlowStateController, JobListRepository jobListRepository,
      Provider<ClipboardManager> clipboardManager,
      FeatureToggleFetchStatusSupplier featureToggleFetchStatusSupplier,
      Lazy<CallUtilManager> callUtilManager, FlowConnectivityManager flowConnectivityManager) {
    return new MapScreenViewModel(workingStatusManager, remoteConfig, routeOverviewController, shiftFlowStateController, jobListRepository, clipboardManager, featureToggleFetchStatusSupplier, callUtilManager, flowConnectivityManager);
  }
}
