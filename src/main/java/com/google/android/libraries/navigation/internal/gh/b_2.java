/*
 * Builds a declarative layout for a gl.a_2 state. The frame is clickable and centered and is sized
 * by the field a. It takes its click handler from gh.a_2 and its content description from f_2. It
 * also carries a scale animation whose direction e_2.a chooses. Three children follow, and one
 * shared condition, i_2.a, switches the sizes of all three. The fields are set once in the
 * constructor and read on every call to a().
 */
package com.google.android.libraries.navigation.internal.gh;

import android.view.Gravity;

import com.google.android.libraries.navigation.internal.binding.cb_2;
import com.google.android.libraries.navigation.internal.binding.cy;
import com.google.android.libraries.navigation.internal.binding.x_2;

public class b_2
    extends com.google.android.libraries.navigation.internal.qw.bl_2<
        com.google.android.libraries.navigation.internal.gl.a_2> {
  /**
   * Base size: it sets the frame size and the default icon sizes, and it is the value rf.c_2.a
   * combines with 0.875 and with b.
   */
  private final com.google.android.libraries.navigation.internal.rf.ad_2 a;
  /**
   * Factor passed with a to rf.c_2.a to size the xn.a_2 view; the public constructor sets it to
   * 1.5.
   */
  private final float b;
  /**
   * Selects the middle child's image: s.d_2.a when true, s.d_2.D when false.
   */
  private final boolean c;

  /**
   * Every instance goes through this constructor, so a is 64dp, b is 1.5 and c is false, and the
   * middle child therefore shows s.d_2.D.
   */
  public b_2() {
    this(com.google.android.libraries.navigation.internal.rf.b_2.a(64.0), 3.0f / 2, false);
  }

  private b_2(
      com.google.android.libraries.navigation.internal.rf.ad_2 icon,
      float scale,
      boolean isVertical) {
    super(icon, Float.valueOf(3.0f / 2), false);
    this.a = icon;
    this.b = scale;
    this.c = isVertical;
  }

  /**
   * Unqualified i_2, e_2, f_2, g_2, h_2, j_2, c_2, d_2 and l_2 are classes of this package. They
   * are distinct from the fully qualified qw.i_2, rf.c_2, s.d_2 and the rest.
   */
  @Override
  protected final com.google.android.libraries.navigation.internal.ra.h_2<
          com.google.android.libraries.navigation.internal.gl.a_2>
      a() {
    final com.google.android.libraries.navigation.internal.ra.l_2 frameSizes =
        com.google.android.libraries.navigation.internal.qw.i_2.a(this.a);
    final Integer CENTER = Gravity.CENTER;
    final com.google.android.libraries.navigation.internal.ra.aa_2 frame =
        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_GRAVITY, CENTER);
    final cy onClickBinding =
        com.google.android.libraries.navigation.internal.qw.i_2.a(
            com.google.android.libraries.navigation.internal.gh.a_2.a);
    final com.google.android.libraries.navigation.internal.ra.aa_2 onClick =
        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ON_CLICK, onClickBinding);
    final com.google.android.libraries.navigation.internal.ra.aa_2 clickable =
        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.CLICKABLE, Boolean.TRUE);
    final com.google.android.libraries.navigation.internal.ra.ac_2 contentDescription =
        com.google.android.libraries.navigation.internal.qw.ax.b(f_2.a);
    // Scales up to full size over 500 ms.
    final x_2 expandAnimation = new x_2();
    // b and c are both 1.0 here and 0.0 in the collapse. This animation sets field d to h_2.a,
    // while the collapse sets field e to g_2.a instead.
    expandAnimation.c = expandAnimation.b = 1.0F;
    expandAnimation.f = true;
    // The chained assignment keeps 500 in duration so the collapse reuses the same length;
    // changing it here changes both.
    final Integer duration = expandAnimation.a = 500;
    expandAnimation.d = h_2.a;
    final com.google.android.libraries.navigation.internal.ra.aa_2 anim1 =
        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ANIMATE, expandAnimation);
    // Scales down to nothing over the same duration.
    final x_2 collapseAnimation = new x_2();
    collapseAnimation.c = collapseAnimation.b = 0.0F;
    collapseAnimation.f = true;
    collapseAnimation.a = duration;
    collapseAnimation.e = g_2.a;
    final com.google.android.libraries.navigation.internal.ra.aa_2 anim2 =
        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ANIMATE, collapseAnimation);
    // When e_2.a holds the expand animation applies; otherwise the collapse applies.
    final com.google.android.libraries.navigation.internal.ra.aa_2 anims =
        cb_2.a(e_2.a, anim1, anim2);
    final com.google.android.libraries.navigation.internal.ra.ac_2 actionsAll =
        com.google.android.libraries.navigation.internal.qw.ax.b(j_2.a);
    // One condition instance drives the size choice of all three children, so they switch between
    // their two forms together.
    final i_2 condition = i_2.a;
    final com.google.android.libraries.navigation.internal.ra.l_2 largeSize =
        com.google.android.libraries.navigation.internal.qw.i_2.a(
            com.google.android.libraries.navigation.internal.rf.b_2.a(56.0));
    // With condition true, the first child is 56dp and shows s.d_2.m; otherwise it takes size a
    // and shows s.d_2.l.
    final com.google.android.libraries.navigation.internal.ra.l_2 largeIcon =
        com.google.android.libraries.navigation.internal.ra.l_2.a(
            largeSize,
            cb_2.a(
                com.google.android.libraries.navigation.internal.qw.b_2.SRC,
                Integer.valueOf(com.google.android.libraries.navigation.internal.s.d_2.m)));
    // Built the same way as frameSizes, but as a separate binding object.
    final com.google.android.libraries.navigation.internal.ra.l_2 defaultSize =
        com.google.android.libraries.navigation.internal.qw.i_2.a(this.a);
    final int smallIcon = com.google.android.libraries.navigation.internal.s.d_2.l;
    // The first child is the condition-switched icon, bound with qw.ax.b(j_2.a). The second is
    // centered: 48dp when condition holds, otherwise a scaled by 0.875 through rf.c_2.a, with its
    // image set by c. The third is a group of 56dp or a. It wraps an xn.a_2 view sized from a and
    // b, which is bound through h4.a_2 to l_2, d_2 and c_2.
    return com.google.android.libraries.navigation.internal.qw.i_2.a(
        new com.google.android.libraries.navigation.internal.ra.k_2[] {
          frameSizes,
          frame,
          onClick,
          clickable,
          contentDescription,
          anims,
          com.google.android.libraries.navigation.internal.qw.i_2.b(
              actionsAll,
              cb_2.a(
                  condition,
                  largeIcon,
                  com.google.android.libraries.navigation.internal.ra.l_2.a(
                      defaultSize,
                      cb_2.a(
                          com.google.android.libraries.navigation.internal.qw.b_2.SRC,
                          Integer.valueOf(smallIcon)))),
              cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_GRAVITY, CENTER)),
          com.google.android.libraries.navigation.internal.qw.i_2.b(
              cb_2.a(
                  condition,
                  com.google.android.libraries.navigation.internal.qw.i_2.a(
                      com.google.android.libraries.navigation.internal.rf.b_2.a(48.0)),
                  com.google.android.libraries.navigation.internal.qw.i_2.a(
                      com.google.android.libraries.navigation.internal.rf.c_2.a(
                          this.a, Float.valueOf(0.875F)))),
              cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_GRAVITY, CENTER),
              cb_2.a(
                  com.google.android.libraries.navigation.internal.qw.b_2.SRC,
                  this.c
                      ? com.google.android.libraries.navigation.internal.rf.a_2.c(
                          com.google.android.libraries.navigation.internal.s.d_2.a)
                      : com.google.android.libraries.navigation.internal.rf.a_2.c(
                          com.google.android.libraries.navigation.internal.s.d_2.D))),
          com.google.android.libraries.navigation.internal.qw.i_2.a(
              new com.google.android.libraries.navigation.internal.ra.k_2[] {
                cb_2.a(
                    condition,
                    com.google.android.libraries.navigation.internal.qw.i_2.a(
                        com.google.android.libraries.navigation.internal.rf.b_2.a(56.0)),
                    com.google.android.libraries.navigation.internal.qw.i_2.a(this.a)),
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_GRAVITY, CENTER),
                new com.google.android.libraries.navigation.internal.ra.f_2(
                    com.google.android.libraries.navigation.internal.xn.a_2.class,
                    cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_GRAVITY, CENTER),
                    com.google.android.libraries.navigation.internal.qw.i_2.a(
                        com.google.android.libraries.navigation.internal.rf.c_2.a(
                            this.a, Float.valueOf(this.b))),
                    h4.a_2.e(l_2.a),
                    h4.a_2.a(d_2.a),
                    h4.a_2.h(c_2.a))
              })
        });
  }
}
