/*
 * Builds a new l_2 on every call to a(), from fourteen injected providers held in fields. Eight of
 * them are resolved with a() at build time, so each l_2 gets their values as of that call:
 * settings, route config, the five listener sets and route options. The other six are wrapped by
 * ahg.c_2.a and handed on as ahd.a_2 handles instead of resolved values. Instances come only from
 * create, since the constructor is private, and no l_2 is ever cached.
 */
package com.google.android.libraries.navigation.internal.do_;

import com.google.android.libraries.navigation.internal.aap.ax;
import com.google.android.libraries.navigation.internal.ahg.f_2;
import com.google.android.libraries.navigation.internal.cp.e_2;
import com.google.android.libraries.navigation.internal.dy.c_2;
import com.google.android.libraries.navigation.internal.transit.session.h_2;
import com.google.android.libraries.navigation.internal.ld.d_2;
import com.google.android.libraries.navigation.internal.lu.b_2;

public final class RouteRequestFactory implements f_2 {

    /**
     * Resolved on every build and passed first.
     */
    private final com.google.android.libraries.navigation.internal.aic.a_2<h_2> settingsProvider;

    /**
     * Resolved on every build. cp.h_2 is also the type RoutePreferencesManager reads its
     * fuel-efficiency flag from.
     */
    private final com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.cp.h_2> routeConfigProvider;

    /**
     * The first of six providers passed on wrapped, not resolved.
     */
    private final com.google.android.libraries.navigation.internal.aic.a_2<b_2> optionsProvider;

    /**
     * Supplies d_2, the session store type RoutePreferencesManager also takes. Passed on wrapped.
     */
    private final com.google.android.libraries.navigation.internal.aic.a_2<d_2> sessionProvider;

    /**
     * Supplies the RoutePreferencesManager that keeps avoidance preferences. Passed on wrapped.
     */
    private final com.google.android.libraries.navigation.internal.aic.a_2<RoutePreferencesManager> avoidancePrefsProvider;

    /**
     * Supplies a cp.p_2. Passed on wrapped.
     */
    private final com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.cp.p_2> locationProvider;

    /**
     * Supplies cz.a_2, the type RoutePreferencesManager takes as its restrictionProvider. Passed
     * on wrapped.
     */
    private final com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.cz.a_2> timeProvider;

    /**
     * Supplies a cp.q_2, the last of the six wrapped providers.
     */
    private final com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.cp.q_2> wayPointProvider;

    /**
     * This field and the next four each yield an ax of ahd.a_2 handles of one type, and each is
     * resolved on every build.
     */
    private final com.google.android.libraries.navigation.internal.aic.a_2<ax<com.google.android.libraries.navigation.internal.ahd.a_2<com.google.android.libraries.navigation.internal.cp.l_2>>> routeListenersProvider;

    private final com.google.android.libraries.navigation.internal.aic.a_2<ax<com.google.android.libraries.navigation.internal.ahd.a_2<com.google.android.libraries.navigation.internal.cp.n_2>>> stepListenersProvider;

    private final com.google.android.libraries.navigation.internal.aic.a_2<ax<com.google.android.libraries.navigation.internal.ahd.a_2<e_2>>> eventListenersProvider;

    private final com.google.android.libraries.navigation.internal.aic.a_2<ax<com.google.android.libraries.navigation.internal.ahd.a_2<c_2>>> trafficListenersProvider;

    private final com.google.android.libraries.navigation.internal.aic.a_2<ax<com.google.android.libraries.navigation.internal.ahd.a_2<com.google.android.libraries.navigation.internal.dx.b_2>>> alertListenersProvider;

    /**
     * Resolved on every build and passed last.
     */
    private final com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.cp.m_2> routeOptionsProvider;

    /**
     * Private, so create is the only entry point. It stores the providers without calling any of
     * them.
     */
    private RouteRequestFactory(com.google.android.libraries.navigation.internal.aic.a_2<h_2> settingsProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.cp.h_2> routeConfigProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<b_2> optionsProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<d_2> sessionProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<RoutePreferencesManager> avoidancePrefsProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.cp.p_2> locationProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.cz.a_2> timeProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.cp.q_2> wayPointProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<ax<com.google.android.libraries.navigation.internal.ahd.a_2<com.google.android.libraries.navigation.internal.cp.l_2>>> routeListenersProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<ax<com.google.android.libraries.navigation.internal.ahd.a_2<com.google.android.libraries.navigation.internal.cp.n_2>>> stepListenersProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<ax<com.google.android.libraries.navigation.internal.ahd.a_2<e_2>>> eventListenersProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<ax<com.google.android.libraries.navigation.internal.ahd.a_2<c_2>>> trafficListenersProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<ax<com.google.android.libraries.navigation.internal.ahd.a_2<com.google.android.libraries.navigation.internal.dx.b_2>>> alertListenersProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.cp.m_2> routeOptionsProvider) {
        this.settingsProvider = settingsProvider;
        this.routeConfigProvider = routeConfigProvider;
        this.optionsProvider = optionsProvider;
        this.sessionProvider = sessionProvider;
        this.avoidancePrefsProvider = avoidancePrefsProvider;
        this.locationProvider = locationProvider;
        this.timeProvider = timeProvider;
        this.wayPointProvider = wayPointProvider;
        this.routeListenersProvider = routeListenersProvider;
        this.stepListenersProvider = stepListenersProvider;
        this.eventListenersProvider = eventListenersProvider;
        this.trafficListenersProvider = trafficListenersProvider;
        this.alertListenersProvider = alertListenersProvider;
        this.routeOptionsProvider = routeOptionsProvider;
    }

    /**
     * Passes its fourteen arguments positionally to the l_2 constructor in the order they arrive.
     * A change to that constructor must be mirrored here, in buildRequest and in the fields.
     */
    private static l_2 createRequest(
        h_2 settings, com.google.android.libraries.navigation.internal.cp.h_2 routeConfig,
        com.google.android.libraries.navigation.internal.ahd.a_2<b_2> options,
        com.google.android.libraries.navigation.internal.ahd.a_2<d_2> session,
        com.google.android.libraries.navigation.internal.ahd.a_2<RoutePreferencesManager> avoidancePrefs,
        com.google.android.libraries.navigation.internal.ahd.a_2<com.google.android.libraries.navigation.internal.cp.p_2> location,
        com.google.android.libraries.navigation.internal.ahd.a_2<com.google.android.libraries.navigation.internal.cz.a_2> time,
        com.google.android.libraries.navigation.internal.ahd.a_2<com.google.android.libraries.navigation.internal.cp.q_2> wayPoint,
        ax<com.google.android.libraries.navigation.internal.ahd.a_2<com.google.android.libraries.navigation.internal.cp.l_2>> routeListeners,
        ax<com.google.android.libraries.navigation.internal.ahd.a_2<com.google.android.libraries.navigation.internal.cp.n_2>> stepListeners,
        ax<com.google.android.libraries.navigation.internal.ahd.a_2<e_2>> eventListeners,
        ax<com.google.android.libraries.navigation.internal.ahd.a_2<c_2>> trafficListeners,
        ax<com.google.android.libraries.navigation.internal.ahd.a_2<com.google.android.libraries.navigation.internal.dx.b_2>> alertListeners,
        com.google.android.libraries.navigation.internal.cp.m_2 routeOptions
    ) {
        return new l_2(settings, routeConfig, options, session, avoidancePrefs, location, time, wayPoint, routeListeners, stepListeners, eventListeners, trafficListeners, alertListeners, routeOptions);
    }

    /**
     * Runs once for each a() call, so every request re-reads the eight resolved providers. The six
     * wrapped ones go through ahg.c_2.a, which takes the stored aic.a_2 and gives the ahd.a_2 that
     * createRequest's parameters require.
     */
    private final l_2 buildRequest() {
        return createRequest(
            this.settingsProvider.a(),
            this.routeConfigProvider.a(),
            com.google.android.libraries.navigation.internal.ahg.c_2.a(this.optionsProvider),
            com.google.android.libraries.navigation.internal.ahg.c_2.a(this.sessionProvider),
            com.google.android.libraries.navigation.internal.ahg.c_2.a(this.avoidancePrefsProvider),
            com.google.android.libraries.navigation.internal.ahg.c_2.a(this.locationProvider),
            com.google.android.libraries.navigation.internal.ahg.c_2.a(this.timeProvider),
            com.google.android.libraries.navigation.internal.ahg.c_2.a(this.wayPointProvider),
            this.routeListenersProvider.a(),
            this.stepListenersProvider.a(),
            this.eventListenersProvider.a(),
            this.trafficListenersProvider.a(),
            this.alertListenersProvider.a(),
            this.routeOptionsProvider.a()
        );
    }

    /**
     * Implements f_2 by returning a freshly built l_2, typed as Object.
     */
    @Override
    public final Object a() {
        return this.buildRequest();
    }

    /**
     * Only stores the providers; nothing is resolved until a() builds a request.
     */
    public static RouteRequestFactory create(com.google.android.libraries.navigation.internal.aic.a_2<h_2> settingsProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.cp.h_2> routeConfigProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<b_2> optionsProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<d_2> sessionProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<RoutePreferencesManager> avoidancePrefsProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.cp.p_2> locationProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.cz.a_2> timeProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.cp.q_2> wayPointProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<ax<com.google.android.libraries.navigation.internal.ahd.a_2<com.google.android.libraries.navigation.internal.cp.l_2>>> routeListenersProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<ax<com.google.android.libraries.navigation.internal.ahd.a_2<com.google.android.libraries.navigation.internal.cp.n_2>>> stepListenersProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<ax<com.google.android.libraries.navigation.internal.ahd.a_2<e_2>>> eventListenersProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<ax<com.google.android.libraries.navigation.internal.ahd.a_2<c_2>>> trafficListenersProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<ax<com.google.android.libraries.navigation.internal.ahd.a_2<com.google.android.libraries.navigation.internal.dx.b_2>>> alertListenersProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.cp.m_2> routeOptionsProvider) {
        return new RouteRequestFactory(settingsProvider, routeConfigProvider, optionsProvider, sessionProvider, avoidancePrefsProvider, locationProvider, timeProvider, wayPointProvider, routeListenersProvider, stepListenersProvider, eventListenersProvider, trafficListenersProvider, alertListenersProvider, routeOptionsProvider);
    }
}
