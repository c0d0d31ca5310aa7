/*
 * Declares the contract for a map instance: lifecycle hooks named after the Android activity and
 * fragment callbacks, plus accessors for the map's components, camera, projection and view. It
 * also covers feature toggles, listener setters and minimum and maximum zoom levels.
 */
package com.google.android.libraries.navigation.internal.mapstyle;

import android.view.View;

import c5.l_2;

import com.google.android.libraries.navigation.internal.pr.as;
import com.google.android.libraries.navigation.internal.pr.aw;
import com.google.android.libraries.navigation.internal.pr.bk_2;
import com.google.android.libraries.navigation.internal.ru.b_2;

public interface MapController {
  void onLowMemory();
  void onCreate();
  void onStart();
  void onResume();
  void onEnterAmbient();
  void onExitAmbient();
  void onPause();
  void onStop();
  void onDestroy();

  /**
   * These accessors expose the map's collaborating components, so callers reach styles, tiles,
   * collections, markers and overlays through them.
   */
  StyleLoader getStyleLoader();
  TileCache getTileCache();
  CollectionManager getCollectionManager();
  MarkerManager getMarkerManager();
  OverlayManager getOverlayManager();
  UiController.UiSettings getUiSettings();

  CameraController getCameraController();
  MyLocation getMyLocation();

  b_2 getProjection();
  MapOptions getMapOptions();
  View getView();

  boolean isMyLocationEnabled();
  boolean isTrafficEnabled();
  boolean isIndoorEnabled();
  boolean isBuildingsEnabled();

  /**
   * Unlike the other setters, these three gesture toggles return a boolean to the caller.
   */
  boolean setRotateEnabled(boolean value);
  boolean setScrollGesturesEnabled(boolean value);
  boolean setZoomEnabled(boolean value);

  void setCameraListener(l_2 listener);
  void setGestureListener(GestureListener listener);
  void setOnCameraChangeListener(aw listener);
  void setOnMapClickListener(as listener);
  void setOnMarkerClickListener(bk_2 listener);

  void setMapId(String mapId);
  void setMapType(int type);

  void setTrafficEnabled(boolean enabled);
  void setBuildingsEnabled(boolean enabled);
  void setIndoorEnabled(boolean enabled);
  void setMyLocationEnabled(boolean enabled);

  void setMinZoomLevel(float min);
  void setMaxZoomLevel(float max);

  void setCompassEnabled(boolean enabled);
}
