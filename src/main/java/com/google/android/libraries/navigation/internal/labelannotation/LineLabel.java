/*
 * Places and draws one map label, either text or a single icon, along a projected polyline.
 * Factory.create rejects hidden styles, takes the text and the first usable image, computes an
 * anchor index and fills an instance from b() through init. Per frame the three-argument a() runs
 * ensureScale, which measures pixelWidth and labelScale once, and then placeLabel, which builds
 * the path returned by g(). l() builds the glyph layout from labelScale, and the four-argument a()
 * lays the glyphs along the screen path and draws them. Both passes go through checkPlacement, and
 * k() clears this state again.
 */
package com.google.android.libraries.navigation.internal.labelannotation;

import android.text.TextUtils;

import com.google.android.libraries.geo.mapcore.renderer.T1_2;
import com.google.android.libraries.geo.mapcore.renderer.o1_2;
import com.google.android.libraries.geo.mapcore.renderer.p1_2;
import com.google.android.libraries.geo.mapcore.renderer.t0_2;

import maps.geometry.B_2;

class LineLabel extends al_2 {

    private static final double ANGLE_LIMIT = Math.toRadians(60.0d);
    /**
     * Equal to 0.5, so hasSharpCorner can compare a dot product against this value times the
     * segment lengths without calling acos for each vertex.
     */
    private static final double COS_ANGLE_LIMIT = Math.cos(ANGLE_LIMIT);
    private static final com.google.android.libraries.navigation.internal.aat.c_2 logger = com.google.android.libraries.navigation.internal.aat.c_2.a("com/google/android/libraries/navigation/internal/st/aq");

    /**
     * The codes run from 1 to 3 because checkPlacement switches on anchorType - 1: START hits case
     * 0, END hits case 2 and MIDDLE falls to the default branch.
     */
    public static final class AnchorType {
        public static final int MIDDLE = 2;
        public static final int START = 1;
        private static final int[] VALUES = buildAnchorValues();
        public static final int END = 3;

        /**
         * Ordinal 1 maps to START and ordinal 2 to END; ordinal 0 and any other ordinal map to
         * MIDDLE.
         */
        public static int anchorToIndex(com.google.android.libraries.navigation.internal.aeq.ca_2.a_2 anchor) {
            int ordinal = anchor.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    return START;
                }
                if (ordinal != 2) {
                    return MIDDLE;
                }
                return END;
            }
            return MIDDLE;
        }

        private static int[] buildAnchorValues() {
            return new int[]{START, MIDDLE, END};
        }
    }

    public static final class Factory extends ak_2 {
        public Factory(com.google.android.libraries.navigation.internal.jg.c_2 memoryManager) {
            super(memoryManager, com.google.android.libraries.navigation.internal.jg.o_2.a_2.LINE_LABELS);
        }

        @Override
        protected final al_2 a() {
            return new LineLabel();
        }

        /**
         * Returns null instead of a label when the style for index i has its f flag set, when
         * neither p() nor i() holds, when isLabelHidden rejects the first element, when an icon
         * image fails to build, or when there is neither text nor image.
         */
        public final LineLabel create(cw drawScratch, ej_2 viewState, Integer num,
                com.google.android.libraries.navigation.internal.aeq.ba_2 labelStyle, int i,
                com.google.android.libraries.geo.mapcore.renderer.l_2 renderPass2,
                com.google.android.libraries.navigation.internal.sw.d_2 renderOptions,
                com.google.android.libraries.navigation.internal.sz.c_2 elementFactory,
                com.google.android.libraries.navigation.internal.tb.c_2 textRenderer,
                com.google.android.libraries.navigation.internal.sw.b_2 renderContext,
                com.google.android.libraries.navigation.internal.tz.a_2.d_2 callback) {
            com.google.android.libraries.navigation.internal.tk.bb_2 style = elementFactory.a(viewState, i);
            if (style.f) {
                return null;
            }
            if (!(style.p() || style.i()) || isLabelHidden(viewState, labelStyle, elementFactory, i)) {
                return null;
            }
            com.google.android.libraries.navigation.internal.aeq.ca_2 anchorPosition = viewState.q().f;
            if (anchorPosition == null) {
                anchorPosition = com.google.android.libraries.navigation.internal.aeq.ca_2.a;
            }
            // Both lineOffset and anchorPadding are the raw fields divided by 8, so a raw value of
            // 20 becomes 2.5.
            float lineOffset = anchorPosition.d / 8.0f;
            com.google.android.libraries.navigation.internal.aeq.ca_2.a_2 anchorX = com.google.android.libraries.navigation.internal.aeq.ca_2.a_2.a(anchorPosition.e);
            // An absent anchor code is treated as ANCHOR_MIDDLE, and anchorToIndex returns only
            // START, MIDDLE or END.
            int anchorType = AnchorType.anchorToIndex(anchorX == null
                    ? com.google.android.libraries.navigation.internal.aeq.ca_2.a_2.ANCHOR_MIDDLE
                    : anchorX);
            float anchorPadding = anchorPosition.f / 8.0f;
            // Text comes from the first element only; isLabelHidden has already returned for an
            // empty list, so get(0) always has an element, and an empty string becomes null so the
            // check after the loop can require an image instead.
            String str = labelStyle.c.get(0).c;
            if (TextUtils.isEmpty(str)) {
                str = null;
            }
            // The first element with an icon style supplies the image; a failed image aborts the label.
            com.google.android.libraries.navigation.internal.aeq.az matchedElement = null;
            com.google.android.libraries.navigation.internal.sz.d_2 imageElement = null;
            for (com.google.android.libraries.navigation.internal.aeq.az labelElement : labelStyle.c) {
                int flags = labelElement.b;
                // Only elements with flag bit 2 or bit 4 set get a style lookup; the others are
                // skipped.
                com.google.android.libraries.navigation.internal.tk.bb_2 elementStyle = (((flags & 4) != 0) || ((flags & 2) != 0)) ? elementFactory.a(labelElement, viewState, i) : null;
                if (elementStyle == null || !elementStyle.i()) {
                    continue;
                }
                imageElement = com.google.android.libraries.navigation.internal.sz.d_2.a(renderContext, com.google.android.libraries.navigation.internal.aar.dr.a(viewState.q().t), labelElement, elementStyle, renderOptions, callback, false);
                if (imageElement == null) {
                    return null;
                }
                matchedElement = labelElement;
                break;
            }
            if (str == null && matchedElement == null) {
                return null;
            }
            k5.b_2 anchorPoint = drawScratch.f;
            // The point d writes into drawScratch.f is passed to init, which stores it in the
            // label's own final anchorPoint, because measureFraction and checkPlacement reuse
            // drawScratch.f as a temporary.
            int anchorIndex = com.google.android.libraries.navigation.internal.aap.ba_2.a(viewState.g().a()).d(0.5f, anchorPoint);
            LineLabel lineLabel = (LineLabel) b();
            lineLabel.init(viewState, num.intValue(), str, style, lineOffset, anchorType, anchorPadding, anchorPoint, anchorIndex, renderPass2, renderOptions, textRenderer, imageElement);
            return lineLabel;
        }

        /**
         * The label is hidden when the style has no elements, or when the first element's style
         * has its f flag set or has neither p() nor i().
         */
        private static boolean isLabelHidden(ej_2 viewState, com.google.android.libraries.navigation.internal.aeq.ba_2 labelStyle, com.google.android.libraries.navigation.internal.sz.c_2 elementFactory, int i) {
            if (labelStyle.c.size() <= 0) {
                return true;
            }
            com.google.android.libraries.navigation.internal.tk.bb_2 firstStyle = elementFactory.a(labelStyle.c.get(0), viewState, i);
            return firstStyle.f || !firstStyle.p() && !firstStyle.i();
        }
    }

    private k5.d_2 linePoints;
    private int anchorIndex;
    private final k5.b_2 anchorPoint;
    private int anchorType;
    private float lineOffset;
    private float anchorPadding;
    private float pixelWidth;
    private o1_2 glyphLayout;
    private float[] glyphOffsets;
    private float labelScale;
    private final com.google.android.libraries.navigation.internal.sx.a_2 path;
    private ax glyphPath;
    private String text;
    /**
     * Tracker states recorded after the last render and the last placement; when the tracker's
     * check accepts one, the matching path is rebuilt from drawScratch.a and the line is not
     * projected again.
     */
    private T1_2 lastRenderPlacement;
    private T1_2 lastPlacement;
    private com.google.android.libraries.navigation.internal.tb.c_2 textRenderer;
    private com.google.android.libraries.navigation.internal.sz.d_2 imageElement;
    /**
     * Set by ensureScale and cleared only by k(), so measurement happens once until the next
     * reset.
     */
    private boolean scaleReady;
    /**
     * The previous frame's flip decision; the flip threshold in the render method depends on it.
     */
    private boolean flipped;
    /**
     * Volatile because c() returns it with no locking while the render method writes it.
     */
    private volatile float anchorOffset;

    LineLabel() {
        this.path = new com.google.android.libraries.navigation.internal.sx.a_2();
        this.anchorOffset = 0.0f;
        this.anchorPoint = new k5.b_2();
        this.anchorType = AnchorType.MIDDLE;
        this.text = "";
        this.lastPlacement = null;
        this.lastRenderPlacement = null;
    }

    // View scale at the middle vertex of the line, capped at 1.
    private static float measureFraction(com.google.android.libraries.navigation.internal.rz.w_2 view, k5.d_2 polyline, k5.b_2 tmpDPoint1) {
        // The array has two entries per point, so halving its length twice picks the middle
        // vertex: ten entries give five points and index 2.
        polyline.q((polyline.a.length / 2) / 2, tmpDPoint1);
        return Math.min(1.0f, com.google.android.libraries.navigation.internal.rz.n_2.a(view, tmpDPoint1));
    }

    /**
     * When the view's t().k is positive, sums screenPath.a over indices below anchorIdx and adds
     * the straight distance from the projected pos to the point screenPath.b writes for anchorIdx,
     * e.g. 10 + 20 + 5 = 35; a failed projection logs pos and yields 0. Otherwise it returns half
     * of screenPath.b().
     */
    private static float computeAnchorLength(cw drawScratch, com.google.android.libraries.navigation.internal.sk.a_2 screenPath, k5.b_2 pos, int anchorIdx, com.google.android.libraries.navigation.internal.rz.w_2 currentView) {
        if (currentView.t().k > 0.0f) {
            float sum = 0.0f;
            for (int i = 0; i < anchorIdx; i++) {
                sum += screenPath.a(i);
            }
            B_2 anchorPin = drawScratch.a;
            screenPath.b(anchorIdx, anchorPin);
            float[] vec2Temp = drawScratch.h;
            if (!com.google.android.libraries.navigation.internal.rz.n_2.b(currentView, pos, vec2Temp)) {
                com.google.android.libraries.navigation.internal.ll.o_2.b("computeLengthToAnchor (%d %d %d) had no valid screen proj.", Integer.valueOf(pos.s0), Integer.valueOf(pos.t0), Integer.valueOf(pos.u0));
                return 0.0f;
            }
            return sum + ((float) Math.hypot(vec2Temp[0] - anchorPin.a, vec2Temp[1] - anchorPin.b));
        }
        return screenPath.b() * 0.5f;
    }

    /**
     * Returns false only when checkPlacement rejects the line; on the tracker's reuse path
     * checkPlacement is not called at all.
     */
    private boolean placeLabel(cw drawScratch, com.google.android.libraries.navigation.internal.rz.w_2 currentView, boolean accumulateLabelPath) {
        float scale = measureFraction(currentView, linePoints, drawScratch.f);
        com.google.android.libraries.navigation.internal.rz.q_2 cameraMotionTracker = currentView.a();
        if (cameraMotionTracker.a(lastPlacement, drawScratch.a)) {
            B_2 anchor = drawScratch.a;
            path.a(B_2.s(anchor, anchor));
        } else {
            float adjWidth;
            float halfHeight;
            b.acquireUninterruptibly();
            try {
                // Width and half height shrink with the middle-vertex scale: at scale 0.5 a
                // pixelWidth of 120 counts as 60.
                adjWidth = pixelWidth * scale;
                halfHeight = labelScale * scale;
            } finally {
                b.release();
            }
            com.google.android.libraries.navigation.internal.sk.a_2 screenPath = drawScratch.j;
            if (!checkPlacement(drawScratch, currentView, lineOffset, adjWidth, halfHeight, screenPath)) {
                return false;
            }
            float midLen;
            int pointCount = screenPath.a;
            B_2 anchorPt = drawScratch.a;
            // A two-point path takes its anchor from screenPath.a at 0.5 and halves the half
            // height; longer paths average the half height with the bow, so a bow of 6 and a half
            // height of 10 give 8.
            if (pointCount == 2) {
                screenPath.a(0.5f, anchorPt);
                midLen = screenPath.b() * 0.5f;
                halfHeight *= 0.5f;
            } else {
                B_2 ptStart = drawScratch.b;
                B_2 ptEnd = drawScratch.c;
                B_2 ptControl = drawScratch.d;
                screenPath.b(0, ptStart);
                screenPath.b(pointCount - 1, ptEnd);
                screenPath.b(pointCount / 2, ptControl);
                B_2.i(ptStart, ptEnd, 0.5f, anchorPt);
                B_2.t(ptEnd, ptStart, ptEnd);
                float el = ptEnd.a();
                B_2.t(ptControl, ptStart, ptControl);
                // Project the middle vertex onto the chord; half of the remaining bow shifts the anchor.
                B_2.o(ptEnd, ptControl.b(ptEnd) / (el * el), ptEnd);
                B_2 bow = B_2.t(ptControl, ptEnd, ptControl);
                anchorPt.n(B_2.o(bow, 0.5f, bow));
                float bowAmount = ptControl.a();
                halfHeight = (bowAmount + halfHeight) * 0.5f;
                midLen = el * 0.5f;
            }
            float fs = screenPath.a();
            path.a(anchorPt.a, anchorPt.b, fs, midLen, halfHeight);
        }
        // Recorded after either branch, so the next call compares against this placement's camera
        // state.
        lastPlacement = cameraMotionTracker.a.d;
        if (accumulateLabelPath) {
            a(path);
        }
        return true;
    }

    @Override
    public final float c() {
        return anchorOffset;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.sx.a_2 g() {
        return path;
    }

    /**
     * Empties the instance for reuse: the glyph layout's c() is called before the reference is
     * dropped, scaleReady goes false so ensureScale measures again, and the base reset runs last.
     */
    @Override
    protected final void k() {
        text = "";
        linePoints = null;
        scaleReady = false;
        pixelWidth = -5.590387E8f;
        textRenderer = null;
        labelScale = -5.590387E8f;
        o1_2 labelSprite = glyphLayout;
        if (labelSprite != null) {
            labelSprite.c();
            glyphLayout = null;
        }
        glyphPath = null;
        glyphOffsets = null;
        flipped = false;
        lastRenderPlacement = null;
        lastPlacement = null;
        anchorOffset = 0.0f;
        super.k();
    }

    /**
     * Builds the glyph layout lazily and returns at once when one exists. Text is laid out at
     * labelScale, so ensureScale must run first; otherwise the image's first sprite becomes a
     * one-glyph layout with offsets 0 and its d value. With neither, glyphLayout stays null and
     * the render method returns false.
     */
    @Override
    public final void l() {
        b.acquireUninterruptibly();
        try {
            if (glyphLayout != null) {
                return;
            }

            if (!text.isEmpty()) {
                glyphLayout = textRenderer.a(text, d, labelScale);
                glyphOffsets = textRenderer.b(text, d, labelScale);
            } else {
                com.google.android.libraries.navigation.internal.sz.g_2 layoutElement = imageElement;
                if (layoutElement != null) {
                    p1_2 spriteSheet = layoutElement.a();
                    if (spriteSheet != null) {
                        o1_2 sprite = spriteSheet.b(0);
                        glyphLayout = sprite;
                        if (sprite != null) {
                            glyphOffsets = new float[]{0.0f, sprite.d};
                        }
                    }
                }
            }

        } finally {
            b.release();
        }
    }

    final void init(ej_2 viewState, int id, String labelText, com.google.android.libraries.navigation.internal.tk.bb_2 style, float lineOffset,
            int anchorType, float anchorPadding, k5.b_2 anchorPoint, int anchorIndex, com.google.android.libraries.geo.mapcore.renderer.l_2 renderPass,
            com.google.android.libraries.navigation.internal.sw.d_2 renderOptions,
            com.google.android.libraries.navigation.internal.tb.c_2 textRenderer,
            com.google.android.libraries.navigation.internal.sz.d_2 imageElement) {
        // The base setup runs first; linePoints then comes from the same geometry create used for
        // anchorIndex, so that index refers to this line.
        super.a(viewState, id, style, renderPass, renderOptions);
        linePoints = com.google.android.libraries.navigation.internal.aap.ba_2.a(viewState.g().a());
        this.lineOffset = lineOffset;
        this.anchorType = anchorType;
        text = com.google.android.libraries.navigation.internal.aap.ay.c(labelText);
        this.anchorPadding = anchorPadding;
        this.textRenderer = textRenderer;
        this.anchorPoint.o0(anchorPoint);
        this.anchorIndex = anchorIndex;
        this.imageElement = imageElement;
    }

    /**
     * Projects every line vertex into screenPath, shifting all of them by one common vector when
     * lineOffset is non-zero, and returns false as soon as any vertex fails to project. It then
     * derives start and end thresholds from anchorType, passes them to screenPath.a, and rejects
     * the result if hasSharpCorner finds a turn, with labelMargin as the shortest segment it
     * checks.
     */
    private boolean checkPlacement(cw drawScratch, com.google.android.libraries.navigation.internal.rz.w_2 currentView, float lineOffset, float textWidth, float labelMargin, com.google.android.libraries.navigation.internal.sk.a_2 screenPath) {
        B_2 ptControl;
        float startThreshold;
        float endThreshold;
        int pointCount = linePoints.a.length / 2;
        screenPath.c();
        screenPath.b(pointCount);
        k5.b_2 tmpDPoint = drawScratch.f;
        float[] vec2Temp = drawScratch.h;
        ptControl = drawScratch.d;
        ptControl.m(0.0f, 0.0f);
        if (lineOffset != 0.0f) {
            float multi = currentView.j();
            linePoints.p(multi, ptControl);
            // The shift is -lineOffset times the view's j() and n_2.a, computed once for all
            // vertices.
            ptControl.e((-lineOffset) * currentView.j() * com.google.android.libraries.navigation.internal.rz.n_2.a(currentView));
            ptControl.e(g.e);
        }
        for (int idx = 0; idx < pointCount; idx++) {
            linePoints.q(idx, tmpDPoint);
            if (lineOffset != 0.0f) {
                // The int cast truncates the shifted coordinate, e.g. 100 + 2.7 becomes 102.
                tmpDPoint.s0 = (int)(tmpDPoint.s0 + ptControl.a);
                tmpDPoint.t0 = (int)(tmpDPoint.t0 + ptControl.b);
            }
            if (!com.google.android.libraries.navigation.internal.rz.n_2.b(currentView, tmpDPoint, vec2Temp)) {
                return false;
            }
            screenPath.a(vec2Temp[0], vec2Temp[1]);
        }

        // The label claims 5% more than its width: a width of 100 needs 105.
        float fitWidth = 1.05f * textWidth;

        // With fitWidth 105 and anchorPadding 4: START gives 4 to 109; END with a screenPath.b()
        // of 300 gives 191 to 296; MIDDLE with an anchor length of 150 gives 97.5 to 202.5.
        switch (anchorType - 1) {
            case 0:
                startThreshold = anchorPadding;
                endThreshold = fitWidth + startThreshold;
                break;
            case 2:
                endThreshold = screenPath.b() - anchorPadding;
                startThreshold = endThreshold - fitWidth;
                break;
            default:
                float anchorLength = computeAnchorLength(drawScratch, screenPath, anchorPoint, anchorIndex, currentView);
                startThreshold = anchorLength - 0.5f * fitWidth;
                endThreshold = fitWidth + startThreshold;
                break;
        }

        screenPath.a(drawScratch.a, drawScratch.b, drawScratch.c, startThreshold, endThreshold);
        return !hasSharpCorner(screenPath, labelMargin, drawScratch);
    }

    /**
     * Returns false only when b.tryAcquire() fails or no glyph layout exists yet; a zoom below b()
     * without f().ag(), or a rejected placement, returns true with nothing drawn.
     */
    @Override
    public final boolean a(cw drawScratch, com.google.android.libraries.navigation.internal.rz.w_2 currentView, t0_2 labelRenderer, boolean accumulateLabelPath) {
        if (currentView.t().j < b() && !f().ag()) {
            return true;
        }
        if (!b.tryAcquire()) {
            return false;
        }
        try {
            o1_2 labelSprite = glyphLayout;
            if (labelSprite == null) {
                return false;
            }
            float scale = measureFraction(currentView, linePoints, drawScratch.f);
            com.google.android.libraries.navigation.internal.rz.q_2 cameraMotionTracker = currentView.a();
            if (cameraMotionTracker.a(lastRenderPlacement, drawScratch.a)) {
                B_2 anchor = drawScratch.a;
                glyphPath.a(B_2.s(anchor, anchor));
            } else {
                com.google.android.libraries.navigation.internal.sk.a_2 screenPath = drawScratch.j;
                if (!checkPlacement(drawScratch, currentView, lineOffset, scale * pixelWidth, scale * labelScale, screenPath)) {
                    return true;
                }

                B_2 beginPoint = drawScratch.a;
                B_2 endPoint = drawScratch.b;
                screenPath.b(0, beginPoint);
                screenPath.b(screenPath.a - 1, endPoint);

                // Reverse right-to-left paths so text stays upright; the threshold depends on the previous state.
                float deltaX = endPoint.a - beginPoint.a;
                // When c.W() is true the path is never reversed. Otherwise, with deltaX of -10 an
                // unflipped label stays unflipped and a flipped one stays flipped, and a flipped
                // label unflips only once deltaX reaches 15.
                if (!c.W() && (flipped ? deltaX < 15.0f : deltaX < -15.0f)) {
                    screenPath.d();
                    flipped = true;
                } else {
                    flipped = false;
                }

                if (glyphPath == null) {
                    // Created on the first projected placement and kept afterwards.
                    glyphPath = ax.a(labelSprite.b, labelSprite.c, glyphOffsets, labelSprite.e);
                }

                glyphPath.a(screenPath, glyphOffsets, labelSprite.h, scale);
            }

            lastRenderPlacement = cameraMotionTracker.a.d;
            drawGlyphs(labelRenderer, glyphPath, labelSprite, scale, h, e);
            aw[] glyphs = glyphPath.a;
            // The middle glyph is index length / 2, e.g. 3 of 7; its position's b value becomes
            // anchorOffset, or 0 when that slot is null.
            aw middleGlyph = glyphs[glyphs.length / 2];
            anchorOffset = middleGlyph != null ? middleGlyph.g.b : 0.0f;
            if (accumulateLabelPath) {
                al_2.a(labelRenderer, e, this.f);
            }
        } finally {
            b.release();
        }

        return true;
    }

    /**
     * placeLabel runs only after ensureScale succeeds, so a zero measured width stops placement
     * here.
     */
    @Override
    public final boolean a(cw drawScratch, com.google.android.libraries.navigation.internal.rz.w_2 currentView, boolean accumulateLabelPath) {
        return ensureScale(currentView) && placeLabel(drawScratch, currentView, accumulateLabelPath);
    }

    private boolean ensureScale(com.google.android.libraries.navigation.internal.rz.w_2 cameraView) {
        // scaleReady is set before measuring, so later calls return true without measuring again
        // even when this call returns false for a zero width.
        if (scaleReady) {
            return true;
        }
        float mapZoom = cameraView.j();
        // The font size input is d.o.g() when d.p() holds, otherwise 0, combined with g and the
        // map zoom.
        float computedFontSizeDp = com.google.android.libraries.navigation.internal.sw.a_2.a(d.p() ? d.o.g() : 0, g, mapZoom);
        scaleReady = true;
        b.acquireUninterruptibly();

        float temp;
        try {
            if (!text.isEmpty()) {
                labelScale = computedFontSizeDp;
                float letterSpaceEm = 0.0f;
                com.google.android.libraries.navigation.internal.tk.bl_2 textProperties = d.o;
                // Letter spacing comes from the text properties but drops to 0 when their f() is
                // 0; without properties 2.8 is used, and the null properties are still passed to
                // the width measurement.
                if (textProperties != null) {
                    letterSpaceEm = textProperties.b();
                    if (d.o.f() == 0) {
                        letterSpaceEm = 0.0f;
                    }
                } else {
                    letterSpaceEm = 2.8f;
                }
                pixelWidth = textRenderer.a(text, d.o, labelScale, letterSpaceEm);
            } else {
                com.google.android.libraries.navigation.internal.sz.g_2 layoutElement = imageElement;
                if (layoutElement != null) {
                    labelScale = layoutElement.b;
                    pixelWidth = layoutElement.a;
                }
            }
            // Copied inside the try so the zero test after release sees the value this call left.
            temp = pixelWidth;
            o1_2 labelSprite = glyphLayout;
            // A layout built at an earlier scale is released so l() rebuilds it at the new
            // labelScale.
            if (labelSprite != null) {
                labelSprite.c();
                glyphLayout = null;
            }
        } finally {
            b.release();
        }

        if (temp == 0.0f) {
            c.f();
            return false;
        }
        return true;
    }

    /**
     * Skips everything when scale is not positive or batch.c() is false; otherwise issues one
     * labelRenderer.d call per glyph, sizing each by its c and d fields times labelSprite.h and
     * scale, then ends with labelRenderer.h.
     */
    private static void drawGlyphs(t0_2 labelRenderer, ax glyphs, o1_2 labelSprite, float scale, float alpha, com.google.android.libraries.geo.mapcore.renderer.l_2 renderPass2) {
        o1_2 labelSprite2 = labelSprite;
        int length = glyphs.a.length;
        if (scale <= 0.0f) {
            return;
        }
        com.google.android.libraries.navigation.internal.aap.ax<com.google.android.libraries.geo.mapcore.renderer.c_2> batch = labelRenderer.a(labelSprite2.i, renderPass2, length);
        if (!batch.c()) {
            return;
        }
        for (int i = 0; i < length; i++) {
            aw glyph = glyphs.a[i];
            B_2 position = glyph.g;
            labelRenderer.d(position.a, position.b, glyph.e, glyph.f, glyph.c * labelSprite2.h * scale, labelSprite2.h * glyph.d * scale, glyph.a, glyph.b, glyph.c, glyph.d, alpha, batch.a());
        }
        labelRenderer.h(batch.a());
    }

    // True when consecutive long segments turn more sharply than the angle limit.
    private static boolean hasSharpCorner(com.google.android.libraries.navigation.internal.sk.a_2 screenPath, float minSegmentLength, cw drawScratch) {
        // Paths with two or fewer points never count as sharp. A segment shorter than
        // minSegmentLength is skipped unless it is the last one checked, and each kept segment is
        // compared with the previous kept one; perpendicular segments give a dot product of 0,
        // below half the product of their lengths, so they count as sharp.
        int count = screenPath.a;
        int last = count - 1;
        if (last < 2) {
            return false;
        }
        screenPath.a(0, drawScratch.a);
        for (int idx = 1; idx < last; idx++) {
            if (!(screenPath.a(idx) < minSegmentLength) || idx >= count - 2) {
                screenPath.a(idx, drawScratch.b);
                double dot = drawScratch.a.b(drawScratch.b);
                B_2 previous = drawScratch.a;
                float previousLengthSq = previous.b(previous);
                B_2 current = drawScratch.b;
                if (dot < COS_ANGLE_LIMIT * Math.sqrt(previousLengthSq * current.b(current))) {
                    return true;
                }
                // The current segment becomes the reference for the next comparison.
                drawScratch.a.r(drawScratch.b);
            }
        }
        return false;
    }
}
