/*
 * Edits immutable route-request messages of type fg_2.g_2 by copying them into builders, changing
 * a field and returning the rebuilt message. clearOverrides sets m to false in the planner held in
 * field f. withRouteInfo stores a route-info value two levels down inside field h. setRouteIndices
 * replaces the index list on a builder the caller already owns, and isSupportedVehicle is a
 * separate check on travel mode and vehicle.
 */
package com.google.android.libraries.navigation.internal.do_;

import com.google.android.libraries.navigation.internal.aar.dr;
import com.google.android.libraries.navigation.internal.afa.ag_2;
import com.google.android.libraries.navigation.internal.afa.co;
import com.google.android.libraries.navigation.internal.afa.dc_2;
import com.google.android.libraries.navigation.internal.afj.ac_2;
import com.google.android.libraries.navigation.internal.aga.ar;
import com.google.android.libraries.navigation.internal.aha.fg_2;

import java.util.List;

public final class RouteProtoUtil {

    /**
     * Returns options unchanged unless the planner's m is true, where a missing planner reads as
     * the default dc_2.a. Otherwise m becomes false with presence bit 0x400 set, and the rebuilt
     * planner goes back into f with bit 1.
     */
    public static fg_2.g_2 clearOverrides(fg_2.g_2 options) {
        dc_2 planner = options.f;
        if ((planner == null ? dc_2.a : planner).m) {
            dc_2 planner2 = planner == null ? dc_2.a : planner;
            ar.b_2 parent = (dc_2.b_2) dc_2.a.a(planner2);
            // Every direct write to a builder's message b in this class comes after this c check
            // and t() call, and any new write should keep that order.
            if (parent.c) {
                parent.t();
                parent.c = false;
            }
            dc_2 planner3 = (dc_2) parent.b;
            planner3.b |= 0x400;
            planner3.m = false;
            ar.b_2 tripBuilder = (fg_2.g_2.a_2) fg_2.g_2.a.a(options);
            if (tripBuilder.c) {
                tripBuilder.t();
                tripBuilder.c = false;
            }
            fg_2.g_2 trip = (fg_2.g_2) tripBuilder.b;
            dc_2 builtPlanner = (dc_2) parent.q();
            // getClass() throws NullPointerException if the build yields null, before the value is
            // stored.
            builtPlanner.getClass();
            trip.f = builtPlanner;
            trip.b |= 1;
            options = (fg_2.g_2) tripBuilder.q();
        }
        return options;
    }

    /**
     * A null routeInfo returns options as is. Otherwise the route options in h and their config in
     * h are copied into builders, with missing levels starting from the defaults ag_2.a and co.a.
     * Only config field c (bit 1), route options field h (bit 0x100) and options field h (bit 4)
     * are written, so all other fields carry over.
     */
    public static fg_2.g_2 withRouteInfo(fg_2.g_2 options, com.google.android.libraries.navigation.internal.aga.s_2 routeInfo) {
        if (routeInfo == null) {
            return options;
        }
        ag_2 routeOptions = options.h;
        if (routeOptions == null) {
            routeOptions = ag_2.a;
        }
        int newBuilder = ar.g_2.e;
        ar.b_2 mergingRouteOptionsBuilder = (ar.b_2) routeOptions.a(newBuilder, null);
        mergingRouteOptionsBuilder.a(routeOptions);
        ar.b_2 routeOptionsBuilder = (ag_2.b_2) mergingRouteOptionsBuilder;
        ag_2 currentRouteOptions = options.h;
        co persistentConfig = (currentRouteOptions == null ? ag_2.a : currentRouteOptions).h;
        if (persistentConfig == null) {
            persistentConfig = co.a;
        }
        ar.b_2 mergingConfigBuilder = (ar.b_2) persistentConfig.a(newBuilder, null);
        mergingConfigBuilder.a(persistentConfig);
        ar.b_2 persistentConfigBuilder = (co.b_2) mergingConfigBuilder;
        if (persistentConfigBuilder.c) {
            persistentConfigBuilder.t();
            persistentConfigBuilder.c = false;
        }
        co config = (co) persistentConfigBuilder.b;
        config.b |= 1;
        config.c = routeInfo;
        ar.b_2 mergingOptionsBuilder = (ar.b_2) options.a(newBuilder, null);
        mergingOptionsBuilder.a(options);
        ar.b_2 optionsBuilder = (fg_2.g_2.a_2) mergingOptionsBuilder;
        if (routeOptionsBuilder.c) {
            routeOptionsBuilder.t();
            routeOptionsBuilder.c = false;
        }
        ag_2 routeOptionsInstance = (ag_2) routeOptionsBuilder.b;
        co builtConfig = (co) persistentConfigBuilder.q();
        // Same null guard as in clearOverrides, repeated for each built message stored below.
        builtConfig.getClass();
        routeOptionsInstance.h = builtConfig;
        routeOptionsInstance.b |= 0x100;
        if (optionsBuilder.c) {
            optionsBuilder.t();
            optionsBuilder.c = false;
        }
        fg_2.g_2 optionsInstance = (fg_2.g_2) optionsBuilder.b;
        ag_2 builtRouteOptions = (ag_2) routeOptionsBuilder.q();
        builtRouteOptions.getClass();
        optionsInstance.h = builtRouteOptions;
        optionsInstance.b |= 4;
        return (fg_2.g_2) optionsBuilder.q();
    }

    public static void setRouteIndices(fg_2.g_2.a_2 builder, List<Integer> routeIndices) {
        // A null routeIndices is replaced by dr.h(). Field t is then reset to ar.t() before the
        // indices are added through builder.a.
        if (routeIndices == null) {
            routeIndices = dr.h();
        }
        if (builder.c) {
            builder.t();
            builder.c = false;
        }
        ((fg_2.g_2) builder.b).t = ar.t();
        builder.a(routeIndices);
    }

    static boolean isSupportedVehicle(com.google.android.libraries.navigation.internal.afj.ag_2 mode, ac_2 vehicle) {
        // True only when TRANSIT, TAXI or TWO_WHEELER is paired with a vehicle of ordinal 6 or 7.
        // DRIVE, for instance, gives false for any vehicle, and a null mode gives false.
        if (mode == com.google.android.libraries.navigation.internal.afj.ag_2.TRANSIT
                || mode == com.google.android.libraries.navigation.internal.afj.ag_2.TAXI
                || mode == com.google.android.libraries.navigation.internal.afj.ag_2.TWO_WHEELER) {
            switch (vehicle.ordinal()) {
                case 6:
                case 7:
                    return true;
            }
        }
        return false;
    }
}
