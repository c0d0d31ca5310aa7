package com.google.android.libraries.navigation.internal.tiles;

import com.google.android.libraries.navigation.internal.config.TileConfig;

/** Interface for a factory that can create {@link TileProvider} instances to compute tiles */
public interface TileProviderFactory {
    /**
     * Each call may return a provider with its own cached tile state.
     */
    TileProvider createProvider(TileConfig config, int tileVariance, boolean allowLargeTiles);
}
