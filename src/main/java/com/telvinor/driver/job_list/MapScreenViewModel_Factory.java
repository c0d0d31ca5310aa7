package com.telvinor.driver.job_list;

import android.content.ClipboardManager;

import bu.d_2;
import bu.e_2;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.WorkingStatusManager;
import com.telvinor.driver.commons.config.FeatureToggleFetchStatusSupplier;
import com.telvinor.driver.commons.connectivity.FlowConnectivityManager;
import com.telvinor.driver.job_list.routes.RouteOverviewController;
import com.telvinor.driver.job_list.util.CallUtilManager;

import rv.a_2;

public final class MapScreenViewModel_Factory implements e_2<MapScreenViewModel> {
  private final a_2<WorkingStatusManager> workingStatusManagerProvider;

  private final a_2<Config> remoteConfigProvider;

  private final a_2<RouteOverviewController> routeOverviewControllerProvider;

  private final a_2<ShiftFlowStateController> shiftFlowStateControllerProvider;

  private final a_2<JobListRepository> jobListRepositoryProvider;

  /**
   * Unlike the other fields, this provider is never read in get(); it is passed on unchanged.
   */
  private final a_2<ClipboardManager> clipboardManagerProvider;

  private final a_2<FeatureToggleFetchStatusSupplier> featureToggleFetchStatusSupplierProvider;

  /**
   * Passed through d_2.a in get() rather than read directly.
   */
  private final a_2<CallUtilManager> callUtilManagerProvider;

  private final a_2<FlowConnectivityManager> flowConnectivityManagerProvider;

  public MapScreenViewModel_Factory(a_2<WorkingStatusManager> workingStatusManagerProvider,
      a_2<Config> remoteConfigProvider,
      a_2<RouteOverviewController> routeOverviewControllerProvider,
      a_2<ShiftFlowStateController> shiftFlowStateControllerProvider,
      a_2<JobListRepository> jobListRepositoryProvider,
      a_2<ClipboardManager> clipboardManagerProvider,
      a_2<FeatureToggleFetchStatusSupplier> featureToggleFetchStatusSupplierProvider,
      a_2<CallUtilManager> callUtilManagerProvider,
      a_2<FlowConnectivityManager> flowConnectivityManagerProvider) {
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
    return newInstance(workingStatusManagerProvider.get(), remoteConfigProvider.get(), routeOverviewControllerProvider.get(), shiftFlowStateControllerProvider.get(), jobListRepositoryProvider.get(), clipboardManagerProvider, featureToggleFetchStatusSupplierProvider.get(), d_2.a(callUtilManagerProvider), flowConnectivityManagerProvider.get());
  }

  public static MapScreenViewModel_Factory create(
      a_2<WorkingStatusManager> workingStatusManagerProvider,
      a_2<Config> remoteConfigProvider,
      a_2<RouteOverviewController> routeOverviewControllerProvider,
      a_2<ShiftFlowStateController> shiftFlowStateControllerProvider,
      a_2<JobListRepository> jobListRepositoryProvider,
      a_2<ClipboardManager> clipboardManagerProvider,
      a_2<FeatureToggleFetchStatusSupplier> featureToggleFetchStatusSupplierProvider,
      a_2<CallUtilManager> callUtilManagerProvider,
      a_2<FlowConnectivityManager> flowConnectivityManagerProvider) {
    // Only stores the nine providers; nothing is resolved until get().
    return new MapScreenViewModel_Factory(workingStatusManagerProvider, remoteConfigProvider, routeOverviewControllerProvider, shiftFlowStateControllerProvider, jobListRepositoryProvider, clipboardManagerProvider, featureToggleFetchStatusSupplierProvider, callUtilManagerProvider, flowConnectivityManagerProvider);
  }

  /**
   * Takes a_2<ClipboardManager> and zt.a_2<CallUtilManager> instead of instances, so callers of
   * this static method must supply those two as wrappers, not objects.
   */
  public static MapScreenViewModel newInstance(WorkingStatusManager workingStatusManager,
      Config remoteConfig, RouteOverviewController routeOverviewController,
      ShiftFlowStateController shiftFlowStateController, JobListRepository jobListRepository,
      a_2<ClipboardManager> clipboardManager,
      FeatureToggleFetchStatusSupplier featureToggleFetchStatusSupplier,
      zt.a_2<CallUtilManager> callUtilManager, FlowConnectivityManager flowConnectivityManager) {
    return new MapScreenViewModel(workingStatusManager, remoteConfig, routeOverviewController, shiftFlowStateController, jobListRepository, clipboardManager, featureToggleFetchStatusSupplier, callUtilManager, flowConnectivityManager);
  }
}
