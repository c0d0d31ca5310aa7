/*
 * A base class for h_2 that turns nearly every single-type accessor into a final method, which
 * passes this object to a static helper of g_2 and returns that helper's result. V() and W() work
 * differently: they fetch one db_2 through the subclass's a(pageType) and read one field from it,
 * and use the type's static default a when that field is null. A subclass still has to supply Z(),
 * a(), a(pageType), a(typedAccessor), aa(), ab(), b(), c() and x(). Those methods include the
 * lookup that V() and W() depend on.
 */
package com.google.android.libraries.navigation.internal.jy;

import com.google.android.libraries.navigation.internal.ads.dt;
import com.google.android.libraries.navigation.internal.ads.fo;
import com.google.android.libraries.navigation.internal.adv.aa_2;
import com.google.android.libraries.navigation.internal.adv.ao;
import com.google.android.libraries.navigation.internal.adv.ar;
import com.google.android.libraries.navigation.internal.adv.bc_2;
import com.google.android.libraries.navigation.internal.adv.bd_2;
import com.google.android.libraries.navigation.internal.adv.bh_2;
import com.google.android.libraries.navigation.internal.adv.cc_2;
import com.google.android.libraries.navigation.internal.adv.cd_2;
import com.google.android.libraries.navigation.internal.adv.cl_2;
import com.google.android.libraries.navigation.internal.adv.co;
import com.google.android.libraries.navigation.internal.aha.ai_2;
import com.google.android.libraries.navigation.internal.aha.am;
import com.google.android.libraries.navigation.internal.aha.ay;
import com.google.android.libraries.navigation.internal.aha.bl_2;
import com.google.android.libraries.navigation.internal.aha.bm;
import com.google.android.libraries.navigation.internal.aha.br;
import com.google.android.libraries.navigation.internal.aha.bu;
import com.google.android.libraries.navigation.internal.aha.bw;
import com.google.android.libraries.navigation.internal.aha.bx;
import com.google.android.libraries.navigation.internal.aha.cg_2;
import com.google.android.libraries.navigation.internal.aha.cp;
import com.google.android.libraries.navigation.internal.aha.db_2;
import com.google.android.libraries.navigation.internal.aha.df_2;
import com.google.android.libraries.navigation.internal.aha.dv;
import com.google.android.libraries.navigation.internal.aha.ej_2;
import com.google.android.libraries.navigation.internal.aha.ek_2;
import com.google.android.libraries.navigation.internal.aha.en;
import com.google.android.libraries.navigation.internal.aha.es;
import com.google.android.libraries.navigation.internal.aha.gd_2;
import com.google.android.libraries.navigation.internal.aha.ge_2;
import com.google.android.libraries.navigation.internal.aha.gg_2;
import com.google.android.libraries.navigation.internal.aha.gn;
import com.google.android.libraries.navigation.internal.aha.go;
import com.google.android.libraries.navigation.internal.aha.gp;
import com.google.android.libraries.navigation.internal.aha.gs;
import com.google.android.libraries.navigation.internal.aha.hi_2;

/**
 * Marking the delegating accessors final stops a subclass from changing them, so each one always
 * returns what its g_2 helper computes for this instance. V() is the only accessor implemented
 * here that is not final.
 */
public abstract class i_2 implements h_2 {
    private static final com.google.android.libraries.navigation.internal.aat.c_2 LOG = com.google.android.libraries.navigation.internal.aat.c_2.a("com/google/android/libraries/navigation/internal/jy/i");

    @Override
    public final ai_2 A() {
        // Each helper receives this object rather than a field, so the helper can call back into
        // any h_2 method, including the abstract ones a subclass supplies.
        return g_2.w(this);
    }

    @Override
    public final am B() {
        return g_2.x(this);
    }

    @Override
    public final ay C() {
        return g_2.y(this);
    }

    @Override
    public final bl_2 D() {
        return g_2.z(this);
    }

    @Override
    public final bm E() {
        return g_2.A(this);
    }

    @Override
    public final br F() {
        return g_2.B(this);
    }

    @Override
    public final bu G() {
        return g_2.C(this);
    }

    @Override
    public final bw H() {
        return g_2.D(this);
    }

    @Override
    public final bx I() {
        return g_2.E(this);
    }

    @Override
    public final cg_2 J() {
        return g_2.F(this);
    }

    @Override
    public final cp K() {
        // The helper letters do not follow the accessor letters one to one. J() calls F and K()
        // calls H, and G is not used here, so check the pairing before editing nearby accessors.
        return g_2.H(this);
    }

    @Override
    public final df_2 L() {
        return g_2.I(this);
    }

    @Override
    public final dv M() {
        return g_2.J(this);
    }

    @Override
    public final ej_2 N() {
        return g_2.K(this);
    }

    @Override
    public final ek_2 O() {
        return g_2.L(this);
    }

    @Override
    public final en P() {
        return g_2.M(this);
    }

    @Override
    public final es Q() {
        return g_2.N(this);
    }

    @Override
    public final gd_2 R() {
        return g_2.O(this);
    }

    @Override
    public final ge_2 S() {
        return g_2.P(this);
    }

    @Override
    public final gg_2 T() {
        return g_2.Q(this);
    }

    @Override
    public final gn U() {
        return g_2.R(this);
    }

    /**
     * Unlike the other accessors this one is not final, so a subclass may replace the
     * TRANSIT_PAGES lookup.
     */
    @Override
    public go V() {
        // Reads field aH from the TRANSIT_PAGES db_2. If the subclass's db_2 leaves aH null, the
        // caller gets go.a instead, so V() never returns null.
        go value = a(db_2.a_2.TRANSIT_PAGES).aH;
        return value != null ? value : go.a;
    }

    @Override
    public final gp W() {
        // Follows the same pattern as V(), but uses the TRANSIT_TRACKING db_2 and its aP field and
        // falls back to gp.a. This method stays final.
        gp value = a(db_2.a_2.TRANSIT_TRACKING).aP;
        return value != null ? value : gp.a;
    }

    @Override
    public final gs X() {
        return g_2.S(this);
    }

    @Override
    public final hi_2 Y() {
        return g_2.T(this);
    }

    @Override
    public final com.google.android.libraries.navigation.internal.adv.d_2 f() {
        return g_2.c(this);
    }

    @Override
    public final com.google.android.libraries.navigation.internal.adv.g_2 g() {
        return g_2.d(this);
    }

    @Override
    public final dt g_() {
        // The two underscore accessors take the first helpers, a and b. The remaining lowercase
        // accessors then run from f() to c up to z() to v, so each of those accessors is offset by
        // three letters from its helper.
        return g_2.a(this);
    }

    @Override
    public final com.google.android.libraries.navigation.internal.adv.i_2 h() {
        return g_2.e(this);
    }

    @Override
    public final fo h_() {
        return g_2.b(this);
    }

    @Override
    public final com.google.android.libraries.navigation.internal.adv.m_2 i() {
        return g_2.f(this);
    }

    @Override
    public final com.google.android.libraries.navigation.internal.adv.s_2 j() {
        return g_2.g(this);
    }

    @Override
    public final com.google.android.libraries.navigation.internal.adv.w_2 k() {
        return g_2.h(this);
    }

    @Override
    public final aa_2 l() {
        return g_2.i(this);
    }

    @Override
    public final ao m() {
        return g_2.j(this);
    }

    @Override
    public final ar n() {
        return g_2.k(this);
    }

    @Override
    public final bc_2 o() {
        return g_2.l(this);
    }

    @Override
    public final bd_2 p() {
        return g_2.m(this);
    }

    @Override
    public final bh_2 q() {
        return g_2.n(this);
    }

    @Override
    public final com.google.android.libraries.navigation.internal.adv.br r() {
        return g_2.o(this);
    }

    @Override
    public final cc_2 s() {
        return g_2.p(this);
    }

    @Override
    public final cd_2 t() {
        return g_2.q(this);
    }

    @Override
    public final cl_2 u() {
        return g_2.r(this);
    }

    @Override
    public final co v() {
        return g_2.s(this);
    }

    @Override
    public final com.google.android.libraries.navigation.internal.aes.q_2 w() {
        // x() is not implemented here, so after w() uses t the next helper, u, goes to y(). A
        // subclass must implement x() itself.
        return g_2.t(this);
    }

    @Override
    public final com.google.android.libraries.navigation.internal.aha.g_2 y() {
        return g_2.u(this);
    }

    @Override
    public final com.google.android.libraries.navigation.internal.aha.l_2 z() {
        return g_2.v(this);
    }
}
