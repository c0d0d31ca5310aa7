/*
 * Connects the app to the navigation SDK: it obtains a Navigator once terms are accepted,
 * calculates a route for a Job on a background executor, starts guidance when the route is OK and
 * forwards route, remaining time and distance, arrival and abort events to registered
 * NavigationEventListeners. It also acts as a location provider, passing raw SDK locations to the
 * base class listeners and deferring a subscription that is requested before the SDK is ready
 * until onNavigatorReady. Job status changes, observed on the main looper, are recorded as pickups
 * or dropoffs on the io scheduler. The fields navigator, activeJob and pendingJob are shared by
 * all entry points. navigator stays null until the SDK reports ready and again after
 * abortNavigationAndCleanup, so most public methods check it first.
 */
package com.telvinor.driver.navigation;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationSettingsResult;

import io.reactivex.schedulers.Schedulers;

import android.app.Activity;
import android.app.Application;
import android.app.BackgroundServiceStartNotAllowedException;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.navigation.ArrivalEvent;
import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.NavigationTransactionRecorder;
import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;
import com.google.android.libraries.navigation.TimeAndDistance;
import com.telvinor.driver.R;
import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.api.joblist.model.JobExtensionKt;
import com.telvinor.driver.commons.logging.ScooberLog;
import com.telvinor.driver.commons.model.Job;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.util.ResourceUtil;
import com.telvinor.driver.commons.util.WeakListenerSet;
import com.telvinor.driver.courierstatus.manager.WorkingStatusManager;
import com.telvinor.driver.joblist.JobStatusRepository;
import com.telvinor.driver.location.BaseLocationProvider;
import com.telvinor.driver.location.LocationExtensionKt;
import com.telvinor.driver.location.LocationSettingsHelper;
import com.telvinor.driver.sidemenu.SideMenuItem;
import com.telvinor.driver.view.activity.MainActivity;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Registers itself with both the SDK and the GoogleApiClient, so the callbacks below arrive on
 * whatever thread those components use.
 */
public class NavigationManager extends BaseLocationProvider
    implements
    RoadSnappedLocationProvider.LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,
    Navigator.RemainingTimeOrDistanceChangedListener,
    Navigator.RouteChangedListener,
    Navigator.ArrivalListener {

  private static final String ACTION = "NavigationManager";

  /**
   * Passed unchanged to locationSettingsHelper.checkLocationSettings as the location request
   * priority.
   */
  private static final int LOCATION_REQUEST_PRIORITY = 100;

  /**
   * Used together with the next constant as the distance and time thresholds when the
   * remaining-time-or-distance listener is registered on the navigator.
   */
  private static final int DISTANCE_CHANGE_THRESHOLD_METERS = 1000;
  private static final int TIME_CHANGE_THRESHOLD_SECONDS = 300; // 5mins

  private final Application application;
  private final Config config;
  /**
   * A single thread runs route calculations one at a time in submission order. Each task blocks
   * this thread on the SDK future, so a second route waits until the first resolves.
   */
  private final Executor routeCalculationThread = Executors.newSingleThreadExecutor();
  /**
   * Null until onNavigatorReady sets it, and set back to null by abortNavigationAndCleanup.
   */
  protected Navigator navigator;
  /**
   * The job whose route is being calculated or guided. navigateToJob sets it even when the
   * navigator is still null, so a later onNavigatorReady can resume it. clearDestination and
   * abortNavigation reset it.
   */
  private Job activeJob;
  private RoadSnappedLocationProvider roadSnappedLocationProvider;
  private NavigationTransactionRecorder navigationTransactionRecorder;
  /**
   * Set by startNavigationActivity when in-app navigation opens the navigation screen. It is
   * cleared by navigateToJob and clearPendingRoute, and hasJob counts it.
   */
  private Job pendingJob;
  /**
   * Remembers a startLocationUpdates call made before the road-snapped provider existed, so
   * onNavigatorReady can repeat it.
   */
  private boolean shouldRequestLocationUpdates = false;
  private boolean isNavigationForeground;
  /**
   * The most recent route task. isCalculatingRoute inspects it and clearPendingRoute cancels it.
   */
  private RouteCalculationTask routeCalculationTask;

  /**
   * Receives every event through callAll. The constructor adds navigationTracker, and other
   * components add themselves through addNavigationEventListener.
   */
  private final WeakListenerSet<NavigationEventListener> navigationEventListeners =
      new WeakListenerSet<NavigationEventListener>();

  private final LocationSettingsHelper locationSettingsHelper;
  private final PreferencesManager preferencesManager;
  private final NavigationPreferences navigationPreferences;

  public NavigationManager(
      Application application,
      PreferencesManager preferencesManager,
      NavigationPreferences navigationPreferences,
      NavigationTracker navigationTracker,
      Config config,
      JobStatusRepository jobStatusRepository,
      WorkingStatusManager workingStatusManager) {
    super(application, workingStatusManager);
    this.application = application;
    this.navigationPreferences = navigationPreferences;
    this.config = config;
    this.preferencesManager = preferencesManager;
    this.locationSettingsHelper = new LocationSettingsHelper(preferencesManager);

    // The tracker is registered before any navigation can start, so it sees every event from the
    // first route onward.
    addNavigationEventListener(navigationTracker);

    // Add observer for job status
    new Handler(Looper.getMainLooper())
        .post(
            () ->
                jobStatusRepository
                    .getJobStatusLiveData()
                    .observeForever(job -> NavigationManager.this.onJobStatusChanged(job)));
    observeWorkingStatus();
  }

  /**
   * Requires a non-null navigator. Nulling activeJob here is what makes getRouteInfo return null
   * afterwards.
   */
  private void clearDestination() {
    navigator.clearDestinations();
    activeJob = null;
  }

  /**
   * cancel(true) may interrupt the executor thread blocked in doInBackground, which then takes the
   * InterruptedException path. AsyncTask then calls onCancelled instead of onPostExecute, so a
   * cancelled route never starts guidance. pendingJob is cleared even when no task is running.
   */
  private void clearPendingRoute() {
    if (isCalculatingRoute()) {
      ScooberLog.INSTANCE.w("Navigation", "User", "NavigationManager", "clearPendingRoute > clearing pending route");
      routeCalculationTask.cancel(true);
      routeCalculationTask = null;
    }
    this.pendingJob = null;
  }

  /**
   * Created lazily when a job status change arrives before onNavigatorReady has set the recorder.
   */
  private NavigationTransactionRecorder getNavigationTransactionRecorder() {
    if (this.navigationTransactionRecorder == null) {
      navigationTransactionRecorder = NavigationApi.getTransactionRecorder(application);
    }
    return navigationTransactionRecorder;
  }

  /**
   * A task counts as calculating while it is PENDING or RUNNING, which lasts until its finish
   * callback has run on the main thread.
   */
  private boolean isCalculatingRoute() {
    return routeCalculationTask != null && routeCalculationTask.getStatus() != AsyncTask.Status.FINISHED;
  }

  /**
   * Starts a route only when a navigator exists, guidance is not already running and a job is
   * waiting. It is called after initialization and when the navigation screen comes to the
   * foreground, so the same job is not routed twice while guidance runs.
   */
  private void navigateToActiveJobIfReady() {
    if (navigator != null
        && !navigator.isGuidanceRunning()
        && activeJob != null
        && (config.isInAppNavigationEnabled() || config.isBackgroundNavigationEnabled())) {
      navigateToJob(activeJob);
    }
  }

  /**
   * Turns an SDK initialization error code into the message carried by InitializationError. Three
   * codes use localized strings, one uses a fixed text, and any other code yields "Initialization
   * error: " followed by the number.
   */
  private static String getErrorMessage(@NavigationApi.ErrorCode int errorCode) {
    switch (errorCode) {
      case 1:
        return "Your API key is invalid or not authorized to use Navigation.";
      case 2:
        return ResourceUtil.INSTANCE.getString(R.string.navigation_accept_terms);
      case 3:
        return ResourceUtil.INSTANCE.getString(R.string.no_internet_message);
      case 4:
        return ResourceUtil.INSTANCE.getString(R.string.turn_on_location_settings_notification);
      default:
        return "Initialization error: " + errorCode;
    }
  }

  /**
   * Only non-OK statuses reach this method through RoutingError. Statuses not listed fall back to
   * "Route calculation error: " followed by the status name.
   */
  private static String getErrorMessage(Navigator.RouteStatus routeStatus) {
    switch (routeStatus) {
      case ROUTE_CANCELED:
        return "The route calculation was canceled in favor of a newer one";
      case NO_ROUTE_FOUND:
        return "A route to the destination could not be calculated";
      case NETWORK_ERROR:
        return "A route to the destination could not be calculated because of a network error.";
      case LOCATION_UNKNOWN:
        return "A route to the destination could not be calculated because location is unknown.";
      default:
        return "Route calculation error: " + routeStatus;
    }
  }

  /**
   * Both notify methods go through getRouteInfo, so listeners get nothing while there is no active
   * job or no time and distance from the SDK.
   */
  private void notifyRemainingTimeAndDistance() {
    final RouteInfo routeInfo = getRouteInfo();
    if (routeInfo != null) {
      navigationEventListeners.callAll(l -> l.onRemainingTimeOrDistanceChanged(routeInfo));
    }
  }

  private void notifyRouteCalculated() {
    final RouteInfo routeInfo = getRouteInfo();
    if (routeInfo != null) {
      navigationEventListeners.callAll(l -> l.onRouteCalculated(routeInfo));
    }
  }

  /**
   * Assumes a non-null job. Recording is skipped unless snapped location or in-app navigation is
   * enabled in config, and isFetch picks pickup over dropoff.
   */
  private void onJobStatusChanged(Job job) {
    final ScooberLog scooberLog = ScooberLog.INSTANCE;
    scooberLog.v("Navigation", "User", "NavigationManager", "onJobStatusChanged > jobTrackingId: " + job.getJobTrackingId() + ", name: " + job.getName());
    if (!config.isSnappedLocationEnabled() && !config.isInAppNavigationEnabled()) {
      scooberLog.v("Navigation", "User", "NavigationManager", "onJobStatusChanged > driver didn't use in app navigation. Ignoring transaction.");
      return;
    }
    // This call also creates the recorder lazily, so the null branch is reached only when the SDK
    // returns no recorder.
    if (getNavigationTransactionRecorder() == null) {
      scooberLog.w("Navigation", "User", "NavigationManager", "onJobStatusChanged > navigationTransactionRecorder is null!");
      return;
    }
    if (job.isFetch()) {
      recordPickup(job);
    } else {
      recordDropoff(job);
    }
  }

  /**
   * Recording runs on the scheduler from Schedulers.io(). A TransactionException is logged and not
   * rethrown, so a failed recording never reaches the job status observer.
   */
  private void recordDropoff(Job job) {
    Observable.just(job)
        .subscribeOn(Schedulers.io())
        .subscribe(
            jobToProcess -> {
              try {
                ScooberLog.INSTANCE.d("Navigation", "User", "NavigationManager", "onJobStatusChanged > driver used in app navigation. Recording dropoff " + jobToProcess.getJobTrackingId());
                getNavigationTransactionRecorder()
                    .dropoff(
                        NavigationUtil.INSTANCE.getWaypointFromJob(jobToProcess),
                        Collections.singletonList(jobToProcess.getJobTrackingId()));
              } catch (NavigationTransactionRecorder.TransactionException e) {
                ScooberLog.INSTANCE.e("Navigation", "Error", "NavigationManager", e.getMessage(), e);
              }
            });
  }

  /**
   * Works like recordDropoff: it runs on the io scheduler and logs a TransactionException instead
   * of rethrowing it, but it records a pickup of the job's waypoint and tracking id.
   */
  private void recordPickup(Job job) {
    Observable.just(job)
        .subscribeOn(Schedulers.io())
        .subscribe(
            jobToProcess -> {
              try {
                ScooberLog.INSTANCE.d("Navigation", "User", "NavigationManager", "onJobStatusChanged > driver used in app navigation. Recording pickup " + jobToProcess.getJobTrackingId());
                getNavigationTransactionRecorder()
                    .pickup(
                        NavigationUtil.INSTANCE.getWaypointFromJob(jobToProcess),
                        Collections.singletonList(jobToProcess.getJobTrackingId()));
              } catch (NavigationTransactionRecorder.TransactionException e) {
                ScooberLog.INSTANCE.e("Navigation", "Error", "NavigationManager", e.getMessage(), e);
              }
            });
  }

  /**
   * Called from onNavigatorReady once a navigator exists. It wires
   * onRemainingTimeOrDistanceChanged, onArrival and onRouteChanged to SDK events.
   */
  private void registerNavigationListeners() {
    if (navigator == null) {
      return;
    }

    navigator.addRemainingTimeOrDistanceChangedListener(
        TIME_CHANGE_THRESHOLD_SECONDS, DISTANCE_CHANGE_THRESHOLD_METERS, this);
    navigator.addArrivalListener(this);
    navigator.addRouteChangedListener(this);
  }

  /**
   * Background mode means routing without the in-app screen. startNavigationActivity then opens an
   * external intent and calls navigateToJob as well.
   */
  private boolean shouldRunOnBackground() {
    return !config.isInAppNavigationEnabled() && config.isBackgroundNavigationEnabled();
  }

  /**
   * Requires a non-null navigator. Guidance is stopped only when it is running.
   */
  private void stopGuidance() throws BackgroundServiceStartNotAllowedException {
    if (navigator.isGuidanceRunning()) {
      navigator.stopGuidance();
    }
  }

  /**
   * Without a navigator, only the job fields are reset and listeners are not told. Otherwise
   * listeners are notified first while activeJob is still set, then guidance stops, the
   * destination and activeJob are cleared, and any running route task is cancelled.
   */
  public void abortNavigation() {
    ScooberLog.INSTANCE.d("Navigation", "User", "NavigationManager", "abortNavigation");
    if (navigator == null) {
      activeJob = null;
      pendingJob = null;
      ScooberLog.INSTANCE.w("Navigation", "Error", "NavigationManager", "abortNavigation > Navigator is not initialized. No need to abort");
      return;
    }

    // Notify listeners so they can cleanup/reset their internal state
    navigationEventListeners.callAll(NavigationEventListener::onAborted);

    stopGuidance();
    clearDestination();
    clearPendingRoute();
  }

  /**
   * Aborts first so listeners see onAborted, then releases the SDK navigator. A later
   * initNavigator then requests a new one.
   */
  public void abortNavigationAndCleanup() {
    ScooberLog.INSTANCE.d("Navigation", "User", "NavigationManager", "cleanup");
    abortNavigation();
    // The field is read once into a local, and that same instance is cleaned up before the field
    // is nulled.
    final Navigator nav = navigator;

    if (nav == null) {
      ScooberLog.INSTANCE.w("Navigation", "Error", "NavigationManager", "cleanup( > Navigator is not initialized. No need to clean up");
      return;
    }
    nav.cleanup();
    navigator = null;
  }

  @Override
  public void addLocationSettingsResultCallback(
      ResultCallback<LocationSettingsResult> locationSettingsResultCallback) {
    locationSettingsHelper.addLocationSettingsResultCallback(locationSettingsResultCallback);
  }

  public void addNavigationEventListener(NavigationEventListener navigationEventListener) {
    navigationEventListeners.add(navigationEventListener);
  }

  /**
   * Replaces the task reference each time. The task runs on routeCalculationThread, so it waits
   * behind any route still blocking that thread.
   */
  void calculateRoute(final Job job, final TransportationMode transportationMode) {
    routeCalculationTask = new RouteCalculationTask(job, transportationMode);
    routeCalculationTask.executeOnExecutor(routeCalculationThread);
  }

  @Override
  public void checkLocationSettings() {
    // If the client is connected, settings are checked now. If it is neither connected nor
    // connecting, connect() is started and onConnected calls back into this method. While it is
    // connecting, nothing is done because onConnected will follow.
    if (getGoogleApiClient().isConnected()) {
      locationSettingsHelper.checkLocationSettings(
          application, getGoogleApiClient(), LOCATION_REQUEST_PRIORITY);
    } else if (!getGoogleApiClient().isConnecting()) {
      getGoogleApiClient().connect();
    }
  }

  /**
   * When terms are already accepted, initialization starts at once. A refusal in the dialog
   * reopens it through recursion, so initNavigator runs only after the terms are accepted.
   */
  public void ensureTermsAndInitNavigator(
      final Activity activity,
      final NavigationInitializationListener initializationListener) {
    // Always verify that toc are accepted and navigation initialized
    if (NavigationApi.areTermsAccepted(application)) {
      initNavigator(initializationListener);
    } else {
      NavigationApi.showTermsAndConditionsDialog(
          activity,
          "Courier Navigation",
          termsAccepted -> {
            if (termsAccepted) {
              initNavigator(initializationListener);
            } else {
              ensureTermsAndInitNavigator(activity, initializationListener);
            }
          });
    }
  }

  public Job getActiveJob() {
    return activeJob;
  }

  public Job getPendingJob() {
    return pendingJob;
  }

  @Navigator.AudioGuidance
  public int getPreferredAudioGuidance() {
    // The result stays 0 whenever in-app navigation is disabled. Otherwise OFF maps to 0,
    // ALERTS_ONLY to 10 and every other voice mode to 12.
    @Navigator.AudioGuidance int audioGuidance = 0;
    if (config.isInAppNavigationEnabled()) {
      switch (navigationPreferences.getNavigationVoiceMode()) {
        case OFF:
          audioGuidance = 0;
          break;
        case ALERTS_ONLY:
          audioGuidance = 10;
          break;
        default:
          audioGuidance = 12;
          break;
      }
    }
    return audioGuidance;
  }

  @Override
  public List<ResultCallback<LocationSettingsResult>> getResultCallbacks() {
    return locationSettingsHelper.getResultCallbacks();
  }

  /**
   * Returns null without an active job or before the SDK has time and distance, which is also
   * the case while no navigator is set after cleanup. Example: 600 remaining seconds give an ETA
   * of now plus 600000 ms.
   */
  public RouteInfo getRouteInfo() {
    // Reading time and distance before checking activeJob keeps this safe after cleanup, when the
    // navigator is null.
    final TimeAndDistance timeAndDistance = navigator == null ? null : navigator.getCurrentTimeAndDistance();
    if (activeJob == null) {
      ScooberLog.INSTANCE.w("Navigation", "Error", "NavigationManager", "notifyRemainingTimeAndDistance > There is no active job.");
      return null;
    } else if (timeAndDistance == null) {
      ScooberLog.INSTANCE.w("Navigation", "Error", "NavigationManager", "notifyRemainingTimeAndDistance > There is no distance or time information yet.");
      return null;
    }

    final int meters = timeAndDistance.getMeters();
    final int seconds = timeAndDistance.getSeconds();
    // The remaining seconds are converted to milliseconds and added to the current wall-clock time
    // to give an absolute ETA.
    final long eta = System.currentTimeMillis() + (seconds * 1000);

    ScooberLog.INSTANCE.v("Navigation", "User", "NavigationManager", "Remaining time or distance changed. New meters: "
            + meters
            + ", New seconds: "
            + seconds
            + ", New ETA: "
            + eta);

    return new RouteInfo(activeJob, seconds, eta, meters);
  }

  /**
   * A job opened through startNavigationActivity but not yet routed still counts, because it is
   * held in pendingJob.
   */
  public boolean hasJob() {
    return getActiveJob() != null || getPendingJob() != null;
  }

  public void initNavigator(final NavigationInitializationListener initializationListener) {
    // A second call does not request a new navigator. It only reports success to the listener
    // straight away.
    if (navigator != null) {
      ScooberLog.INSTANCE.d("Navigation", "User", "NavigationManager", "initNavigator > navigator is already initialized. Skipping");
      if (initializationListener != null) {
        initializationListener.onNavigationInitialized();
      }
      return;
    }
    ScooberLog.INSTANCE.d("Navigation", "User", "NavigationManager", "initNavigator > initializing navigator...");
    NavigationApi.getNavigator(
        application,
        new NavigationApi.NavigatorListener() {
          @Override
          public void onNavigatorReady(final Navigator navigator) {
            ScooberLog.INSTANCE.d("Navigation", "User", "NavigationManager", "initNavigator > initialized!");
            // The navigator is stored before the calls below, because startLocationUpdates,
            // registerNavigationListeners and navigateToActiveJobIfReady all depend on SDK objects
            // that are set here.
            NavigationManager.this.navigator = navigator;
            NavigationManager.this.roadSnappedLocationProvider =
                NavigationApi.getRoadSnappedLocationProvider(application);

            // Initialize the transaction recorder
            NavigationManager.this.navigationTransactionRecorder =
                NavigationApi.getTransactionRecorder(application);

            // When location updates were requested before the SDK was ready, we need to start receiving the
            // road snapped location updates from it after it is ready
            if (shouldRequestLocationUpdates) {
              startLocationUpdates();
            }

            registerNavigationListeners();
            // Resumes a job that navigateToJob stored in activeJob while the navigator was still
            // null.
            navigateToActiveJobIfReady();
            if (initializationListener != null) {
              initializationListener.onNavigationInitialized();
            }
          }

          @Override
          public void onError(@NavigationApi.ErrorCode int errorCode) {
            // The message comes from getErrorMessage(int), and the same text is passed on to the
            // listener.
            final Throwable error = new InitializationError(errorCode);
            ScooberLog.INSTANCE.e("Navigation", "Error", "NavigationManager", "Error loading Navigation API: " + error.getMessage() + " | errorCode: " + errorCode, error);

            if (initializationListener != null) {
              initializationListener.onInitializationError(error.getMessage());
            }
          }
        });
  }

  public boolean isNavigationRunning() {
    return navigator != null && navigator.isGuidanceRunning();
  }

  /**
   * Switching to a different job aborts the current one first: listeners get onAborted, the old
   * task is cancelled and both job fields are reset. For example, with job A active,
   * navigateToJob(B) aborts A, finds no task running, sets activeJob to B and starts routing. The
   * same job is ignored while its route is still being calculated. Once calculation is done, the
   * same job is recalculated, which is what setTransportationMode relies on.
   */
  public void navigateToJob(final Job job) {
    final Job activeJob = this.activeJob;
    if (activeJob != null && !activeJob.equals(job)) {
      abortNavigation();
    }
    if(isCalculatingRoute()) {
      if (this.activeJob != null && this.activeJob.equals(job)) {
        ScooberLog.INSTANCE.w("Navigation", "Error", "NavigationManager", "route is already being calculated. ignoring..");
        return;
      }
    }

    // activeJob is assigned before the checks below, so a null navigator leaves the job stored for
    // onNavigatorReady. A null job clears activeJob.
    pendingJob = null;
    this.activeJob = job;

    if (navigator == null) {
      ScooberLog.INSTANCE.w("Navigation", "Error", "NavigationManager", "navigateToJob > navigator is null");
      return;
    }
    if (job == null) {
      ScooberLog.INSTANCE.w("Navigation", "Error", "NavigationManager", "navigateToJob > job is null");
      return;
    }
    if (!config.isInAppNavigationEnabled() && !config.isBackgroundNavigationEnabled()) {
      ScooberLog.INSTANCE.w("Navigation", "Error", "NavigationManager", "navigateToJob > isInAppNavigationEnabled and isBackgroundNavigationEnabled: false");
      return;
    }

    // The transportation mode is read at this moment, so a later preference change needs another
    // navigateToJob.
    final TransportationMode transportationMode =
        navigationPreferences.getPreferredTransportationMode();
    ScooberLog.INSTANCE.d("Navigation", "User", "NavigationManager", "navigateToJob > job: " + job.getName() + ", transportationMode: " + transportationMode.getText());

    // Listeners are told the calculation started before the task is queued, so they can show
    // progress before any result arrives.
    navigationEventListeners.callAll(l -> l.onRouteCalculationStarted(job));
    calculateRoute(job, transportationMode);
  }

  @Override
  public void onArrival(ArrivalEvent arrivalEvent) {
    ScooberLog.INSTANCE.d("Navigation", "User", "NavigationManager", "onArrival");
    // Guidance stops before listeners are told. The listeners get the job before clearDestination
    // nulls activeJob, so the order here matters.
    stopGuidance();

    if (activeJob != null) {
      navigationEventListeners.callAll(l -> l.onArrived(activeJob));
    } else {
      ScooberLog.INSTANCE.e("Navigation", "User", "NavigationManager", "onArrival is called without an active job!", new NoActiveJobError());
    }
    clearDestination();
  }

  @Override
  public void onConnected(Bundle bundle) {
    // Completes the connect() started by checkLocationSettings or startLocationUpdates by running
    // the settings check once the client is connected.
    checkLocationSettings();
  }

  @Override
  public void onConnectionFailed(ConnectionResult connectionResult) {}

  @Override
  public void onConnectionSuspended(int i) {}

  @Override
  public void onLocationChanged(Location location) {
    ScooberLog.INSTANCE.d("Navigation", "User", "NavigationManager", "onLocationChanged:" + location);
    if (!preferencesManager.isWorking()) {
      ScooberLog.INSTANCE.d("Navigation", "User", "NavigationManager", "onLocationChanged while not working! location: " + location);
    }
    if (activeJob != null) {
      notifyRemainingTimeAndDistance();
    }
  }

  @Override
  public void onRawLocationUpdate(final Location location) {
    notifyLocationListeners(location);
    LocationExtensionKt.logIfMockLocation(location, ACTION);
  }

  @Override
  public void onRemainingTimeOrDistanceChanged() {
    notifyRemainingTimeAndDistance();
  }

  /**
   * Runs on the main thread from onPostExecute when the status is OK. Route info is sent first,
   * then listeners learn navigation started, then guidance begins and the navigation type is
   * recorded as IN_APP.
   */
  protected void onRouteCalculated(Job job, TransportationMode transportationMode) {
    ScooberLog.INSTANCE.v("Navigation", "User", "NavigationManager", "onRouteCalculated > transportation mode: " + transportationMode.getText());

    notifyRouteCalculated();
    navigationEventListeners.callAll(l -> l.onNavigationStarted(job));
    navigator.startGuidance();
    config.setNavigationType(Config.NavigationType.IN_APP);
  }

  @Override
  public void onRouteChanged() {
    navigationEventListeners.callAll(NavigationEventListener::onRouteChanged);
  }

  @Override
  public void removeLocationSettingsResultCallback(
      ResultCallback<LocationSettingsResult> locationSettingsResultCallback) {
    locationSettingsHelper.removeLocationSettingsResultCallback(locationSettingsResultCallback);
  }

  public void removeNavigationEventListener(NavigationEventListener navigationEventListener) {
    navigationEventListeners.remove(navigationEventListener);
  }

  /**
   * Does nothing before the navigator exists. setVoiceMode still stores the preference in that
   * case.
   */
  public void setAudioGuidance(@Navigator.AudioGuidance int audioGuidance) {
    if (navigator == null) {
      ScooberLog.INSTANCE.w("Navigation", "Error", "NavigationManager", "updateAudioGuidance > navigator is not initialized yet. Navigation will be started when it is initialized.");
      return;
    }
    navigator.setAudioGuidance(audioGuidance);
    ScooberLog.INSTANCE.v("Navigation", "User", "NavigationManager", "setVoiceMode > " + audioGuidance);
  }

  public void setNavigationForeground(boolean isNavigationForeground) {
    // Only the switch to foreground triggers routing; moving to the background changes nothing
    // else.
    this.isNavigationForeground = isNavigationForeground;
    // Navigate to the active job once the navigation screen comes to the foreground.
    if (isNavigationForeground) {
      navigateToActiveJobIfReady();
    }
  }

  /**
   * The preference is always saved. A reroute happens only while guidance runs for an active job,
   * through navigateToJob with the same job, which recalculates once no calculation is in
   * progress.
   */
  public void setTransportationMode(final TransportationMode transportationMode) {
    navigationPreferences.setTransportationMode(transportationMode);

    if (navigator != null) {
      if (navigator.isGuidanceRunning() && activeJob != null) {
        // If navigation is running -> recalculate the route based on new transportation mode
        ScooberLog.INSTANCE.v("Navigation", "User", "NavigationManager", "setTransportationMode > navigating to active job again to calculate route based on new transportation mode");
        navigateToJob(activeJob);
      } else {
        // guidance is not running. maybe it finished
        ScooberLog.INSTANCE.w("Navigation", "Error", "NavigationManager", "setTransportationMode > guidance is not running. Probably arrived at destination already.");
      }
    } else {
      ScooberLog.INSTANCE.w("Navigation", "Error", "NavigationManager", "setTransportationMode > navigator is not initialized yet. Navigation will be started when it is initialized.");
    }
  }

  public void setVoiceMode(final VoiceMode voiceMode) {
    navigationPreferences.setNavigationVoiceMode(voiceMode);
    // The new mode is stored first, so getPreferredAudioGuidance maps the updated value.
    setAudioGuidance(getPreferredAudioGuidance());
  }

  @Override
  public void startLocationUpdates() {
    // The API client connects on every call, and its onConnected triggers a location settings
    // check.
    getGoogleApiClient().connect();
    if (roadSnappedLocationProvider != null) {
      ScooberLog.INSTANCE.d("Navigation", "User", "NavigationManager", "subscribeToLocationUpdates > requesting location updates from nav sdk");
      roadSnappedLocationProvider.addLocationListener(this);
      // When the provider is missing, the flag makes onNavigatorReady call this method again once
      // the SDK is ready. Clearing it here keeps that replay from subscribing twice.
      shouldRequestLocationUpdates = false;
    } else {
      ScooberLog.INSTANCE.v("Navigation", "User", "NavigationManager", "subscribeToLocationUpdates > nav sdk is not yet initialized");
      shouldRequestLocationUpdates = true;
    }
  }

  public boolean startNavigationActivity(Context context, Job job) {
    ScooberLog.INSTANCE.d("Navigation", "User", "NavigationManager",
        "startNavigationActivity > job: " + job.getName());

    String additionalAddress = JobExtensionKt.getFormattedZipOrEmpty(job, ",");

    // Uri.encode leaves spaces and commas as they are and percent-encodes other reserved
    // characters, so an "&" in the address cannot end the q parameter early.
    final String navigationUrl =
        "geo:0,0?q="
            + Uri.encode(job.getAddress() + additionalAddress, " ,")
            + "&mode="
            + navigationPreferences.getPreferredTransportationMode().getValue();
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(navigationUrl));

    // The target is chosen in this order: the app's own navigation screen when in-app navigation
    // is on, then the maps app with a navigation URL when auto start is enabled, then the
    // configured default navigation app package, and otherwise whatever activity handles the geo
    // URI.
    final boolean isInAppNavigationEnabled = config.isInAppNavigationEnabled();
    config.setNavigationType(
        isInAppNavigationEnabled
            ? Config.NavigationType.IN_APP
            : Config.NavigationType.OTHER);

    if (isInAppNavigationEnabled) {
      // The job waits in pendingJob until the navigation screen calls navigateToJob.
      pendingJob = job;
      intent = MainActivity.newIntent(context, SideMenuItem.NAVIGATION);
    } else if (navigationPreferences.isAutoStartGoogleMapsEnabled()) {
      // If auto start of Google Maps is enabled and in-app navigation is disabled, prefer Google Maps
      String googleMapsNavigationUrl =
          "google.navigation:q="
              + Uri.encode(job.getAddress() + additionalAddress, " ,")
              + "&mode="
              + navigationPreferences.getPreferredTransportationMode().getValue();
      intent = new Intent(Intent.ACTION_VIEW, Uri.parse(googleMapsNavigationUrl));
      intent.setPackage("com.google.android.apps.maps");
    } else if (!navigationPreferences.getDefaultNavigationApp().equals("")) {
      intent.setPackage(navigationPreferences.getDefaultNavigationApp());
    }

    // In background mode the external app opens and routing still starts here, so route and
    // arrival events keep reaching listeners.
    if (shouldRunOnBackground()) {
      navigateToJob(job);
    }

    // setFlags replaces any flags the intent already had, including those from
    // MainActivity.newIntent.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    try {
      context.startActivity(intent);
      return true;

    } catch (ActivityNotFoundException e) {
      ScooberLog.INSTANCE.e("Navigation", "Error", "NavigationManager", "Cannot resolve activity", e);
      return false;
    }
  }

  @Override
  public void stopLocationUpdates() {
    // Clearing the flag stops a late onNavigatorReady from subscribing after updates were stopped.
    getGoogleApiClient().disconnect();
    shouldRequestLocationUpdates = false; // in case it wasn't requested before sdk is ready
    if (roadSnappedLocationProvider != null) {
      ScooberLog.INSTANCE.d("Navigation", "User", "NavigationManager", "unsubscribeFromLocationUpdates > stopping location updates from nav sdk");
      roadSnappedLocationProvider.removeLocationListener(this);
    } else {
      ScooberLog.INSTANCE.v("Navigation", "User", "NavigationManager", "unsubscribeFromLocationUpdates > nav sdk is not yet initialized");
    }
  }

  /**
   * Carries only the mapped message and is used for logging and for the message given to the
   * initialization listener.
   */
  private static class InitializationError extends Throwable {

    private InitializationError(final @NavigationApi.ErrorCode int errorCode) {
      super(NavigationManager.getErrorMessage(errorCode));
    }
  }

  /**
   * Wraps a non-OK route status so it can be logged with its mapped message.
   */
  private static class RoutingError extends Throwable {

    private RoutingError(final Navigator.RouteStatus routeStatus) {
      super(NavigationManager.getErrorMessage(routeStatus));
    }
  }

  /**
   * Calculates one route: doInBackground blocks an executor thread on the SDK future, and
   * onPostExecute handles the status on the main thread. Cancellation sends AsyncTask to
   * onCancelled instead, so no routing result is reported.
   */
  private class RouteCalculationTask extends AsyncTask<Void, Void, Navigator.RouteStatus> {

    private final Job job;
    private final TransportationMode transportationMode;

    @Override
    protected void onCancelled() {
      super.onCancelled();
      ScooberLog.INSTANCE.d("Navigation", "User", "NavigationManager", "RouteCalculationTask > onCancelled");
    }

    private RouteCalculationTask(Job job, TransportationMode transportationMode) {
      this.job = job;
      this.transportationMode = transportationMode;
    }

    @Override
    protected Navigator.RouteStatus doInBackground(Void... voids) {
      try {
        // get() waits until the SDK finishes routing. A failed or interrupted wait is reported as
        // NO_ROUTE_FOUND, so listeners still receive a routing error.
        return navigator
            .setDestination(
                NavigationUtil.INSTANCE.getWaypointFromJob(job),
                transportationMode.createRouteOptions(navigationPreferences.getVehicleType()))
            .get();
      } catch (ExecutionException e) {
        ScooberLog.INSTANCE.w("Navigation", "Error", "NavigationManager", "RouteCalculationTask Execution Exception > " + e);
      } catch (InterruptedException e) {
        ScooberLog.INSTANCE.wtf("Navigation", "Error", "NavigationManager", "RouteCalculationTask Interrupted Exception> " + e);
        // Restores the interrupt flag that get() cleared, which is usually the result of
        // cancel(true) from clearPendingRoute.
        Thread.currentThread().interrupt();
      }
      return Navigator.RouteStatus.NO_ROUTE_FOUND;
    }

    @Override
    protected void onPostExecute(final Navigator.RouteStatus routeStatus) {
      super.onPostExecute(routeStatus);
      ScooberLog.INSTANCE.d("Navigation", "User", "NavigationManager", "RouteCalculationTask > onPostExecute > routeStatus: " + routeStatus);
      // OK starts guidance through onRouteCalculated. Every other status reaches listeners as
      // onRoutingError. ROUTE_CANCELED is logged only as a warning because a newer calculation
      // replaced it, while other statuses are logged as errors with a RoutingError.
      switch (routeStatus) {
        case OK:
          NavigationManager.this.onRouteCalculated(job, transportationMode);
          break;

        case ROUTE_CANCELED:
          navigationEventListeners.callAll(l -> l.onRoutingError(routeStatus));
          final Throwable routeCanceledError = new RoutingError(routeStatus);
          ScooberLog.INSTANCE.w("Navigation", "User", "NavigationManager", routeCanceledError.getMessage());
          break;

        default:
          navigationEventListeners.callAll(l -> l.onRoutingError(routeStatus));
          final Throwable routingError = new RoutingError(routeStatus);
          ScooberLog.INSTANCE.e("Navigation", "User", "NavigationManager", "routingError: " + routingError.getMessage(),
              routingError);
          break;
      }
    }
  }
}
