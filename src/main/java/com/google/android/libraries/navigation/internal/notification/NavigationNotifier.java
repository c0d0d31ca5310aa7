/*
 * Keeps a Service's foreground navigation notification in step with the app's state. Each show
 * method builds a NotificationContent for one state (loading text, route info or live navigation
 * status), wraps it in a new NotificationPresenter that replaces the previous one, and then calls
 * update. update forwards progress data, the pending-alert flag and the activity PendingIntent to
 * the current presenter. It does nothing after dismiss has cleared the presenter, so a show method
 * must run again before updates take effect. The alertPending flag and the activityIntent from
 * setActivityIntent are shared by every presenter this object creates.
 */
package com.google.android.libraries.navigation.internal.notification;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.libraries.navigation.internal.common.Checks;
import com.google.android.libraries.navigation.internal.core.UpdateParams;
import com.google.android.libraries.navigation.internal.events.EventListener;
import com.google.android.libraries.navigation.internal.events.EventSink;
import com.google.android.libraries.navigation.internal.header.HeaderSource;
import com.google.android.libraries.navigation.internal.inject.SessionProvider;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.nav.NavigationSession;
import com.google.android.libraries.navigation.internal.request.NavigationRequest;
import com.google.android.libraries.navigation.internal.request.RouteRequest;
import com.google.android.libraries.navigation.internal.resources.NotificationStrings;
import com.google.android.libraries.navigation.internal.restore.RestorableState;
import com.google.android.libraries.navigation.internal.route.RouteProgress;
import com.google.android.libraries.navigation.internal.routeinfo.RouteInfo;
import com.google.android.libraries.navigation.internal.routeinfo.RouteInfoSource;
import com.google.android.libraries.navigation.internal.session.SessionHandle;
import com.google.android.libraries.navigation.internal.state.StateSource;
import com.google.android.libraries.navigation.internal.status.StatusInfo;
import com.google.android.libraries.navigation.internal.status.StatusSource;
import com.google.android.libraries.navigation.internal.status.StatusUtils;
import com.google.android.libraries.navigation.internal.tracking.ProgressTracker;

/**
 * Provides the foreground service notification for navigation. It handles updating and
 * destruction of the foreground service notification.
 */
public class NavigationNotifier {
  private static final Logger logger = Logger.forName("com/google/android/libraries/navigation/internal/we/e");
  private final SessionProvider<NavigationSession> routeProvider;
  /**
   * Passed both to each content object as its intent and to each presenter.
   */
  private final Intent launchIntent;
  private final RouteInfoSource infoSource;
  private final StatusSource statusSource;
  private final ProgressTracker progressTracker;
  private final SessionHandle sessionHandle;
  private final Service service;
  /**
   * Channel info handed to every content and presenter; the rich and single-line contents read its
   * channelId on API 26+.
   */
  private final NotificationChannelInfo sharedState;
  private final HeaderSource headerSource;
  private final StateSource stateSource;

  // The presenter for the current notification content.
  private NotificationPresenter presenter;

  public final EventListener listener;
  private final EventSink sink;
  /**
   * Set by callers and consumed by the next update that reaches a presenter. While the presenter
   * is null it stays set, so the update inside the next show method delivers it.
   */
  public boolean alertPending;
  private final NotificationManagerCompat compat;

  // Currently acquired PendingIntent attached to the NavigationNotifier.
  private PendingIntent activityIntent;

  private boolean isForeground;

  /**
   * Only the two sources, tracker, session handle, service, channel info and header source go
   * through Checks.checkNotNull; routeProvider, launchIntent, stateSource, listener and eventSink
   * are stored as given.
   */
  public NavigationNotifier(
      SessionProvider<NavigationSession> routeProvider,
      Intent launchIntent,
      RouteInfoSource infoSource,
      StatusSource statusSource,
      ProgressTracker progressTracker,
      SessionHandle sessionHandle,
      NotificationChannelInfo sharedState,
      Service service,
      HeaderSource headerSource,
      StateSource stateSource,
      EventListener listener,
      EventSink eventSink) {
    this.routeProvider = routeProvider;
    this.launchIntent = launchIntent;
    this.infoSource = Checks.checkNotNull(infoSource);
    this.statusSource = Checks.checkNotNull(statusSource);
    this.progressTracker = Checks.checkNotNull(progressTracker);
    this.sessionHandle = Checks.checkNotNull(sessionHandle);
    this.service = Checks.checkNotNull(service);
    this.sharedState = Checks.checkNotNull(sharedState);
    this.headerSource = Checks.checkNotNull(headerSource);
    this.stateSource = stateSource;
    this.listener = listener;
    this.sink = eventSink;
    compat = NotificationManagerCompat.from(service);
  }

  void dismiss() {
    // Remove the associated notification and clear the sink's target.
    service.stopForeground(true);
    sink.target = null;

    isForeground = false;

    // Clearing the presenter turns later update calls into no-ops until a show method builds a new
    // one.
    presenter = null;
  }

  /**
   * Shows the loading string as a single line under the default title, with no large icon, and
   * pushes it at once with empty progress data.
   */
  final void showLoading() {
    final NotificationContent content =
        new SingleLineNotificationContent(
            service.getString(NotificationStrings.loadingMessage), sharedState, service);

    presenter =
        new NotificationPresenter(
            null,
            service.getString(NotificationStrings.defaultTitle),
            content,
            launchIntent,
            sharedState,
            headerSource,
            stateSource,
            service,
            sink,
            listener,
            false);
    update(false, false, 0, null, null);
  }

  /**
   * Request code 0 with FLAG_UPDATE_CURRENT means a later call with an equal intent replaces the
   * extras of the same PendingIntent instead of making a new one. Until this runs, update passes a
   * null activity intent to presenters.
   */
  public final void setActivityIntent(Intent activityIntent) {
    this.activityIntent =
        PendingIntent.getActivity(
            service,
            0,
            activityIntent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }

  final void update(
      boolean hasProgress,
      boolean trafficIncidents,
      long netTime,
      RouteProgress progress,
      UpdateParams updateParams) {
    // No presenter exists before the first show call or after dismiss; returning here also leaves
    // alertPending set.
    if (presenter == null) {
      return;
    }
    presenter.update(
        hasProgress, trafficIncidents, netTime, progress, updateParams,
            alertPending, activityIntent);
    // Clearing only after the call means one alert reaches exactly one presenter update.
    alertPending = false;
  }

  /**
   * Builds a text content from the RouteInfo that the info source derives from the request; unlike
   * showNavigationStatus, it always updates without progress data.
   */
  final void showRouteStatus(RouteRequest request) {
    Checks.checkNotNull(request);
    RouteInfo info = infoSource.getRouteInfo(request);

    TextNotificationContent content =
        new TextNotificationContent(
            info.title,
            info.text,
            info.subText,
            info.component,
            launchIntent,
            sharedState,
            progressTracker,
            sessionHandle,
            service);
    presenter =
        new NotificationPresenter(
            null,
            service.getString(NotificationStrings.defaultTitle),
            content,
            launchIntent,
            sharedState,
            headerSource,
            stateSource,
            service,
            sink,
            listener,
            false);
    update(false, false, 0, null, null);
  }

  final void showNavigationStatus(
      NavigationRequest request,
      boolean hasProgress,
      boolean trafficIncidents,
      long netTime,
      RouteProgress progress,
      UpdateParams updateParams,
      boolean createRestorableState) {
    RestorableState restoreState = null;
    // The null check runs here, before request is dereferenced below.
    StatusInfo info = statusSource.getStatus(Checks.checkNotNull(request));
    // A RestorableState is built only when asked for; otherwise the content receives null and
    // skips all its restore handling.
    if (createRestorableState) {
      restoreState = new RestorableState();
      restoreState.kind = 0;
      // info.collapsedTitle must be non-null whenever createRestorableState is true, since
      // toString is called on it.
      restoreState.setHeadline(info.collapsedTitle.toString());
      // With no target on the current route state, title and text become a single space and no
      // extra is set.
      if (request.routeState.getCurrent().target == null) {
        restoreState.setTitle(" ");
        restoreState.setText(" ");
      } else {
        restoreState.setTitle(info.title.toString());
        restoreState.setText(info.summary);
        restoreState.extra = StatusUtils.getExtra(request, 256);
      }
    }

    NotificationContent content =
        new RichNotificationContent(
            restoreState,
            info.collapsedTitle,
            info.line1,
            info.line2,
            info.line3,
            info.subtitle,
            info.title,
            info.text,
            info.getLargeIcon(),
            launchIntent,
            sharedState,
            progressTracker,
            routeProvider,
            service);

    // Unlike the other show methods, this presenter receives the status large icon and the
    // navigation title.
    presenter =
        new NotificationPresenter(
            info.getLargeIcon(),
            service.getString(NotificationStrings.navigationTitle),
            content,
            launchIntent,
            sharedState,
            headerSource,
            stateSource,
            service,
            sink,
            listener,
            false);
    // The caller's progress values pass straight through, so the first update of this state
    // already carries them.
    update(hasProgress, trafficIncidents, netTime, progress, updateParams);
  }
}
