/*
 * Builds one map label from a LabelStyle's elements and draws it as sprites. `create` turns the
 * elements into rows, which split where an element starts a new line, and keeps parallel style,
 * state-index, state and alternate rows beside them; the constructor measures those rows.
 * `rebuild` turns the rows into sprite sheets and per-element centre offsets, then publishes them
 * as one RenderState through an AtomicReference and releases the previous state's sheets. The draw
 * methods read the current RenderState and write its origin, rotation and scale, which `hitTest`,
 * `overlapTest` and `applyClip` read afterwards, so those tests reflect the most recent draw.
 * `copyStateFrom` replaces the state and alternate rows and may set `needsRebuild`; the new
 * sprites appear only after `rebuild` runs.
 */
package com.google.android.libraries.navigation.internal.labelannotation;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.google.android.libraries.geo.mapcore.renderer.DrawContext;
import com.google.android.libraries.geo.mapcore.renderer.LabelRenderer;
import com.google.android.libraries.geo.mapcore.renderer.LabelSprite;
import com.google.android.libraries.geo.mapcore.renderer.SpriteSheet;
import com.google.android.libraries.geo.mapcore.renderer.TransformState;
import com.google.android.libraries.navigation.internal.aap.Checks;
import com.google.android.libraries.navigation.internal.aar.ImmutableList;
import com.google.android.libraries.navigation.internal.aar.Lists;
import com.google.android.libraries.navigation.internal.aat.ClassLogger;
import com.google.android.libraries.navigation.internal.aeq.AnimationSet;
import com.google.android.libraries.navigation.internal.aeq.Curve;
import com.google.android.libraries.navigation.internal.aeq.ElementAnimation;
import com.google.android.libraries.navigation.internal.aeq.ElementState;
import com.google.android.libraries.navigation.internal.aeq.ElementStyle;
import com.google.android.libraries.navigation.internal.aeq.Keyframe;
import com.google.android.libraries.navigation.internal.aeq.LabelElement;
import com.google.android.libraries.navigation.internal.aeq.LabelStyle;
import com.google.android.libraries.navigation.internal.aeq.ShapeStyle;
import com.google.android.libraries.navigation.internal.aeq.StyleDefaults;
import com.google.android.libraries.navigation.internal.aga.ProtoMessages;
import com.google.android.libraries.navigation.internal.ll.Logs;
import com.google.android.libraries.navigation.internal.rq.StateProvider;
import com.google.android.libraries.navigation.internal.camera.Camera;
import com.google.android.libraries.navigation.internal.camera.Projection;
import com.google.android.libraries.navigation.internal.sv.Metrics;
import com.google.android.libraries.navigation.internal.sw.RenderContext;
import com.google.android.libraries.navigation.internal.sw.RenderOptions;
import com.google.android.libraries.navigation.internal.sz.ElementBuilder;
import com.google.android.libraries.navigation.internal.sz.ElementFactory;
import com.google.android.libraries.navigation.internal.sz.ImageElement;
import com.google.android.libraries.navigation.internal.sz.LayoutElement;
import com.google.android.libraries.navigation.internal.sz.SpacerElement;
import com.google.android.libraries.navigation.internal.sz.SpriteFactory;
import com.google.android.libraries.navigation.internal.tb.Theme;
import com.google.android.libraries.navigation.internal.labeling.Background;
import com.google.android.libraries.navigation.internal.labeling.ComputedStyle;
import com.google.android.libraries.navigation.internal.labeling.FillStyle;
import com.google.android.libraries.navigation.internal.labeling.StyleEntry;
import com.google.android.libraries.navigation.internal.labeling.StyleKeys;
import com.google.android.libraries.navigation.internal.hittest.Easings;
import com.google.android.libraries.navigation.internal.hittest.ShapeHitTester;
import com.google.android.libraries.navigation.internal.tz.IconLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import maps.geometry.FloatPoint2;
import maps.geometry.PointPool;
import maps.geometry.UnitConverter;
import geometry.WorldPoint;

/** Lays out and draws the element rows of a single label. */
class LabelBatch {

	private static final ClassLogger logger =
			ClassLogger.forClass("com/google/android/libraries/navigation/internal/st/am");

	/**
	 * One list per visual row, top row first. The style, index, state and alternate row lists
	 * below are parallel to it: entry [row][col] in each describes the same element.
	 */
	public final ArrayList<ArrayList<LayoutElement>> elementRows;
	private final ArrayList<ArrayList<ElementStyle>> styleRows;
	/**
	 * Per element, the second index handed to StateProvider.stateFor in copyStateFrom. Text and
	 * spacer elements get 0, and icons get their computed stateIndex. The constructor does not pad
	 * this list.
	 */
	private final ArrayList<ArrayList<Integer>> indexRows;
	/**
	 * Not final because copyStateFrom replaces it and alternateRows with freshly built lists.
	 */
	private ArrayList<ArrayList<ElementState>> stateRows;
	private ArrayList<ArrayList<LayoutElement>> alternateRows;

	public enum RenderMode { BILLBOARDED, DECAL }

	private static final ElementStyle defaultStyle = ElementStyle.DEFAULT;
	private static final ElementState defaultElementState = ElementState.DEFAULT;
	/**
	 * Zero-width placeholder that fills alternate rows wherever an element has no alternate.
	 */
	private static final LayoutElement emptySpacer = new SpacerElement(0.0F);
	/**
	 * Empty sheet used in place of an alternate that yields no sprites, so alternateImages stays
	 * the same length as images.
	 */
	private static final SpriteSheet emptyImages =
			new SpriteSheet(new ArrayList<LabelSprite>());

	/** Unit direction used when drawing without rotation. */
	private static final FloatPoint2 unitOffset = new FloatPoint2(1, 0);

	/** Identity animation values: alpha, rotation, scale x/y, translation x/y, pivot x/y. */
	private static final float[] defaultTexCoords = {
			1, 0,
			1, 1,
			0, 0,
			0.5f, 0.5f
	};

	/**
	 * Starts true so that the first rebuild produces sprites.
	 */
	private boolean needsRebuild = true;

	private final boolean animated;
	/**
	 * Swapped as a whole with getAndSet, so a reader gets either the old snapshot or the new one,
	 * never a partly built mix of images and offsets.
	 */
	private final AtomicReference<RenderState> state;

	/**
	 * Assigning this field directly does not mark the batch for rebuild; setJustification does.
	 */
	public LabelStyle.Justification justification;

	private final RenderMode renderMode;
	private final boolean perspective;

	/**
	 * Width is the widest row's summed element width. Height is the sum of the row line heights
	 * plus any top and bottom overflow.
	 */
	private final float width;
	private final float height;

	/** Extra space above the first row, caused by elements reaching above their line. */
	private final float verticalInset;

	/** Width of the first element of the first row when the leading edge is anchored. */
	public final float leftOffset;

	/** Width of the last element of the first row when the trailing edge is anchored. */
	public final float rightOffset;

	private final IconSource iconSource;

	private LabelBatch(
			final ArrayList<ArrayList<LayoutElement>> r,
			final ArrayList<ArrayList<ElementStyle>> s,
			final ArrayList<ArrayList<Integer>> i,
			final ArrayList<ArrayList<ElementState>> st,
			final ArrayList<ArrayList<LayoutElement>> alts,
			final TextLayout textLayout,
			final LabelStyle.Justification j,
			final int e,
			final RenderMode m,
			final boolean p,
			final boolean an) {

		// The row lists are kept by reference, not copied, so the padding done at the end of this
		// constructor also changes the caller's lists.
		animated = an;
		elementRows = r;
		styleRows = s;
		indexRows = i;
		stateRows = st;
		alternateRows = alts;

		state = new AtomicReference<RenderState>(new RenderState());

		justification = j;
		renderMode = m;
		perspective = p;

		// Rows are measured first. For example, rows with widths [20, 30] at line heights 10 and
		// 12, and a row [40] at line height 8, give w = max(50, 40) = 50 and h = 12 + 8 = 20.
		float w = 0, h = 0, vi = 0, lo = 0, ro = 0;
		if (!r.isEmpty()) {
			w = 0;
			h = 0;
			for (final ArrayList<LayoutElement> row : r) {
				float rowWidth = 0;
				float rowHeight = 0;
				for (int index = 0, size = row.size(); index < size; index++) {
					final LayoutElement element = row.get(index);
					rowWidth += element.width;
					rowHeight = Math.max(rowHeight, element.getLineHeight());
				}
				w = Math.max(w, rowWidth);
				h += rowHeight;
			}

			// Leading and trailing widths are taken only when the edge anchor asks for them.
			// create sets an anchor other than NONE only for a single row with a visible pill
			// background.
			final List<LayoutElement> firstRow = r.get(0);
			if (!firstRow.isEmpty()) {
				if (Edge.hasFirst(e)) {
					lo = firstRow.get(0).width;
				}
				if (Edge.hasLast(e)) {
					ro = Lists.last(firstRow).width;
				}
			}

			// Top overflow beyond half the tallest line of the first row becomes verticalInset.
			// For example, line height 10 with top overflow 3 gives bu = 5, tu = 8 and vi = 3. The
			// last row's bottom overflow is handled the same way.
			final List<LayoutElement> top = r.get(0);
			final List<LayoutElement> bottom = Lists.last(r);
			float bu = 0, bl = 0, tu = 0, tl = 0;

			for (int index = 0, size = top.size(); index < size; index++) {
				final LayoutElement element = top.get(index);
				final float hh = element.getLineHeight() / 2;
				bu = Math.max(bu, hh);
				tu = Math.max(tu, hh + element.getTopOverflow());
			}
			vi = tu > bu ? tu - bu : 0;

			for (int index = 0, size = bottom.size(); index < size; index++) {
				final LayoutElement element = bottom.get(index);
				final float hh = element.getLineHeight() / 2;
				bl = Math.max(bl, hh);
				tl = Math.max(tl, hh + element.getBottomOverflow());
			}
			// Final height is the bottom excess, plus the summed row heights, plus the top excess.
			h = (tl > bl ? tl - bl : 0) + (h + vi);
		}

		width = w;
		height = h;
		verticalInset = vi;
		leftOffset = lo;
		rightOffset = ro;

		// When a TextLayout is present, its IconSource supplies the metrics that getWidth and
		// getHeight report instead of the measured size.
		if (textLayout != null) {
			iconSource = textLayout.createIconSource(width, height, leftOffset, rightOffset);
		} else
			iconSource = null;

		// Pad the style, state and alternate rows so each element row has a matching entry in each.
		final int rows = r.size();
		// These locals shadow the fields of the same names and hold the list sizes before padding.
		// Padding only appends, so rows that already have enough entries stay as they are.
		final int styleRows = s.size();
		final int stateRows = st.size();
		final int alternateRows = alts.size();
		// After this loop every element has a style, a state and an alternate, which rebuild
		// relies on when it indexes these rows with the element row's positions.
		for (int row = 0; row < rows; row++) {
			if (row >= styleRows) {
				s.add(new ArrayList<ElementStyle>());
			}
			if (row >= stateRows) {
				st.add(new ArrayList<ElementState>());
			}
			if (row >= alternateRows) {
				alts.add(new ArrayList<LayoutElement>());
			}

			final ArrayList<LayoutElement> elementRow = r.get(row);
			final ArrayList<ElementStyle> styleRow = s.get(row);
			final ArrayList<ElementState> stateRow = st.get(row);
			final ArrayList<LayoutElement> alternateRow = alts.get(row);

			final int elements = elementRow.size();
			for (int e2 = styleRow.size(); e2 < elements; e2++) {
				styleRow.add(defaultStyle);
			}
			for (int e3 = stateRow.size(); e3 < elements; e3++) {
				stateRow.add(defaultElementState);
			}
			for (int e4 = alternateRow.size(); e4 < elements; e4++) {
				alternateRow.add(emptySpacer);
			}
		}
	}

	/**
	 * Gives the longest enter or exit keyframe duration, in ms, among elements whose state has bit
	 * 0 of presenceBits set. It returns 0 when the batch is not animated or when no such state
	 * exists.
	 */
	private long computeMaxDuration() {
		if (!animated) {
			return 0;
		}

		int duration = 0;
		for (final ArrayList<ElementState> row : stateRows) {
			for (final ElementState s : row) {
				if ((s.presenceBits & 1) != 0) {
					// A missing animation falls back to ElementAnimation.DEFAULT, so the frame
					// lists are never read from null.
					final ElementAnimation an = s.animation != null ? s.animation : ElementAnimation.DEFAULT;
					final int bCount = an.enterFrames.size();
					final int cCount = an.exitFrames.size();
					for (int i = 0, count = Math.max(bCount, cCount); i < count; i++) {
						if (i < bCount) {
							duration = Math.max(duration, an.enterFrames.get(i).durationMs);
						}
						if (i < cCount) {
							duration = Math.max(duration, an.exitFrames.get(i).durationMs);
						}
					}
				}
			}
		}
		return duration;
	}

	@SuppressWarnings("unused")
	private void validate() {}

	@SuppressWarnings("unused")
	private void validateState() {}

	/** Returns the width in pixels of the batch. */
	public float getWidth() {
		final IconSource icon = iconSource;
		return icon != null ? icon.metrics.width : width;
	}

	/** Returns the render state of this batch. */
	public RenderState getState() {
		validateState();
		return state.get();
	}

	/**
	 * Detaches the current state before releasing its sprite sheets. With the rows emptied, a
	 * later rebuild only clears needsRebuild and keeps the empty state.
	 */
	public void clear() {
		final RenderState old = state.getAndSet(new RenderState());
		old.release();

		elementRows.clear();
		styleRows.clear();
		indexRows.clear();
		stateRows.clear();
		alternateRows.clear();
	}

	/**
	 * Returns true on the first element state that has bit 0 of presenceBits set. The same bit
	 * selects stateful drawing in fillLabelSlot and marks a rebuild in copyStateFrom.
	 */
	public boolean hasActiveState() {
		for (final ArrayList<ElementState> row : stateRows) {
			for (final ElementState elementState : row) {
				if ((elementState.presenceBits & 1) != 0) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Builds the render state for this batch, if necessary.
	 *
	 * @return {@code false} if the rebuild operation failed to generate an up-to-date render state,
	 *     {@code true} otherwise (including unnecessary rebuild operations).
	 */
	boolean rebuild() {
		validate();

		// A clean batch is a no-op. A batch with no rows is marked clean without replacing the
		// current state.
		if (!needsRebuild) {
			return true;
		} else if (elementRows.isEmpty()) {
			needsRebuild = false;
			return true;
		}

		// These are flat lists with one entry per non-spacer element, in row-major order. Index i
		// across them and across the offsets from computeOffsets refers to the same element.
		final ArrayList<SpriteSheet> images = new ArrayList<SpriteSheet>(elementRows.size());
		final ArrayList<ElementStyle> styles = new ArrayList<ElementStyle>(styleRows.size());
		final ArrayList<ElementState> states = new ArrayList<ElementState>(stateRows.size());
		final ArrayList<SpriteSheet> alternateImages = new ArrayList<SpriteSheet>(alternateRows.size());

		for (int i = 0; i < elementRows.size(); i++) {
			final ArrayList<LayoutElement> elementRow = elementRows.get(i);
			final ArrayList<ElementStyle> styleRow = styleRows.get(i);
			final ArrayList<ElementState> stateRow = stateRows.get(i);
			final ArrayList<LayoutElement> alternateRow = alternateRows.get(i);

			for (int j = 0, size = elementRow.size(); j < size; j++) {
				LayoutElement e = elementRow.get(j);
				// Spacers produce no sprite and no offset; computeOffsets skips them too, which
				// keeps the flat lists aligned.
				if (e instanceof SpacerElement) {
					continue;
				}
				// A null sheet aborts the whole build. The sheets made so far are released, the
				// flag stays set and the previous state stays published, so a later call retries.
				SpriteSheet t = e.createSprites();
				if (t != null) {
					images.add(t);
					styles.add(styleRow.get(j));
					states.add(stateRow.get(j));
					// The alternate placeholder emptySpacer has no sprites; such alternates map to
					// emptyImages.
					final SpriteSheet alternate = alternateRow.get(j).createSprites();
					alternateImages.add(alternate != null ? alternate : emptyImages);
				} else {
					releaseImages(images);
					releaseImages(alternateImages);
					needsRebuild = true;
					return false;
				}
			}
		}

		final ArrayList<FloatPoint2> offsets = new ArrayList<FloatPoint2>(elementRows.size());
		computeOffsets(offsets);

		final RenderState newState =
				new RenderState(this, images, styles, states, alternateImages, offsets);

		// The new state is published before the old one's sheets are released.
		final RenderState oldState = state.getAndSet(newState);
		oldState.release();
		needsRebuild = false;
		return true;
	}

	/**
	 * Returns true if this batch is drawn as a decal; this occurs only when the batch contains a
	 * single element row and was created in decal render mode.
	 */
	boolean isDecal() {
		// Decal mode applies only when there is exactly one row; multi-row batches report false
		// even when created in decal mode.
		return elementRows.size() == 1 && RenderMode.DECAL.equals(renderMode);
	}

	/** Returns the Y coordinate of the current render origin. */
	float getOriginY() {
		// The origin is whatever the most recent draw call recorded, or (0, 0) before any draw.
		final RenderState state = this.state.get();
		return state.origin.y;
	}

	public float getHeight() {
		final IconSource icon = iconSource;
		return icon != null ? icon.metrics.height : height;
	}

	/**
	 * Releases each sheet; the list itself is left unchanged.
	 */
	private static void releaseImages(final List<SpriteSheet> images) {
		for (int i = 0, size = images.size(); i < size; i++) {
			images.get(i).release();
		}
	}

	/**
	 * Gives the longest keyframe duration in ms for a display type. Type 2 reads the primary
	 * frames, 3 the alternate frames and 4 the loop frames of every element style. For
	 * LabelTypes.STATE, a positive state-animation duration is returned first; otherwise the style
	 * frames are used. For example, type 2 with primary frames of 300 and 500 ms returns 500.
	 */
	public long getDuration(final int iconType) {
		if (!animated) {
			return 0;
		}

		if (!stateRows.isEmpty() && iconType == LabelTypes.STATE) {
			long duration = computeMaxDuration();
			if (duration > 0) {
				return duration;
			}
		}

		int duration = 0;
		for (final ArrayList<ElementStyle> row : styleRows) {
			for (final ElementStyle style : row) {
				// The switch is on iconType - 1, so case 1 means type 2. An unmatched type sets
				// duration back to 0 on every style, so the method returns 0.
				switch (iconType - 1) {
					case 1:
						final AnimationSet originalAnim =
								style.animations != null ? style.animations : AnimationSet.DEFAULT;
						for (final Keyframe k : originalAnim.primaryFrames) {
							duration = Math.max(duration, k.durationMs);
						}
						break;
					case 2:
						final AnimationSet alternateAnim =
								style.animations != null ? style.animations : AnimationSet.DEFAULT;
						for (final Keyframe k : alternateAnim.alternateFrames) {
							duration = Math.max(duration, k.durationMs);
						}
						break;
					case 3:
						final AnimationSet loopAnim =
								style.animations != null ? style.animations : AnimationSet.DEFAULT;
						for (final Keyframe k : loopAnim.loopFrames) {
							duration = Math.max(duration, k.durationMs);
						}
						break;
					default:
						duration = 0;
						break;
				}
			}
		}

		return duration;
	}

	/**
	 * Tests each element's rectangle, centred at the recorded origin plus its offset and turned by
	 * the recorded rotation. The sheet's stored width and height are passed as they are, without
	 * the recorded scale.
	 */
	public boolean hitTest(final ShapeHitTester tester) {
		final RenderState state = this.state.get();
		// An empty state, or one where offsets and images differ in count, never hits.
		if (!state.hasContent()) {
			return false;
		}

		for (int i = 0, size = state.offsets.size(); i < size; i++) {
			final FloatPoint2 offset = state.offsets.get(i);
			final SpriteSheet sheet = state.images.get(i);
			if (tester.hits(
					state.origin.x + offset.x,
					state.origin.y + offset.y,
					state.rotation,
					sheet.width,
					sheet.height)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Combines the first/last icon flags into one Edge constant, with NONE when neither is set.
	 */
	private static int anchorFor(final boolean f, final boolean l) {
		if (f && l) {
			return Edge.BOTH;
		} else if (f) {
			return Edge.FIRST;
		} else if (l) {
			return Edge.LAST;
		}
		return Edge.NONE;
	}

	/** Creates a label batch from styled text. */
	public static LabelBatch create(
			final LabelStyle labelStyle,
			final ViewState viewState,
			final Resources resources,
			final RenderContext renderContext,
			final Theme theme,
			final ElementFactory elementFactory,
			final IconLoader.Callback callback,
			final RenderOptions renderOptions) {
		// This plain variant uses label type 0, no style entries, no perspective and no animation.
		// With complex off, it never builds a TextLayout, so the batch draws without a background
		// image.
		return create(
				labelStyle,
				viewState,
				/* labelType= */ 0,
				ImmutableList.empty(),
				resources,
				renderContext,
				theme,
				elementFactory,
				callback,
				renderOptions,
				/* perspective= */ false,
				/* complex= */ false,
				/* animated= */ false);
	}

	public static LabelBatch create(
			final LabelStyle labelStyle,
			final ViewState viewState,
			final int labelType,
			final ImmutableList<StyleEntry> styleEntries,
			final Resources resources,
			final RenderContext renderContext,
			final Theme theme,
			final ElementFactory elementFactory,
			final IconLoader.Callback callback,
			final RenderOptions renderOptions,
			final boolean animated) {
		// This variant turns on perspective and complex, so a non-default background produces a
		// TextLayout.
		return create(
				labelStyle,
				viewState,
				labelType,
				styleEntries,
				resources,
				renderContext,
				theme,
				elementFactory,
				callback,
				renderOptions,
				/* perspective= */ true,
				/* complex= */ true,
				animated);
	}

	/**
	 * Returns null when labelStyle is null or when an icon element cannot be created; in that case
	 * none of the rows built so far are kept.
	 */
	private static LabelBatch create(
			final LabelStyle labelStyle,
			final ViewState viewState,
			final int labelType,
			final ImmutableList<StyleEntry> styleEntries,
			final Resources resources,
			final RenderContext renderContext,
			final Theme theme,
			final ElementFactory elementFactory,
			final IconLoader.Callback callback,
			final RenderOptions renderOptions,
			final boolean perspective,
			final boolean complex,
			final boolean animated) {
		Checks.notNull(renderContext);

		if (labelStyle == null) {
			return null;
		}

		// Display density scales spacer widths and is passed to the text builder.
		float density = (float) resources.getDisplayMetrics().density;

		ArrayList<ArrayList<LayoutElement>> elementRows = new ArrayList<>();
		ArrayList<LayoutElement> row = new ArrayList<LayoutElement>();
		ArrayList<ArrayList<ElementStyle>> styleRows = new ArrayList<>();
		ArrayList<ElementStyle> styleRow = new ArrayList<ElementStyle>();
		ArrayList<ArrayList<Integer>> indexRows = new ArrayList<>();
		ArrayList<Integer> indexRow = new ArrayList<Integer>();
		ArrayList<ArrayList<ElementState>> states = new ArrayList<>();
		ArrayList<ElementState> stateRow = new ArrayList<ElementState>();
		ArrayList<ArrayList<LayoutElement>> alternates = new ArrayList<>();
		ArrayList<LayoutElement> alternateRow = new ArrayList<LayoutElement>();

		boolean empty = true;
		boolean f = false;
		boolean l = false;
		// Counts line breaks plus one, including rows that later turn out to be empty. The edge
		// anchor below is used only when this count is 1.
		int rowCount = 1;
		for (int i = 0, elementCount = labelStyle.elements.size(); i < elementCount; i++) {
			LabelElement element = labelStyle.elements.get(i);
			ComputedStyle computedStyle = elementFactory.styleForElement(element, viewState, labelType);
			// The break is handled before the hidden check, so a hidden element still starts a new
			// row, and the row it closes is stored even if it is empty.
			if (element.startsNewLine) {
				elementRows.add(row);
				styleRows.add(styleRow);
				indexRows.add(indexRow);
				states.add(stateRow);
				alternates.add(alternateRow);

				// Formulate the new rows.
				row = new ArrayList<LayoutElement>();
				styleRow = new ArrayList<ElementStyle>();
				indexRow = new ArrayList<Integer>();
				stateRow = new ArrayList<ElementState>();
				alternateRow = new ArrayList<LayoutElement>();

				rowCount++;
			}

			if (computedStyle.hidden) {
				continue;
			}

			LayoutElement e;
			// Text is used when bit 0 of the element's presenceBits is set and the style has no
			// icon. Text without a visible fill is dropped entirely, with no spacer left in its
			// place.
			if ((element.presenceBits & 1) != 0 && !computedStyle.hasIcon()) {
				if (!hasVisibleFill(theme, element.text, computedStyle)) {
					continue;
				}

				e = ElementBuilder.buildText(theme, element.text, computedStyle, renderOptions, density);
				row.add(e);
				styleRow.add(defaultStyle);
				indexRow.add(0); // no sprite sheet => no index
				stateRow.add(defaultElementState);
				alternateRow.add(emptySpacer);
				empty = false;
			} else if (computedStyle.hasIcon()) {
				if ((e = ImageElement.create(renderContext, ImmutableList.copyOf(viewState.getConfig().iconOptions),
						element, computedStyle, renderOptions, callback, animated)) == null) {
					return null;
				}

				row.add(e);
				styleRow.add(computedStyle.elementStyle != null ? computedStyle.elementStyle : defaultStyle);
				indexRow.add(computedStyle.stateIndex);
				stateRow.add(defaultElementState);
				alternateRow.add(emptySpacer);

				// First and last are judged by position in the whole element list, not within a
				// row. An icon marks the leading edge only as element 0 and the trailing edge only
				// as the final element.
				if (i == 0) {
					f = true;
				}
				if (i == (elementCount - 1)) {
					l = true;
				}

				// Spacers never clear `empty`, so a label that has only spacers ends up with no
				// rows.
				empty = false;
			} else {
				// Elements carrying a spacer width become fixed-size gaps.
				final ProtoMessages.Extension<LabelElement, Integer> spacerKey = StyleKeys.SPACER_WIDTH;
				final ProtoMessages.Extension hasKey = ProtoMessages.asLite(spacerKey);
				element.verifyContainingType(hasKey);
				// Only elements that carry the spacer-width extension become spacers; other
				// non-text, non-icon elements are dropped. The integer width is multiplied by
				// density, so 4 at density 2.0 gives an 8 px gap.
				if (element.extensions.hasField(hasKey.descriptor)) {
					final ProtoMessages.Extension getKey = ProtoMessages.asLite(spacerKey);
					element.verifyContainingType(getKey);
					final Object value = element.extensions.getField(getKey.descriptor);
					final float width =
							((Integer) (value == null ? getKey.defaultValue : getKey.fromFieldValue(value))).intValue()
									* density;
					e = new SpacerElement(width);
					row.add(e);
					styleRow.add(defaultStyle);
					indexRow.add(0); // no sprite sheet => no index
					stateRow.add(defaultElementState);
					alternateRow.add(emptySpacer);
				}
			}
		}

		// The trailing row is stored only if it has elements, unlike rows closed by a line break.
		if (!row.isEmpty()) {
			elementRows.add(row);
			styleRows.add(styleRow);
			indexRows.add(indexRow);
			states.add(stateRow);
			alternates.add(alternateRow);
		}

		// Clearing every list together keeps them parallel, and the constructor then measures a
		// zero-sized batch.
		if (empty) {
			// None of the elements can be drawn, so drop all rows.
			elementRows.clear();
			styleRows.clear();
			indexRows.clear();
			states.clear();
			alternates.clear();
		}

		ComputedStyle style = elementFactory.styleForLabel(labelStyle, viewState, labelType);

		// An edge anchor needs a single row, an icon at the start or the end, and a visible
		// pill-shaped background. In every other case it stays NONE, and leftOffset and
		// rightOffset stay 0.
		int e = Edge.NONE;
		if (!elementRows.isEmpty() && rowCount == 1 && (f || l)) {
			final Background bkg = style.background;
			if (bkg != null && bkg.isVisible() && style.background.getShape() == ShapeStyle.ShapeKind.PILL) {
				e = anchorFor(f, l);
			}
		}

		TextLayout textLayout = null;
		// A TextLayout is made only on the complex path with a non-default background. Its
		// alignment comes from the config's style defaults, falling back to CENTER when the value
		// is unknown.
		if (complex && style.background != null && !style.background.equals(Background.DEFAULT)) {
			final StyleDefaults defaults = viewState.getConfig().styleDefaults;
			final StyleDefaults.Alignment a =
					StyleDefaults.Alignment.fromValue((defaults != null ? defaults : StyleDefaults.DEFAULT).alignmentValue);
			final StyleDefaults.Alignment alignment = a != null ? a : StyleDefaults.Alignment.CENTER;
			textLayout = new TextLayout(style, renderContext, resources, alignment);
		}

		LabelStyle.Justification j;
		// The first style entry's justification takes priority. Otherwise the label's own value is
		// used, and an unknown value becomes CENTER_JUSTIFY.
		if (styleEntries.isEmpty()) {
			// Without style entries, use the label's own justification.
			j = LabelStyle.Justification.fromValue(labelStyle.justificationValue);
			if (j == null) {
				j = LabelStyle.Justification.CENTER_JUSTIFY;
			}
		} else {
			j = styleEntries.get(0).getJustification();
		}

		final RenderMode renderMode =
				viewState.isDecal() ? RenderMode.DECAL : RenderMode.BILLBOARDED;
		return new LabelBatch(
				elementRows,
				styleRows,
				indexRows,
				states,
				alternates,
				textLayout,
				j,
				e,
				renderMode,
				perspective,
				animated);
	}

	/**
	 * Rebuilds this batch's state and alternate rows from an older batch. For each position it
	 * asks stateProvider for the state that links the older batch's index to this batch's index at
	 * the same row and column. The older batch's element at that position becomes the alternate,
	 * whether or not a state is found. Positions the older batch lacks get the default state and
	 * emptySpacer.
	 */
	public final void copyStateFrom(
			final LabelBatch original, final StateProvider stateProvider, final int timestamp) {
		// The original batch may have fewer rows or elements than this one.
		final int oOriginal = original.indexRows.size();
		final int oLength = indexRows.size();

		// The padded rows from the constructor are discarded; the new rows follow the shape of
		// indexRows.
		stateRows = new ArrayList<>(oLength);
		alternateRows = new ArrayList<>(oLength);

		for (int row = 0; row < oLength; row++) {
			final ArrayList<Integer> oi;
			final ArrayList<LayoutElement> e0;
			final int oLength0;
			final int eCount;
			if (row < oOriginal) {
				oi = original.indexRows.get(row);
				e0 = original.elementRows.get(row);
				oLength0 = oi.size();
				eCount = e0.size();
			} else {
				oi = null;
				e0 = null;
				oLength0 = eCount = 0;
			}

			ElementState e;
			LayoutElement e2;
			final ArrayList<Integer> indexRow = indexRows.get(row);
			final int cLength = indexRow.size();
			final ArrayList<ElementState> r = new ArrayList<>(cLength);
			final ArrayList<LayoutElement> alts = new ArrayList<>(cLength);
			final ArrayList<LayoutElement> e1 = elementRows.get(row);
			for (int col = 0; col < cLength; col++) {
				e =
						oi == null || col >= oLength0
								? null
								: stateProvider.stateFor(oi.get(col).intValue(), indexRow.get(col).intValue(), timestamp);
				e2 = e0 == null || col >= eCount ? null : e0.get(col);
				// A found state with bit 0 set forces a rebuild, and an image element there is
				// swapped for its stateful variant so its sprites are created anew.
				if (e != null) {
					r.add(e);
					needsRebuild = needsRebuild || (e.presenceBits & 1) != 0;
					alts.add(e2 != null ? e2 : emptySpacer);
					final LayoutElement ee = e1.get(col);
					if (ee instanceof ImageElement) {
						e1.set(col, ImageElement.withState((ImageElement) ee, true));
					}
				} else {
					r.add(defaultElementState);
					alts.add(e2 != null ? e2 : emptySpacer);
				}
			}

			stateRows.add(r);
			alternateRows.add(alts);
		}
	}

	/*
	 * Positions the sprite of a slot: on the first slot the matrix is moved from unit space into the
	 * label's space, then the keyframe's scale, rotation and translation are applied around its
	 * pivot, followed by the label's rotation and the mapped pivot position.
	 */
	private static void applyTransform(
			final Matrix matrix,
			final float[] effect,
			final float width,
			final float height,
			final int slot,
			final DrawScratch cache,
			final FloatPoint2 origin,
			final float rotation,
			final Matrix outbound) {
		// Starts from the keyframe pivot, which fillLabelSlot stores at indices 6 and 7 of the
		// value array.
		final float[] array = cache.pointBuffer;
		array[0] = effect[6];
		array[1] = effect[7];

		// Only slot 0 maps unit space into the label's space. For example, width 40, height 20 and
		// origin (100, 50) map pivot (0.5, 0.5) to (100, 50). Later slots map the pivot through
		// the previous slot's full transform, so the slots are chained.
		if (slot == 0) {
			matrix.postTranslate(-.5f, -.5f);
			matrix.postScale(width, height);
			matrix.postTranslate(origin.x, origin.y);
		}
		matrix.mapPoints(array);

		outbound.reset();
		// Effect index 1 is rotation in turns, so 0.25 turns become 90 degrees. The label rotation
		// is in radians and is converted to degrees. Translation is a fraction of the slot size.
		outbound.postTranslate(-effect[6], -effect[7]);
		outbound.postScale(effect[2] * width, effect[3] * height);
		outbound.postRotate(effect[1] * 360);
		outbound.postTranslate(effect[4] * width, effect[5] * height);
		outbound.postRotate(rotation * 180 / (float) Math.PI);
		outbound.postTranslate(array[0], array[1]);

		// Overwriting the input matrix carries this slot's transform into the next slot's pivot
		// mapping.
		matrix.set(outbound);
	}

	/**
	 * Appends one centre offset per non-spacer element, relative to the batch centre, with y
	 * flipped for screen coordinates. Rows are laid out downward from height - verticalInset.
	 */
	private void computeOffsets(final ArrayList<FloatPoint2> destination) {
		float y = height - verticalInset;
		for (int rowIndex = 0; rowIndex < elementRows.size(); rowIndex++) {
			float offsetX;
			float th;
			float tbw;
			th = tbw = 0;
			final ArrayList<LayoutElement> row = elementRows.get(rowIndex);
			final int elementCount = row.size();
			for (int i = 0; i < elementCount; i++) {
				final LayoutElement e = row.get(i);
				th = Math.max(th, e.getLineHeight());
				tbw += e.width;
			}

			offsetX = 0;
			final LabelStyle.Justification j = justification;
			// For example, width 100 and a centred row totalling 60 give offsetX = 20. A first
			// element 30 wide then has left = -30 and cx = -15.
			if (j == LabelStyle.Justification.CENTER_JUSTIFY) {
				offsetX = (width - tbw) / 2.0f;
			} else if (j == LabelStyle.Justification.RIGHT_JUSTIFY) {
				offsetX = width - tbw;
			}

			for (int i = 0, rowLength = row.size(); i < rowLength; i++) {
				final LayoutElement e = row.get(i);
				if (e instanceof SpacerElement) {
					offsetX += e.width;
					continue;
				}
				final float elementWidth = e.width;
				final float elementHeight = e.height;
				// Shorter elements are centred vertically within the row's tallest line, then
				// shifted by their own top overflow.
				final float shiftY = y - (th - e.getLineHeight()) / 2.0f + e.getTopOverflow();

				final float left = offsetX - width * 0.5f;
				final float top = shiftY - height * 0.5f;

				final float cx = (left + (elementWidth + left)) * 0.5f;
				// For example, height 20, no inset, a line height of 20 and an element 20 high
				// give top = 10 and cy = 0.
				final float cy = (top - elementHeight + top) * 0.5f;
				destination.add(new FloatPoint2(cx, -cy));
				offsetX += e.width;
			}
			// Moves down by the row's tallest line for the next row.
			y -= th;
		}
	}

	private static void applyCurve(
			final Curve curve, final float progress, final float[] out, final int index) {
		// A curve with no points leaves the default value in place.
		if (curve.points.size() > 0) {
			out[index] = Easings.forCurve(curve).evaluate(progress);
		}
	}

	/**
	 * Writes alpha, rotation, scale and translation at indices 0 to 5. A pivot is copied only when
	 * its presence bit is set (2 for x, 4 for y); otherwise the default pivot of 0.5 is kept.
	 */
	private static void applyKeyframes(final Keyframe k, final float progress, final float[] out) {
		applyCurve(k.alpha != null ? k.alpha : Curve.DEFAULT, progress, out, 0);
		applyCurve(k.rotation != null ? k.rotation : Curve.DEFAULT, progress, out, 1);
		applyCurve(k.scaleX != null ? k.scaleX : Curve.DEFAULT, progress, out, 2);
		applyCurve(k.scaleY != null ? k.scaleY : Curve.DEFAULT, progress, out, 3);
		applyCurve(k.translateX != null ? k.translateX : Curve.DEFAULT, progress, out, 4);
		applyCurve(k.translateY != null ? k.translateY : Curve.DEFAULT, progress, out, 5);

		final int presenceBits = k.presenceBits;
		if ((presenceBits & 2) != 0) {
			out[6] = k.pivotX;
		}
		if ((presenceBits & 4) != 0) {
			out[7] = k.pivotY;
		}
	}

	private static void applyAnimationFrame(
			final int iconType,
			final long timestamp,
			final ElementStyle style,
			final int slot,
			final float[] out) {
		// Resets to identity values first, so every early return below draws the slot
		// untransformed.
		System.arraycopy(defaultTexCoords, 0, out, 0, out.length);

		Keyframe k;
		// Uses the same type mapping as getDuration: type 2 reads primary frames, 3 alternate
		// frames and 4 loop frames.
		switch (iconType - 1) {
			case 1:
				if ((style.animations != null ? style.animations : AnimationSet.DEFAULT).primaryFrames.size() <= slot) {
					return;
				}
				k = (style.animations != null ? style.animations : AnimationSet.DEFAULT).primaryFrames.get(slot);
				if (k.durationMs <= 0) {
					return;
				}
				// Progress is elapsed time over duration. It is applied only inside [0, 1], so
				// with a 300 ms frame, 150 ms gives 0.5 and 400 ms falls back to identity.
				final float frame = (float) timestamp / k.durationMs;
				if (frame <= 1 && frame >= 0) {
					applyKeyframes(k, frame, out);
				}
				break;
			case 2:
				if ((style.animations != null ? style.animations : AnimationSet.DEFAULT).alternateFrames.size() <= slot) {
					return;
				}
				k = (style.animations != null ? style.animations : AnimationSet.DEFAULT).alternateFrames.get(slot);
				if (k.durationMs <= 0) {
					return;
				}
				final float alternateFrame = (float) timestamp / k.durationMs;
				if (alternateFrame <= 1 && alternateFrame >= 0) {
					applyKeyframes(k, alternateFrame, out);
				}
				break;
			case 3:
				if ((style.animations != null ? style.animations : AnimationSet.DEFAULT).loopFrames.size() <= slot) {
					return;
				}
				k = (style.animations != null ? style.animations : AnimationSet.DEFAULT).loopFrames.get(slot);
				int max = k.durationMs;
				if (max <= 0) {
					return;
				}
				// Looping animations wrap around their duration.
				final float f = (float) timestamp / max % 1;
				applyKeyframes(k, f, out);
				break;
			default:
				break;
		}
	}

	private static void fillLabelSlot(
			final TransformState state,
			final Matrix original,
			final Matrix altered,
			final SpriteSheet originalSheet,
			final SpriteSheet alternateSheet,
			final float originalWidth,
			final float originalHeight,
			final float scaledWidth,
			final float scaledHeight,
			final int slot,
			final DrawScratch cache,
			final FloatPoint2 labelOrigin,
			final float labelRotation,
			final int labelType,
			final long labelTimestamp,
			final ElementStyle style,
			final ElementState elementState) {
		final float[] outbound0 = cache.values;
		final float[] outbound1 = cache.alternateValues;

		// Stateful drawing needs the STATEFUL display mode and bit 0 set in the element state.
		// Otherwise only the style animation applies, and the alternate sheet is never used.
		final boolean stateful =
				labelType == DisplayModes.STATEFUL && (elementState.presenceBits & 1) != 0;
		boolean useAlternate;
		if (stateful) {
			// The argument order puts enter-frame values into cache.alternateValues and exit-frame
			// values into cache.values. While the state animation runs, the alternate sheet is
			// drawn with its values.
			useAlternate = isAnimating(
							labelTimestamp, elementState, slot, outbound1, outbound0);
		} else {
			applyAnimationFrame(labelType, labelTimestamp, style, slot, outbound0);
			useAlternate = false;
		}

		final Matrix matrix = cache.transform;
		applyTransform(
				original,
				outbound0,
				scaledWidth,
				scaledHeight,
				slot,
				cache,
				labelOrigin,
				labelRotation,
				matrix);

		Matrix possibleAlteredTransform = matrix;
		if (stateful) {
			possibleAlteredTransform = cache.alternateTransform;
			// Both matrices advance on every slot even when one of them is not drawn, so each
			// chain stays aligned with its slot.
			applyTransform(
					altered,
					outbound1,
					scaledWidth,
					scaledHeight,
					slot,
					cache,
					labelOrigin,
					labelRotation,
					possibleAlteredTransform);
			if (!useAlternate) {
				possibleAlteredTransform = matrix;
			}
		}

		state.alpha = useAlternate ? outbound1[0] : outbound0[0];

		final LabelSprite sprite;

		if (useAlternate) {
			sprite = alternateSheet.getSprite(slot);
		} else {
			sprite = originalSheet.getSprite(slot);
		}
		state.target = sprite;

		// A missing sprite leaves state.matrix unset. Otherwise the transform is scaled about the
		// unit centre by the sprite's share of the slot size; for example, a 40 px sprite in a 60
		// px slot is scaled by 0.667 and stays centred.
		if (sprite != null) {

			final float scaleX = sprite.getWidth() / originalWidth;
			final float scaleY = sprite.getHeight() / originalHeight;
			possibleAlteredTransform.preTranslate(0.5f, 0.5f);
			possibleAlteredTransform.preScale(scaleX, scaleY);
			possibleAlteredTransform.preTranslate(-0.5f, -0.5f);
			state.matrix.set(possibleAlteredTransform);
		}
	}

	/** Applies the enter and exit frames of a state animation; returns whether it is still running. */
	private static boolean isAnimating(
			final long timestamp,
			final ElementState elementState,
			final int slot,
			final float[] outbound0,
			final float[] outbound1) {

		// Both outputs start from identity values. A slot with no end time gets 0, so it reports
		// finished.
		System.arraycopy(defaultTexCoords, 0, outbound0, 0, outbound0.length);
		System.arraycopy(defaultTexCoords, 0, outbound1, 0, outbound1.length);

		final ElementAnimation an =
				elementState.animation != null ? elementState.animation : ElementAnimation.DEFAULT;
		final long endTime = slot < an.endTimes.size() ? an.endTimes.getLong(slot) : 0;

		if (slot < an.enterFrames.size()) {
			final Keyframe k = an.enterFrames.get(slot);
			// Progress is clamped to 1, so the final keyframe values hold after the frame ends. A
			// zero duration makes any positive timestamp infinite, which clamps to 1; at timestamp
			// 0 the result is NaN, which fails the check and is skipped.
			final float frame = (float) timestamp / k.durationMs;
			if (frame >= 0) {
				applyKeyframes(k, Math.min(frame, 1), outbound0);
			}
		}

		if (slot < an.exitFrames.size()) {
			final Keyframe k = an.exitFrames.get(slot);
			final float frame = (float) timestamp / k.durationMs;
			if (frame >= 0) {
				applyKeyframes(k, Math.min(frame, 1), outbound1);
			}
		}

		return (timestamp < endTime);
	}

	private static boolean hasVisibleFill(
			final Theme theme, final String text, final ComputedStyle style) {
		// Returns false for null or empty text, a null theme, or a missing fill. For example,
		// colour 0x00FFFFFF has zero alpha and returns false.
		if (text != null && text.length() != 0 && theme != null) {
			final FillStyle fill = style.fill;
			if (fill == null) {
				return false;
			}
			final int color = fill.getColor();
			// Visible only with a positive size and a non-zero alpha channel.
			if (style.fill.getSize() > 0 && (color & 0xff000000) != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Offsets depend on justification, so a change forces an immediate rebuild, while an equal
	 * value does nothing.
	 */
	final void setJustification(final LabelStyle.Justification justification) {
		if (!justification.equals(this.justification)) {
			this.justification = justification;
			needsRebuild = true;
			rebuild();
		}
	}

	/**
	 * Works like hitTest but asks the tester for overlap, using the same unscaled sheet size.
	 */
	public boolean overlapTest(final ShapeHitTester tester) {
		final RenderState state = this.state.get();
		if (!state.hasContent()) {
			return false;
		}

		for (int i = 0, size = state.offsets.size(); i < size; i++) {
			final FloatPoint2 offset = state.offsets.get(i);
			final SpriteSheet sheet = state.images.get(i);
			if (tester.overlaps(
					state.origin.x + offset.x,
					state.origin.y + offset.y,
					state.rotation,
					sheet.width,
					sheet.height)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Fills the clip from the current state's recorded origin, or from the quad recorded by
	 * drawPerspective.
	 */
	final boolean applyClip(final ClipPath clip) {
		return state.get().applyTo(clip);
	}

	public final boolean draw(
			final DrawScratch cache,
			final LabelRenderer renderer,
			final float x,
			final float y,
			final float scale,
			final float alpha,
			final DrawContext context) {
		// Draws with rotation 0 and the unrotated direction.
		return drawSprites(cache, renderer, x, y, 0.0, scale, unitOffset, alpha, context);
	}

	public final boolean drawSprites(
			final DrawScratch cache,
			final LabelRenderer renderer,
			float x,
			float y,
			final double rotation,
			final float scale,
			final FloatPoint2 direction,
			final float alpha,
			final DrawContext context) {
		final FloatPoint2 point = cache.point;
		final RenderState state = this.state.get();
		// Records the draw position before drawing, so hit tests and clips use it even when
		// nothing is drawn.
		state.origin.set(x, y);
		state.rotation = rotation;
		state.scale = scale;
		final SpriteSheet labelImage = state.labelImage;
		// The background image is drawn at (x, y). Each element is then placed relative to a point
		// shifted back by half the background's bounds, turned by direction and scaled.
		if (labelImage != null && iconSource != null) {
			final LabelSprite sprite = labelImage.getSprite(0);
			if (sprite != null) {
				renderer.drawSprite(sprite, context, x, y, direction.x, direction.y,
						sprite.getWidth() * scale, sprite.getHeight() * scale,
						sprite.u0, sprite.v0, sprite.u1, sprite.v1, alpha);
				final RectF bounds = iconSource.metrics.bounds;
				point.set((bounds.left - bounds.right) / 2.0F * scale, (bounds.top - bounds.bottom) / 2.0F * scale);
				FloatPoint2.rotate(point, direction, point);
				x += point.x;
				y += point.y;
			}
		}
		for (int i = 0, size = state.offsets.size(); i < size; i++) {
			FloatPoint2.rotate(state.offsets.get(i), direction, point);
			final SpriteSheet sheet = state.images.get(i);
			// Every slot of a sheet is drawn at the element's offset. Slot animation is applied
			// only in drawAnimated.
			for (int slot = 0; slot < sheet.getCount(); slot++) {
				final LabelSprite sprite = sheet.getSprite(slot);
				if (sprite != null) {
					renderer.drawSprite(sprite, context, x + point.x * scale, y + point.y * scale,
							direction.x, direction.y, sprite.getWidth() * scale, sprite.getHeight() * scale,
							sprite.u0, sprite.v0, sprite.u1, sprite.v1, alpha);
				}
			}
		}
		return true;
	}

	boolean drawPerspective(
			final DrawScratch cache,
			final LabelRenderer renderer,
			final float x,
			final float y,
			final float scale,
			final double angle,
			final FloatPoint2 direction,
			final float alpha,
			final DrawContext context,
			final Camera camera) {
		final RenderState state = this.state.get();
		// Only the first image's first slot is drawn, as a quad lying in the world plane. Extra
		// elements, or a first offset whose squared length is above 0.1, only produce a warning.
		if (state.offsets.isEmpty()) {
			return true;
		}
		FloatPoint2 first;
		if (state.offsets.size() > 1 || (first = state.offsets.get(0)).dot(first) > 0.1) {
			Logs.warn("Rendering a perspective label with element offsets; this won't work");
		}
		final double cos = Math.cos(angle);
		final double sin = Math.sin(angle);
		final FloatPoint2 axis = cache.point;
		axis.set((float) cos, (float) sin);
		final FloatPoint2 offset = cache.rotatedPoint;
		FloatPoint2.rotate(state.offsets.get(0), axis, offset);
		final LabelSprite sprite = state.images.get(0).getSprite(0);
		Checks.notNull(sprite);
		// A screen point that cannot be placed in the world aborts the draw with false.
		if (!Projection.screenToWorld(camera, x + offset.x * scale, y + offset.y * scale, cache.worldPoint, cache.values)) {
			return false;
		}
		final WorldPoint anchor = cache.worldPoint;
		// The anchor coordinates are copied to locals because cache.worldPoint is reused below for
		// every corner.
		final int anchorX = anchor.x;
		final int anchorY = anchor.y;
		final float pixelScale = 1.0F / camera.getScaleFactor();
		// World units per screen pixel at the current zoom, times the label scale, divided by the
		// camera scale factor. Here direction acts as the sprite's anchor in pixels, converted to
		// world units.
		final float worldScale = UnitConverter.unitsPerPixel(camera.getPosition().zoom) * scale * pixelScale;
		final float minX = -direction.x * worldScale;
		final float minY = -direction.y * worldScale;
		final float maxX = sprite.getWidth() * worldScale + minX;
		final float maxY = sprite.getHeight() * worldScale + minY;
		final double negSin = -sin;
		final double negCos = -cos;
		// Created on first use. Its width and height vectors span the quad turned by angle, and
		// its corner is the world point that applyTo uses for the clip.
		if (state.shadowBounds == null) {
			state.shadowBounds = new ShadowTransform();
		}
		final FloatPoint2 widthVector = state.shadowBounds.widthVector;
		final double spanX = maxX - minX;
		widthVector.set((float) (spanX * cos), (float) (spanX * negSin));
		final FloatPoint2 heightVector = state.shadowBounds.heightVector;
		final double spanY = maxY - minY;
		heightVector.set((float) (spanY * negSin), (float) (spanY * negCos));
		final WorldPoint corner = cache.worldPoint;
		final double originX = anchorX;
		final double left = minX;
		final double leftX = left * cos + originX;
		final double bottom = maxY;
		final double bottomX = bottom * negSin;
		final double originY = anchorY;
		final double leftY = left * negSin + originY;
		final double bottomY = bottom * negCos;
		corner.set((int) (leftX + bottomX), (int) (leftY + bottomY));
		// The corners are projected in the order left-bottom, left-top, right-top, right-bottom,
		// and each result is copied out before cache.values is reused. Any failed projection
		// returns false before drawQuad.
		if (Projection.worldToScreen(camera, corner, cache.values)) {
			final float[] p0 = cache.values;
			final float x0 = p0[0];
			final float y0 = p0[1];
			final double top = minY;
			final double topX = top * negSin;
			final double topY = top * negCos;
			corner.set((int) (leftX + topX), (int) (leftY + topY));
			state.shadowBounds.corner.copyFrom(corner);
			if (Projection.worldToScreen(camera, corner, cache.values)) {
				final float[] p1 = cache.values;
				final float x1 = p1[0];
				final float y1 = p1[1];
				final double right = maxX;
				final double rightX = originX + right * cos;
				final double rightY = originY + right * negSin;
				corner.set((int) (rightX + topX), (int) (topY + rightY));
				if (Projection.worldToScreen(camera, corner, cache.values)) {
					final float[] p2 = cache.values;
					final float x2 = p2[0];
					final float y2 = p2[1];
					corner.set((int) (rightX + bottomX), (int) (rightY + bottomY));
					if (Projection.worldToScreen(camera, corner, cache.values)) {
						final float[] p3 = cache.values;
						renderer.drawQuad(sprite, context, x0, y0, x1, y1, x2, y2, p3[0], p3[1],
								sprite.u0, sprite.v0, sprite.u1, sprite.v1, alpha);
						// After drawing, the projected centre and right-edge midpoint set the
						// state's origin and its atan2 rotation. If either projection fails, the
						// method still returns true, and origin and rotation keep their earlier
						// values.
						final double sumX = minX + maxX;
						final double sumY = minY + maxY;
						corner.set((int) (originX + (sumX * cos + sumY * negSin) * 0.5),
								(int) (originY + (sumX * negSin + sumY * negCos) * 0.5));
						if (Projection.worldToScreen(camera, corner, cache.values)) {
							final float[] center = cache.values;
							final float centerX = center[0];
							final float centerY = center[1];
							final double halfY = sumY * 0.5;
							corner.set((int) (rightX + negSin * halfY), (int) (rightY + halfY * negCos));
							if (Projection.worldToScreen(camera, corner, cache.values)) {
								final float[] edge = cache.values;
								final float edgeX = edge[0];
								final float edgeY = edge[1];
								state.origin.set(centerX, centerY);
								state.rotation = Math.atan2(edgeY - centerY, edgeX - centerX);
								state.scale = scale;
								return true;
							}
							return true;
						}
						return true;
					}
					return false;
				}
				return false;
			}
			return false;
		}
		return false;
	}

	/**
	 * The per-slot transform path is used only when the renderer supports transforms and there is
	 * no background image; otherwise this falls back to drawSprites.
	 */
	public final boolean drawAnimated(
			final DrawScratch cache,
			final LabelRenderer renderer,
			final float x,
			final float y,
			final double rotation,
			final float scale,
			final FloatPoint2 direction,
			final float alpha,
			final DrawContext context,
			final int labelType,
			final long timestamp) {
		final RenderState state = this.state.get();
		state.origin.set(x, y);
		state.rotation = rotation;
		if (renderer.supportsTransforms() && (state.labelImage == null || iconSource == null)) {
			state.scale = scale;
			final FloatPoint2 position = PointPool.instance().acquire();
			// For each element, the slot size is the larger of the two sheets when stateful. The
			// matrices are reset so that slot chaining starts anew, and one pooled TransformState
			// is filled per slot up to the larger sheet count.
			for (int i = 0, size = state.offsets.size(); i < size; i++) {
				final FloatPoint2 point = cache.point;
				FloatPoint2.rotate(state.offsets.get(i), direction, point);
				final SpriteSheet sheet = state.images.get(i);
				final SpriteSheet alternateSheet = state.alternateImages.get(i);
				Checks.notNull(sheet);
				Checks.notNull(alternateSheet);
				final ElementStyle style = state.styles.get(i);
				final ElementState elementState = state.states.get(i);
				Checks.notNull(style);
				Checks.notNull(elementState);
				position.set(point.x * scale + x, point.y * scale + y);
				float width = sheet.width;
				float height = sheet.height;
				if (labelType == DisplayModes.STATEFUL && (elementState.presenceBits & 1) != 0) {
					final float alternateWidth = alternateSheet.width;
					final float alternateHeight = alternateSheet.height;
					width = Math.max(width, alternateWidth);
					height = Math.max(height, alternateHeight);
				}
				final float scaledWidth = width * scale;
				final float scaledHeight = height * scale;
				final Matrix matrix = cache.matrix;
				final Matrix alternateMatrix = cache.alternateMatrix;
				matrix.reset();
				alternateMatrix.reset();
				final int count = Math.max(sheet.getCount(), alternateSheet.getCount());
				final ArrayList<TransformState> transforms = new ArrayList<>(count);
				for (int slot = 0; slot < count; slot++) {
					final TransformState transform = (TransformState) TransformState.POOL.acquire();
					transforms.add(transform);
					fillLabelSlot(transform, matrix, alternateMatrix, sheet, alternateSheet, width, height,
							scaledWidth, scaledHeight, slot, cache, position, (float) rotation, labelType,
							timestamp, style, elementState);
				}
				// The pooled transforms are returned only after drawTransformed has used them.
				renderer.drawTransformed(transforms, context, alpha);
				for (int slot = 0, transformCount = transforms.size(); slot < transformCount; slot++) {
					TransformState.POOL.release(transforms.get(slot));
				}
			}
			PointPool.instance().release(position);
			return true;
		}
		return drawSprites(cache, renderer, x, y, rotation, scale, direction, alpha, context);
	}

	/**
	 * Edge constants start at 1, so 0 is not a valid anchor. hasFirst and hasLast throw
	 * NullPointerException through throw null when given 0.
	 */
	public static final class Edge {
		public static final int NONE = 1;
		public static final int FIRST = 2;
		public static final int LAST = 3;
		public static final int BOTH = 4;

		private static final int[] VALUES = values();

		private static int[] values() {
			return new int[]{
					NONE, FIRST, LAST, BOTH
			};
		}

		public static boolean hasFirst(final int edge) {
			if (edge == 0) {
				throw null;
			}
			return edge == FIRST || edge == BOTH;
		}

		public static boolean hasLast(final int edge) {
			if (edge == 0) {
				throw null;
			}
			return edge == LAST || edge == BOTH;
		}
	}

	/** Immutable snapshot of the sprites and layout used to draw a batch. */
	static final class RenderState {
		public final ImmutableList<SpriteSheet> images;
		public final ImmutableList<FloatPoint2> offsets;
		public final ImmutableList<ElementStyle> styles;
		public final ImmutableList<ElementState> states;
		public final ImmutableList<SpriteSheet> alternateImages;
		public final SpriteSheet labelImage;
		public final FloatPoint2 origin;
		public double rotation;
		public float scale;
		public ShadowTransform shadowBounds;

		private final float baseWidth;
		private final float baseHeight;
		private final boolean perspectiveFlag;

		/**
		 * An empty state resets the clip and returns false. Otherwise it uses the perspective quad
		 * when one was recorded, or else a rotated rectangle of the base size times the recorded
		 * scale.
		 */
		final boolean applyTo(final ClipPath clip) {
			this.refresh();

			if (!hasContent()) {
				clip.reset();
				return false;
			}
			final ShadowTransform shadow = shadowBounds;
			if (shadow != null) {
				clip.setQuad(shadow.corner, shadow.widthVector, shadow.heightVector);
			} else {
				clip.setRect(origin, rotation, scale * getWidth(), scale * getHeight());
			}
			return true;
		}

		public float getWidth() {
			refresh();
			return baseWidth;
		}

		public float getHeight() {
			refresh();
			return baseHeight;
		}

		boolean hasContent() {
			// Content requires at least one offset and exactly one image per offset.
			return !offsets.isEmpty() && offsets.size() == images.size();
		}

		private RenderState(
				LabelBatch batch,
				List<SpriteSheet> i,
				List<ElementStyle> s,
				List<ElementState> st,
				List<SpriteSheet> alts,
				List<FloatPoint2> o) {
			origin = new FloatPoint2();
			images = ImmutableList.copyOf(i);
			offsets = ImmutableList.copyOf(o);
			styles = ImmutableList.copyOf(s);
			states = ImmutableList.copyOf(st);
			alternateImages = ImmutableList.copyOf(alts);
			// Each state builds its own background sheet, which release frees along with the
			// others. Width and height come from the batch at build time, using the icon metrics
			// when present.
			labelImage = batch.iconSource == null ? null : batch.iconSource.createImage();
			baseWidth = batch.getWidth();
			baseHeight = batch.getHeight();
			perspectiveFlag = batch.perspective;
		}

		/** Constructs a new (empty) RenderState. */
		RenderState() {
			origin = new FloatPoint2();
			images = ImmutableList.empty();
			offsets = ImmutableList.empty();
			styles = ImmutableList.empty();
			states = ImmutableList.empty();
			alternateImages = ImmutableList.empty();
			labelImage = null;
			baseWidth = baseHeight = 0;
			perspectiveFlag = false;
		}

		@SuppressWarnings("unused")
		private void refresh() {}

		/**
		 * Releases every sheet this state holds, including the background image when there is one.
		 */
		void release() {
			releaseImages(images);
			releaseImages(alternateImages);

			if (labelImage != null) {
				labelImage.release();
			}
		}
	}


	/**
	 * Holds text-layout metrics; createImage builds a new sheet on each call, and the caller owns
	 * it.
	 */
	static final class IconSource {
		public final Metrics metrics;
		private final RenderContext pool;
		private final Resources resources;

		IconSource(final Metrics metrics, final RenderContext pool, final Resources resources) {
			this.metrics = metrics;
			this.pool = pool;
			this.resources = resources;
		}

		final SpriteSheet createImage() {
			return new SpriteFactory(metrics, pool, resources).build();
		}
	}
}
