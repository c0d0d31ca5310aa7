/*
 * Immutable float rectangle created by FloatRect.of, with value equality and hashing on the bit
 * patterns of its edges.
 */
package com.google.android.libraries.navigation.internal.geometry;

final class ImmutableRectF
        extends FloatRect {
    private final float left;
    private final float top;
    private final float right;
    private final float bottom;

    /**
     * Takes edges, not a width and height; FloatRect.ofLeftTopWidthHeight converts a size into
     * these edges first.
     */
    ImmutableRectF(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final float getBottom() {
        return this.bottom;
    }

    @Override
    public final float getLeft() {
        return this.left;
    }

    @Override
    public final float getRight() {
        return this.right;
    }

    @Override
    public final float getTop() {
        return this.top;
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Accepts any FloatRect and compares through its getters, not only ImmutableRectF
        // instances.
        if (object instanceof FloatRect) {
            FloatRect floatRect = (FloatRect) object;
            // Compares floatToIntBits rather than using ==, so two NaN edges count as equal while
            // 0.0f and -0.0f count as different. This keeps equals consistent with hashCode.
            return Float.floatToIntBits(this.left) == Float.floatToIntBits(floatRect.getLeft()) && Float.floatToIntBits(this.top) == Float.floatToIntBits(floatRect.getTop()) && Float.floatToIntBits(this.right) == Float.floatToIntBits(floatRect.getRight()) && Float.floatToIntBits(this.bottom) == Float.floatToIntBits(floatRect.getBottom());
        }
        return false;
    }

    public final int hashCode() {
        // Uses the same fold as ImmutableRect on each edge's int bits, so rectangles that are
        // equal under equals always hash alike.
        return (((((Float.floatToIntBits(this.left) ^ 0xF4243) * 1000003 ^ Float.floatToIntBits(this.top)) * 1000003) ^ Float.floatToIntBits(this.right)) * 1000003) ^ Float.floatToIntBits(this.bottom);
    }

    public final String toString() {
        float f = this.left;
        float f2 = this.top;
        float f3 = this.right;
        float f4 = this.bottom;
        // 98 is only the builder's initial capacity; the builder grows if the text is longer.
        StringBuilder stringBuilder = new StringBuilder(98);
        stringBuilder.append("ImmutableRectF{left=");
        stringBuilder.append(f);
        stringBuilder.append(", top=");
        stringBuilder.append(f2);
        stringBuilder.append(", right=");
        stringBuilder.append(f3);
        stringBuilder.append(", bottom=");
        stringBuilder.append(f4);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
