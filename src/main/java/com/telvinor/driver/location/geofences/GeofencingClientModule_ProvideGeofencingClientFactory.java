/*
 * Supplies a GeofencingClient: get reads a Context from its provider and passes it with the module
 * to provideGeofencingClient, which calls GeofencingClientModule.provideGeofencingClient and,
 * through Preconditions.checkNotNullFromProvides, throws rather than return null. The constructor
 * and create only store the module and provider.
 */
package com.telvinor.driver.location.geofences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.google.android.gms.location.GeofencingClient;

import javax.inject.Provider;

public final class GeofencingClientModule_ProvideGeofencingClientFactory implements Factory {
    private Provider<Context> contextProvider;
    private GeofencingClientModule module;

    public GeofencingClientModule_ProvideGeofencingClientFactory(GeofencingClientModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static GeofencingClientModule_ProvideGeofencingClientFactory create(GeofencingClientModule module, Provider<Context> contextProvider) {
        return new GeofencingClientModule_ProvideGeofencingClientFactory(module, contextProvider);
    }

    public static GeofencingClient provideGeofencingClient(GeofencingClientModule geofencingClientModule, Context context) {
        return Preconditions.checkNotNullFromProvides(geofencingClientModule.provideGeofencingClient(context));
    }

    @Override
    public GeofencingClient get() {
        // The context provider and the module are consulted on every call; this factory keeps no
        // client between calls.
        return provideGeofencingClient(this.module, this.contextProvider.get());
    }
}
