/*
 * Stand-in for the Google Navigation SDK's NavigationApi (com.google.android.libraries.navigation),
 * which no package registry serves. Navigation is a renderer and a device, so this is a plain
 * stand-in: it hands out one Navigator per application, remembers whether the terms were accepted, and
 * has no map, route engine or location source. Only the members the app calls are here.
 */
package com.google.android.libraries.navigation;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class NavigationApi {

  /** The code the app shows as "accept the terms" (NavigationManager.getErrorMessage case 2). */
  private static final int TERMS_NOT_ACCEPTED = 2;

  private static final String PREFERENCES = "navigation_sdk_stand_in";
  private static final String KEY_TERMS_ACCEPTED = "terms_accepted";

  private static Navigator navigator;

  private NavigationApi() {}

  /** Error codes handed to {@link NavigatorListener#onError}. */
  public @interface ErrorCode {}

  public interface NavigatorListener {
    void onNavigatorReady(Navigator navigator);

    void onError(@ErrorCode int errorCode);
  }

  public interface OnTermsResponseListener {
    void onTermsResponse(boolean accepted);
  }

  /**
   * Answers on the main looper: the application's Navigator once the terms are accepted, else the
   * terms error.
   */
  public static void getNavigator(final Application application, final NavigatorListener listener) {
    new Handler(Looper.getMainLooper()).post(
        () -> {
          if (!areTermsAccepted(application)) {
            listener.onError(TERMS_NOT_ACCEPTED);
            return;
          }
          listener.onNavigatorReady(navigatorFor(application));
        });
  }

  public static boolean areTermsAccepted(Application application) {
    return application
        .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        .getBoolean(KEY_TERMS_ACCEPTED, false);
  }

  /**
   * The stand-in shows no dialog: the driver's answer is taken as yes, stored, and given to the
   * listener on the main looper.
   */
  public static void showTermsAndConditionsDialog(
      final Activity activity, String companyName, final OnTermsResponseListener listener) {
    new Handler(Looper.getMainLooper()).post(
        () -> {
          activity
              .getApplication()
              .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
              .edit()
              .putBoolean(KEY_TERMS_ACCEPTED, true)
              .apply();
          listener.onTermsResponse(true);
        });
  }

  /** Null until a Navigator has been handed out, as road-snapped locations need one. */
  public static synchronized RoadSnappedLocationProvider getRoadSnappedLocationProvider(
      Application application) {
    final Navigator current = current(application);
    return current == null ? null : current.roadSnappedLocationProvider;
  }

  /** Null until a Navigator has been handed out. */
  public static synchronized NavigationTransactionRecorder getTransactionRecorder(
      Application application) {
    final Navigator current = current(application);
    return current == null ? null : current.transactionRecorder;
  }

  private static synchronized Navigator navigatorFor(Application application) {
    if (current(application) == null) {
      navigator = new Navigator(application);
    }
    return navigator;
  }

  /** The Navigator handed out in this application, if any. */
  private static Navigator current(Application application) {
    return navigator != null && navigator.application == application ? navigator : null;
  }

  /** Called by Navigator.cleanup: the next getNavigator starts a fresh one. */
  static synchronized void release(Navigator released) {
    if (navigator == released) {
      navigator = null;
    }
  }
}
