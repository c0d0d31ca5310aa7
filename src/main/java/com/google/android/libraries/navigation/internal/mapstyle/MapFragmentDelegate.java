/*
 * Maps the r_2 callbacks onto a MapFragmentImpl that is created on the first view request. The
 * b5.d_2 options arrive through a(b5.d_2) or are restored from the saved Bundle, and the view
 * factory receives them when it creates the fragment. ay callbacks registered before then wait in
 * pendingCallbacks and are replayed once the fragment exists. Later lifecycle calls are forwarded
 * to the fragment, while b() or c() drop it and release the ViewSettings, so the next view request
 * builds a fresh fragment.
 */
package com.google.android.libraries.navigation.internal.mapstyle;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import c5.Y_2;

import com.google.android.libraries.navigation.internal.pd.i_2;
import com.google.android.libraries.navigation.internal.pd.m_2;
import com.google.android.libraries.navigation.internal.pr.ay;
import com.google.android.libraries.navigation.internal.pr.cp;
import com.google.android.libraries.navigation.internal.pr.r_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MapFragmentDelegate extends r_2 {

  private final ViewFactory viewFactory;
  private final List<ay> pendingCallbacks;
  private final ViewSettings contextManager;
  private b5.d_2 mapOptions;
  private MapFragmentImpl mapFragment;

  /**
   * Builds the default factory with the texture-view choice taken from the settings. The same
   * settings object is kept as the one released on teardown.
   */
  public static MapFragmentDelegate create(ViewSettings viewSettings, ViewCallbacks viewCallbacks) {
    boolean useTextureView = viewSettings.useTextureView();
    ViewFactory viewFactory = new DefaultViewFactory(useTextureView, viewSettings, viewCallbacks);
    return new MapFragmentDelegate(viewFactory, viewSettings);
  }

  private MapFragmentDelegate(ViewFactory viewFactory, ViewSettings contextManager) {
    this.viewFactory = com.google.android.libraries.navigation.internal.acw.r_2.a(viewFactory, "factory");
    this.contextManager =
        com.google.android.libraries.navigation.internal.acw.r_2.a(contextManager, "contextManager");
    this.pendingCallbacks = new ArrayList();
  }

  /**
   * Forwards the callback at once if the fragment exists. Otherwise it is queued, so callbacks
   * keep their registration order across the replay.
   */
  @Override // com.google.android.libraries.navigation.internal.pr.r_2
  public final void a(ay mapReadyCallback) {
    if (this.mapFragment != null) {
      try {
        this.mapFragment.a(mapReadyCallback);
      } catch (RemoteException e) {
        throw new Y_2(e);
      }
    } else {
      this.pendingCallbacks.add(mapReadyCallback);
    }
  }

  @Override // com.google.android.libraries.navigation.internal.pr.r_2
  public final void a() {
    if (this.mapFragment != null) {
      this.mapFragment.onEnterForeground();
    }
  }

  /**
   * The first call creates the fragment with the current options and saved state, then replays the
   * queued callbacks. Later calls return the existing fragment's view instead of building a new
   * one.
   */
  @Override // com.google.android.libraries.navigation.internal.pr.r_2
  public final i_2 a(i_2 layoutInflaterObjectWrapper, Bundle savedInstanceState) {
    View view;
    if (this.mapFragment == null) {
      LayoutInflater layoutInflater =
          (LayoutInflater) m_2.a(layoutInflaterObjectWrapper);
      this.mapFragment = this.viewFactory
          .createMapFragment(layoutInflater, this.mapOptions);
      this.mapFragment.onCreate(savedInstanceState);
      view = this.mapFragment.getView();
      // The replay runs after onCreate, so each queued callback reaches a created fragment. The
      // list is then cleared so the callbacks are not replayed again.
      Iterator i = this.pendingCallbacks.iterator();

      while (i.hasNext()) {
        ay callback = (ay) i.next();

        try {
          this.mapFragment.a(callback);
        } catch (RemoteException e) {
          throw new Y_2(e);
        }
      }

      this.pendingCallbacks.clear();
    } else {
      view = this.mapFragment.getView();
      // A reused view may still be attached to a previous container. Android rejects adding a view
      // that already has a parent, so the view is detached first.
      ViewParent parent = view.getParent();
      if (parent != null) {
        ((ViewGroup) parent).removeView(view);
      }
    }

    return m_2.a(view);
  }

  /**
   * Options set through a(b5.d_2) take precedence over the saved Bundle. If neither supplies any,
   * a new default b5.d_2 is created, so mapOptions is non-null after this call.
   */
  @Override // com.google.android.libraries.navigation.internal.pr.r_2
  public final void a(Bundle savedInstanceState) {
    if (this.mapOptions == null) {
      this.mapOptions =
          (b5.d_2) cp.a(savedInstanceState, "MapOptions");
    }

    if (this.mapOptions == null) {
      this.mapOptions = new b5.d_2();
    }
  }

  /**
   * Stores the options under the same "MapOptions" key that a(Bundle) reads back, then lets the
   * fragment add its own state.
   */
  @Override // com.google.android.libraries.navigation.internal.pr.r_2
  public final void b(Bundle outState) {
    if (this.mapOptions != null) {
      cp.a(outState, "MapOptions", this.mapOptions);
    }

    if (this.mapFragment != null) {
      this.mapFragment.onSaveInstanceState(outState);
    }
  }

  /**
   * Full teardown that also clears the options, so a later a(Bundle) reloads them from saved state
   * or falls back to defaults.
   */
  @Override // com.google.android.libraries.navigation.internal.pr.r_2
  public final void b() {
    if (this.mapFragment != null) {
      this.mapFragment.onDestroyView();
      this.mapFragment = null;
    }

    this.mapOptions = null;
    this.contextManager.release();
  }

  /**
   * Releases the fragment only when it reports itself releasable. Unlike b(), the options are
   * kept, so a recreated view reuses them.
   */
  @Override // com.google.android.libraries.navigation.internal.pr.r_2
  public final void c() {
    if (this.mapFragment.isReleasable()) {
      this.mapFragment.onDestroyView();
      this.mapFragment = null;
      this.contextManager.release();
    }
  }

  /**
   * Affects only a fragment created after this call, because the factory reads the options once,
   * at creation.
   */
  @Override // com.google.android.libraries.navigation.internal.pr.r_2
  public final void a(b5.d_2 options) {
    this.mapOptions = options;
  }

  @Override // com.google.android.libraries.navigation.internal.pr.r_2
  public final void d() {
    this.mapFragment.onStart();
  }

  @Override // com.google.android.libraries.navigation.internal.pr.r_2
  public final void e() {
    this.mapFragment.onResume();
  }

  @Override // com.google.android.libraries.navigation.internal.pr.r_2
  public final void f() {
    this.mapFragment.onPause();
  }

  @Override // com.google.android.libraries.navigation.internal.pr.r_2
  public final void g() {
    this.mapFragment.onStop();
  }

  @Override // com.google.android.libraries.navigation.internal.pr.r_2
  public final void h() {
    this.mapFragment.onDestroy();
  }

  interface ViewFactory {
    MapFragmentImpl createMapFragment(LayoutInflater layoutInflater, b5.d_2 mapOptions);
  }
}
