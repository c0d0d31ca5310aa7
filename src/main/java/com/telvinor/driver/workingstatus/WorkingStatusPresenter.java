/*
 * Keeps the driver's on/off working switch, the cached working state and location tracking in
 * agreement. fetchWorkingStatus() and changeWorkingStatus() call WorkingStatusClient, whose
 * results arrive on the main thread, and route success or failure into the handlers. A successful
 * response writes the new state to WorkingStatusManager, while failures fall back to the state
 * already cached there. Location tracking is started or stopped through the view: unconditionally
 * after a manual change, otherwise only when it disagrees with the tracking service's running
 * flag.
 */
package com.telvinor.driver.workingstatus;

import com.instabug.library.Instabug;
import com.telvinor.driver.R;
import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.WorkingStatusManager;
import com.telvinor.driver.commons.api.model.DispatcherDefaultResponse;
import com.telvinor.driver.commons.api.workingstatus.IsWorkingResponse;
import com.telvinor.driver.commons.logging.ScooberLog;
import com.telvinor.driver.commons.ui.BasePresenter;
import com.telvinor.driver.location.LocationTrackingService;
import com.telvinor.driver.navigation.NavigationTestClient;

import io.reactivex.disposables.Disposable;

public class WorkingStatusPresenter extends BasePresenter<WorkingStatusContract.View> {

  private static final String TAG = WorkingStatusPresenter.class.getSimpleName();

  private final WorkingStatusClient workingStatusClient;
  private final NavigationTestClient navigationTestClient;
  private final WorkingStatusManager workingStatusManager;
  private final Config config;

  public WorkingStatusPresenter(
      final WorkingStatusContract.View view,
      final WorkingStatusClient workingStatusClient,
      final NavigationTestClient navigationTestClient,
      final WorkingStatusManager workingStatusManager,
      final Config config) {
    super(view);
    this.workingStatusClient = workingStatusClient;
    this.navigationTestClient = navigationTestClient;
    this.workingStatusManager = workingStatusManager;
    this.config = config;
  }

  /**
   * Fetch failure: after the error check, the cached state is shown again and tracking is aligned
   * to it, so a driver cached as working stays tracked while the request fails.
   */
  private void handleError(final Throwable throwable) {
    checkForNetworkError(throwable, R.string.working_status_cannot_be_fetched);
    final boolean isWorking = workingStatusManager.isWorking();
    showWorking(isWorking);
    toggleLocationTrackingServiceIfNeeded(isWorking);
  }

  /**
   * A failed change never reached setWorkingState, so showing the cached state flips the switch
   * back; tracking is untouched because it was never toggled.
   */
  private void handleToggleError(final Throwable throwable) {
    checkForNetworkError(throwable, R.string.working_status_change_error);
    showWorking(workingStatusManager.isWorking());
  }

  private void handleWorkStatusChangeResponse(
      final DispatcherDefaultResponse workingStatusChangeResponse,
      final boolean isWorking) {

    // Only a success header commits the requested state. The cache is updated before tracking and
    // UI, and tracking is toggled directly rather than through the running-flag check.
    if (workingStatusChangeResponse.getHeader().isSuccess()) {

      ScooberLog.INSTANCE.wtf(TAG, "Working status is changed by driver. isWorking = " + isWorking);

      workingStatusManager.setWorkingState(isWorking);
      toggleLocationTrackingService(isWorking);
      showWorking(isWorking);
      switchedWorking(isWorking);

      handleInstabugEvent(isWorking);
    } else {
      // Takes the first error code as an integer, or 0 when the list is empty. For example, codes
      // {"1052"} give the active-jobs message, while {} or {"7"} fall through to the generic
      // error.
      int errorCode = workingStatusChangeResponse.getHeader().getErrorCodes().length > 0
          ? Integer.valueOf(workingStatusChangeResponse.getHeader().getErrorCodes()[0])
          : 0;
      switch (errorCode) {
        // driver still has active jobs
        case 1052:
          getView().showError(R.string.working_status_change_active_jobs_message);
          break;
        default:
          getView().showError(R.string.working_status_change_error);
      }
      // The switch returns to the cached state because the requested state was not applied.
      showWorking(workingStatusManager.isWorking());
    }
  }

  /**
   * Logs an Instabug user event only for switching off, and only when Config enables Instabug;
   * switching on records nothing.
   */
  private void handleInstabugEvent(final boolean isEnabled) {
    if (config.isInstabugEnabled()) {
      if (!isEnabled) {
        Instabug.logUserEvent("Working status switched OFF");
      }
    }
  }

  private void handleWorkingStatusFetchResponse(
      final IsWorkingResponse workingStatusFetchResponse) {

    // A successful fetch overwrites the cache with the server value. A failed header keeps the
    // cached value and uses it only to align tracking, leaving the switch as it was.
    if (workingStatusFetchResponse.getHeader().isSuccess()) {
      final boolean isWorking = workingStatusFetchResponse.getBody().isWorking();
      workingStatusManager.setWorkingState(isWorking);
      showWorking(isWorking);
      toggleLocationTrackingServiceIfNeeded(isWorking);
    } else {
      getView().showError(R.string.working_status_cannot_be_fetched);
      toggleLocationTrackingServiceIfNeeded(workingStatusManager.isWorking());
    }
  }

  private void showWorking(final boolean isWorking) {
    getView().showWorking(isWorking);
  }

  private void switchedWorking(final boolean isWorking) {
    final boolean isWebAppResumeRequired = config.isDeliveryFlowEnabled() ? false : true;
    getView().switchedWorking(!isWorking, isWorking);
  }

  private void toggleLocationTrackingService(final boolean isWorking) {
    ScooberLog.INSTANCE.v(TAG, "toggleLocationTrackingService > isWorking: " + isWorking);
    if (isWorking) {
      getView().startLocationService();
    } else {
      getView().stopLocationService();
    }
  }

  /**
   * Toggles only when the wanted state and LocationTrackingService's running flag disagree:
   * working and not running starts tracking, not working and running stops it, and the two
   * matching cases only log.
   */
  private void toggleLocationTrackingServiceIfNeeded(boolean isWorking) {
    if (isWorking && LocationTrackingService.Companion.isRunning()) {
      ScooberLog.INSTANCE.v(
          TAG,
          "toggleLocationTrackingServiceIfNeeded > isWorking: true, location tracking is already running");
    } else if (!isWorking && !LocationTrackingService.Companion.isRunning()) {
      ScooberLog.INSTANCE.v(
          TAG,
          "toggleLocationTrackingServiceIfNeeded > isWorking: false, location tracking is already stopped");
    } else {
      toggleLocationTrackingService(isWorking);
    }
  }

  /**
   * The subscription goes into the presenter's composite disposable so it can be disposed along
   * with the presenter. isWorking is captured for the success handler because the handler commits
   * the requested value, not one read from the response.
   */
  public void changeWorkingStatus(final boolean isWorking) {
    final Disposable disposable =
        workingStatusClient
            .updateWorkingStatus(isWorking)
            .subscribe(
                workingStatusChangeResponse ->
                    handleWorkStatusChangeResponse(workingStatusChangeResponse, isWorking),
                throwable -> handleToggleError(throwable));
    getCompositeDisposable().add(disposable);
  }

  /**
   * Follows the same pattern as changeWorkingStatus, but the state to apply comes from the
   * response body instead of the caller.
   */
  public void fetchWorkingStatus() {
    final Disposable disposable =
        workingStatusClient
            .getWorkingStatus()
            .subscribe(
                workingStatusFetchResponse -> handleWorkingStatusFetchResponse(workingStatusFetchResponse),
                throwable -> handleError(throwable));
    getCompositeDisposable().add(disposable);
  }
}
