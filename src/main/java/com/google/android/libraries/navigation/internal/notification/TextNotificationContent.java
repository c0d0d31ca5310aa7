/*
 * Shows route information as a title, a text and a sub text, built by the notifier from a
 * RouteInfo. When only one of title and text is non-empty, the builder and the expanded view both
 * show that one alone. The collapsed view hides each empty field. If a component is set, an
 * activity PendingIntent for it is passed to builder.k. refresh activates the session handle and
 * reports to the progress tracker that content is shown, then returns true.
 */
package com.google.android.libraries.navigation.internal.notification;

import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.android.libraries.navigation.internal.common.Checks;
import com.google.android.libraries.navigation.internal.core.UpdateParams;
import com.google.android.libraries.navigation.internal.resources.NotificationLayoutIds;
import com.google.android.libraries.navigation.internal.route.RouteProgress;
import com.google.android.libraries.navigation.internal.session.SessionHandle;
import com.google.android.libraries.navigation.internal.tracking.ProgressTracker;

/**
 * A NotificationContent showing a title, a text and a sub text.
 */
final class TextNotificationContent implements NotificationContent {

  private final CharSequence title;
  private final CharSequence text;
  private final CharSequence subText;
  private final ComponentName component;
  private final PendingIntent contentIntent;
  private final ProgressTracker progressTracker;
  private final SessionHandle sessionHandle;
  private final Service service;
  /**
   * Despite its name, this holds the notification channel info; only its channelId is read.
   */
  private final NotificationChannelInfo actions;

  TextNotificationContent(
      CharSequence title,
      CharSequence text,
      CharSequence subText,
      ComponentName component,
      Intent intent,
      NotificationChannelInfo actions,
      ProgressTracker progressTracker,
      SessionHandle sessionHandle,
      Service service) {

    this.title = title;
    this.text = text;
    this.subText = subText;
    this.component = component;
    this.service = Checks.checkNotNull(service);
    this.actions = Checks.checkNotNull(actions);
    this.progressTracker = Checks.checkNotNull(progressTracker);
    this.sessionHandle = Checks.checkNotNull(sessionHandle);
    this.contentIntent = PendingIntent.getService(
        service,
        0,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }

  @Override
  public void populateBuilder(NotificationCompat.Builder builder) {
    // Both fields are used only when both are non-empty. For example, title "" and text "Route A"
    // leave just "Route A" for builder.m; if both are empty, text is passed.
    if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(text)) {
      builder.m(title);
      builder.l(text);
    } else {
      // If only one is non-empty set that as the title.
      builder.m(TextUtils.isEmpty(title) ? text : title);
    }

    if (component != null) {
      // The intent names only the component. Request code 0 with FLAG_UPDATE_CURRENT means
      // repeated calls for equal intents share one PendingIntent, built from the application
      // context.
      Intent intent = new Intent().setComponent(component);
      builder.k(
          PendingIntent.getActivity(
              service.getApplication(),
              0,
              intent,
              PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }
  }

  @Override
  public void populateCollapsed(RemoteViews contentView) {
    contentView.setTextViewText(NotificationLayoutIds.headerText, title);
    contentView.setViewVisibility(
        NotificationLayoutIds.headerText, TextUtils.isEmpty(title) ? View.GONE : 0);

    contentView.setTextViewText(NotificationLayoutIds.collapsedText, text);
    contentView.setViewVisibility(
        NotificationLayoutIds.collapsedText, TextUtils.isEmpty(text) ? View.GONE : 0);

    // The detail line is always hidden for this content.
    contentView.setViewVisibility(NotificationLayoutIds.collapsedDetail, View.GONE);
  }

  @Override
  public void populateSummary(RemoteViews contentView) {
    contentView.setTextViewText(NotificationLayoutIds.summaryTitle, title);
    // The summary shows subText, not text, under the title.
    contentView.setTextViewText(NotificationLayoutIds.summaryText, subText);
  }

  @Override
  public void populateExpanded(RemoteViews contentView) {
    if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(text)) {
      contentView.setTextViewText(NotificationLayoutIds.expandedTitle, title);
      contentView.setTextViewText(NotificationLayoutIds.expandedText, text);
      contentView.setViewVisibility(NotificationLayoutIds.expandedTitle, 0);
      contentView.setViewVisibility(NotificationLayoutIds.expandedText, 0);
      contentView.setViewVisibility(NotificationLayoutIds.expandedSingleLine, View.GONE);
    } else {
      // If only one is non-empty set that as the "expanded text".
      contentView.setTextViewText(
          NotificationLayoutIds.expandedSingleLine, TextUtils.isEmpty(title) ? text : title);
      contentView.setViewVisibility(NotificationLayoutIds.expandedTitle, View.GONE);
      contentView.setViewVisibility(NotificationLayoutIds.expandedText, View.GONE);
      contentView.setViewVisibility(NotificationLayoutIds.expandedSingleLine, 0);
    }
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
      // Unlike populateBuilder, title and text are passed as given even when one of them is empty.
      builder.m(title);
      builder.l(text);

      builder.h(actions.channelId);
      if (component != null) {
        Intent intent = new Intent().setComponent(component);
        builder.k(
            PendingIntent.getActivity(
                service.getApplication(),
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
      }
      builder.i(true);
    }
  }

  @Override
  public boolean refresh() {
    // Each refresh activates the session handle before reporting the content as shown, and then
    // returns true.
    sessionHandle.activate();

    progressTracker.onContentShown();

    return true;
  }
}
