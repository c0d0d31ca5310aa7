/*
 * Supplies the text, icon and state for the notification shown during active navigation, built
 * from one StatusInfo snapshot. The populate methods fill the collapsed, expanded and summary
 * RemoteViews and the compat builder from the same fixed fields. formatText merges paired fields
 * through string resources, with fallbacks for empty ones. populateBuilderWithState also updates
 * the optional RestorableState, cancels the NAV_RESTORE notification, tells the progress tracker
 * the content changed and feeds route progress into the session's SessionInfo.
 */
package com.google.android.libraries.navigation.internal.notification;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.libraries.navigation.internal.common.Checks;
import com.google.android.libraries.navigation.internal.core.UpdateParams;
import com.google.android.libraries.navigation.internal.inject.SessionProvider;
import com.google.android.libraries.navigation.internal.nav.NavigationSession;
import com.google.android.libraries.navigation.internal.navinfo.SessionInfo;
import com.google.android.libraries.navigation.internal.resources.NotificationLayoutIds;
import com.google.android.libraries.navigation.internal.resources.NotificationStrings;
import com.google.android.libraries.navigation.internal.restore.RestorableState;
import com.google.android.libraries.navigation.internal.route.RouteProgress;
import com.google.android.libraries.navigation.internal.tracking.ProgressTracker;
import com.google.android.libraries.navigation.internal.types.NotificationType;

/**
 * A {@link NotificationContent} which is intended to be used to draw a rich notification.
 */
final class RichNotificationContent implements NotificationContent {

  /**
   * Null unless the notifier was asked to create restorable state; populateBuilderWithState skips
   * all restore work when it is null.
   */
  private final RestorableState restoreState;

  private final CharSequence collapsedTitle;
  private final CharSequence expandedLine1;
  private final CharSequence expandedLine2;
  private final CharSequence expandedLine3;
  private final CharSequence subtitle;
  private final CharSequence title;
  private final CharSequence text;
  private final Bitmap largeIcon;
  private final NotificationManagerCompat compat;
  private final PendingIntent contentIntent;
  private final ProgressTracker progressTracker;
  private final Service service;
  private final NotificationChannelInfo channelInfo;
  /**
   * Resolved again at every getSessionInfo call, so the session current at that moment is used.
   */
  private final SessionProvider<NavigationSession> sessionProvider;

  RichNotificationContent(
      RestorableState restoreState,
      CharSequence collapsedTitle,
      CharSequence expandedLine1,
      CharSequence expandedLine2,
      CharSequence expandedLine3,
      CharSequence subtitle,
      CharSequence title,
      CharSequence text,
      Bitmap largeIcon,
      Intent contentIntent,
      NotificationChannelInfo channelInfo,
      ProgressTracker progressTracker,
      SessionProvider<NavigationSession> sessionProvider,
      Service service) {
    this.sessionProvider = sessionProvider;
    this.restoreState = restoreState;
    this.collapsedTitle = collapsedTitle;
    this.expandedLine1 = expandedLine1;
    this.expandedLine2 = expandedLine2;
    this.expandedLine3 = expandedLine3;
    this.subtitle = subtitle;
    this.title = title;
    this.text = text;
    this.largeIcon = largeIcon;
    this.service = Checks.checkNotNull(service);
    this.channelInfo = Checks.checkNotNull(channelInfo);
    this.progressTracker = Checks.checkNotNull(progressTracker);

    this.compat = NotificationManagerCompat.from(service);

    // Request code 0 with FLAG_UPDATE_CURRENT makes equal intents share one PendingIntent, with
    // its extras replaced.
    this.contentIntent = PendingIntent.getService(
        service,
        0,
        contentIntent,
        PendingIntent.FLAG_UPDATE_CURRENT
            | PendingIntent.FLAG_IMMUTABLE);
  }

  private SessionInfo getSessionInfo() {
    return sessionProvider.get().getSessionInfo();
  }

  @Override
  public boolean refresh() {
    return true;
  }

  @Override
  public void populateSummary(RemoteViews contentView) {
    contentView.setTextViewText(NotificationLayoutIds.summaryTitle, title);
    contentView.setTextViewText(NotificationLayoutIds.summaryText, subtitle);
  }

  /** Formats both texts with the given string resource, or returns the one that is not empty. */
  private String formatText(int id, CharSequence textA, CharSequence textB) {
    // If textA is empty, textB is returned even when it is empty too, and a null textB gives an
    // empty string. For example, ("Home", "") gives "Home".
    if (TextUtils.isEmpty(textA) || TextUtils.isEmpty(textB)) {
      if (TextUtils.isEmpty(textA)) {
        return textB == null ? "" : textB.toString();
      }
      return textA.toString();
    } else {
      // The resource is used only when both are non-empty, with textA as the first and textB as
      // the second format argument.
      return service.getApplicationContext()
          .getResources()
          .getString(
              id,
              textA,
              textB);
    }
  }

  @Override
  public void populateCollapsed(RemoteViews contentView) {
    contentView.setTextViewText(NotificationLayoutIds.headerText, title);
    // 0 is View.VISIBLE, so the header shows only when title is non-empty; collapsedText below
    // follows the same rule.
    contentView.setViewVisibility(
        NotificationLayoutIds.headerText, TextUtils.isEmpty(title) ? View.GONE : 0);

    contentView.setTextViewText(NotificationLayoutIds.collapsedText, collapsedTitle);
    contentView.setViewVisibility(
        NotificationLayoutIds.collapsedText, TextUtils.isEmpty(collapsedTitle) ? View.GONE : 0);

    // The detail line is only shown when all three expanded lines are present.
    if (TextUtils.isEmpty(expandedLine1)
        || TextUtils.isEmpty(expandedLine2)
        || TextUtils.isEmpty(expandedLine3)) {
      contentView.setViewVisibility(NotificationLayoutIds.collapsedDetail, View.GONE);
    } else {
      contentView.setViewVisibility(NotificationLayoutIds.collapsedDetail, View.VISIBLE);
      // The three lines fill detailFormat in order as its first, second and third arguments.
      contentView.setTextViewText(
          NotificationLayoutIds.collapsedDetail,
          service
              .getApplicationContext()
              .getResources()
              .getString(
                  NotificationStrings.detailFormat,
                  expandedLine1,
                  expandedLine2,
                  expandedLine3));
    }
  }

  @Override
  public void populateBuilder(NotificationCompat.Builder builder) {
    // Title and subtitle combine through titleFormat. If both are empty the result is empty and
    // collapsedTitle is used instead; for example, title "" and subtitle "" give "", so
    // collapsedTitle goes to builder.m.
    CharSequence interpretedTitle =
        formatText(NotificationStrings.titleFormat, title, subtitle);
    builder.m(
        TextUtils.isEmpty(interpretedTitle) ? collapsedTitle : interpretedTitle);

    // text and expandedLine3 combine the same way, with no further fallback.
    builder.l(
        formatText(NotificationStrings.textFormat, text, expandedLine3));
  }

  @Override
  public void populateExpanded(RemoteViews contentView) {

    // Uses the same title choice as populateBuilder, so the expanded view and the builder show the
    // same title.
    CharSequence interpretedTitle =
        formatText(NotificationStrings.titleFormat, title, subtitle);

    contentView.setTextViewText(
        NotificationLayoutIds.expandedTitle,
        TextUtils.isEmpty(interpretedTitle) ? collapsedTitle : interpretedTitle);

    contentView.setTextViewText(
        NotificationLayoutIds.expandedText,
        formatText(NotificationStrings.textFormat, text, expandedLine3));

    // The title and text views are shown and the single-line view hidden, the reverse of the
    // single-line content's expanded layout.
    contentView.setViewVisibility(NotificationLayoutIds.expandedTitle, 0);
    contentView.setViewVisibility(NotificationLayoutIds.expandedText, 0);
    contentView.setViewVisibility(NotificationLayoutIds.expandedSingleLine, View.GONE);
  }

  @Override
  public void populateBuilderWithState(
      NotificationCompat.Builder builder,
      boolean hasProgress,
      long netTime,
      RouteProgress progress,
      UpdateParams updateParams) {

    // On API 26+ the builder is populated directly.
    if (Build.VERSION.SDK_INT >= 26) {
      // Here title and collapsedTitle go in raw, without the formatText fallbacks. detailFormat is
      // filled even when some expanded lines are empty, whereas populateCollapsed hides the detail
      // in that case.
      builder.m(title);
      builder.l(collapsedTitle);
      builder.C(service.getApplicationContext().getResources().getString(
          NotificationStrings.detailFormat,
          expandedLine1,
          expandedLine2,
          expandedLine3));
      builder.h(channelInfo.channelId);
      builder.i(true);

      // The large icon is set only when the status supplied one.
      if (largeIcon != null) {
        builder.setLargeIcon(largeIcon);
      }
    }

    if (restoreState != null) {
      // Time is recorded only with progress, while active always mirrors hasProgress, so a later
      // call without progress marks the state inactive and keeps the last time.
      if (hasProgress) {
        restoreState.setTime(netTime);
        restoreState.active = true;
      } else {
        restoreState.active = false;
      }
      // Runs on every call that has restore state, whatever hasProgress is.
      compat.cancel(NotificationType.NAV_RESTORE.id);
      int navigationStatusId = NotificationType.NAVIGATION_STATUS.id;
      progressTracker.onContentUpdated();
    }

    // Session info is updated only when progress is supplied; updateParams is passed along
    // unchanged and may be null.
    if (progress != null) {
      getSessionInfo().update(progress, updateParams);
    }
  }
}
