/*
 * Abstract float rectangle given by its four edges, with factories backed by ImmutableRectF.
 */
package com.google.android.libraries.navigation.internal.geometry;

public abstract class FloatRect {
    public static FloatRect of(float f, float f2, float f3, float f4) {
        return new ImmutableRectF(f, f2, f3, f4);
    }

    /**
     * Converts origin and size to edges: left 10, top 20, width 30 and height 40 give right 40 and
     * bottom 60.
     */
    public static FloatRect ofLeftTopWidthHeight(float f, float f2, float f3, float f4) {
        return of(f, f2, f + f3, f2 + f4);
    }

    public abstract float getBottom();

    public abstract float getLeft();

    public abstract float getRight();

    public abstract float getTop();
}
