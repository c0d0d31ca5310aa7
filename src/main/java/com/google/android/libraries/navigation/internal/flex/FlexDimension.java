/*
 * Resolves a dimension that varies with a screen measure: values are pinned at breakpoint sizes in
 * a linked chain of FlexDimensionNode, and a(Context) returns a breakpoint's value or linearly
 * interpolates between two neighbours. The constructor sets the first breakpoint and addBreakpoint
 * prepends larger ones, so the chain runs from the largest size down. b and c turn the float into
 * an int, and equals and hashCode compare the mode and the whole chain.
 */
package com.google.android.libraries.navigation.internal.flex;

import android.content.Context;

import com.google.android.libraries.navigation.internal.aap.ba_2;
import com.google.android.libraries.navigation.internal.rf.aa_2;
import com.google.android.libraries.navigation.internal.rf.ad_2;
import com.google.android.libraries.navigation.internal.rf.b_2;
import com.google.android.libraries.navigation.internal.rf.s_2;
import com.google.android.libraries.navigation.internal.rf.v_2;

public final class FlexDimension implements aa_2, ad_2 {
    private final ConstraintMode constraintMode;
    private FlexDimensionNode breakpoints;

    public FlexDimension(ConstraintMode constraintMode, ad_2 dimValue, int bpDp) {
        this.constraintMode = ba_2.a(constraintMode);
        this.breakpoints = new FlexDimensionNode(dimValue, bpDp, null);
    }

    // Linear interpolation between two neighbouring breakpoints.
    private static float interpolate(float v, float v1, float v2, float v3, float v4) {
        // As a() calls it, this is nextValue + (currentValue − nextValue) / (currentSize −
        // nextSize) · (screenVal − nextSize), the line through the two breakpoints evaluated at
        // screenVal.
        return v1 + (v - v1) / (v2 - v3) * (v4 - v3);
    }

    @Override
    public final int b(Context ctx) {
        // Truncates toward zero, so 2.9 gives 2 and −2.9 gives −2.
        return (int) this.a(ctx);
    }

    @Override
    public final int c(Context ctx) {
        float value = this.a(ctx);
        // Adding 0.5 and truncating rounds half up for positive values (2.5 gives 3), but −2.7
        // gives −2 because the cast truncates toward zero.
        int rounded = (int) (0.5f + value);
        if (rounded != 0) {
            return rounded;
        }
        // A nonzero value that rounded to 0, such as 0.3 or −0.3, becomes 1 or −1, so only an
        // exact zero yields 0.
        if (value == 0.0f) {
            return 0;
        }
        return value > 0.0f ? 1 : -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof FlexDimension)) {
            return false;
        }
        FlexDimension that = (FlexDimension) other;
        if (that.constraintMode != this.constraintMode) {
            return false;
        }
        FlexDimensionNode thisBp = this.breakpoints;
        if (thisBp == null) {
            return that.breakpoints == null;
        }
        // Chains are equal only when they match node by node, with the same length, values and
        // sizes.
        return thisBp.matches(that.breakpoints);
    }

    @Override
    public final int hashCode() {
        int h = this.constraintMode.hashCode();
        FlexDimensionNode bp = this.breakpoints;
        return bp == null ? h : h * 31 + bp.hashCode();
    }

    public static ad_2 shortHeightConstrained(int minDp, int maxDp) {
        // The first breakpoint is the smaller size; each addBreakpoint must pass a size larger
        // than the current head, as FlexDimensionNode checks.
        return new FlexDimension(ConstraintMode.HEIGHT_CONSTRAINED, b_2.a(minDp), 370)
                .addBreakpoint(b_2.a(maxDp), 400);
    }

    @Override
    public final float a(Context ctx) {
        float screenVal;
        if (this.isWidthMode()) {
            // Width modes take the screen value from s_2, height modes from v_2.
            screenVal = new s_2().a(ctx);
        } else {
            screenVal = new v_2().a(ctx);
        }

        FlexDimensionNode node = this.breakpoints;
        float currentSize = node.resolvedSize.a(ctx);
        float currentValue = node.dimension.a(ctx);

        // At the head, which has the largest size, an exact match returns its value and
        // constrained modes clamp to it above that size; extensible modes go on into the loop and
        // extrapolate from the top two breakpoints.
        if (screenVal == currentSize || (screenVal > currentSize && this.isHeightMode())) {
            return currentValue;
        }

        // Walks down the descending chain. With resolved sizes 445, 400, 370 and values 30, 20,
        // 10: 420 gives 20 + 10/45·20 ≈ 24.4; 380 passes 400 and gives 10 + 10/30·10 ≈ 13.3; 300
        // passes every node and returns 10; an extensible 490 gives 20 + 10/45·90 = 40.
        while (true) {
            FlexDimensionNode next = node.next;
            if (next == null) {
                // Below the smallest breakpoint the value clamps to that breakpoint's value, so a
                // dimension with one breakpoint always returns that value.
                return currentValue;
            }

            float nextValue = next.dimension.a(ctx);
            float nextSize = next.resolvedSize.a(ctx);

            if (screenVal == nextSize) {
                return nextValue;
            }

            if (screenVal > nextSize) {
                return interpolate(currentValue, nextValue, currentSize, nextSize, screenVal);
            }

            node = next;
            currentSize = nextSize;
            currentValue = nextValue;
        }
    }

    private final boolean isWidthMode() {
        ConstraintMode mode = this.constraintMode;
        return mode == ConstraintMode.WIDTH_EXTENSIBLE || mode == ConstraintMode.WIDTH_CONSTRAINED;
    }

    /**
     * Prepends the new node, so each call needs a size larger than the last one added; returns
     * this for chaining.
     */
    public final FlexDimension addBreakpoint(ad_2 dimValue, int bpDp) {
        this.breakpoints = new FlexDimensionNode(dimValue, bpDp, this.breakpoints);
        return this;
    }

    public static ad_2 heightConstrained(int minDp, int maxDp) {
        return new FlexDimension(ConstraintMode.HEIGHT_CONSTRAINED, b_2.a(minDp), 400)
                .addBreakpoint(b_2.a(maxDp), 445);
    }

    /**
     * The resulting chain runs 445 → 400 → 370 and holds largeDp, mediumDp, smallDp in that order.
     */
    public static ad_2 threeStepHeightConstrained(int smallDp, int mediumDp, int largeDp) {
        return new FlexDimension(ConstraintMode.HEIGHT_CONSTRAINED, b_2.a(smallDp), 370)
                .addBreakpoint(b_2.a(mediumDp), 400)
                .addBreakpoint(b_2.a(largeDp), 445);
    }

    /**
     * True for HEIGHT_CONSTRAINED and WIDTH_CONSTRAINED; a() uses it to decide whether to clamp
     * above the top breakpoint.
     */
    private final boolean isHeightMode() {
        ConstraintMode mode = this.constraintMode;
        return mode == ConstraintMode.HEIGHT_CONSTRAINED || mode == ConstraintMode.WIDTH_CONSTRAINED;
    }
}
