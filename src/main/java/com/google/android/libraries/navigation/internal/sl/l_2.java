/*
 * Implements gh_2.b_2 as an immutable pair of a bitmap and an o5.g_2 type. Both parts are
 * required. equals and hashCode use both parts, so pairs that compare equal hash alike and map to
 * the same entry in a hash-based collection.
 */
package com.google.android.libraries.navigation.internal.sl;

import android.graphics.Bitmap;

final class l_2 extends gh_2.b_2 {
    private final Bitmap a;
    private final o5.g_2 b;

    l_2(Bitmap bitmap, o5.g_2 type) {
        // Nulls are rejected at construction, bitmap checked first, so equals, hashCode and the
        // accessors never need null checks.
        if (bitmap != null) {
            this.a = bitmap;
            if (type != null) {
                this.b = type;
                return;
            }
            throw new NullPointerException("Null type");
        }
        throw new NullPointerException("Null bitmap");
    }

    @Override
    public final Bitmap a() {
        return this.a;
    }

    @Override
    public final o5.g_2 b() {
        return this.b;
    }

    @Override
    public final boolean equals(Object t) {
        if (t == this) {
            return true;
        }
        if (t instanceof gh_2.b_2) {
            gh_2.b_2 other = (gh_2.b_2) t;
            // Comparison goes through the other key's accessors. Any gh_2.b_2 with an equal bitmap
            // and an equal type therefore matches.
            if (this.a.equals(other.a()) && this.b.equals(other.b())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the 1000003 multiplier, consistent with equals.
        return ((this.a.hashCode() ^ 1000003) * 1000003) ^ this.b.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.a);
        String valueOf2 = String.valueOf(this.b);
        // The added 42 only sets the starting capacity for the fixed text.
        StringBuilder stringBuilder = new StringBuilder((valueOf.length() + 42) + valueOf2.length());
        stringBuilder.append("BitmapCacheKey{bitmap=");
        stringBuilder.append(valueOf);
        stringBuilder.append(", type=");
        stringBuilder.append(valueOf2);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
