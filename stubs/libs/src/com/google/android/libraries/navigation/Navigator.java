/*
 * Stand-in for the Google Navigation SDK's Navigator (com.google.android.libraries.navigation),
 * which no package registry serves. A plain stand-in: it keeps the destination, the routing
 * options, the guidance state and the listeners, but it has no road network, no voice and no
 * moving device. Every destination "routes" at once with RouteStatus.OK; time and distance are a
 * straight-line estimate from the device's last known fix. While guidance runs it follows the
 * device's location fixes (LocationManager): each fix is a remaining-time-or-distance change, and a
 * fix within ARRIVAL_METERS of the destination is the arrival, which ends guidance.
 */
package com.google.android.libraries.navigation;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Navigator {

  /** Straight-line speeds (m/s) for the travel modes the app uses: 30, 20 and 5 km/h. */
  private static final double[] SPEEDS_BY_TRAVEL_MODE = {30 / 3.6, 20 / 3.6, 5 / 3.6};

  /** How near the destination a fix counts as arrived. */
  private static final float ARRIVAL_METERS = 30;

  private final android.location.LocationListener deviceListener = this::onDeviceLocation;

  final Application application;
  private final Handler main = new Handler(Looper.getMainLooper());
  final RoadSnappedLocationProvider roadSnappedLocationProvider = new RoadSnappedLocationProvider();
  final NavigationTransactionRecorder transactionRecorder = new NavigationTransactionRecorder();

  private final List<RemainingTimeOrDistanceChangedListener> remainingListeners = new ArrayList<>();
  private final List<ArrivalListener> arrivalListeners = new ArrayList<>();
  private final List<RouteChangedListener> routeChangedListeners = new ArrayList<>();

  private Waypoint destination;
  private RoutingOptions routingOptions;
  private boolean guidanceRunning;

  Navigator(Application application) {
    this.application = application;
  }

  public enum RouteStatus {
    OK,
    ROUTE_CANCELED,
    NO_ROUTE_FOUND,
    NETWORK_ERROR,
    LOCATION_UNKNOWN
  }

  /** Audio guidance levels given to {@link #setAudioGuidance}. */
  public @interface AudioGuidance {}

  public interface RemainingTimeOrDistanceChangedListener {
    void onRemainingTimeOrDistanceChanged();
  }

  public interface RouteChangedListener {
    void onRouteChanged();
  }

  public interface ArrivalListener {
    void onArrival(ArrivalEvent arrivalEvent);
  }

  public synchronized ListenableResultFuture<RouteStatus> setDestination(
      Waypoint waypoint, RoutingOptions options) {
    destination = waypoint;
    routingOptions = options;
    return new Completed<>(RouteStatus.OK);
  }

  public void clearDestinations() {
    synchronized (this) {
      destination = null;
      routingOptions = null;
      guidanceRunning = false;
    }
    followDevice(false);
  }

  /** Guidance needs a destination; starting it puts the route in use, which listeners hear of. */
  public void startGuidance() {
    final List<RouteChangedListener> listeners;
    synchronized (this) {
      if (destination == null || guidanceRunning) {
        return;
      }
      guidanceRunning = true;
      listeners = new ArrayList<>(routeChangedListeners);
    }
    followDevice(true);
    main.post(
        () -> {
          for (RouteChangedListener listener : listeners) {
            listener.onRouteChanged();
          }
        });
  }

  public void stopGuidance() {
    synchronized (this) {
      guidanceRunning = false;
    }
    followDevice(false);
  }

  /** Starts or stops listening to the device's fixes, with the location permission granted. */
  private void followDevice(boolean follow) {
    final LocationManager locationManager =
        (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
    locationManager.removeUpdates(deviceListener);
    if (follow && lastKnownLocationAllowed()) {
      for (String provider : locationManager.getProviders(true)) {
        locationManager.requestLocationUpdates(provider, 0, 0, deviceListener, Looper.getMainLooper());
      }
    }
  }

  /** A fix while guiding: listeners hear of the new remaining time, or of the arrival. */
  private void onDeviceLocation(Location location) {
    final List<RemainingTimeOrDistanceChangedListener> remaining;
    final List<ArrivalListener> arrived;
    synchronized (this) {
      if (!guidanceRunning || destination == null || !destination.hasLatLng) {
        return;
      }
      final float[] meters = new float[1];
      Location.distanceBetween(
          location.getLatitude(), location.getLongitude(), destination.lat, destination.lng, meters);
      final boolean arrival = meters[0] <= ARRIVAL_METERS;
      remaining = arrival ? List.of() : new ArrayList<>(remainingListeners);
      arrived = arrival ? new ArrayList<>(arrivalListeners) : List.of();
    }
    for (RemainingTimeOrDistanceChangedListener listener : remaining) {
      listener.onRemainingTimeOrDistanceChanged();
    }
    if (!arrived.isEmpty()) {
      stopGuidance();
      for (ArrivalListener listener : arrived) {
        listener.onArrival(new ArrivalEvent());
      }
    }
  }

  public synchronized boolean isGuidanceRunning() {
    return guidanceRunning;
  }

  /**
   * Zeros without a destination, or when the destination has no coordinates or the device has no
   * fix; else the straight-line distance from the last fix and the time at the travel mode's speed.
   */
  public synchronized TimeAndDistance getCurrentTimeAndDistance() {
    final Location from =
        destination == null || !destination.hasLatLng ? null : lastKnownLocation();
    if (from == null) {
      return new TimeAndDistance(0, 0);
    }
    final float[] meters = new float[1];
    Location.distanceBetween(
        from.getLatitude(), from.getLongitude(), destination.lat, destination.lng, meters);
    final int mode = routingOptions == null ? 0 : routingOptions.travelMode;
    final double speed = SPEEDS_BY_TRAVEL_MODE[mode >= 0 && mode < 3 ? mode : 0];
    return new TimeAndDistance(Math.round(meters[0]), (int) Math.round(meters[0] / speed));
  }

  /** There is no voice here to guide with, so the level has nothing to act on. */
  public void setAudioGuidance(@AudioGuidance int audioGuidance) {}

  public synchronized void addRemainingTimeOrDistanceChangedListener(
      int seconds, int meters, RemainingTimeOrDistanceChangedListener listener) {
    remainingListeners.add(listener);
  }

  public synchronized void addArrivalListener(ArrivalListener listener) {
    arrivalListeners.add(listener);
  }

  public synchronized void addRouteChangedListener(RouteChangedListener listener) {
    routeChangedListeners.add(listener);
  }

  /** Drops destination, guidance and listeners; the next getNavigator hands out a new one. */
  public void cleanup() {
    synchronized (this) {
      clearDestinations();
      remainingListeners.clear();
      arrivalListeners.clear();
      routeChangedListeners.clear();
    }
    NavigationApi.release(this);
  }

  private boolean lastKnownLocationAllowed() {
    return application.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        || application.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED;
  }

  private Location lastKnownLocation() {
    if (!lastKnownLocationAllowed()) {
      return null;
    }
    final LocationManager locationManager =
        (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
    Location newest = null;
    for (String provider : locationManager.getProviders(true)) {
      final Location location = locationManager.getLastKnownLocation(provider);
      if (location != null && (newest == null || location.getTime() > newest.getTime())) {
        newest = location;
      }
    }
    return newest;
  }

  /** A route request that has already been answered. */
  private static final class Completed<T> implements ListenableResultFuture<T> {
    private final T result;

    Completed(T result) {
      this.result = result;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
      return false;
    }

    @Override
    public boolean isCancelled() {
      return false;
    }

    @Override
    public boolean isDone() {
      return true;
    }

    @Override
    public T get() {
      return result;
    }

    @Override
    public T get(long timeout, TimeUnit unit) {
      return result;
    }
  }
}
