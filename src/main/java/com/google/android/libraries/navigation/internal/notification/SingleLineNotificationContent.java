/*
 * Shows one fixed line of text, which the notifier uses for its loading state. The same text goes
 * to the collapsed header, the summary header, the expanded single-line view and the builder, and
 * on API 26+ populateBuilderWithState also passes the channel id. refresh returns false, while the
 * other content types return true.
 */
package com.google.android.libraries.navigation.internal.notification;

import android.app.Service;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.android.libraries.navigation.internal.core.UpdateParams;
import com.google.android.libraries.navigation.internal.resources.NotificationLayoutIds;
import com.google.android.libraries.navigation.internal.route.RouteProgress;

/**
 * A NotificationContent showing a single line of text.
 */
final class SingleLineNotificationContent implements NotificationContent {

  private final CharSequence text;
  private final NotificationChannelInfo channelInfo;
  private final Service service;

  SingleLineNotificationContent(
      CharSequence text, NotificationChannelInfo channelInfo, Service service) {
    this.text = text;
    this.service = service;
    this.channelInfo = channelInfo;
  }

  @Override
  public boolean refresh() {
    // Always false, and no tracker or session is touched here.
    return false;
  }

  @Override
  public void populateCollapsed(RemoteViews contentView) {
    contentView.setTextViewText(NotificationLayoutIds.headerText, text);
    contentView.setViewVisibility(NotificationLayoutIds.headerText, View.VISIBLE);
  }

  @Override
  public void populateSummary(RemoteViews contentView) {
    contentView.setTextViewText(NotificationLayoutIds.headerText, text);
  }

  @Override
  public void populateBuilder(NotificationCompat.Builder builder) {
    builder.m(text);
  }

  @Override
  public void populateExpanded(RemoteViews contentView) {
    // Shows only the single-line view and hides the title and text views that the rich and text
    // contents use.
    contentView.setTextViewText(NotificationLayoutIds.expandedSingleLine, text);
    contentView.setViewVisibility(NotificationLayoutIds.expandedSingleLine, View.VISIBLE);
    contentView.setViewVisibility(NotificationLayoutIds.expandedTitle, View.GONE);
    contentView.setViewVisibility(NotificationLayoutIds.expandedText, View.GONE);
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
      // The progress arguments are ignored; only the text and the channel id are passed.
      builder.m(text);

      builder.h(channelInfo.channelId);
      builder.i(true);
    }
  }
}
