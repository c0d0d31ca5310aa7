/*
 * Immutable integer rectangle holding its four edges, with value equality against any Rect and a
 * toString listing the edges.
 */
package com.google.android.libraries.navigation.internal.geometry;

final class ImmutableRect
        extends Rect {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    ImmutableRect(int i, int i2, int i3, int i4) {
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
    }

    @Override
    public final int getBottom() {
        return this.bottom;
    }

    @Override
    public final int getLeft() {
        return this.left;
    }

    @Override
    public final int getRight() {
        return this.right;
    }

    @Override
    public final int getTop() {
        return this.top;
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Compares edges through Rect's getters, so equality holds for any Rect implementation
        // with the same four values, not only ImmutableRect.
        if (object instanceof Rect) {
            Rect rect = (Rect) object;
            return this.left == rect.getLeft() && this.top == rect.getTop() && this.right == rect.getRight() && this.bottom == rect.getBottom();
        }
        return false;
    }

    public final int hashCode() {
        // Folds the edges in the order left, top, right, bottom. Each step multiplies by 1000003
        // and XORs in the next edge, so equal edges always give equal hashes. Int overflow wraps,
        // as Java int arithmetic does.
        return (((((this.left ^ 0xF4243) * 1000003 ^ this.top) * 1000003) ^ this.right) * 1000003) ^ this.bottom;
    }

    public final String toString() {
        int n = this.left;
        int n2 = this.top;
        int n3 = this.right;
        int n4 = this.bottom;
        // 76 is only the builder's initial capacity; the builder grows if the text is longer.
        StringBuilder stringBuilder = new StringBuilder(76);
        stringBuilder.append("ImmutableRect{left=");
        stringBuilder.append(n);
        stringBuilder.append(", top=");
        stringBuilder.append(n2);
        stringBuilder.append(", right=");
        stringBuilder.append(n3);
        stringBuilder.append(", bottom=");
        stringBuilder.append(n4);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
