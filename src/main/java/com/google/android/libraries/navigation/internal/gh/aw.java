/*
 * Builds a declarative layout for a gl.e_2 state. The outer frame's size, padding, background and
 * layout gravity are bound to the state and the context. It holds one child whose size,
 * background, image source and content description are bound the same way, and which carries the
 * id ft.c_2.t. Each binding is either a lambda or a singleton from this package; az, bg_2, bd_2,
 * be_2, bf_2 and bi_2 each read a single accessor of the state. cb_2.a either pairs an attribute
 * with a value or, given a test and two values, picks one of them.
 */
package com.google.android.libraries.navigation.internal.gh;

import android.view.Gravity;
import android.view.ViewGroup;

import com.google.android.libraries.navigation.internal.binding.cb_2;

public class aw
    extends com.google.android.libraries.navigation.internal.qw.bl_2<
        com.google.android.libraries.navigation.internal.gl.e_2> {

  /**
   * Returns qw.i_2.a over an array of four frame bindings followed by one child made by qw.i_2.b.
   * Nothing is cached, so each call builds new binding objects.
   */
  @Override
  protected final com.google.android.libraries.navigation.internal.ra.h_2<
          com.google.android.libraries.navigation.internal.gl.e_2>
      a() {
    // Fixed size only when e() holds and the context check passes; otherwise wrap content.
    com.google.android.libraries.navigation.internal.ra.l_2 size1 =
        com.google.android.libraries.navigation.internal.qw.i_2.a(
            (state, context) -> {
              if (!state.e().booleanValue()
                  || !com.google.android.libraries.navigation.internal.qw.ah_2.a(context)) {
                return ViewGroup.LayoutParams.WRAP_CONTENT;
              }
              // When both tests pass, f() picks the fixed size: true gives 56dp and false gives
              // 64dp. For example, e() true, a passing context check and f() false yield 64dp.
              return state.f().booleanValue()
                  ? com.google.android.libraries.navigation.internal.rf.b_2.a(56.0).c(context)
                  : com.google.android.libraries.navigation.internal.rf.b_2.a(64.0).c(context);
            });
    // The child size nests as c() ? 36dp : (d() ? (f() ? 48dp : 56dp) : 36dp), with bg_2, bf_2 and
    // bi_2 reading c(), d() and f(). For example, c() false, d() true and f() false give 56dp,
    // while c() false with d() false falls back to 36dp.
    com.google.android.libraries.navigation.internal.ra.l_2 size2 =
        cb_2.a(
            bg_2.a,
            com.google.android.libraries.navigation.internal.qw.i_2.a(
                com.google.android.libraries.navigation.internal.rf.b_2.a(36.0)),
            cb_2.a(
                bf_2.a,
                cb_2.a(
                    bi_2.a,
                    com.google.android.libraries.navigation.internal.qw.i_2.a(
                        com.google.android.libraries.navigation.internal.rf.b_2.a(48.0)),
                    com.google.android.libraries.navigation.internal.qw.i_2.a(
                        com.google.android.libraries.navigation.internal.rf.b_2.a(56.0))),
                com.google.android.libraries.navigation.internal.qw.i_2.a(
                    com.google.android.libraries.navigation.internal.rf.b_2.a(36.0))));
    // Frame gravity uses the same e() and ah_2.a(context) test as size1. With f() true it is
    // TOP|END when the test passes and END|CENTER_VERTICAL otherwise. With f() false it is
    // TOP|CENTER_HORIZONTAL or plain CENTER. The cast gives the lambda its target type, a br over
    // e_2 yielding Integer.
    com.google.android.libraries.navigation.internal.qw.br gravity =
        (com.google.android.libraries.navigation.internal.qw.br<
                com.google.android.libraries.navigation.internal.gl.e_2, Integer>)
            (state, context) ->
                state.f().booleanValue()
                    ? state.e().booleanValue()
                            && com.google.android.libraries.navigation.internal.qw.ah_2.a(context)
                        ? Gravity.TOP | Gravity.END
                        : Gravity.END | Gravity.CENTER_VERTICAL
                    : state.e().booleanValue()
                            && com.google.android.libraries.navigation.internal.qw.ah_2.a(context)
                        ? Gravity.TOP | Gravity.CENTER_HORIZONTAL
                        : Gravity.CENTER;
    com.google.android.libraries.navigation.internal.ra.aa_2 gravity1 =
        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_GRAVITY, gravity);
    com.google.android.libraries.navigation.internal.ra.aa_2 value =
        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.SRC, bk_2.a);
    com.google.android.libraries.navigation.internal.ra.aa_2 icon =
        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.SRC, ax.a);
    com.google.android.libraries.navigation.internal.ra.aa_2 color =
        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.SRC, ba_2.a);
    // This source is used by childSource when e() holds. If c(), read by az, is true it shows the
    // ax icon. Otherwise the ah_2.b(false) test chooses between the f()-based ba_2 value and the
    // bk_2 value.
    com.google.android.libraries.navigation.internal.ra.aa_2 source =
        cb_2.a(
            az.a,
            icon,
            cb_2.a(
                com.google.android.libraries.navigation.internal.qw.ah_2.b(false), color, value));
    // This is the source childSource uses when e() is false; bc_2 derives it from d() and f().
    com.google.android.libraries.navigation.internal.ra.aa_2 tint_src =
        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.SRC, bc_2.a);
    com.google.android.libraries.navigation.internal.ra.aa_2 backgrounds =
        cb_2.a(
            com.google.android.libraries.navigation.internal.qw.b_2.BACKGROUND,
            com.google.android.libraries.navigation.internal.ax.f_2.k());
    // Frame background used when e() holds. With c() true, g() picks d_2.o or d_2.j directly. With
    // c() false, a passing ah_2.b(context) test gives the f_2.k() background; otherwise the same
    // g() choice goes to bi.i_2.a together with d_2.n.
    com.google.android.libraries.navigation.internal.ra.aa_2 backgrounds1 =
        cb_2.a(
            com.google.android.libraries.navigation.internal.qw.b_2.BACKGROUND,
            (state, context) -> {
              if (state.c()) {
                if (state.g()) {
                  return com.google.android.libraries.navigation.internal.ax.d_2.o;
                }
                return com.google.android.libraries.navigation.internal.ax.d_2.j;
              } else if (com.google.android.libraries.navigation.internal.qw.ah_2.b(context)) {
                return com.google.android.libraries.navigation.internal.ax.f_2.k();
              } else {
                if (state.g()) {
                  return com.google.android.libraries.navigation.internal.bi.i_2.a(
                      com.google.android.libraries.navigation.internal.ax.d_2.o,
                      com.google.android.libraries.navigation.internal.ax.d_2.n);
                }
                return com.google.android.libraries.navigation.internal.bi.i_2.a(
                    com.google.android.libraries.navigation.internal.ax.d_2.j,
                    com.google.android.libraries.navigation.internal.ax.d_2.n);
              }
            });
    // This is the same test that drives size1 and gravity, so the padding switches together with
    // the fixed size and the top gravity.
    com.google.android.libraries.navigation.internal.qw.br expandedCondition =
        (com.google.android.libraries.navigation.internal.qw.br<
                com.google.android.libraries.navigation.internal.gl.e_2, Boolean>)
            (state, context) ->
                state.e() && com.google.android.libraries.navigation.internal.qw.ah_2.a(context);
    com.google.android.libraries.navigation.internal.rf.b_2 inset =
        com.google.android.libraries.navigation.internal.rf.b_2.a(4.0);
    com.google.android.libraries.navigation.internal.ra.aa_2 insets =
        com.google.android.libraries.navigation.internal.qw.i_2.a(inset, inset, inset, inset);
    com.google.android.libraries.navigation.internal.rf.b_2 noInset =
        com.google.android.libraries.navigation.internal.rf.b_2.a(0.0);
    // 4dp on every side when expanded, none otherwise.
    com.google.android.libraries.navigation.internal.ra.aa_2 padding =
        cb_2.a(
            expandedCondition,
            insets,
            com.google.android.libraries.navigation.internal.qw.i_2.a(
                noInset, noInset, noInset, noInset));
    // be_2 reads e(): true selects backgrounds1 and false selects the fixed f_2.k() background.
    // This choice does not include the context check that padding uses.
    com.google.android.libraries.navigation.internal.ra.aa_2 background =
        cb_2.a(be_2.a, backgrounds1, backgrounds);
    // The child's content comes from the state's b(), read through bd_2.
    com.google.android.libraries.navigation.internal.ra.aa_2 childContent =
        com.google.android.libraries.navigation.internal.qw.i_2.e(bd_2.a);
    com.google.android.libraries.navigation.internal.ra.aa_2 centerGravity =
        cb_2.a(
            com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_GRAVITY,
            Integer.valueOf(Gravity.CENTER));
    // When e() holds the child gets the ar.a_2.G background; otherwise it gets the same f_2.k()
    // background as the frame.
    com.google.android.libraries.navigation.internal.ra.aa_2 childBackground =
        cb_2.a(
            be_2.a,
            cb_2.a(
                com.google.android.libraries.navigation.internal.qw.b_2.BACKGROUND,
                com.google.android.libraries.navigation.internal.rf.a_2.b(
                    com.google.android.libraries.navigation.internal.ar.a_2.G)),
            backgrounds);
    com.google.android.libraries.navigation.internal.rf.l_2 description =
        com.google.android.libraries.navigation.internal.rf.a_2.a(
            com.google.android.libraries.navigation.internal.s.h_2.J);
    com.google.android.libraries.navigation.internal.ra.aa_2 contentDescription =
        cb_2.a(
            com.google.android.libraries.navigation.internal.qw.b_2.CONTENT_DESCRIPTION,
            description);
    // e() true takes the branching source built above; false takes the bc_2 value.
    com.google.android.libraries.navigation.internal.ra.aa_2 childSource =
        cb_2.a(be_2.a, source, tint_src);
    // The child is always centered and always carries the id ft.c_2.t, whatever the state.
    return com.google.android.libraries.navigation.internal.qw.i_2.a(
        new com.google.android.libraries.navigation.internal.ra.k_2[] {
          size1,
          padding,
          background,
          gravity1,
          com.google.android.libraries.navigation.internal.qw.i_2.b(
              childContent,
              size2,
              centerGravity,
              childBackground,
              contentDescription,
              childSource,
              cb_2.a(
                  com.google.android.libraries.navigation.internal.qw.b_2.ID,
                  Integer.valueOf(com.google.android.libraries.navigation.internal.ft.c_2.t)))
        });
  }
}
