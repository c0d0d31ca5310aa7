/*
 * Builds a fixed table of color values once, when the class is first initialized, and stores
 * selected results in static finals. The private helper a(color, percent) converts a percentage to
 * an alpha byte and stamps it onto a packed ARGB int, and ColorUtils.compositeColors flattens one
 * color over another. These derived ints are then wrapped by u_2.a, paired through i_2.a, a_2.a
 * and ae_2, or fed to chained m_2 builders. Everything happens in one static initializer that runs
 * top to bottom, so each derived int must be assigned before a later statement reads it. Only the
 * field a is visible outside the class.
 */
package com.google.android.libraries.navigation.internal.cg;

import androidx.core.graphics.ColorUtils;
import com.google.android.libraries.navigation.internal.bi.b_2;
import com.google.android.libraries.navigation.internal.bi.i_2;
import com.google.android.libraries.navigation.internal.rf.ae_2;
import com.google.android.libraries.navigation.internal.rf.m_2;
import com.google.android.libraries.navigation.internal.rf.n_2;
import com.google.android.libraries.navigation.internal.rf.u_2;

/**
 * All state is static and is fixed once the static initializer below completes; nothing in the
 * class changes it afterwards.
 */
public final class c_2 {

  /**
   * Result of i_2.a over the first pair of base colors that the other derived values in this class
   * reuse.
   */
  private static final b_2 b;
  /**
   * Base color with 48% alpha: 0.48 × 255 = 122.4, which rounds to an alpha of 122.
   */
  private static final int c;
  /**
   * Result of rf.a_2.b for ar.a_2.P; combined with e to form ad.
   */
  private static final n_2 d;
  /**
   * Result of rf.a_2.b for ar.a_2.L; the second operand when ad is built.
   */
  private static final n_2 e;
  /**
   * Color at 92% alpha: 0.92 × 255 = 234.6, which rounds to 235.
   */
  private static final int f;
  /**
   * g through p are flattened composites, alternating between two foregrounds: g, i, k, m and o
   * use -1, while h, j, l, n and p use -855638017, each over its own background. They later feed
   * ab, ac and one further i_2.a pair.
   */
  private static final int g;
  private static final int h;
  private static final int i;
  private static final int j;
  private static final int k;
  private static final int l;
  private static final int m;
  private static final int n;
  private static final int o;
  private static final int p;
  /**
   * q, r and s are three colors at 24% alpha: 0.24 × 255 = 61.2, which rounds to 61.
   */
  private static final int q;
  private static final int r;
  private static final int s;
  /**
   * The only non-private field, built from rf.a_2.b applied to ar.a_2.D and ar.a_2.B.
   */
  public static final b_2 a;
  /**
   * t and u are at 20% alpha (exactly 51) and are paired into H.
   */
  private static final int t;
  private static final int u;
  /**
   * v and w are at 12% alpha (30.6, which rounds to 31) and serve as the stateless entry of the
   * first m_2 chain.
   */
  private static final int v;
  private static final int w;
  /**
   * x and y are at 38% alpha (96.9, which rounds to 97); they hold the same values as C/D and E/F
   * because the same colors and percent are used.
   */
  private static final int x;
  private static final int y;
  /**
   * Color at 8% alpha: 20.4 rounds to 20; used for the focused entries of two m_2 chains.
   */
  private static final int z;
  /**
   * A and B are at 12% alpha; besides forming I, they are the foregrounds composited into O and P.
   */
  private static final int A;
  private static final int B;
  private static final int C;
  private static final int D;
  private static final int E;
  private static final int F;
  private static final n_2 G;
  private static final n_2 H;
  private static final n_2 I;
  private static final n_2 J;
  private static final n_2 K;
  /**
   * L and M are at 67% alpha: 170.85 rounds to 171. Q, R, V and W use the same percent.
   */
  private static final int L;
  private static final int M;
  /**
   * Color at 60% alpha (exactly 153); P is composited over it, so it must be assigned before P.
   */
  private static final int N;
  private static final int O;
  private static final int P;
  private static final int Q;
  private static final int R;
  private static final int S;
  private static final int T;
  private static final int U;
  private static final int V;
  private static final int W;
  /**
   * Holds u_2.a(0) once so the same instance is reused as an operand in several a_2.a and i_2.a
   * calls further down.
   */
  private static final n_2 X;
  private static final b_2 Y;
  private static final b_2 Z;
  private static final b_2 aa;
  private static final b_2 ab;
  private static final b_2 ac;
  private static final b_2 ad;
  @Deprecated
  private static final b_2 ae;
  @Deprecated
  private static final b_2 af;

  // Percent to integer alpha [0, 255]
  private static int a(int color, int percent) {
    // Scales percent to the 0–255 range in double arithmetic, so integer division cannot truncate
    // it to 0. Math.round returns a long, and the cast is exact for 0–100. For example, percent 38
    // gives 0.38 × 255 = 96.9, which rounds to 97. ColorUtils.setAlphaComponent throws
    // IllegalArgumentException for alpha outside 0–255, so a percent outside 0–100 would fail
    // here; every call in this class passes 8 to 92.
    return ColorUtils.setAlphaComponent(color, (int) Math.round((percent / 100.0d) * 255.0d));
  }

  static {
    // Statements run once, in order, during class initialization. A blank static final may not be
    // read before its assignment, so derived ints such as c, f, q or N appear before the calls
    // that use them.
    i_2.a(u_2.a(-15043608), u_2.a(-7686920));
    i_2.a(u_2.a(-15249754), u_2.a(-5321734));
    b = i_2.a(u_2.a(-12828605), u_2.a(-1512723));
    // Applies the same 38% alpha to both operands, so their opacity matches and only their base
    // colors differ.
    i_2.a(
        u_2.a(a(-12828605, 38)),
        u_2.a(a(-1512723, 38)));
    i_2.a(u_2.a(-12828605), u_2.a(-4341306));
    u_2.a(-920588);
    i_2.a(u_2.a(-8354165), u_2.a(-6643546));
    i_2.a(u_2.a(-2543579), u_2.a(-881790));
    i_2.a(u_2.a(-8354165), u_2.a(-6643546));
    i_2.a(u_2.a(-1), u_2.a(-14671580));
    // c is computed first because the next statement passes it as the second operand.
    c = a(-12828605, 48);
    i_2.a(u_2.a(-1292766220), u_2.a(c));
    i_2.a(u_2.a(-1), u_2.a(-15261658));
    i_2.a(u_2.a(-1), u_2.a(-14143687));
    i_2.a(u_2.a(-570425344), u_2.a(-1493172225));
    // rf.a_2.b takes a constant from ar.a_2; the same call shape produces d, e and the two
    // operands of a.
    com.google.android.libraries.navigation.internal.rf.a_2.b(
        com.google.android.libraries.navigation.internal.ar.a_2.H);
    i_2.a(u_2.a(-2433824), u_2.a(-10525848));
    u_2.a(-13212974);
    i_2.a(u_2.a(-278483), u_2.a(-141725));
    i_2.a(u_2.a(-13070788), u_2.a(-8271467));
    i_2.a(u_2.a(-1499549), u_2.a(-29749));
    i_2.a(u_2.a(-15043608), u_2.a(-7686920));
    i_2.a(u_2.a(-15551029), u_2.a(-8857108));
    i_2.a(u_2.a(-1511170), u_2.a(a(-7686920, 24)));
    i_2.a(u_2.a(-15043608), u_2.a(-7686920));
    i_2.a(u_2.a(-12828605), u_2.a(-2433824));
    i_2.a(u_2.a(-1512723), u_2.a(a(-2433824, 24)));
    u_2.a(-11430422);
    i_2.a(u_2.a(-24985), u_2.a(-2983346));
    i_2.a(u_2.a(-7299871), u_2.a(-9340250));
    i_2.a(u_2.a(-11823373), u_2.a(-12553036));
    i_2.a(u_2.a(-8875876), u_2.a(-8875876));
    i_2.a(u_2.a(-1023342), u_2.a(-2069624));
    u_2.a(-1);
    i_2.a(u_2.a(-15043608), u_2.a(-7686920));
    com.google.android.libraries.navigation.internal.rf.a_2.b(
        com.google.android.libraries.navigation.internal.ar.a_2.w);
    i_2.a(u_2.a(-10525848), u_2.a(-4341306));
    u_2.a(-920588);
    d = com.google.android.libraries.navigation.internal.rf.a_2.b(
        com.google.android.libraries.navigation.internal.ar.a_2.P);
    e = com.google.android.libraries.navigation.internal.rf.a_2.b(
        com.google.android.libraries.navigation.internal.ar.a_2.L);
    i_2.a(u_2.a(-8354165), u_2.a(-6643546));
    // f is needed immediately as the first operand of the following pair.
    f = a(-10525848, 92);
    i_2.a(u_2.a(f), u_2.a(-6643546));
    // compositeColors(foreground, background) flattens the first color over the second into one
    // int. In each pair below, the same background is reused with the two different foregrounds.
    g = ColorUtils.compositeColors(-1, -15171528);
    h = ColorUtils.compositeColors(-855638017, -16229845);
    i = ColorUtils.compositeColors(-1, -14671580);
    j = ColorUtils.compositeColors(-855638017, -14671580);
    k = ColorUtils.compositeColors(-1, -9079435);
    l = ColorUtils.compositeColors(-855638017, -10855846);
    m = ColorUtils.compositeColors(-1, -15899347);
    n = ColorUtils.compositeColors(-855638017, -15971032);
    o = ColorUtils.compositeColors(-1, -12236467);
    p = ColorUtils.compositeColors(-855638017, -15263716);
    ColorUtils.compositeColors(-1, -15899347);
    ColorUtils.compositeColors(1509949439, -15899347);
    ColorUtils.compositeColors(-855638017, -15971032);
    ColorUtils.compositeColors(1090519039, -15971032);
    ColorUtils.compositeColors(-1, -12236467);
    ColorUtils.compositeColors(1509949439, -12236467);
    ColorUtils.compositeColors(-855638017, -15263716);
    ColorUtils.compositeColors(1090519039, -15263716);
    ColorUtils.compositeColors(-1, -10395295);
    ColorUtils.compositeColors(1509949439, -10395295);
    ColorUtils.compositeColors(-855638017, -11711155);
    ColorUtils.compositeColors(1090519039, -11711155);
    ColorUtils.compositeColors(-1, -9407110);
    ColorUtils.compositeColors(1509949439, -9407110);
    ColorUtils.compositeColors(-855638017, -15855597);
    ColorUtils.compositeColors(1090519039, -15855597);
    i_2.a(a_2.a(
        u_2.a(-1), u_2.a(-1)),
        a_2.a(
        u_2.a(-13749708), u_2.a(-13618892)));
    i_2.a(a_2.a(
        u_2.a(-1), u_2.a(-1)),
        a_2.a(
            u_2.a(-13617600), u_2.a(-13618892)));
    // q, r and s are each paired with a related full-alpha color on the first operand in the
    // following lines.
    q = a(-881790, 24);
    r = a(-141725, 24);
    s = a(-8271467, 24);
    i_2.a(u_2.a(-2543579), u_2.a(q));
    i_2.a(u_2.a(-1), u_2.a(-881790));
    i_2.a(u_2.a(-414976), u_2.a(r));
    i_2.a(u_2.a(-1), u_2.a(-141725));
    i_2.a(u_2.a(-14774722), u_2.a(s));
    i_2.a(u_2.a(-1), u_2.a(-8271467));
    i_2.a(u_2.a(-1407488), u_2.a(-210636));
    // The public result is assembled from two rf.a_2.b lookups, not from literal ints.
    a =
        i_2.a(com.google.android.libraries.navigation.internal.rf.a_2.b(
                com.google.android.libraries.navigation.internal.ar.a_2.D),
            com.google.android.libraries.navigation.internal.rf.a_2.b(
                com.google.android.libraries.navigation.internal.ar.a_2.B));

    t = a(-14671580, 20);
    u = a(-1, 20);
    v = a(-12828605, 12);
    w = a(-1512723, 12);
    x = a(-12828605, 38);
    y = a(-1512723, 38);
    i_2.a(u_2.a(-1), u_2.a(-14671580));
    i_2.a(u_2.a(x), u_2.a(y));
    z = a(-7686920, 8);
    A = a(-15112238, 12);
    B = a(-7686920, 12);
    C = a(-12828605, 38);
    D = a(-1512723, 38);
    i_2.a(u_2.a(-15043608), u_2.a(-7686920));
    i_2.a(u_2.a(C), u_2.a(D));
    i_2.a(u_2.a(-15249754), u_2.a(-5321734));
    E = a(-12828605, 38);
    F = a(-1512723, 38);
    i_2.a(u_2.a(-12828605), u_2.a(-1512723));
    i_2.a(u_2.a(E), u_2.a(F));
    i_2.a(u_2.a(-14671580), u_2.a(-920588));
    // Each m_2 chain adds entries with .a(value, state), where state is an android.R.attr state
    // attribute. A single-argument .a(value) adds an entry with no state, and the trailing
    // no-argument .a() finishes the chain; here v and w form the stateless entry.
    new m_2()
        .a(
            i_2.a(
                u_2.a(-15043608), u_2.a(-7686920)),
            android.R.attr.state_enabled)
        .a(
            i_2.a(
                u_2.a(-15249754), u_2.a(-5321734)),
            android.R.attr.state_focused)
        .a(
            i_2.a(
                u_2.a(v), u_2.a(w)))
        .a();
    // G's chain has one enabled entry and falls back to the x/y pair at 38% alpha.
    G =
        new m_2()
            .a(
                i_2.a(
                    u_2.a(-1), u_2.a(-14671580)),
                android.R.attr.state_enabled)
            .a(
                i_2.a(
                    u_2.a(x),
                    u_2.a(y)))
            .a();
    // H pairs the two 20% alpha colors t and u directly, without a builder.
    H =
        i_2.a(
            u_2.a(t), u_2.a(u));
    new m_2()
        .a(
            i_2.a(
                u_2.a(-15043608), u_2.a(-7686920)),
            android.R.attr.state_enabled)
        .a(
            i_2.a(
                u_2.a(-15249754), u_2.a(-5321734)),
            android.R.attr.state_focused)
        .a(
            i_2.a(
                u_2.a(-10052106), u_2.a(-10525848)))
        .a();
    new m_2()
        .a(
            i_2.a(
                u_2.a(-10052106), u_2.a(-10525848)))
        .a();
    new m_2()
        .a(
            i_2.a(
                u_2.a(-2956292), u_2.a(-6643546)))
        .a();
    // The stateless entry here is made of two u_2.a(0) values, so only the focused entry uses real
    // colors.
    new m_2()
        .a(
            i_2.a(
                u_2.a(-1511170), u_2.a(z)),
            android.R.attr.state_focused)
        .a(
            i_2.a(u_2.a(0), u_2.a(0)))
        .a();
    // The same chain shape also accepts single u_2.a values instead of i_2.a pairs.
    new m_2()
        .a(u_2.a(z), android.R.attr.state_focused)
        .a(u_2.a(0))
        .a();
    // This chain lists pressed, focused and enabled entries and then the C/D pair as its stateless
    // entry.
    new m_2()
        .a(
            i_2.a(
                u_2.a(-15249754), u_2.a(-5321734)),
            android.R.attr.state_pressed)
        .a(
            i_2.a(
                u_2.a(-15249754), u_2.a(-5321734)),
            android.R.attr.state_focused)
        .a(
            i_2.a(
                u_2.a(-15043608), u_2.a(-7686920)),
            android.R.attr.state_enabled)
        .a(
            i_2.a(
                u_2.a(C),
                u_2.a(D)))
        .a();
    new m_2()
        .a(u_2.a(-5321734), android.R.attr.state_pressed)
        .a(u_2.a(-5321734), android.R.attr.state_focused)
        .a(u_2.a(-7686920), android.R.attr.state_enabled)
        .a(u_2.a(D))
        .a();
    new m_2()
        .a(
            i_2.a(
                u_2.a(-2433824), u_2.a(-10525848)),
            android.R.attr.state_enabled)
        .a(
            i_2.a(
                u_2.a(C),
                u_2.a(D)))
        .a();
    new m_2()
        .a(u_2.a(-10525848), android.R.attr.state_enabled)
        .a(u_2.a(D))
        .a();
    I = i_2.a(
        u_2.a(A), u_2.a(B));
    u_2.a(B);
    i_2.a(u_2.a(0), u_2.a(0));
    // J follows the pressed, focused, enabled and stateless pattern, using the E/F pair (38%
    // alpha) as the stateless entry.
    J =
        new m_2()
            .a(
                i_2.a(
                    u_2.a(-14671580), u_2.a(-920588)),
                android.R.attr.state_pressed)
            .a(
                i_2.a(
                    u_2.a(-14671580), u_2.a(-920588)),
                android.R.attr.state_focused)
            .a(
                i_2.a(
                    u_2.a(-12828605), u_2.a(-1512723)),
                android.R.attr.state_enabled)
            .a(
                i_2.a(
                    u_2.a(E),
                    u_2.a(F)))
            .a();
    new m_2()
        .a(
            i_2.a(
                u_2.a(-2433824), u_2.a(-10525848)),
            android.R.attr.state_enabled)
        .a(
            i_2.a(
                u_2.a(E),
                u_2.a(F)))
        .a();
    // K pairs two literal ints; the same two ints later act as foregrounds for S and T.
    K = i_2.a(
        u_2.a(385875968), u_2.a(671088639));
    i_2.a(u_2.a(-1511170), u_2.a(a(-7686920, 24)));
    // L and M are used both as a standalone pair and as the pressed and focused entries of the
    // next chain.
    L = a(-15249754, 67);
    M = a(-1511170, 67);
    i_2.a(u_2.a(-15181124), u_2.a(-5321734));
    i_2.a(
        u_2.a(L),
        u_2.a(M));
    new m_2()
        .a(
            i_2.a(
                u_2.a(L),
                u_2.a(M)),
            android.R.attr.state_pressed)
        .a(
            i_2.a(
                u_2.a(L),
                u_2.a(M)),
            android.R.attr.state_focused)
        .a(
            i_2.a(
                u_2.a(-15181124), u_2.a(-5321734)))
        .a();
    // O flattens A over a literal color, and P flattens B over N. This order of assignments is
    // required because P reads N.
    N = a(-7686920, 60);
    O = ColorUtils.compositeColors(A, -2956292);
    P = ColorUtils.compositeColors(B, N);
    i_2.a(u_2.a(-2956292), u_2.a(N));
    new m_2()
        .a(
            i_2.a(
                u_2.a(O),
                u_2.a(P)),
            android.R.attr.state_pressed)
        .a(
            i_2.a(
                u_2.a(O),
                u_2.a(P)),
            android.R.attr.state_focused)
        .a(
            i_2.a(
                u_2.a(-2956292), u_2.a(N)))
        .a();
    // Q and R repeat the 67% alpha on the same colors as L and M, so the values are equal; they
    // are used only in the next pair and chain.
    Q = a(-15249754, 67);
    R = a(-1511170, 67);
    i_2.a(u_2.a(-15112238), u_2.a(-7686920));
    i_2.a(
        u_2.a(Q),
        u_2.a(R));
    new m_2()
        .a(
            i_2.a(
                u_2.a(Q),
                u_2.a(R)),
            android.R.attr.state_pressed)
        .a(
            i_2.a(
                u_2.a(Q),
                u_2.a(R)),
            android.R.attr.state_focused)
        .a(
            i_2.a(
                u_2.a(-15112238), u_2.a(-7686920)))
        .a();
    i_2.a(u_2.a(a(-1, 50)), u_2.a(a(-14671580, 50)));
    i_2.a(u_2.a(-460294), u_2.a(a(-12828605, 24)));
    // S and T composite the two translucent ints from K over the two colors paired just after,
    // giving opaque-background versions for the pressed and focused entries.
    S = ColorUtils.compositeColors(385875968, -1512723);
    T = ColorUtils.compositeColors(671088639, -12828605);
    i_2.a(u_2.a(-1512723), u_2.a(-12828605));
    new m_2()
        .a(
            i_2.a(
                u_2.a(S),
                u_2.a(T)),
            android.R.attr.state_pressed)
        .a(
            i_2.a(
                u_2.a(S),
                u_2.a(T)),
            android.R.attr.state_focused)
        .a(
            i_2.a(
                u_2.a(-1512723), u_2.a(-12828605)))
        .a();
    // U uses 90% alpha: 229.5, which Math.round rounds up to 230. V and W use 67%, which rounds to
    // 171.
    U = a(-10525848, 90);
    V = a(-12828605, 67);
    W = a(-1512723, 67);
    i_2.a(
        u_2.a(U), u_2.a(-6643546));
    i_2.a(
        u_2.a(V),
        u_2.a(W));
    new m_2()
        .a(
            i_2.a(
                u_2.a(V),
                u_2.a(W)),
            android.R.attr.state_pressed)
        .a(
            i_2.a(
                u_2.a(V),
                u_2.a(W)),
            android.R.attr.state_focused)
        .a(
            i_2.a(
                u_2.a(U), u_2.a(-6643546)))
        .a();
    i_2.a(u_2.a(a(-1, 33)), u_2.a(a(-14671580, 33)));
    // X is assigned here so that the a_2.a calls below can pass the same object on either side.
    X = u_2.a(0);
    u_2.a(-1);
    i_2.a(u_2.a(-1), u_2.a(-13353144));
    i_2.a(u_2.a(-10525848), u_2.a(-1512723));
    i_2.a(u_2.a(-1512723), u_2.a(-13551039));
    i_2.a(u_2.a(971565805), u_2.a(1060190785));
    i_2.a(u_2.a(-10525848), u_2.a(-1512723));
    i_2.a(u_2.a(1063215976), u_2.a(1072229101));
    i_2.a(u_2.a(-15043608), u_2.a(-7686920));
    i_2.a(u_2.a(-2433824), u_2.a(-13551039));
    i_2.a(a_2.a(
        u_2.a(-1), u_2.a(-1)),
        a_2.a(
            u_2.a(-15261658), u_2.a(-14671580)));
    i_2.a(a_2.a(
        u_2.a(-1), u_2.a(-1)),
        a_2.a(
            u_2.a(-14143687), u_2.a(-14671580)));
    i_2.a(a_2.a(
        u_2.a(-1), u_2.a(-1)),
        a_2.a(
            u_2.a(-15261658), u_2.a(-14671580)));
    // Y is stored because it is later passed with Z to a_2.a.
    Y = i_2.a(
        u_2.a(0), u_2.a(-13487049));
    i_2.a(
        u_2.a(520093696), u_2.a(536870911));
    i_2.a(
        u_2.a(520093696), u_2.a(-13023917));
    i_2.a(
        u_2.a(536870911), u_2.a(520093696));
    i_2.a(
        u_2.a(-13023917), u_2.a(520093696));
    // The operands are composited inline over fixed backgrounds, so no field holds the
    // intermediate ints.
    i_2.a(
        u_2.a(ColorUtils.compositeColors(520093696, -1)),
        u_2.a(ColorUtils.compositeColors(536870911, -15261658)));
    i_2.a(
        u_2.a(ColorUtils.compositeColors(520093696, -1)),
        u_2.a(ColorUtils.compositeColors(-13023917, -14143687)));
    i_2.a(
        u_2.a(-1512723),
        a_2.a(
        u_2.a(-13023917), u_2.a(-12828605)));
    i_2.a(
        u_2.a(-460294),
        a_2.a(
            u_2.a(-12761516), u_2.a(-14144979)));
    i_2.a(
        u_2.a(-1512723), a_2.a(
            u_2.a(-13353144), X));
    i_2.a(
        X, a_2.a(
            u_2.a(-13353144), X));
    i_2.a(
        u_2.a(-2433824), a_2.a(
            X, u_2.a(-13487049)));
    i_2.a(
        u_2.a(-9802641), u_2.a(-6643546));
    i_2.a(u_2.a(-15043608), u_2.a(-7686920));
    i_2.a(u_2.a(-15043608), u_2.a(-7686920));
    i_2.a(u_2.a(-9407110), u_2.a(-6643546));
    i_2.a(
        a_2.a(
        u_2.a(-15171528), u_2.a(-14671580)),
        a_2.a(
            u_2.a(-16229845), u_2.a(-14671580)));
    // Z shares its first a_2.a operand with the pair just above and differs only in the last color
    // of the second operand.
    Z = i_2.a(
        a_2.a(
        u_2.a(-15171528), u_2.a(-14671580)),
        a_2.a(
            u_2.a(-16229845), u_2.a(-16777216)));
    a_2.a(
        Z, Y);
    i_2.a(
        a_2.a(
        u_2.a(-9079435), u_2.a(-12170675)),
        a_2.a(
            u_2.a(-10855846), u_2.a(-15263721)));
    // aa is stored for the a_2.a call with a single u_2 color a few statements later.
    aa = i_2.a(
        a_2.a(
        u_2.a(-15899347), u_2.a(-12236467)),
        a_2.a(
            u_2.a(-15971032), u_2.a(-15263716)));
    i_2.a(
        a_2.a(
        u_2.a(-10395295), u_2.a(-9407110)),
        a_2.a(
            u_2.a(-11711155), u_2.a(-15855597)));
    i_2.a(
        a_2.a(
        u_2.a(-15171528), u_2.a(-14671580)),
        a_2.a(
            u_2.a(-16229845), u_2.a(-14671580)));
    i_2.a(
        a_2.a(
        u_2.a(-9079435), u_2.a(-14671580)),
        a_2.a(
            u_2.a(-10855846), u_2.a(-14671580)));
    a_2.a(
        aa, u_2.a(-12828605));
    // ab nests the composites: g and i form the first a_2.a operand, and h and j form the second.
    ab =
        i_2.a(
            a_2.a(
            u_2.a(g), u_2.a(i)),
            a_2.a(
                u_2.a(h), u_2.a(j)));
    // ac pairs the two composites k and l directly.
    ac =
        i_2.a(
            u_2.a(k),
            u_2.a(l));
    i_2.a(
        a_2.a(
        u_2.a(m), u_2.a(o)),
        a_2.a(
            u_2.a(n), u_2.a(p)));
    // ab becomes the enabled entry and ac the stateless entry, so both must be assigned before
    // this chain.
    new m_2()
        .a(ab, android.R.attr.state_enabled)
        .a(ac)
        .a();
    u_2.a(671088639);
    i_2.a(u_2.a(-1), u_2.a(-16777216));
    i_2.a(u_2.a(-1118482), u_2.a(-14405566));
    // ae_2 is constructed from two raw ints rather than from u_2 values, and here stands as the
    // first operand of i_2.a.
    i_2.a(
        new ae_2(
        -9407110, -10525848),
        u_2.a(-2433824));
    i_2.a(u_2.a(-1), u_2.a(-855638017));
    i_2.a(u_2.a(-1), u_2.a(-855638017));
    i_2.a(u_2.a(-1), a_2.a(
        u_2.a(-855638017), u_2.a(-855638017)));
    // ad combines the two rf.a_2.b results assigned earlier in the initializer.
    ad = i_2.a(d, e);
    u_2.a(-855638017);
    i_2.a(u_2.a(-2543579), u_2.a(-881790));
    // ae is built from two ae_2 objects, each taking two raw ints.
    ae =
        i_2.a(
        new ae_2(
        -14671580, -16777216),
        new ae_2(
        -920588, -460294));
    i_2.a(
        new ae_2(
        -12828605, -14671580),
        new ae_2(
        -1512723, -920588));
    i_2.a(
        new ae_2(
        -10525848, -12828605),
        new ae_2(
        -2433824, -1512723));
    // af uses the same two-ae_2 shape as ae, with different ints.
    af =
        i_2.a(
        new ae_2(
        -9407110, -10525848),
        new ae_2(
        -6643546, -4341306));
    i_2.a(
        new ae_2(
        -15171528, -15502541),
        new ae_2(
        -8271467, -5711179));
    i_2.a(
        new ae_2(
        -15502541, -15502541),
        new ae_2(
        -8271467, -5711179));
    i_2.a(
        new ae_2(
        -14774722, -15171528),
        new ae_2(
        -8271467, -5711179));
    i_2.a(
        new ae_2(
        -2543579, -3857889),
        new ae_2(
        -881790, -610647));
    i_2.a(
        new ae_2(
        -1424587, -2543579),
        new ae_2(
        -881790, -610647));
    i_2.a(
        new ae_2(
        -1870848, -2789876),
        new ae_2(
        -210636, -141725));
    i_2.a(
        new ae_2(
        -1407488, -1870848),
        new ae_2(
        -210636, -141725));
    i_2.a(u_2.a(-460294), u_2.a(-16777216));
    i_2.a(u_2.a(-2433824), u_2.a(-9407110));
    i_2.a(u_2.a(-14671580), u_2.a(-1));
    i_2.a(u_2.a(-15043608), u_2.a(-7686920));
    i_2.a(u_2.a(-460294), u_2.a(a(-12828605, 24)));
    // This is the last statement of the initializer; after it, all static finals hold their final
    // values.
    i_2.a(u_2.a(-11821313), u_2.a(-14454323));
  }
}
