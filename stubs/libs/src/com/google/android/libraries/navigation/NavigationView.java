/*
 * Stand-in for the Google Navigation SDK's NavigationView (com.google.android.libraries.navigation),
 * which no package registry serves. The real view renders the navigation map; there is no map
 * renderer here, so this is a plain grey panel with a label, getMapAsync never calls back, and the
 * day/night switch (a renderer decision) never happens. The navigation-UI flag is kept for real.
 */
package com.google.android.libraries.navigation;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.gms.maps.OnMapReadyCallback;
import java.util.ArrayList;
import java.util.List;

public class NavigationView extends FrameLayout {

  private final List<OnNavigationUiChangedListener> navigationUiChangedListeners = new ArrayList<>();
  private boolean navigationUiEnabled = true;

  public NavigationView(Context context) {
    super(context);
    setBackgroundColor(Color.rgb(0xDD, 0xDD, 0xDD));
    final TextView label = new TextView(context);
    label.setText("Navigation map");
    label.setTextColor(Color.rgb(0x33, 0x33, 0x33));
    addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
  }

  public interface OnNightModeChangedListener {
    void onNightModeChanged(NightModeChangedEvent event);
  }

  public interface OnNavigationUiChangedListener {
    void onNavigationUiChanged(boolean navigationUiEnabled);
  }

  public void onCreate(Bundle savedInstanceState) {}

  public void onStart() {}

  public void onResume() {}

  public void onPause() {}

  public void onStop() {}

  public void onDestroy() {
    navigationUiChangedListeners.clear();
  }

  /** No map renderer here: the callback is never called. */
  public void getMapAsync(OnMapReadyCallback callback) {}

  public void setNavigationUiEnabled(boolean enabled) {
    if (navigationUiEnabled == enabled) {
      return;
    }
    navigationUiEnabled = enabled;
    for (OnNavigationUiChangedListener listener : new ArrayList<>(navigationUiChangedListeners)) {
      listener.onNavigationUiChanged(enabled);
    }
  }

  public void addOnNavigationUiChangedListener(OnNavigationUiChangedListener listener) {
    navigationUiChangedListeners.add(listener);
  }

  public void removeOnNavigationUiChangedListener(OnNavigationUiChangedListener listener) {
    navigationUiChangedListeners.remove(listener);
  }
}
