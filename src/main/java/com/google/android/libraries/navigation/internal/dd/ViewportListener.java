/*
 * Forwards each screen-bounds change, tagged with the channel manager's current route, to the
 * owner's viewport tracker.
 */
package com.google.android.libraries.navigation.internal.dd;

import com.google.android.libraries.navigation.internal.di.BoundsListener;
import com.google.android.libraries.navigation.internal.di.ChannelManager;
import com.google.android.libraries.navigation.internal.sx.ScreenBounds;

/**
 * A {@link BoundsListener} that forwards bounds changes to the owner's viewport tracker.
 */
final class ViewportListener implements BoundsListener {
  private final ViewportOwner owner;

  private final ChannelManager source;
  ViewportListener(ViewportOwner owner, ChannelManager event) {
    this.owner = owner;
    this.source = event;
  }

  @Override
  public final void onBoundsChanged(ScreenBounds screenBounds) {
    // The tracker is read on every call; while the owner has none, bounds changes are dropped.
    ViewportTracker bounds = owner.tracker;
    if (bounds != null) {
      bounds.updateBounds(source.route, screenBounds);
    }
  }
}
