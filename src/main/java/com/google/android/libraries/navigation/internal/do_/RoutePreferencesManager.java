/*
 * Keeps routing avoidance preferences for each route key in a session store, taking the key from
 * configProvider. The avoidance set is saved as one EnumSet. Fuel-efficient routing and toll-pass
 * prices are also stored as separate booleans and merged back into the set each time it is read.
 * setAvoidances loads the current set and applies a map of changes. It then writes the two
 * booleans, saves the set and notifies the callback. Last, it passes three road-restriction values
 * on and calls restrictionProvider after each one.
 */
package com.google.android.libraries.navigation.internal.do_;

import com.google.android.libraries.navigation.internal.aap.ax;
import com.google.android.libraries.navigation.internal.aap.ba_2;
import com.google.android.libraries.navigation.internal.afa.ag_2;
import com.google.android.libraries.navigation.internal.cp.h_2;
import com.google.android.libraries.navigation.internal.dm.b_2;
import com.google.android.libraries.navigation.internal.ez.c_2;
import com.google.android.libraries.navigation.internal.ld.d_2;

import java.util.EnumSet;
import java.util.Map;

public final class RoutePreferencesManager {

    /**
     * Every read and write goes through a() with an m_2 key constant and a route key.
     */
    private final com.google.android.libraries.navigation.internal.ahd.a_2<d_2> sessionProvider;

    /**
     * a().b() gives the route key. A null key skips the boolean saves in setAvoidances and makes
     * persistAvoidances fall back to c_2.b.
     */
    private final com.google.android.libraries.navigation.internal.ahd.a_2<c_2> configProvider;

    /**
     * May be null, in which case setAvoidances skips the whole restriction block.
     */
    private final com.google.android.libraries.navigation.internal.ahd.a_2<com.google.android.libraries.navigation.internal.cz.a_2> restrictionProvider;

    /**
     * When a().a() is false, the fuel-efficient preference is neither saved nor reported by
     * getAvoidances.
     */
    private final com.google.android.libraries.navigation.internal.ahd.a_2<h_2> featureFlagProvider;

    /**
     * persistAvoidances calls onUpdate only when c() returns true.
     */
    private final ax<RouteUpdateCallback> callbacks;

    /**
     * A().o decides whether the toll-pass flag is written.
     */
    private final com.google.android.libraries.navigation.internal.jy.h_2 settings;

    public RoutePreferencesManager(com.google.android.libraries.navigation.internal.ahd.a_2<d_2> sessionProvider,
            com.google.android.libraries.navigation.internal.ahd.a_2<c_2> configProvider,
            com.google.android.libraries.navigation.internal.ahd.a_2<com.google.android.libraries.navigation.internal.cz.a_2> restrictionProvider,
            com.google.android.libraries.navigation.internal.ahd.a_2<h_2> featureFlagProvider, ax<RouteUpdateCallback> callbacks,
            com.google.android.libraries.navigation.internal.jy.h_2 settings) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.restrictionProvider = restrictionProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.callbacks = callbacks;
        this.settings = settings;
    }

    /**
     * Saves the whole set under m_2.bO, including any SEE_TOLL_PASS_PRICES or
     * PREFER_FUEL_EFFICIENT_ROUTING members, which are also stored on their own.
     */
    private final void saveAvoidances(com.google.android.libraries.navigation.internal.je.c_2 routeKey, EnumSet<b_2> avoidances) {
        this.sessionProvider.a().a(com.google.android.libraries.navigation.internal.ld.m_2.bO, routeKey, avoidances);
    }

    // Stored inverted: true means fuel-efficient routing is not preferred.
    private final void saveFuelEfficiency(com.google.android.libraries.navigation.internal.je.c_2 routeKey, EnumSet<b_2> avoidances) {
        if (this.featureFlagProvider.a().a()) {
            // A set of {AVOID_TOLLS} stores true under aY, and a set holding
            // PREFER_FUEL_EFFICIENT_ROUTING stores false.
            boolean contains = !avoidances.contains(b_2.PREFER_FUEL_EFFICIENT_ROUTING);
            this.sessionProvider.a().a(com.google.android.libraries.navigation.internal.ld.m_2.aY, routeKey, contains);
        }
    }

    private final void saveTollPassPrices(com.google.android.libraries.navigation.internal.je.c_2 routeKey, EnumSet<b_2> avoidances) {
        if (this.settings.A().o) {
            boolean contains = avoidances.contains(b_2.SEE_TOLL_PASS_PRICES);
            this.sessionProvider.a().a(com.google.android.libraries.navigation.internal.ld.m_2.aX, routeKey, contains);
        }
    }

    /**
     * Never returns null, because a missing stored set becomes empty. The key is used as given,
     * even when null, with no c_2.b fallback.
     */
    public final EnumSet<b_2> getAvoidances() {
        com.google.android.libraries.navigation.internal.je.c_2 routeKey = this.configProvider.a().b();
        return this.loadAvoidances(routeKey);
    }

    private final EnumSet<b_2> loadAvoidances(com.google.android.libraries.navigation.internal.je.c_2 routeKey) {
        EnumSet<b_2> avoidances = this.sessionProvider.a().a(com.google.android.libraries.navigation.internal.ld.m_2.bO, routeKey, b_2.class);
        return this.adjustAvoidances(routeKey, avoidances == null ? EnumSet.noneOf(b_2.class) : avoidances);
    }

    private final boolean isFuelEfficientRoutingPreferred(com.google.android.libraries.navigation.internal.je.c_2 routeKey) {
        // With nothing stored, b returns the default false, so fuel-efficient routing counts as
        // preferred.
        return !this.sessionProvider.a().b(com.google.android.libraries.navigation.internal.ld.m_2.aY, routeKey, false);
    }

    private final boolean isTollPassPriceShown(com.google.android.libraries.navigation.internal.je.c_2 routeKey) {
        // Defaults to true, so toll-pass prices count as shown until false has been saved.
        return this.sessionProvider.a().b(com.google.android.libraries.navigation.internal.ld.m_2.aX, routeKey, true);
    }

    /**
     * Changes the given set in place and returns it. Example with the flag on and nothing stored
     * under aY or aX: {AVOID_TOLLS} becomes {AVOID_TOLLS, SEE_TOLL_PASS_PRICES,
     * PREFER_FUEL_EFFICIENT_ROUTING}. It only adds members, except that with the flag off
     * PREFER_FUEL_EFFICIENT_ROUTING is removed even when the stored set held it.
     */
    private final EnumSet<b_2> adjustAvoidances(com.google.android.libraries.navigation.internal.je.c_2 routeKey, EnumSet<b_2> avoidances) {
        if (this.isTollPassPriceShown(routeKey)) {
            avoidances.add(b_2.SEE_TOLL_PASS_PRICES);
        }
        if (!this.featureFlagProvider.a().a()) {
            avoidances.remove(b_2.PREFER_FUEL_EFFICIENT_ROUTING);
            return avoidances;
        }
        if (this.isFuelEfficientRoutingPreferred(routeKey)) {
            avoidances.add(b_2.PREFER_FUEL_EFFICIENT_ROUTING);
        }
        return avoidances;
    }

    /**
     * Applies the changes on top of the current set: a nonzero value adds the mapped member and
     * zero removes it.
     */
    public final void setAvoidances(Map<b_2, Integer> changes) {
        EnumSet<b_2> avoidances = this.getAvoidances();
        if (avoidances == null) {
            avoidances = EnumSet.noneOf(b_2.class);
        }
        for (Map.Entry<b_2, Integer> entry : changes.entrySet()) {
            b_2 avoided = ba_2.a(entry.getKey());
            int value = ba_2.a(entry.getValue()).intValue();
            boolean shouldAvoid = value != 0;
            // Branches on the key's ordinal. Only ordinals 0, 3, 4, 5, 6, 13 and 14 change the
            // set, each toggling one fixed member, and every other ordinal leaves the set as it
            // is. Example: a key of ordinal 4 with value 0 removes AVOID_TOLLS.
            switch (avoided.ordinal()) {
                case 0:
                    if (!shouldAvoid) {
                        avoidances.remove(b_2.GOOD_TO_GO);
                        break;
                    } else {
                        avoidances.add(b_2.GOOD_TO_GO);
                        break;
                    }
                case 1:
                case 2:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                default:
                    break;
                case 3:
                    if (!shouldAvoid) {
                        avoidances.remove(b_2.AVOID_HIGHWAYS);
                        break;
                    } else {
                        avoidances.add(b_2.AVOID_HIGHWAYS);
                        break;
                    }
                case 4:
                    if (!shouldAvoid) {
                        avoidances.remove(b_2.AVOID_TOLLS);
                        break;
                    } else {
                        avoidances.add(b_2.AVOID_TOLLS);
                        break;
                    }
                case 5:
                    if (!shouldAvoid) {
                        avoidances.remove(b_2.PREFER_FUEL_EFFICIENT_ROUTING);
                        break;
                    } else {
                        avoidances.add(b_2.PREFER_FUEL_EFFICIENT_ROUTING);
                        break;
                    }
                case 6:
                    if (!shouldAvoid) {
                        avoidances.remove(b_2.AVOID_FERRIES);
                        break;
                    } else {
                        avoidances.add(b_2.AVOID_FERRIES);
                        break;
                    }
                case 13:
                    if (!shouldAvoid) {
                        avoidances.remove(b_2.AVOID_WHEELCHAIR_INACCESSIBLE_ROUTES);
                        break;
                    } else {
                        avoidances.add(b_2.AVOID_WHEELCHAIR_INACCESSIBLE_ROUTES);
                        break;
                    }
                case 14:
                    if (!shouldAvoid) {
                        avoidances.remove(b_2.SEE_TOLL_PASS_PRICES);
                        break;
                    } else {
                        avoidances.add(b_2.SEE_TOLL_PASS_PRICES);
                        break;
                    }
            }
        }
        // No c_2.b fallback here: with a null key the two flags are not written, yet
        // persistAvoidances still saves the set under c_2.b.
        com.google.android.libraries.navigation.internal.je.c_2 key = this.configProvider.a().b();
        if (key != null) {
            this.saveFuelEfficiency(key, avoidances);
            this.saveTollPassPrices(key, avoidances);
        }
        // onUpdate fires inside this call, after the fuel and toll-pass values above are written.
        this.persistAvoidances(avoidances);
        // Each of the three restriction values reaches ag_2.c_2.a_2.a only when changes holds that
        // key. restrictionProvider.a().b() runs after every check whether or not the key was
        // present, three times in all.
        if (this.restrictionProvider != null) {
            b_2 oddEvenAvoidance = b_2.AVOID_ODD_EVEN_ROADS;
            if (changes.containsKey(oddEvenAvoidance)) {
                int value = changes.get(oddEvenAvoidance).intValue();
                ag_2.c_2.a_2.a(value);
            }
            this.restrictionProvider.a().b();
            b_2 rodizioAvoidance = b_2.AVOID_RODIZIO_AREAS;
            if (changes.containsKey(rodizioAvoidance)) {
                int value = changes.get(rodizioAvoidance).intValue();
                ag_2.c_2.a_2.a(value);
            }
            this.restrictionProvider.a().b();
            b_2 manilaAvoidance = b_2.AVOID_MANILA_NUMBER_CODING_ROADS;
            if (changes.containsKey(manilaAvoidance)) {
                int value = changes.get(manilaAvoidance).intValue();
                ag_2.c_2.a_2.a(value);
            }
            this.restrictionProvider.a().b();
        }
    }

    /**
     * Saves under the current key, or under c_2.b when there is none, and only then calls
     * onUpdate.
     */
    private final void persistAvoidances(EnumSet<b_2> avoidances) {
        com.google.android.libraries.navigation.internal.je.c_2 key = this.configProvider.a().b();
        com.google.android.libraries.navigation.internal.je.c_2 routeKey = key != null ? key : com.google.android.libraries.navigation.internal.je.c_2.b;
        this.saveAvoidances(routeKey, avoidances);
        if (this.callbacks.c()) {
            this.callbacks.a().onUpdate();
        }
    }
}
