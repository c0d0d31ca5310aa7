/*
 * Builds, in one pass run from the constructor, a graph of provider objects for one
 * NavigationService, layered on the parent object held in field a. Afterwards, b(service) copies
 * values out of that graph into the service's fields. Inside a(module), each statement passes
 * earlier-assigned fields or locals into a factory method and stores the result, so statement
 * order is what makes the graph complete. Data moves from the parent's providers and the module
 * through the hb builders into z, then into A and B. Route and session providers converge on aa,
 * ar, aG and aH, which feed aK; aK in turn feeds aP and, through aM and aN, aO.
 */
package com.google.android.libraries.navigation.environment;

import android.app.Service;
import android.content.Intent;

import com.google.android.libraries.geo.navcore.service.base.NavigationService;
import com.google.android.libraries.navigation.internal.aar.dr;
import com.google.android.libraries.navigation.internal.vq.u_2;

import java.util.Set;

import navigation.service.SessionMonitorFactory;
import navigation.service.SessionHolderFactory;
import navigation.service.SessionHolder;
import navigation.service.SessionOwner;
import navigation.service.NavigationSessionFactory;
import navigation.service.RadioStateReporter;

/**
 * Service-scoped dependency graph: wires the providers once and injects them into a
 * {@link NavigationService}.
 */
final class l_2 implements bz {
  /**
   * Every field from A to z is assigned exactly once, inside a(module). Of these, b(service) reads
   * only aO, aK, B, aJ, aP, k and G; the others serve only as arguments to factories built later
   * in a(module).
   */
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.we.v_2> A;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.we.o_2> B;
  private com.google.android.libraries.navigation.internal.aic.a_2<navigation.service.LifecycleHandler> C;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.vc.bd_2> D;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.ob.b_2> E;
  private com.google.android.libraries.navigation.internal.aic.a_2<u_2> F;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.abs.bd_2> G;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.nf.b_2> H;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.vy.e_2> I;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.id.b_2> J;
  /**
   * K has the same declared type as J, and N receives them in the order J, K. Swapping them would
   * still compile, so their positions in that call must be kept by hand.
   */
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.id.b_2> K;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.wi.b_2> L;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.vt.j_2> M;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.vt.k_2> N;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.vq.z_2> O;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.vq.ah_2> P;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.vu.b_2> Q;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.vy.m_2> R;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.dt.a_2> S;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.vq.w_2> T;
  /**
   * Raw-typed, so the compiler checks nothing about what it holds; it is built from T and parent
   * providers, and is passed to W and aa.
   */
  private com.google.android.libraries.navigation.internal.aic.a_2 U;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.vq.y_2> V;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.vq.d_2> W;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.vq.as> X;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.aap.ax<com.google.android.libraries.navigation.internal.do_.t_2>> Y;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.do_.u_2> Z;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.vp.a_2> aA;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.vp.d_2> aB;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.vo.c_2> aC;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.vo.a_2> aD;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.vm.a_2> aE;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.vm.k_2> aF;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.vm.l_2> aG;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.vi.c_2> aH;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.aap.ax<com.google.android.libraries.navigation.internal.ny.c_2.b_2>> aI;
  private com.google.android.libraries.navigation.internal.aic.a_2<navigation.service.NavigationSessionController> aJ;
  private com.google.android.libraries.navigation.internal.aic.a_2<SessionOwner> aK;
  private com.google.android.libraries.navigation.internal.aic.a_2<navigation.service.ActivityStateTracker> aL;
  /**
   * aM and aN share one declared type: aM holds the provider built from f, B, C, aK and aL, and aN
   * holds the set built around aM, which is what aO receives.
   */
  private com.google.android.libraries.navigation.internal.aic.a_2<Set<com.google.android.libraries.navigation.internal.vi.a_2>> aM;
  private com.google.android.libraries.navigation.internal.aic.a_2<Set<com.google.android.libraries.navigation.internal.vi.a_2>> aN;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.vi.a_2> aO;
  private com.google.android.libraries.navigation.internal.aic.a_2<SessionHolder> aP;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.vq.l_2> aa;
  private com.google.android.libraries.navigation.internal.aic.a_2<navigation.service.SessionMonitor> ab;
  private com.google.android.libraries.navigation.internal.aic.a_2<RadioStateReporter> ac;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.vq.av> ad;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.vq.g_2> ae;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.vy.z_2> af;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.wl.i_2> ag;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.wl.d_2> ah;
  private com.google.android.libraries.navigation.internal.aic.a_2<dr<com.google.android.libraries.navigation.internal.vi.c_2>> ai;
  /**
   * aj and ak are links in the single nested expression that yields al: aj is assigned first from
   * the parent's q and d, then ak is built from aj, then al from ak.
   */
  private com.google.android.libraries.navigation.internal.aic.a_2 aj;
  private com.google.android.libraries.navigation.internal.aic.a_2 ak;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.ky.aa_2> al;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.wp.b_2> am;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.wn.c_2> an;
  private com.google.android.libraries.navigation.internal.aic.a_2<navigation.service.TrafficSession> ao_2;
  private com.google.android.libraries.navigation.internal.aic.a_2<navigation.service.ApplicationBinding> ap_2;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.vy.q_2> aq_2;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.vi.c_2> ar;
  /**
   * as_2 and at_2 form the same kind of chain for au: as_2 first, then at_2 from as_2, then au
   * from at_2.
   */
  private com.google.android.libraries.navigation.internal.aic.a_2 as_2;
  private com.google.android.libraries.navigation.internal.aic.a_2 at_2;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.ky.g_2> au;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.aap.ax<com.google.android.libraries.navigation.internal.ahd.a_2<com.google.android.libraries.navigation.internal.cp.l_2>>> av;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.aap.ax<com.google.android.libraries.navigation.internal.ahd.a_2<com.google.android.libraries.navigation.internal.cp.n_2>>> aw;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.aap.ax<com.google.android.libraries.navigation.internal.ahd.a_2<com.google.android.libraries.navigation.internal.cp.e_2>>> ax;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.aap.ax<com.google.android.libraries.navigation.internal.ahd.a_2<com.google.android.libraries.navigation.internal.dy.c_2>>> ay_2;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.do_.l_2> az;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.wk.h_2> b;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.wk.b_2> c;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.wh.a_2> d;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.wr.b_2> e;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.vq.j_2> f;
  /**
   * Built from the parent's b alone, it is passed to j, the notifier provider.
   */
  private com.google.android.libraries.navigation.internal.aic.a_2<Intent> g;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.wg.b_2> h;
  /**
   * Holds the result of jq.c_2.a(module), the only point where the constructor's module argument
   * enters the graph; it is then handed to j, A and every hb builder.
   */
  private com.google.android.libraries.navigation.internal.aic.a_2<Service> i;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.we.e_2> j;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.we.g_2> k;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.hb.c_2.a_2> l;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.hb.av> m;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.hb.ah_2> n;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.hb.i_2> o;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.hb.bo> p;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.aap.ax<com.google.android.libraries.navigation.internal.hb.bp>> q;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.hb.ap> r;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.aap.ax<com.google.android.libraries.navigation.internal.hb.ap>> s;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.hb.al_2> t;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.hb.aa_2> u;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.hb.ab_2> v;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.hb.ag_2> w;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.hb.v_2> x;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.hb.r_2> y;
  private com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.xa.a_2> z;
  /**
   * Parent whose fields are read throughout a(module) during construction. Those parent fields
   * must already be assigned, because a null read here is passed as-is into the factories.
   */
  private final i_2 a;

  l_2(i_2 parent, com.google.android.libraries.navigation.internal.jq.a_2 module) {
    // Must precede a(module), which dereferences a on its first statement; in the other order the
    // first read of a.l would throw NullPointerException.
    a = parent;
    a(module);
  }

  /**
   * Runs once, from the constructor, and fills every provider field. A statement may only use
   * fields assigned above it, since unassigned fields are still null and would be passed along as
   * null. Many arguments are cast to the raw a_2 type, so the compiler cannot catch two arguments
   * swapped within a call.
   */
  private final void a(com.google.android.libraries.navigation.internal.jq.a_2 module) {
    // The same object lands in b and, cast to wk.g_2, in the local that c needs; if the factory
    // returned anything else, the cast would throw ClassCastException here.
    com.google.android.libraries.navigation.internal.wk.g_2 routeInfoFactory = (com.google.android.libraries.navigation.internal.wk.g_2) (b = com.google.android.libraries.navigation.internal.wk.g_2.a((com.google.android.libraries.navigation.internal.aic.a_2) a.l,
        a.g, a.u, a.d, a.S));
    // c goes nowhere else in this method except aO, where it is paired with e.
    c = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.wk.c_2.a(a.g,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.A, routeInfoFactory, a.ad));
    // d is kept in a local for e and is also passed, as a field, to j and A.
    com.google.android.libraries.navigation.internal.aic.a_2 statusSourceProvider = d = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.wh.c_2.a(a.b,
        a.y, a.w, a.c));
    // Unlike most neighbours, stored without the c_2.b wrapping; e reaches the graph only through
    // aO.
    this.e = com.google.android.libraries.navigation.internal.wr.a_2.a(a.ae, statusSourceProvider);
    // f is consumed later by aa, aG and aM.
    f = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.vq.m_2.a(a.f,
        a.T));
    g = com.google.android.libraries.navigation.internal.vw.r_2.a(a.b);
    h = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.wg.a_2.a(a.b,
        a.aa));
    // i is passed to j, A and all eleven hb builders; downcasting the same object to jq.c_2 gives
    // j the type it takes.
    com.google.android.libraries.navigation.internal.jq.c_2 serviceFactory = (com.google.android.libraries.navigation.internal.jq.c_2) (i = com.google.android.libraries.navigation.internal.jq.c_2.a(module));
    // j combines g, h, d and i with parent providers, and is kept in a local so k can use it.
    com.google.android.libraries.navigation.internal.aic.a_2 notifierProvider = this.j = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.we.d_2.a((com.google.android.libraries.navigation.internal.aic.a_2) a.K,
        g, h, d, a.E, a.af, a.U, serviceFactory, a.ag, a.ah, a.ab, a.aa));
    // k depends on j and is read back by b(service) into F0, besides being passed to B.
    k = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.we.h_2.a(a.c,
        notifierProvider, a.af, a.E, a.j));
    // l goes to m under its local name and to n through y as the field itself, so every hb builder
    // shares the same object.
    com.google.android.libraries.navigation.internal.aic.a_2 eventSourceProvider = l = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.vw.q_2.a(a.b));
    // scheduler and tracer are single static instances, passed as the same objects to each of the
    // eleven hb builders from m to y; changing one here changes it for all of them.
    com.google.android.libraries.navigation.internal.vw.ac_2 scheduler = com.google.android.libraries.navigation.internal.vw.af_2.a;
    com.google.android.libraries.navigation.internal.t.c_2 tracer = com.google.android.libraries.navigation.internal.t.b_2.a;
    // m is the only hb builder that also receives the parent's G.
    m = com.google.android.libraries.navigation.internal.hb.ay.a((com.google.android.libraries.navigation.internal.aic.a_2) a.l, a.g,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.K,
        (com.google.android.libraries.navigation.internal.aic.a_2) i, a.c, a.r,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.s,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.x, a.p,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.e, eventSourceProvider,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.G, scheduler, tracer);
    // n takes i as its first argument where m takes it fourth. Argument positions differ per
    // builder and must match each factory's own signature.
    this.n = com.google.android.libraries.navigation.internal.hb.ak_2.a((com.google.android.libraries.navigation.internal.aic.a_2) i,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.l, a.g,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.K, a.c, a.r,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.s, a.p,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.e, l, scheduler, tracer);
    // o starts with the static vw.aa_2.a and, unlike m and n, also takes the parent's Y, C and E.
    this.o = com.google.android.libraries.navigation.internal.hb.h_2.a(com.google.android.libraries.navigation.internal.vw.aa_2.a,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.l,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.K, a.Y, a.C, a.c,
        (com.google.android.libraries.navigation.internal.aic.a_2) i, a.g, a.r,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.s, a.E, a.p,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.e, l,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.x, scheduler, tracer);
    // p is not passed to z directly; it reaches z only wrapped, through q.
    com.google.android.libraries.navigation.internal.hb.bq routeUpdateFactory = (com.google.android.libraries.navigation.internal.hb.bq) (this.p = com.google.android.libraries.navigation.internal.hb.bq.a((com.google.android.libraries.navigation.internal.aic.a_2) a.l,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.K,
        (com.google.android.libraries.navigation.internal.aic.a_2) i,
        com.google.android.libraries.navigation.internal.vw.y_2.a, a.c, a.r,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.s, a.p,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.e, l, scheduler, a.g, tracer));
    // q pairs the parent's ai with p, and z receives q where a builder would otherwise stand.
    q = com.google.android.libraries.navigation.internal.vw.ae_2.a(a.ai, routeUpdateFactory);
    // r is handled like p: it reaches z only through s. It is the only builder given the parent's
    // w and y and the static qw.ao.a.
    com.google.android.libraries.navigation.internal.hb.as trafficFactory = (com.google.android.libraries.navigation.internal.hb.as) (this.r = com.google.android.libraries.navigation.internal.hb.as.a((com.google.android.libraries.navigation.internal.aic.a_2) a.l,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.K,
        (com.google.android.libraries.navigation.internal.aic.a_2) i, a.c, a.r,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.s, a.p,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.e, l, a.w, a.y, scheduler,
        com.google.android.libraries.navigation.internal.qw.ao.a, a.g, tracer));
    s = com.google.android.libraries.navigation.internal.vw.ad_2.a(a.ai, trafficFactory);
    // t, u, v, w and x are built from nearly the same parent providers plus l, scheduler and
    // tracer, and are passed to z in that order.
    t = com.google.android.libraries.navigation.internal.hb.ao.a((com.google.android.libraries.navigation.internal.aic.a_2) a.l,
        a.g, (com.google.android.libraries.navigation.internal.aic.a_2) a.K, a.c, a.r,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.s,
        (com.google.android.libraries.navigation.internal.aic.a_2) i, a.p,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.e, l, scheduler, tracer);
    this.u = com.google.android.libraries.navigation.internal.hb.z_2.a((com.google.android.libraries.navigation.internal.aic.a_2) a.l,
        a.g, (com.google.android.libraries.navigation.internal.aic.a_2) a.K,
        (com.google.android.libraries.navigation.internal.aic.a_2) i, a.c, a.r,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.s,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.x, a.p,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.e, l, scheduler, tracer);
    v = com.google.android.libraries.navigation.internal.hb.ae_2.a((com.google.android.libraries.navigation.internal.aic.a_2) a.l,
        a.g, (com.google.android.libraries.navigation.internal.aic.a_2) a.K, a.c, a.r,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.s,
        (com.google.android.libraries.navigation.internal.aic.a_2) i, a.p,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.e, l, scheduler, tracer);
    w = com.google.android.libraries.navigation.internal.hb.af_2.a((com.google.android.libraries.navigation.internal.aic.a_2) a.l,
        a.g, (com.google.android.libraries.navigation.internal.aic.a_2) a.K, a.c, a.r,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.s,
        (com.google.android.libraries.navigation.internal.aic.a_2) i, a.p,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.e, l, scheduler, tracer);
    this.x = com.google.android.libraries.navigation.internal.hb.y_2.a((com.google.android.libraries.navigation.internal.aic.a_2) a.l,
        a.g, (com.google.android.libraries.navigation.internal.aic.a_2) a.K, a.c,
        (com.google.android.libraries.navigation.internal.aic.a_2) i, a.r,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.s, a.p,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.e, l, scheduler, tracer);
    // y alone among the builders also takes the parent's F; it is kept under a local name and
    // passed last to z.
    com.google.android.libraries.navigation.internal.hb.u_2 routeOptionsFactory = (com.google.android.libraries.navigation.internal.hb.u_2) (y = com.google.android.libraries.navigation.internal.hb.u_2.a((com.google.android.libraries.navigation.internal.aic.a_2) a.l,
        a.g, (com.google.android.libraries.navigation.internal.aic.a_2) a.K, a.c,
        (com.google.android.libraries.navigation.internal.aic.a_2) i, a.r,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.s, a.p,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.e, l, scheduler, tracer,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.F));
    // z receives the parent's g followed by m, n, o, q, s, t, u, v, w, x and y: eleven
    // builder-derived providers in a fixed positional order.
    com.google.android.libraries.navigation.internal.xa.c_2 navCoreFactory = (com.google.android.libraries.navigation.internal.xa.c_2) (z = com.google.android.libraries.navigation.internal.xa.c_2.a(a.g,
        m, this.n, this.o, q, s, t, this.u, v, w, this.x, routeOptionsFactory));
    // A combines d, z and i with parent providers; its only consumer is B.
    com.google.android.libraries.navigation.internal.aic.a_2 notificationPresenterProvider = A = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.we.z_2.a(d,
        navCoreFactory, a.E, i, a.r, a.ag, a.ah));
    // B joins k and A. It is read back by b(service) into z0 and is also one of the inputs to aM.
    B = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.we.u_2.a((com.google.android.libraries.navigation.internal.aic.a_2) a.l,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.p, k, notificationPresenterProvider, a.g, a.E));
    // C is built from the parent's u and G and is used only as an input to aM.
    C = com.google.android.libraries.navigation.internal.ahg.c_2.b(navigation.service.LifecycleHandlerFactory.c(a.u,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.G));
    // D is consumed by aa, ai and ao_2.
    D = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.vc.bg_2.a((com.google.android.libraries.navigation.internal.aic.a_2) a.K,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.G,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.l, a.H,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.k, a.ak, a.f,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.p));
    // Stored without the c_2.b wrapping used for F and most of its neighbours; passed to aa.
    E = com.google.android.libraries.navigation.internal.ob.c_2.a(a.j);
    F = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.vw.x_2.a(a.c,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.l, a.f));
    G = com.google.android.libraries.navigation.internal.ahg.k_2.a(com.google.android.libraries.navigation.internal.lp.ad_2.a(a.d,
        a.c));
    com.google.android.libraries.navigation.internal.nf.e_2 routeCacheFactory;
    H = routeCacheFactory = com.google.android.libraries.navigation.internal.nf.e_2.a(a.c);
    ac_2 gate = ab_2.a;
    I = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.vy.n_2.a((com.google.android.libraries.navigation.internal.aic.a_2) a.b,
        a.n, (com.google.android.libraries.navigation.internal.aic.a_2) a.G, a.f, a.g, a.i, G, a.e, a.h, a.j, a.c, a.r,
        routeCacheFactory, (com.google.android.libraries.navigation.internal.aic.a_2) a.l,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.al,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.B, a.E,
        com.google.android.libraries.navigation.internal.hy.g_2.a,
        com.google.android.libraries.navigation.internal.hy.e_2.a, a.o, a.t, gate));
    // J and K are both wrapped with k_2.a and feed only N.
    J = com.google.android.libraries.navigation.internal.ahg.k_2.a(com.google.android.libraries.navigation.internal.hy.f_2.a(a.am_2,
        a.z));
    K = com.google.android.libraries.navigation.internal.ahg.k_2.a(com.google.android.libraries.navigation.internal.ib.g_2.a);
    L = com.google.android.libraries.navigation.internal.wi.d_2.a(a.b,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.e, a.c);
    // M is cast to vt.l_2 for N, which takes J, K, L and M together.
    com.google.android.libraries.navigation.internal.vt.l_2 routeRequestSourceFactory = (com.google.android.libraries.navigation.internal.vt.l_2) (M = com.google.android.libraries.navigation.internal.vt.l_2.a(a.b,
        a.c, a.n, a.M, (com.google.android.libraries.navigation.internal.aic.a_2) a.N,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.l, a.d, a.r, a.O));
    // N is consumed by aa and ae.
    N = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.vt.m_2.a(a.j,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.l, J, K, L, routeRequestSourceFactory, a.f,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.m, a.d, a.P, a.Q));
    // O is the sole input of T and is also passed to W, ai, aF and aG.
    O = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.vq.ag_2.a((com.google.android.libraries.navigation.internal.aic.a_2) a.l,
        a.d, a.c, a.an_2));
    P = com.google.android.libraries.navigation.internal.vq.ak_2.a((com.google.android.libraries.navigation.internal.aic.a_2) a.l,
        a.Z, (com.google.android.libraries.navigation.internal.aic.a_2) a.ao_2);
    Q = com.google.android.libraries.navigation.internal.vu.a_2.a(a.D);
    // One static instance, passed once to R and twice each to ar and aH, in adjacent argument
    // positions.
    com.google.android.libraries.navigation.internal.ahg.f_2 emptySetFactory = com.google.android.libraries.navigation.internal.ahg.i_2.a;
    // R feeds W and ai.
    R = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.vy.p_2.a((com.google.android.libraries.navigation.internal.aic.a_2) a.l,
        a.c, a.I, a.r, a.f, a.ap_2, emptySetFactory, a.J));
    S = com.google.android.libraries.navigation.internal.dt.b_2.a(a.b, a.c, a.E, a.ag);
    // T is derived only from O and is consumed by U, W, aa, ae and ar.
    com.google.android.libraries.navigation.internal.aic.a_2 routeStatusProvider = T = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.vq.v_2.a(O));
    U = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.vq.ap.a((com.google.android.libraries.navigation.internal.aic.a_2) a.l,
        routeStatusProvider, a.f, a.g, a.c));
    com.google.android.libraries.navigation.internal.aic.a_2 sessionStateProvider;
    // V is passed to W, aa, ao_2 and ar.
    V = sessionStateProvider = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.vq.aa_2.a((com.google.android.libraries.navigation.internal.aic.a_2) a.l,
        a.aq_2));
    // W gathers O, P, Q, R, S, U, T and V with parent providers and the static ak_2.a; it is
    // consumed by aa and ar.
    W = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.vq.e_2.a((com.google.android.libraries.navigation.internal.aic.a_2) a.l,
        a.f, (com.google.android.libraries.navigation.internal.aic.a_2) a.F, a.E, a.r, O, a.c, P,
        ak_2.a, Q, a.W, a.V, R, S, U, a.g, a.af, a.X, T, sessionStateProvider));
    // X depends only on the parent's l and is consumed by W, aa, ae, ai and aE.
    X = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.vq.at.a((com.google.android.libraries.navigation.internal.aic.a_2) a.l));
    // One provider instance backs all of the optional-valued bindings below.
    com.google.android.libraries.navigation.internal.aic.a_2 sharedProvider = e_2.a;
    Y = sharedProvider;
    com.google.android.libraries.navigation.internal.do_.w_2 routePreferencesFactory;
    // Z is kept in a local for aa, and the field itself is later passed to az.
    Z = routePreferencesFactory = com.google.android.libraries.navigation.internal.do_.w_2.a(a.f, a.h, a.ac, a.ar_2, sharedProvider, a.g);
    // The same static instance is handed to both aa and aK.
    com.google.android.libraries.navigation.internal.do_.s_2 sharedInstance = com.google.android.libraries.navigation.internal.do_.r_2.a;
    // aa gathers most of the route and session providers built above, from D through U, together
    // with Z. It is consumed by h? No: by ar and aK, so both of those must be built after this
    // line.
    aa = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.vq.s_2.a(a.b,
        a.aj, (com.google.android.libraries.navigation.internal.aic.a_2) a.K, D, a.j, E, a.c,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.x,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.l, f, a.u, F, a.E, I, sharedInstance, N, W, V, T,
        a.f, X, routePreferencesFactory, a.af, a.r, U, a.d, a.X, a.n));
    ab = com.google.android.libraries.navigation.internal.ahg.c_2.b(SessionMonitorFactory.c((com.google.android.libraries.navigation.internal.aic.a_2) a.v,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.B, a.j));
    // ac, typed as RadioStateReporter, is used only as an input to ai.
    ac = com.google.android.libraries.navigation.internal.ahg.c_2.b(navigation.service.SessionChannelFactory.b((com.google.android.libraries.navigation.internal.aic.a_2) a.B,
        a.j));
    // ad serves under a local name as an input to ae and is also passed to ai as the field.
    com.google.android.libraries.navigation.internal.aic.a_2 dataStoreProvider = ad = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.vq.ay.a((com.google.android.libraries.navigation.internal.aic.a_2) a.l));
    ae = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.vq.i_2.a((com.google.android.libraries.navigation.internal.aic.a_2) a.l,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.B, T, a.E, dataStoreProvider, N, X, I));
    af = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.vy.aa_2.a(a.b,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.l));
    ag = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.wl.h_2.a((com.google.android.libraries.navigation.internal.aic.a_2) a.l));
    com.google.android.libraries.navigation.internal.aic.a_2 travelModeDetectorProvider = ah = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.wl.f_2.a((com.google.android.libraries.navigation.internal.aic.a_2) a.l,
        a.c, a.f));
    // ai collects ab, ac, R, ae, D, O, af, ag, X, ah, ad and I; it is consumed by ar and aH.
    ai = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.vw.t_2.a(ab,
        ac, R, a.F, ae, D, O, af, ag, X, travelModeDetectorProvider, ad, a.as_2, a.ao_2, I));
    // Java evaluates the innermost assignment first, so aj is set, then ak from aj, then al from
    // ak, and resourceLoaderProvider ends up equal to al.
    com.google.android.libraries.navigation.internal.aic.a_2 resourceLoaderProvider = this.al = com.google.android.libraries.navigation.internal.ahg.k_2.a(ak = com.google.android.libraries.navigation.internal.ky.ae_2.a(this.aj = com.google.android.libraries.navigation.internal.ky.af_2.a(a.q,
        a.d)));
    // am is cast to wp.c_2 and then passed to an, the only consumer of am.
    com.google.android.libraries.navigation.internal.wp.c_2 serviceSettingsFactory = (com.google.android.libraries.navigation.internal.wp.c_2) (am = com.google.android.libraries.navigation.internal.wp.c_2.a(a.at,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.e, a.j, resourceLoaderProvider));
    an = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.wn.d_2.a(a.b,
        a.g, a.c, (com.google.android.libraries.navigation.internal.aic.a_2) a.p,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.l, a.f, a.j,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.as_2, serviceSettingsFactory));
    // ao_2 depends on V and D and is passed to ar.
    ao_2 = com.google.android.libraries.navigation.internal.ahg.c_2.b(navigation.service.TrafficSessionFactory.c(V, D));
    this.ap_2 = com.google.android.libraries.navigation.internal.ahg.c_2.b(navigation.service.ApplicationBindingFactory.c(a.b, a.f,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.l, a.c, a.d, a.h,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.p,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.e));
    com.google.android.libraries.navigation.internal.aic.a_2 profileSourceProvider = aq_2 = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.vy.r_2.a((com.google.android.libraries.navigation.internal.aic.a_2) a.l,
        a.c, a.j, gate, a.au_2));
    // ar receives emptySetFactory in two positions, then ai, aa, V, T, an, W, ao_2, ap_2 and aq_2;
    // its only consumer is aK.
    ar = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.vw.u_2.a(a.d,
        emptySetFactory, emptySetFactory, ai, aa, V, T, an, W, ao_2, this.ap_2, profileSourceProvider));
    // Same evaluation order as the al chain: as_2 is set first, then at_2, then au; au is consumed
    // by aA.
    au = com.google.android.libraries.navigation.internal.ahg.k_2.a(at_2 = com.google.android.libraries.navigation.internal.ky.k_2.a(as_2 = com.google.android.libraries.navigation.internal.ky.l_2.a(a.q,
        a.d)));
    // av, aw, ax and ay_2 all point at the same object as Y and aI.
    av = sharedProvider;
    aw = sharedProvider;
    ax = sharedProvider;
    ay_2 = sharedProvider;
    // az receives that same object four times in a row; it is passed to aA as routeRequestFactory
    // and to aF as the field.
    com.google.android.libraries.navigation.internal.do_.n_2 routeRequestFactory = (com.google.android.libraries.navigation.internal.do_.n_2) (az = com.google.android.libraries.navigation.internal.do_.n_2.a(a.g,
        a.ar_2, a.L, a.f, Z, a.aw_2, a.ac, a.ax_2, sharedProvider, sharedProvider, sharedProvider, sharedProvider, ad_2.a, a.ay_2));
    // aA is passed to aE, alongside the static aq.a.
    aA = com.google.android.libraries.navigation.internal.vp.b_2.a(a.c, a.j, a.av_2,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.k, au, a.f, routeRequestFactory, aq.a, a.u);
    aB = com.google.android.libraries.navigation.internal.vp.c_2.a((com.google.android.libraries.navigation.internal.aic.a_2) a.b);
    com.google.android.libraries.navigation.internal.aic.a_2 transitOverlayBuilderProvider = aC = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.vo.e_2.a((com.google.android.libraries.navigation.internal.aic.a_2) a.l,
        a.c, a.u));
    // aD combines aB with aC and is passed to aE.
    com.google.android.libraries.navigation.internal.aic.a_2 transitOverlayProvider = aD = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.vo.b_2.a(aB,
        transitOverlayBuilderProvider));
    // aE is passed twice to aG, in adjacent positions.
    this.aE = com.google.android.libraries.navigation.internal.vm.d_2.a(a.c,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.l, a.d,
        com.google.android.libraries.navigation.internal.vm.s_2.a, aA, transitOverlayProvider, X, a.r);
    com.google.android.libraries.navigation.internal.vm.j_2 routeLayerBuilderFactory = (com.google.android.libraries.navigation.internal.vm.j_2) (aF = com.google.android.libraries.navigation.internal.vm.j_2.a(a.b,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.l, a.f, O, az,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.B, a.R, a.d, a.Q));
    // aG joins O, P, Q, f, aE and aF with parent providers; it is consumed by aH and aK.
    com.google.android.libraries.navigation.internal.aic.a_2 routeLayerProvider = aG = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.vm.p_2.a((com.google.android.libraries.navigation.internal.aic.a_2) a.l,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.F, f, O, this.aE, this.aE, a.E, routeLayerBuilderFactory, P, a.W, Q, a.aq_2));
    // aH receives emptySetFactory twice, then ai and aG, and is passed to aK.
    aH = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.vw.v_2.a(a.d,
        emptySetFactory, emptySetFactory, ai, routeLayerProvider));
    aI = sharedProvider;
    // aJ is built only from sharedProvider. It is passed to aK and read back by b(service) into
    // A0.
    com.google.android.libraries.navigation.internal.aic.a_2 sessionControllerProvider = aJ = com.google.android.libraries.navigation.internal.ahg.c_2.b(navigation.service.NavigationSessionControllerFactory.c(sharedProvider));
    // aK brings together aa, ar, aG, aH and aJ plus sharedInstance. It is read back by b(service)
    // into u0 and feeds both aM and aP.
    aK = com.google.android.libraries.navigation.internal.ahg.c_2.b(NavigationSessionFactory.c(a.b,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.l,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.k, aa, ar, aG, aH, sessionControllerProvider, sharedInstance, a.j));
    com.google.android.libraries.navigation.internal.aic.a_2 activityStateTrackerProvider = aL = com.google.android.libraries.navigation.internal.ahg.c_2.b(navigation.service.ActivityStateTrackerFactory.c((com.google.android.libraries.navigation.internal.aic.a_2) a.l,
        (com.google.android.libraries.navigation.internal.aic.a_2) a.F, a.af));
    // aM is the single provider that ties f, B, C, aK and aL together for the set below.
    aM = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.vw.s_2.a(f,
        B, C, aK, activityStateTrackerProvider));
    // Built from i_2.a(0, 1) with exactly one .a(aM) before the final a(); the result is cast to
    // i_2 so aO can take it.
    com.google.android.libraries.navigation.internal.ahg.i_2 channelListenerSet = (com.google.android.libraries.navigation.internal.ahg.i_2) (aN = com.google.android.libraries.navigation.internal.ahg.i_2.a(0,
        1).a(aM).a());
    // aO is the end of the chain that gathers c, e and the set built around aM. It is read back by
    // b(service) into t0.
    aO = com.google.android.libraries.navigation.internal.ahg.c_2.b(com.google.android.libraries.navigation.internal.vw.w_2.a(a.d,
        c, this.e, channelListenerSet));
    // Must follow the assignment of aK, or null would be passed here; b(service) hands aP to c_2.a
    // for B0.
    aP = SessionHolderFactory.b(aK);
  }

  /**
   * Writes fifteen fields of the given service and returns the same instance. Each provider's a()
   * is called here, at injection time, so this must run only after construction has finished.
   */
  private final NavigationService b(NavigationService service) {
    service.t0 = aO.a();
    service.u0 = aK.a();
    // v0, B0 and C0 receive c_2.a applied to a provider, not the result of calling a() on it as
    // the other fields do.
    service.v0 = com.google.android.libraries.navigation.internal.ahg.c_2.a(a.K);
    // w0, x0, y0, C0, D0 and G0 are filled from the parent graph, not from providers built in this
    // class.
    service.w0 = a.j.a();
    service.x0 = a.l.a();
    service.y0 = a.D.a();
    service.z0 = B.a();
    service.A0 = aJ.a();
    service.B0 = com.google.android.libraries.navigation.internal.ahg.c_2.a(aP);
    service.C0 = com.google.android.libraries.navigation.internal.ahg.c_2.a(a.E);
    service.D0 = a.aq_2.a();
    // E0 comes from the static call vw.l_2.b(), not from either graph.
    service.E0 = com.google.android.libraries.navigation.internal.vw.l_2.b();
    service.F0 = k.a();
    // G0 is obtained from a method on the parent, not from a parent field.
    service.G0 = a.aA();
    service.H0 = G.a();
    return service;
  }

  /**
   * Implements the method from bz by delegating to b(service) and discarding the returned service.
   */
  @Override
  public final void a(NavigationService service) {
    b(service);
  }
}
