/*
 * Declares an empty final class with no members or behavior.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public final class RendererHelper {}
