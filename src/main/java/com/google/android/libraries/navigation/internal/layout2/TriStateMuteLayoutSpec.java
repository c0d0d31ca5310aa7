/*
 * Builds the view property tree for a gl.g_2 mute state and supplies the icon sources that tree
 * binds. a() places a TriStateMuteView at the end edge, sized to its content, and binds its e(...)
 * and q(...) inputs to g_2.c() and g_2.a() through StateFlagExtractor and StateValueExtractor.
 * Inside it are three TriStateMuteIconView children tagged MUTED, MINIMAL and UNMUTED. Each child
 * reads its SRC from an extractor that calls one of the static helpers here, and each helper picks
 * one of two ft.h_2 constants by state.b().
 */
package com.google.android.libraries.navigation.internal.layout2;

import android.view.Gravity;
import com.google.android.apps.gmm.navigation.ui.common.views.TriStateMuteIconView;
import com.google.android.apps.gmm.navigation.ui.common.views.TriStateMuteView;
import com.google.android.libraries.navigation.internal.ids.m_2;
import com.google.android.libraries.navigation.internal.gl.g_2;
import com.google.android.libraries.navigation.internal.nd.ap;
import com.google.android.libraries.navigation.internal.binding.b_2;
import com.google.android.libraries.navigation.internal.binding.bl_2;
import com.google.android.libraries.navigation.internal.binding.cb_2;
import com.google.android.libraries.navigation.internal.binding.i_2;

/** Layout of the {@link TriStateMuteView} with one icon for each mute state. */
public class TriStateMuteLayoutSpec extends bl_2<g_2> {
  // The icon variant depends on state.b().
  static Object access$2100(g_2 state) {
    // True selects ft.h_2.D and false selects ft.h_2.E. The second argument, rf.a_2.b(ar.a_2.v),
    // is the same in both branches and in the other two helpers, so only the first constant
    // varies. MuteIconExtractor calls this for the MINIMAL icon's SRC.
    if (state.b()) {
      return com.google.android.libraries.navigation.internal.bh.a_2.a(
          com.google.android.libraries.navigation.internal.ft.h_2.D,
          com.google.android.libraries.navigation.internal.rf.a_2.b(
              com.google.android.libraries.navigation.internal.ar.a_2.v));
    }
    return com.google.android.libraries.navigation.internal.bh.a_2.a(
        com.google.android.libraries.navigation.internal.ft.h_2.E,
        com.google.android.libraries.navigation.internal.rf.a_2.b(
            com.google.android.libraries.navigation.internal.ar.a_2.v));
  }

  /**
   * Gives the icon source for the UNMUTED child, called through UnmutedLabelExtractor: ft.h_2.H
   * when state.b() is true, ft.h_2.I otherwise.
   */
  static Object access$2300(g_2 state) {
    if (state.b()) {
      return com.google.android.libraries.navigation.internal.bh.a_2.a(
          com.google.android.libraries.navigation.internal.ft.h_2.H,
          com.google.android.libraries.navigation.internal.rf.a_2.b(
              com.google.android.libraries.navigation.internal.ar.a_2.v));
    }
    return com.google.android.libraries.navigation.internal.bh.a_2.a(
        com.google.android.libraries.navigation.internal.ft.h_2.I,
        com.google.android.libraries.navigation.internal.rf.a_2.b(
            com.google.android.libraries.navigation.internal.ar.a_2.v));
  }

  /**
   * Each call builds a new tree from constants and the shared extractor singletons, and it reads
   * no instance state.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected final com.google.android.libraries.navigation.internal.ra.h_2<g_2> a() {
    // i_2.c takes the outer properties as separate arguments: wrap_content (-2) height and width,
    // END gravity, then the TriStateMuteView.f group. That group sets an end margin from
    // al.a_2.a(), size EXTRA_LARGE, the two state bindings, a UE3_PARAMS value from ap.a(m_2.ai),
    // and the icon children in MUTED, MINIMAL, UNMUTED order. Each child pairs its SRC extractor
    // with its own UE3_PARAMS value (m_2.aj, ah, ak). It also holds an h4.d_2 carrying its vd.i_2
    // state and three ft.g_2 values wrapped by rf.a_2.a.
    return i_2.c(
        cb_2.a(b_2.LAYOUT_HEIGHT, -2),
        cb_2.a(b_2.LAYOUT_WIDTH, -2),
        cb_2.a(b_2.LAYOUT_GRAVITY, Gravity.END),
        TriStateMuteView.f(
            cb_2.a(
                b_2.LAYOUT_MARGIN_END,
                com.google.android.libraries.navigation.internal.al.a_2.a()),
            TriStateMuteView.d(com.google.android.libraries.navigation.internal.nk.a_2.EXTRA_LARGE),
            TriStateMuteView.e(StateFlagExtractor.INSTANCE),
            TriStateMuteView.q(StateValueExtractor.INSTANCE),
            i_2.i(
                cb_2.a(
                    com.google.android.libraries.navigation.internal.bg.b_2.UE3_PARAMS,
                    ap.a(m_2.ai))),
            TriStateMuteIconView.c(
                cb_2.a(b_2.SRC, MutedLabelExtractor.INSTANCE),
                cb_2.a(
                    com.google.android.libraries.navigation.internal.bg.b_2.UE3_PARAMS,
                    ap.a(m_2.aj)),
                TriStateMuteIconView.b(
                    new h4.d_2(
                        com.google.android.libraries.navigation.internal.vd.i_2.MUTED,
                        com.google.android.libraries.navigation.internal.rf.a_2.a(
                            com.google.android.libraries.navigation.internal.ft.g_2.ar),
                        com.google.android.libraries.navigation.internal.rf.a_2.a(
                            com.google.android.libraries.navigation.internal.ft.g_2.as),
                        com.google.android.libraries.navigation.internal.rf.a_2.a(
                            com.google.android.libraries.navigation.internal.ft.g_2.an)))),
            TriStateMuteIconView.c(
                cb_2.a(b_2.SRC, MuteIconExtractor.INSTANCE),
                cb_2.a(
                    com.google.android.libraries.navigation.internal.bg.b_2.UE3_PARAMS,
                    ap.a(m_2.ah)),
                TriStateMuteIconView.b(
                    new h4.d_2(
                        com.google.android.libraries.navigation.internal.vd.i_2.MINIMAL,
                        com.google.android.libraries.navigation.internal.rf.a_2.a(
                            com.google.android.libraries.navigation.internal.ft.g_2.ap),
                        com.google.android.libraries.navigation.internal.rf.a_2.a(
                            com.google.android.libraries.navigation.internal.ft.g_2.aq),
                        com.google.android.libraries.navigation.internal.rf.a_2.a(
                            com.google.android.libraries.navigation.internal.ft.g_2.am)))),
            TriStateMuteIconView.c(
                cb_2.a(b_2.SRC, UnmutedLabelExtractor.INSTANCE),
                cb_2.a(
                    com.google.android.libraries.navigation.internal.bg.b_2.UE3_PARAMS,
                    ap.a(m_2.ak)),
                TriStateMuteIconView.b(
                    new h4.d_2(
                        com.google.android.libraries.navigation.internal.vd.i_2.UNMUTED,
                        com.google.android.libraries.navigation.internal.rf.a_2.a(
                            com.google.android.libraries.navigation.internal.ft.g_2.at),
                        com.google.android.libraries.navigation.internal.rf.a_2.a(
                            com.google.android.libraries.navigation.internal.ft.g_2.au),
                        com.google.android.libraries.navigation.internal.rf.a_2.a(
                            com.google.android.libraries.navigation.internal.ft.g_2.ao))))));
  }

  /**
   * Gives the icon source for the MUTED child, called through MutedLabelExtractor: ft.h_2.F when
   * state.b() is true, ft.h_2.G otherwise.
   */
  static Object access$2400(g_2 state) {
    if (state.b()) {
      return com.google.android.libraries.navigation.internal.bh.a_2.a(
          com.google.android.libraries.navigation.internal.ft.h_2.F,
          com.google.android.libraries.navigation.internal.rf.a_2.b(
              com.google.android.libraries.navigation.internal.ar.a_2.v));
    }
    return com.google.android.libraries.navigation.internal.bh.a_2.a(
        com.google.android.libraries.navigation.internal.ft.h_2.G,
        com.google.android.libraries.navigation.internal.rf.a_2.b(
            com.google.android.libraries.navigation.internal.ar.a_2.v));
  }
}
