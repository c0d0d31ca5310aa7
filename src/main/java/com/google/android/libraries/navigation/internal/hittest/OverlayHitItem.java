/*
 * Extends an overlay item with a data reference; the render pass, tile, style, point and enabled
 * flag all go to the base constructor unchanged.
 */
package com.google.android.libraries.navigation.internal.hittest;

import com.google.android.libraries.geo.mapcore.renderer.Point3;
import com.google.android.libraries.geo.mapcore.renderer.RenderPass2;
import com.google.android.libraries.navigation.internal.data.DataRef;
import com.google.android.libraries.navigation.internal.labeling.Tile;

/**
 * An overlay item that carries a data reference.
 */
public final class OverlayHitItem extends OverlayItem {
    /**
     * Set once by the constructor, which stores it without checking for null.
     */
    public final DataRef<?> dataRef;

    public OverlayHitItem(RenderPass2 renderPass, Tile tile, OverlayStyle style, Point3 point, boolean enabled, DataRef<?> dataRef) {
        super(renderPass, tile, style, point, enabled);
        this.dataRef = dataRef;
    }
}
