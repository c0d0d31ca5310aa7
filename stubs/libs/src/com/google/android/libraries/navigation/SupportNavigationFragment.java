/*
 * Stand-in for the Google Navigation SDK's SupportNavigationFragment
 * (com.google.android.libraries.navigation), which no package registry serves: a Fragment holding
 * the navigation map. There is no map renderer here, so its view is the plain NavigationView
 * panel, getMapAsync never calls back, and no day/night switch is ever reported.
 */
package com.google.android.libraries.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import java.util.ArrayList;
import java.util.List;

public class SupportNavigationFragment extends Fragment {

  private final List<NavigationView.OnNightModeChangedListener> nightModeListeners =
      new ArrayList<>();

  public SupportNavigationFragment() {}

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return new NavigationView(inflater.getContext());
  }

  /** No map renderer here: the callback is never called. */
  public void getMapAsync(OnMapReadyCallback callback) {}

  public void addOnNightModeChangedListener(NavigationView.OnNightModeChangedListener listener) {
    nightModeListeners.add(listener);
  }

  public void removeOnNightModeChangedListener(NavigationView.OnNightModeChangedListener listener) {
    nightModeListeners.remove(listener);
  }
}
