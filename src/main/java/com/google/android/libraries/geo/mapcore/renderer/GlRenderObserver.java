/*
 * Declares an empty interface with no methods, so implementing it adds no behaviour.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public interface GlRenderObserver {
}
