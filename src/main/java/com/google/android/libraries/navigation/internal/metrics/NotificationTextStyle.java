/*
 * Declares map-startup performance features, each stored twice: once under MapType.PRIMARY_MAP and
 * once under MapType.AUXILIARY_CLUSTER_MAP, passed together to dv.a and kept in one public static
 * final field. The static initializer assigns every field, so all of them are set as soon as the
 * class is initialized. Every feature uses FeatureType.MAP_STARTUP_PERFORMANCE and the
 * two-argument constructor of its class, which fills in the default sample and timeout values. The
 * auxiliary name is always the primary name with an "Auxiliary" prefix. Eight fields hold
 * RecordingFeature pairs, two hold CachedTimerFeature pairs and one holds a HistogramFeature pair.
 */
package com.google.android.libraries.navigation.internal.metrics;

import com.google.android.libraries.navigation.internal.aar.dv;
import com.google.android.libraries.navigation.internal.maps.MapType;
import com.google.android.libraries.navigation.internal.metrics.PerformanceFeatures.CachedTimerFeature;
import com.google.android.libraries.navigation.internal.metrics.PerformanceFeatures.FeatureType;
import com.google.android.libraries.navigation.internal.metrics.PerformanceFeatures.HistogramFeature;
import com.google.android.libraries.navigation.internal.metrics.PerformanceFeatures.RecordingFeature;

public final class NotificationTextStyle {
    public static final dv<MapType, RecordingFeature> basemapTilesLoadedTimeMetric;
    public static final dv<MapType, RecordingFeature> basemapLabelsLoadedTimeMetric;
    public static final dv<MapType, RecordingFeature> allLabelsPlacedTimeMetric;
    /**
     * Unlike most fields here, this one holds HistogramFeature entries, so resolving them yields a
     * HistogramMetric rather than a TimeRecorder.
     */
    public static final dv<MapType, HistogramFeature> firstViewportInterruptedMetric;
    public static final dv<MapType, RecordingFeature> fullViewportTimeMetric;

    /**
     * CachedTimerFeature keeps the TimerGroup it first resolves, so the primary and auxiliary
     * entries each hold their own timer state as long as these static features live.
     */
    public static final dv<MapType, CachedTimerFeature> tileFetchToLocationFixTimeMetric;
    public static final dv<MapType, RecordingFeature> oobAllLabelsPlacedTimeMetric;
    public static final dv<MapType, RecordingFeature> interruptionTimeMetric;
    public static final dv<MapType, RecordingFeature> lastTileTimeMetric;
    public static final dv<MapType, CachedTimerFeature> cameraToLocationFixTimeMetric;

    public static final dv<MapType, RecordingFeature> firstTileTimeMetric;

    static {
        // Fields are assigned in a different order from their declarations; that causes no problem
        // because no initializer reads another field.
        MapType primaryMap = MapType.PRIMARY_MAP;
        FeatureType featureType = FeatureType.MAP_STARTUP_PERFORMANCE;
        // Example pair: PRIMARY_MAP gets "MapsStartupActivityCreationToFirstMapTileTime" and
        // AUXILIARY_CLUSTER_MAP gets "AuxiliaryMapsStartupActivityCreationToFirstMapTileTime". The
        // two entries differ only in their key and in the name prefix.
        firstTileTimeMetric = dv.a(primaryMap, new RecordingFeature("MapsStartupActivityCreationToFirstMapTileTime", featureType), MapType.AUXILIARY_CLUSTER_MAP, new RecordingFeature("AuxiliaryMapsStartupActivityCreationToFirstMapTileTime", featureType));
        lastTileTimeMetric = dv.a(primaryMap, new RecordingFeature("MapsStartupActivityCreationToLastMapTileTime", featureType), MapType.AUXILIARY_CLUSTER_MAP, new RecordingFeature("AuxiliaryMapsStartupActivityCreationToLastMapTileTime", featureType));
        basemapTilesLoadedTimeMetric = dv.a(primaryMap, new RecordingFeature("MapsStartupActivityCreationToBasemapTilesLoadedTime", featureType), MapType.AUXILIARY_CLUSTER_MAP, new RecordingFeature("AuxiliaryMapsStartupActivityCreationToBasemapTilesLoadedTime", featureType));
        basemapLabelsLoadedTimeMetric = dv.a(primaryMap, new RecordingFeature("MapsStartupActivityCreationToBasemapLabelsLoadedTime", featureType), MapType.AUXILIARY_CLUSTER_MAP, new RecordingFeature("AuxiliaryMapsStartupActivityCreationToBasemapLabelsLoadedTime", featureType));
        allLabelsPlacedTimeMetric = dv.a(primaryMap, new RecordingFeature("MapsStartupActivityCreationToAllLabelsPlacedTime", featureType), MapType.AUXILIARY_CLUSTER_MAP, new RecordingFeature("AuxiliaryMapsStartupActivityCreationToAllLabelsPlacedTime", featureType));
        firstViewportInterruptedMetric = dv.a(primaryMap, new HistogramFeature("MapsStartupFirstViewportInterrupted", featureType), MapType.AUXILIARY_CLUSTER_MAP, new HistogramFeature("AuxiliaryMapsStartupFirstViewportInterrupted", featureType));
        fullViewportTimeMetric = dv.a(primaryMap, new RecordingFeature("MapsStartupActivityCreationToFullViewport", featureType), MapType.AUXILIARY_CLUSTER_MAP, new RecordingFeature("AuxiliaryMapsStartupActivityCreationToFullViewport", featureType));
        cameraToLocationFixTimeMetric = dv.a(primaryMap, new CachedTimerFeature("MapsStartupCameraPositionToLocationFixTime", featureType), MapType.AUXILIARY_CLUSTER_MAP, new CachedTimerFeature("AuxiliaryMapsStartupCameraPositionToLocationFixTime", featureType));
        tileFetchToLocationFixTimeMetric = dv.a(primaryMap, new CachedTimerFeature("MapsStartupStartTileFetchingToLocationFixTime", featureType), MapType.AUXILIARY_CLUSTER_MAP, new CachedTimerFeature("AuxiliaryMapsStartupStartTileFetchingToLocationFixTime", featureType));
        oobAllLabelsPlacedTimeMetric = dv.a(primaryMap, new RecordingFeature("MapsStartupWithOobFragmentAllLabelsPlacedTime", featureType), MapType.AUXILIARY_CLUSTER_MAP, new RecordingFeature("AuxiliaryMapsStartupWithOobFragmentAllLabelsPlacedTime", featureType));
        interruptionTimeMetric = dv.a(primaryMap, new RecordingFeature("MapsStartupActivityCreationToInterruptionTime", featureType), MapType.AUXILIARY_CLUSTER_MAP, new RecordingFeature("AuxiliaryMapsStartupActivityCreationToInterruptionTime", featureType));
    }

}
