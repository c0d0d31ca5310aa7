/*
 * Immutable singly linked node holding a dimension value and its breakpoint size. FlexDimension
 * builds the chain by prepending, so sizes fall strictly from head to tail, and equality and
 * hashing walk the whole remaining chain.
 */
package com.google.android.libraries.navigation.internal.flex;

import com.google.android.libraries.navigation.internal.aap.ba_2;
import com.google.android.libraries.navigation.internal.rf.ad_2;
import com.google.android.libraries.navigation.internal.rf.b_2;

final class FlexDimensionNode {
    public final ad_2 dimension;
    public final ad_2 resolvedSize;
    public final FlexDimensionNode next;

    FlexDimensionNode(ad_2 dimension, int screenSizeDp, FlexDimensionNode next) {
        // A new head needs a larger size than the node it points to, so breakpoints added in
        // ascending order leave the chain descending.
        if (next != null) {
            ba_2.b(screenSizeDp > next.screenSizeDp,
                    "targetScreenSizeDp values for a list of FlexDimensionNode must be strictly ascending");
        }

        this.dimension = ba_2.a(dimension);
        this.screenSizeDp = screenSizeDp;
        this.resolvedSize = b_2.a(screenSizeDp);
        this.next = next;
    }

    /**
     * Steps through both chains together and returns true only when they have the same length and
     * each pair has equal dimension and resolvedSize; a null other gives false.
     */
    final boolean matches(FlexDimensionNode other) {
        FlexDimensionNode thisNode = this;
        FlexDimensionNode otherNode = other;

        while (otherNode != null) {
            if (!thisNode.dimension.equals(otherNode.dimension)
                    || !thisNode.resolvedSize.equals(otherNode.resolvedSize)) {
                return false;
            }

            FlexDimensionNode nextThis = thisNode.next;
            if (nextThis == null) {
                // The chains match only if both end here, so a longer other chain fails.
                return otherNode.next == null;
            }

            thisNode = nextThis;
            otherNode = otherNode.next;
        }

        return false;
    }

    /**
     * Read only by the ordering check in the constructor; matches() compares resolvedSize instead.
     */
    private final int screenSizeDp;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FlexDimensionNode)) {
            return false;
        }
        return this.matches((FlexDimensionNode) obj);
    }

    @Override
    public final int hashCode() {
        int hash = this.resolvedSize.hashCode() + this.dimension.hashCode();
        FlexDimensionNode next = this.next;
        if (next == null) {
            return hash;
        }
        // Folds in the rest of the chain recursively with the factor 31, covering the same whole
        // tail that matches() compares.
        return hash * 31 + next.hashCode();
    }
}
