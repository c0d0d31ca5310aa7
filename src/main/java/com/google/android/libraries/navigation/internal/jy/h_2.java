/*
 * An interface that a caller uses to reach many typed values of one object, and that i_2
 * implements for most of them. Most methods take no arguments and each returns a value of its own
 * type. A few methods work differently: a(pageType) looks up one db_2 by its db_2.a_2 key, ab()
 * returns those lookups as a map, and the generic a(typedAccessor) turns an ag_2 over h_2 into an
 * a_2 that pairs a value with a String. Implementers that extend i_2 get the single-type accessors
 * and must still supply the lookup, map, list, string, long, p_2, r_2 and x() methods.
 */
package com.google.android.libraries.navigation.internal.jy;

import com.google.android.libraries.navigation.internal.aap.ag_2;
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
import com.google.android.libraries.navigation.internal.aga.ch_2;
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

import java.util.List;
import java.util.Map;

public interface h_2 {
    ai_2 A();

    am B();

    ay C();

    bl_2 D();

    bm E();

    br F();

    bu G();

    bw H();

    bx I();

    cg_2 J();

    cp K();

    df_2 L();

    dv M();

    ej_2 N();

    ek_2 O();

    en P();

    es Q();

    gd_2 R();

    ge_2 S();

    gg_2 T();

    gn U();

    go V();

    gp W();

    gs X();

    hi_2 Y();

    String Z();

    long a();

    /**
     * Implementations must return a non-null db_2 for TRANSIT_PAGES and TRANSIT_TRACKING, because
     * i_2.V() and i_2.W() read a field from the result without checking it, and a null would throw
     * NullPointerException there.
     */
    db_2 a(db_2.a_2 pageType);

    <T extends ch_2> a_2<T> a(ag_2<h_2, T> typedAccessor);

    /**
     * Returns the db_2 values as a list. ab() offers the same kind of values keyed by db_2.a_2.
     */
    @Deprecated
    List<db_2> aa();

    Map<db_2.a_2, db_2> ab();

    /**
     * The returned p_2 answers the two request types declared in p_2.
     */
    p_2 b();

    r_2 c();

    com.google.android.libraries.navigation.internal.adv.d_2 f();

    com.google.android.libraries.navigation.internal.adv.g_2 g();

    dt g_();

    com.google.android.libraries.navigation.internal.adv.i_2 h();

    fo h_();

    com.google.android.libraries.navigation.internal.adv.m_2 i();

    com.google.android.libraries.navigation.internal.adv.s_2 j();

    com.google.android.libraries.navigation.internal.adv.w_2 k();

    aa_2 l();

    ao m();

    ar n();

    bc_2 o();

    bd_2 p();

    bh_2 q();

    com.google.android.libraries.navigation.internal.adv.br r();

    cc_2 s();

    cd_2 t();

    cl_2 u();

    co v();

    com.google.android.libraries.navigation.internal.aes.q_2 w();

    com.google.android.libraries.navigation.internal.aga.s_2 x();

    com.google.android.libraries.navigation.internal.aha.g_2 y();

    com.google.android.libraries.navigation.internal.aha.l_2 z();

    /**
     * Holds a T and a String, read back through a() and b(). The static factory builds each
     * instance as an e_2 from the given string and value.
     */
    abstract class a_2<T extends ch_2> {
        public static <T extends ch_2> a_2<T> a(String str, T t) {
            return new e_2<>(str, t);
        }

        public abstract T a();

        public abstract String b();
    }
}
