/*
 * Turns a label style message and its tile context into an immutable text label placement. Both
 * public parse methods go through parseInternal. It reads the style details, builds tile geometry,
 * copies the point arrays and turns extensions into flag bits. It may also resolve a Placement
 * through a StyleLookup and builds leg metadata before calling the private constructor. The result
 * exposes box size, offsets, alignment and flags through LabelBase overrides and small accessors,
 * and getPoints rebuilds polylines from the stored arrays and geometry on each call.
 */
package com.google.android.libraries.navigation.internal.labeling;

import com.google.android.libraries.navigation.internal.aeq.ab_2;
import com.google.android.libraries.navigation.internal.aeq.aq;
import com.google.android.libraries.navigation.internal.aeq.bl_2;
import com.google.android.libraries.navigation.internal.aeq.bn;
import com.google.android.libraries.navigation.internal.aeq.bz;
import com.google.android.libraries.navigation.internal.aeq.q_2;
import com.google.android.libraries.navigation.internal.aev.i_2;
import com.google.android.libraries.navigation.internal.aga.ar;
import java.io.IOException;
import java.util.List;

import maps.geometry.Edge;
import maps.geometry.Polyline;
import geometry.Projection;

/** Represents a text label placement. */
public final class LabelPlacement extends LabelBase {
  /** Horizontal offset for the text box. */
  private final float offsetX;
  /** Vertical offset for the text box. */
  private final float offsetY;
  /** Width of the area where the label box can be placed. */
  private final int width;
  /** Height of the area where the label can be placed. */
  private final int height;
  /** Where the label should be justified (or anchored) at, within the placement box. */
  public final StyleKeys.Alignment alignment;

  /**
   * Edge built from the leg extension's g, plus h when present; null when the extension or its
   * 0x10 presence bit is missing.
   */
  private final Edge offset;
  public final com.google.android.libraries.geo.mapcore.api.model.e_2 tileGeometry;
  /**
   * Packed arrays from the style details, set together: both are null when the style's e flag was
   * false, and zero-length rather than null when e was true but the lists were empty.
   */
  private final int[] pointOffsets;
  private final int[] points;
  public final Placement placement;
  /**
   * Bits set during parsing: 4 when the nestling extension is present and true, 8 when the primary
   * extension is present.
   */
  private final int flags;
  public final com.google.android.libraries.navigation.internal.sq.a_2 primaryExtra;
  public final com.google.android.libraries.navigation.internal.sq.f_2 secondaryExtra;
  public final i_2 metadata;
  /**
   * True only when the metadata's e string is non-empty, which needs the leg extension to be
   * present with a non-empty f.
   */
  public final boolean hasLabelText;
  /**
   * Can be true only on the parseWithContext path; parseInternal lists the conditions.
   */
  public final boolean usesCustomOffset;

  private LabelPlacement(
      float offsetX,
      float offsetY,
      int width,
      int height,
      StyleKeys.Alignment alignment,
      Edge offset,
      com.google.android.libraries.geo.mapcore.api.model.e_2 tileGeometry,
      int[] pointOffsets,
      int[] points,
      LabelContext labelContext,
      int tileZoom,
      Placement placement,
      int flags,
      com.google.android.libraries.navigation.internal.sq.a_2 primaryExtra,
      com.google.android.libraries.navigation.internal.sq.f_2 secondaryExtra,
      i_2 metadata,
      boolean hasLabelText,
      boolean usesCustomOffset) {
    super(labelContext, tileZoom);
    this.offsetX = offsetX;
    this.offsetY = offsetY;
    this.width = width;
    this.height = height;
    this.alignment = alignment;
    this.offset = offset;
    this.tileGeometry = tileGeometry;
    this.pointOffsets = pointOffsets;
    this.points = points;
    this.placement = placement;
    this.flags = flags;
    this.primaryExtra = primaryExtra;
    this.secondaryExtra = secondaryExtra;
    this.metadata = metadata;
    this.hasLabelText = hasLabelText;
    this.usesCustomOffset = usesCustomOffset;
  }

  @Override
  public float getOffsetY() {
    return offsetY;
  }

  @Override
  public float getOffsetX() {
    return offsetX;
  }

  @Override
  public int getKind() {
    // Fixed kind code, the same for every LabelPlacement.
    return 3;
  }

  @Override
  public int getWidth() {
    return width;
  }

  @Override
  public int getHeight() {
    return height;
  }

  @Override
  public Edge getOffset() {
    return offset;
  }

  public List<Polyline> getPoints() {
    // Builds new polylines on every call by handing both stored arrays to the tile geometry;
    // nothing is cached here.
    return tileGeometry.d(pointOffsets, points);
  }

  public boolean hasPoints() {
    // True whenever the style's e flag was set during parsing, even if both lists were empty,
    // because empty lists become zero-length arrays.
    return points != null;
  }

  public boolean hasOverride() {
    // Tests the 8 that parseInternal ORs into flags whenever the primary extension is present,
    // whatever its value.
    return LabelUtils.hasBit(flags, 8);
  }

  public boolean isNestling() {
    // Tests the 4 that parseInternal ORs in only when the nestling extension is present and reads
    // as true.
    return LabelUtils.hasBit(flags, 4);
  }

  private static com.google.android.libraries.geo.mapcore.api.model.e_2 buildGeometry(
      TileContext tileContext) {
    // The square grows with zoom but never drops below its zoom-4 size: zoom 2 gives 256 << 4 =
    // 4096, and zoom 6 gives 256 << 6 = 16384.
    int extent = 256 << Math.max(4, tileContext.zoom());
    // Four x,y corner pairs covering the whole square from (0,0) to (extent,extent).
    int[] tilePolygon = new int[] {0, 0, 0, extent, extent, extent, extent, 0};
    // The level is lowered only above zoom 4: zoom 6 passes level - 2, while zoom 3 gives min(0,
    // 1) = 0 and leaves it unchanged; parseInternal's tile path uses the same adjustment.
    return com.google.android.libraries.geo.mapcore.api.model.e_2.c(
        tilePolygon,
        tileContext.tile.tileX,
        tileContext.tile.tileY,
        tileContext.tile.level + Math.min(0, 4 - tileContext.zoom()));
  }

  /** Parses a label placement from the given label. */
  public static LabelPlacement parse(q_2 labelStyle, TileContext tileContext)
      throws IOException {
    // Tile mode uses the tile's own projection and no lookup, so usesCustomOffset stays false and
    // the placement stays DEFAULT.
    return parseInternal(labelStyle, tileContext.projection, null, tileContext, false);
  }

  /** Parses a label placement from the given label, using the context lookup. */
  public static LabelPlacement parseWithContext(
      q_2 labelStyle,
      Projection projection,
      StyleLookup styleLookup,
      TileContext tileContext)
      throws IOException {
    // Context mode may turn on a custom offset and look up the placement, and it builds the
    // geometry with zero tile coordinates.
    return parseInternal(labelStyle, projection, styleLookup, tileContext, true);
  }

  private static LabelPlacement parseInternal(
      q_2 labelStyle,
      Projection projection,
      StyleLookup styleLookup,
      TileContext tileContext,
      boolean isContextParsing)
      throws IOException {
    bz details = labelStyle.c;
    // A missing details message falls back to the bz.a default, so later reads of details need no
    // null check.
    if (details == null) {
      details = bz.a;
    }

    boolean usesCustomOffset = false;
    // A custom offset needs context parsing, bit 8 set in details.b and a non-negative details.j;
    // a negative j keeps the normal path.
    if (isContextParsing && (details.b & 8) != 0 && details.j >= 0) {
      usesCustomOffset = true;
    }

    com.google.android.libraries.geo.mapcore.api.model.e_2 tileGeometry;
    // When d is set the label spans the full tile square, and the geometry in details is not used.
    if (labelStyle.d) {
      tileGeometry = buildGeometry(tileContext);
    } else {
      // Labels with a custom offset switch the soft transform off.
      boolean useSoftTransform = !usesCustomOffset;

      // Context lookup does not require tile coordinates.
      int tileX = isContextParsing ? 0 : tileContext.tile.tileX;
      int tileY = isContextParsing ? 0 : tileContext.tile.tileY;
      // Same level adjustment as buildGeometry; for example, zoom 7 gives level - 3.
      int zoomOffset = isContextParsing ? 0 : tileContext.tile.level + Math.min(0, 4 - tileContext.zoom());
      tileGeometry = com.google.android.libraries.geo.mapcore.api.model.e_2.b(
              details, projection, useSoftTransform, tileX, tileY, zoomOffset);
    }

    int[] pointOffsets = null;
    int[] points = null;
    // Both arrays stay null unless e is set, which is what hasPoints reports later.
    if (labelStyle.e) {
      // pointOffsets and points are updated together.
      pointOffsets =
          (details.i.size() > 0)
              ? com.google.android.libraries.navigation.internal.abp.h_2.a(details.i)
              : new int[0];
      points =
          (details.d.size() > 0)
              ? com.google.android.libraries.navigation.internal.abp.h_2.a(details.d)
              : new int[0];
    }

    // Each extension is checked for presence first; a stored null reads as the extension default.
    int flags = 0;
    // Nestling adds bit 4 only for a present, true value; a present false value leaves flags
    // unchanged.
    ar.h_2<q_2, Boolean> nestlingKey = ab_2.e;
    ar.h_2 nestlingExtension = ar.a(nestlingKey);
    labelStyle.a(nestlingExtension);
    // c checks presence in the extension map before anything is read, so an absent extension never
    // reaches the cast below.
    if (labelStyle.v.c(nestlingExtension.d)) {
      ar.h_2 nestlingValue = ar.a(nestlingKey);
      labelStyle.a(nestlingValue);
      Object value = labelStyle.v.a(nestlingValue.d);
      if ((Boolean) (value == null ? nestlingValue.b : nestlingValue.a(value))) {
        flags |= 4;
      }
    }
    // This zoom comes from tile.zoom, not from the tileContext.zoom() used for geometry; it scales
    // the offsets and is passed to LabelBase.
    int zoom = tileContext.tile.zoom;

    LabelContext labelContext = LabelContext.builder().setStyle(labelStyle).build();

    // A custom offset looks the placement up from the style.
    Placement placement = Placement.DEFAULT;
    // parse always passes a null lookup and false, so only parseWithContext can reach this branch.
    if (usesCustomOffset && styleLookup != null) {
      ar.h_2<q_2, bl_2> textKey = bn.a;
      ar.h_2 textExtension = ar.a(textKey);
      labelStyle.a(textExtension);
      if (labelStyle.v.c(textExtension.d)) {
        ar.h_2 textValue = ar.a(textKey);
        labelStyle.a(textValue);
        Object value = labelStyle.v.a(textValue.d);
        bl_2 textProps = (bl_2) (value == null ? textValue.b : textValue.a(value));
        // Order of preference: the text style from the text extension, then the style id when bit
        // 0x100 of labelStyle.b is set, otherwise labelStyle.i.
        placement = styleLookup.placementForTextStyle(textProps.c);
      } else if ((labelStyle.b & 0x100) != 0) {
        placement = styleLookup.placementForStyleId(labelStyle.j);
      } else {
        placement = styleLookup.placementForStyle(labelStyle.i);
      }
    }

    com.google.android.libraries.navigation.internal.sq.a_2 primaryExtra = null;
    ar.h_2<q_2, com.google.android.libraries.navigation.internal.aek.a_2> primaryKey = ab_2.b;
    ar.h_2 primaryExtension = ar.a(primaryKey);
    labelStyle.a(primaryExtension);
    if (labelStyle.v.c(primaryExtension.d)) {
      ar.h_2 primaryValue = ar.a(primaryKey);
      labelStyle.a(primaryValue);
      Object value = labelStyle.v.a(primaryValue.d);
      primaryExtra =
          com.google.android.libraries.navigation.internal.sq.a_2.a(
              (com.google.android.libraries.navigation.internal.aek.a_2)
                  (value == null ? primaryValue.b : primaryValue.a(value)));
      // Set on presence alone, unlike the nestling bit, so hasOverride is true even when the
      // stored value reads as the default.
      flags |= 8;
    }
    com.google.android.libraries.navigation.internal.sq.f_2 secondaryExtra = null;
    ar.h_2<q_2, com.google.android.libraries.navigation.internal.aek.e_2> secondaryKey = ab_2.c;
    ar.h_2 secondaryExtension = ar.a(secondaryKey);
    labelStyle.a(secondaryExtension);
    if (labelStyle.v.c(secondaryExtension.d)) {
      ar.h_2 secondaryValue = ar.a(secondaryKey);
      labelStyle.a(secondaryValue);
      Object value = labelStyle.v.a(secondaryValue.d);
      // The secondary extra sets no flag bit and stays null when the extension is absent.
      secondaryExtra =
          com.google.android.libraries.navigation.internal.sq.f_2.a(
              (com.google.android.libraries.navigation.internal.aek.e_2)
                  (value == null ? secondaryValue.b : secondaryValue.a(value)));
    }

    // Metadata always comes from this builder, so an absent leg extension gives an empty message,
    // never null.
    ar.b_2 metaBuilder = (i_2.a_2) i_2.a.r();
    ar.h_2<q_2, aq> legKey = ab_2.a;
    ar.h_2 legExtension = ar.a(legKey);
    labelStyle.a(legExtension);
    Edge geomId = null;
    if (labelStyle.v.c(legExtension.d)) {
      ar.h_2 legValue = ar.a(legKey);
      labelStyle.a(legValue);
      Object value = labelStyle.v.a(legValue.d);
      aq proto = (aq) (value == null ? legValue.b : legValue.a(value));
      // All three strings are copied only when f is non-empty; otherwise metadata stays empty even
      // if c and d are set.
      if (!proto.f.isEmpty()) {
        String cp = proto.c;
        // While c is set, the builder runs t() and clears c before b is changed; the same guard
        // comes before each of the three setters.
        if (metaBuilder.c) {
          metaBuilder.t();
          metaBuilder.c = false;
        }
        i_2 message = (i_2) metaBuilder.b;
        // getClass throws NullPointerException on a null string before it is stored and its
        // presence bit is set.
        cp.getClass();
        message.b |= 1;
        message.c = cp;
        cp = proto.d;
        if (metaBuilder.c) {
          metaBuilder.t();
          metaBuilder.c = false;
        }
        message = (i_2) metaBuilder.b;
        cp.getClass();
        message.b |= 2;
        message.d = cp;
        cp = proto.f;
        if (metaBuilder.c) {
          metaBuilder.t();
          metaBuilder.c = false;
        }
        message = (i_2) metaBuilder.b;
        cp.getClass();
        message.b |= 4;
        message.e = cp;
      }

      int presence = proto.b;
      // Bit 0x10 gates the edge and bit 0x20 adds h: presence 0x30 gives new Edge(g, h), and 0x10
      // alone gives new Edge(g).
      if ((presence & 0x10) != 0) {
        geomId = (presence & 0x20) != 0 ? new Edge(proto.g, proto.h) : new Edge(proto.g);
      }
    }
    i_2 metadata = (i_2) (ar) metaBuilder.q();

    // Alignment stays DEFAULT unless the alignment extension is present.
    StyleKeys.Alignment alignment = StyleKeys.Alignment.DEFAULT;
    ar.h_2<q_2, StyleKeys.Alignment> alignmentKey = StyleKeys.alignment;
    ar.h_2 alignmentExtension = ar.a(alignmentKey);
    labelStyle.a(alignmentExtension);
    if (labelStyle.v.c(alignmentExtension.d)) {
      ar.h_2 alignmentValue = ar.a(alignmentKey);
      labelStyle.a(alignmentValue);
      Object value = labelStyle.v.a(alignmentValue.d);
      alignment =
          (StyleKeys.Alignment) (value == null ? alignmentValue.b : alignmentValue.a(value));
    }
    int width = labelStyle.k;
    // XOR with 0x80000000 flips only the top bit: l = 0x80000010 gives 16, while l = 16 gives a
    // negative height.
    int height = labelStyle.l ^ 0x80000000;
    // Both offsets are scaled with the tile.zoom value read above.
    float offsetX = LabelUtils.scaleWidth(zoom, labelStyle.g);
    float offsetY = LabelUtils.scaleHeight(zoom, labelStyle.h);

    // The Edge read from the leg extension becomes the offset that getOffset returns.
    return new LabelPlacement(
        offsetX,
        offsetY,
        width,
        height,
        alignment,
        geomId,
        tileGeometry,
        pointOffsets,
        points,
        labelContext,
        zoom,
        placement,
        flags,
        primaryExtra,
        secondaryExtra,
        metadata,
        hasNonEmptyText(metadata),
        usesCustomOffset);
  }

  private static Boolean hasNonEmptyText(i_2 metadata) {
    // Reads the e string copied from the leg's f, so it is false when the leg extension was absent
    // or its f was empty.
    return !metadata.e.isEmpty();
  }
}
