/*
 * Creates tile providers for a tile configuration, taking a fresh tile source from the supplier
 * for each provider created.
 */
package com.google.android.libraries.navigation.internal.tiles;

import com.google.android.libraries.navigation.internal.common.Supplier;
import com.google.android.libraries.navigation.internal.config.TileConfig;
import com.google.android.libraries.navigation.internal.labeling.TileSource;

public final class DefaultTileProviderFactory implements TileProviderFactory {
    private final Supplier<TileSource> provider;

    public DefaultTileProviderFactory(Supplier<TileSource> provider) {
        this.provider = provider;
    }

    @Override
    public final TileProvider createProvider(TileConfig config, int tileVariance, boolean allowLargeTiles) {
        // Allowing large tiles selects the adaptive provider, which uses tileVariance as its
        // maximum apparent tile size in pixels; otherwise the single-zoom provider is built and
        // tileVariance is ignored.
        return allowLargeTiles ? new AdaptiveTileProvider(config, tileVariance, this.provider.get()) : new SimpleTileProvider(config, this.provider.get());
    }
}
