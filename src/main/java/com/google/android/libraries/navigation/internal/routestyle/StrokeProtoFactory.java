/*
 * Builds bw route-leg stroke messages that hold one at entry per zoom level, each carrying the
 * zoom and a bt path detail made of ct stroke styles. buildStrokes pairs per-zoom minor, major and
 * offset width arrays by index, scales them through toStrokeWidths and emits four styles per zoom;
 * buildSimpleStrokes reaches it through buildDefaultStrokes and buildStyledStrokes, using the
 * fixed width tables. buildStrokesWithStyles applies styles the caller supplies, and
 * buildIconStrokes emits one point-sprite icon style per zoom. Every width is stored as eight
 * times its dp value.
 */
package com.google.android.libraries.navigation.internal.routestyle;

import com.google.android.libraries.geo.mapcore.renderer.l0_2;
import com.google.android.libraries.navigation.internal.aap.ba_2;
import com.google.android.libraries.navigation.internal.aar.dr;
import com.google.android.libraries.navigation.internal.aeq.at;
import com.google.android.libraries.navigation.internal.aeq.bt;
import com.google.android.libraries.navigation.internal.aeq.bw;
import com.google.android.libraries.navigation.internal.aeq.ct;
import com.google.android.libraries.navigation.internal.aeq.cu;
import com.google.android.libraries.navigation.internal.aga.ar;

import java.util.ArrayList;
import java.util.List;

// Proto builders copy their message before the first change after a build, hence the
// repeated "if (builder.c) { builder.t(); ... }" blocks before each field write.
public final class StrokeProtoFactory {
  /**
   * Empty dash list, passed so that the inner stroke of simple strokes gets no dash entries.
   */
  private static final dr<Integer> EMPTY_DASHED_LINE = dr.h();
  /**
   * Icon stroke widths in dp, one for each entry of ZOOM_LEVELS, from 12 at zoom 0 up to 19 at
   * zoom 16.
   */
  private static final int[] BASE_WIDTHS = new int[]{12, 14, 17, 19};
  public static final int[] ZOOM_LEVELS = new int[]{0, 4, 8, 16};

  /**
   * Default outline widths per zoom level; MINOR_WIDTHS holds the narrower inner widths at the
   * same indices.
   */
  private static final int[] MAJOR_WIDTHS = new int[]{3, 5, 7, 10};
  private static final int[] MINOR_WIDTHS = new int[]{2, 3, 5, 8};
  /**
   * Zero widths for the shadow stroke, so the default path keeps a shadow style of width 0.
   */
  private static final int[] ZERO_OFFSETS = new int[]{0, 0, 0, 0};

  public static bw buildSimpleStrokes(int outlineColor, int innerOutlineColor, l0_2 endpointMarker) {
    // Uses no icon and a width scale of 1, so at zoom 8 the major width is 7 dp and the minor
    // width 5 dp, stored as 56 and 40.
    return buildDefaultStrokes(outlineColor, innerOutlineColor, EMPTY_DASHED_LINE, endpointMarker, null, 1.0f);
  }

  private static bw buildDefaultStrokes(int outlineColor, int innerOutlineColor, List<Integer> dashedLinePattern, l0_2 endpointMarker, String iconUrl, float widthScale) {
    return buildStyledStrokes(outlineColor, innerOutlineColor, dashedLinePattern, endpointMarker, null, 1.0f, MINOR_WIDTHS, MAJOR_WIDTHS, ZOOM_LEVELS);
  }

  private static bw buildStyledStrokes(int outlineColor, int innerOutlineColor, List<Integer> dashedLinePattern, l0_2 endpointMarker, String iconUrl, float widthScale, int[] minorWidths, int[] majorWidths, int[] zoomLevels) {
    // Uses shadow color 0 and the same scale on both axes, with ZERO_OFFSETS as the offsets.
    return buildStrokes(0, outlineColor, innerOutlineColor, dashedLinePattern, endpointMarker, iconUrl, widthScale, widthScale, minorWidths, majorWidths, ZERO_OFFSETS, zoomLevels);
  }

  public static bw buildStrokes(int shadowColor, int outlineColor, int innerOutlineColor, List<Integer> dashedLinePattern, l0_2 endpointMarker, String iconUrl, float widthScaleX, float widthScaleY, int[] minorWidths, int[] majorWidths, int[] offsets, int[] zoomLevels) {
    // The four per-zoom arrays are paired by index i, so each must have exactly one entry per zoom
    // level.
    ba_2.a(minorWidths.length == zoomLevels.length);
    ba_2.a(majorWidths.length == zoomLevels.length);
    ba_2.a(offsets.length == zoomLevels.length);

    // Minor widths use widthScaleX, major widths use widthScaleY, and offsets stay at a scale of
    // 1.0f.
    List<StrokeWidthAtZoom> minorZoomStrokes = toStrokeWidths(minorWidths, widthScaleX, zoomLevels);
    List<StrokeWidthAtZoom> majorZoomStrokes = toStrokeWidths(majorWidths, widthScaleY, zoomLevels);
    List<StrokeWidthAtZoom> offsetZoomStrokes = toStrokeWidths(offsets, 1.0f, zoomLevels);

    ba_2.b(minorZoomStrokes.size() == majorZoomStrokes.size());
    ba_2.b(minorZoomStrokes.size() == offsetZoomStrokes.size());

    bw.a_2 routeLegEntryBuilder = (bw.a_2) bw.a.r();
    for (int i = 0; i < minorZoomStrokes.size(); i++) {
      StrokeWidthAtZoom minorStroke = minorZoomStrokes.get(i);
      StrokeWidthAtZoom majorStroke = majorZoomStrokes.get(i);
      StrokeWidthAtZoom offsetStroke = offsetZoomStrokes.get(i);

      ba_2.b(minorStroke.zoom() == majorStroke.zoom());
      ba_2.b(minorStroke.zoom() == offsetStroke.zoom());

      // Styles are appended in a fixed order: the offset width in the shadow color, the major
      // width in the outline color, the minor width in the inner color with dashes, and then an
      // icon or empty style.
      bt.a_2 pathDetailBuilder = (bt.a_2) bt.a.r();
      ar strokeStyleDefault = ct.a;

      // Stroke at the offset width.
      ct.a_2 offsetStyleBuilder = (ct.a_2) strokeStyleDefault.r();
      int offsetWidth = offsetStroke.strokeWidthDp() * 8;
      if (offsetStyleBuilder.c) {
        offsetStyleBuilder.t();
        offsetStyleBuilder.c = false;
      }
      ct offsetStyle = (ct) offsetStyleBuilder.b;
      offsetStyle.b |= 8;
      offsetStyle.e = offsetWidth;
      if (offsetStyleBuilder.c) {
        offsetStyleBuilder.t();
        offsetStyleBuilder.c = false;
      }
      offsetStyle = (ct) offsetStyleBuilder.b;
      offsetStyle.b |= 1;
      offsetStyle.c = shadowColor;
      pathDetailBuilder = pathDetailBuilder.a(offsetStyleBuilder);

      // Stroke at the major width.
      ct.a_2 majorStyleBuilder = (ct.a_2) strokeStyleDefault.r();
      // Stored as eight times the dp value: with the default tables at zoom 16, 10 dp becomes 80.
      int majorWidth = majorStroke.strokeWidthDp() * 8;
      if (majorStyleBuilder.c) {
        majorStyleBuilder.t();
        majorStyleBuilder.c = false;
      }
      ct majorStyle = (ct) majorStyleBuilder.b;
      majorStyle.b |= 8;
      majorStyle.e = majorWidth;
      if (majorStyleBuilder.c) {
        majorStyleBuilder.t();
        majorStyleBuilder.c = false;
      }
      majorStyle = (ct) majorStyleBuilder.b;
      majorStyle.b |= 1;
      majorStyle.c = outlineColor;
      pathDetailBuilder = pathDetailBuilder.a(majorStyleBuilder);

      // Stroke at the minor width, with the dash pattern.
      ct.a_2 minorStyleBuilder = (ct.a_2) strokeStyleDefault.r();
      int minorWidth = minorStroke.strokeWidthDp() * 8;
      if (minorStyleBuilder.c) {
        minorStyleBuilder.t();
        minorStyleBuilder.c = false;
      }
      ct minorStyle = (ct) minorStyleBuilder.b;
      minorStyle.b |= 8;
      minorStyle.e = minorWidth;
      if (minorStyleBuilder.c) {
        minorStyleBuilder.t();
        minorStyleBuilder.c = false;
      }
      minorStyle = (ct) minorStyleBuilder.b;
      minorStyle.b |= 1;
      minorStyle.c = innerOutlineColor;
      // The dash pattern is applied only to this inner stroke.
      pathDetailBuilder = pathDetailBuilder.a(minorStyleBuilder.a(dashedLinePattern));

      // The h value of the endpoint marker is set on the path detail of every zoom.
      int markerValue = endpointMarker.h;
      if (pathDetailBuilder.c) {
        pathDetailBuilder.t();
        pathDetailBuilder.c = false;
      }
      bt pathDetail = (bt) pathDetailBuilder.b;
      pathDetail.b |= 4;
      pathDetail.g = markerValue;

      // With an icon URL, the fourth style draws the icon at the minor width; without one, it is a
      // zero-width placeholder with color 0, so every path detail has four styles either way.
      if (iconUrl != null) {
        ct.a_2 iconStyleBuilder = (ct.a_2) strokeStyleDefault.r();
        int iconWidth = minorStroke.strokeWidthDp() * 8;
        if (iconStyleBuilder.c) {
          iconStyleBuilder.t();
          iconStyleBuilder.c = false;
        }
        ct iconStyle = (ct) iconStyleBuilder.b;
        iconStyle.b |= 8;
        iconStyle.e = iconWidth;
        if (iconStyleBuilder.c) {
          iconStyleBuilder.t();
          iconStyleBuilder.c = false;
        }
        iconStyle = (ct) iconStyleBuilder.b;
        iconStyle.b |= 0x40;
        iconStyle.h = iconUrl;
        pathDetailBuilder.a(iconStyleBuilder);
      } else {
        ct.a_2 emptyStyleBuilder = (ct.a_2) strokeStyleDefault.r();
        if (emptyStyleBuilder.c) {
          emptyStyleBuilder.t();
          emptyStyleBuilder.c = false;
        }
        ct emptyStyle = (ct) emptyStyleBuilder.b;
        emptyStyle.b |= 8;
        emptyStyle.e = 0;
        if (emptyStyleBuilder.c) {
          emptyStyleBuilder.t();
          emptyStyleBuilder.c = false;
        }
        emptyStyle = (ct) emptyStyleBuilder.b;
        emptyStyle.b |= 1;
        emptyStyle.c = 0;
        pathDetailBuilder.a(emptyStyleBuilder);
      }

      // The zoom is taken from the minor list; the checks above require the major and offset zooms
      // to be the same.
      at.a_2 zoomEntryBuilder = (at.a_2) at.a.r();
      int zoom = minorStroke.zoom();
      if (zoomEntryBuilder.c) {
        zoomEntryBuilder.t();
        zoomEntryBuilder.c = false;
      }
      at zoomEntry = (at) zoomEntryBuilder.b;
      zoomEntry.b |= 1;
      zoomEntry.c = zoom;
      if (zoomEntryBuilder.c) {
        zoomEntryBuilder.t();
        zoomEntryBuilder.c = false;
      }
      zoomEntry = (at) zoomEntryBuilder.b;
      bt builtPathDetail = (bt) pathDetailBuilder.q();
      // getClass() throws NullPointerException if the built detail is null, before the detail is
      // stored in field f.
      builtPathDetail.getClass();
      zoomEntry.f = builtPathDetail;
      zoomEntry.b |= 8;
      routeLegEntryBuilder.a(zoomEntryBuilder);
    }

    return (bw) routeLegEntryBuilder.q();
  }

  /**
   * Each zoom gets every style the caller supplied, with its width overwritten to eight times that
   * zoom's dp width, plus the endpoint marker; all other style fields stay as the caller set them.
   * The same builders are reused for every zoom, so afterwards they hold the width of the last
   * zoom.
   */
  public static bw buildStrokesWithStyles(List<StrokeWidthAtZoom> strokeWidths, List<ct.a_2> styleBuilders, l0_2 endpointMarker) {
    bw.a_2 routeLegEntryBuilder = (bw.a_2) bw.a.r();
    // An empty strokeWidths list yields a bw with no zoom entries, and an empty styleBuilders list
    // yields path details that carry only the marker.
    for (StrokeWidthAtZoom strokeWidth : strokeWidths) {
      bt.a_2 pathDetailBuilder = (bt.a_2) bt.a.r();
      for (ct.a_2 styleBuilder : styleBuilders) {
        int width = strokeWidth.strokeWidthDp() * 8;
        if (styleBuilder.c) {
          styleBuilder.t();
          styleBuilder.c = false;
        }
        ct style = (ct) styleBuilder.b;
        style.b |= 8;
        style.e = width;
        pathDetailBuilder.a(styleBuilder);
      }
      int markerValue = endpointMarker.h;
      if (pathDetailBuilder.c) {
        pathDetailBuilder.t();
        pathDetailBuilder.c = false;
      }
      bt pathDetail = (bt) pathDetailBuilder.b;
      pathDetail.b |= 4;
      pathDetail.g = markerValue;

      at.a_2 zoomEntryBuilder = (at.a_2) at.a.r();
      int zoom = strokeWidth.zoom();
      if (zoomEntryBuilder.c) {
        zoomEntryBuilder.t();
        zoomEntryBuilder.c = false;
      }
      at zoomEntry = (at) zoomEntryBuilder.b;
      zoomEntry.b |= 1;
      zoomEntry.c = zoom;
      if (zoomEntryBuilder.c) {
        zoomEntryBuilder.t();
        zoomEntryBuilder.c = false;
      }
      zoomEntry = (at) zoomEntryBuilder.b;
      bt builtPathDetail = (bt) pathDetailBuilder.q();
      builtPathDetail.getClass();
      zoomEntry.f = builtPathDetail;
      zoomEntry.b |= 8;
      routeLegEntryBuilder.a(zoomEntryBuilder);
    }
    return (bw) routeLegEntryBuilder.q();
  }

  /**
   * Emits one icon style for each ZOOM_LEVELS entry using BASE_WIDTHS, dividing width and spacing
   * by scaleDownFactor with integer division; a factor of 0 throws ArithmeticException.
   */
  public static bw buildIconStrokes(String iconUrl, l0_2 endpointMarker, int scaleDownFactor) {
    List<StrokeWidthAtZoom> zoomStrokes = toStrokeWidths(BASE_WIDTHS, 1.0f, ZOOM_LEVELS);
    bw.a_2 routeLegEntryBuilder = (bw.a_2) bw.a.r();
    for (StrokeWidthAtZoom strokeWidth : zoomStrokes) {
      bt.a_2 pathDetailBuilder = (bt.a_2) bt.a.r();
      // Point-sprite rendering mode, stored in field m of the path detail.
      int renderingMode = cu.STROKE_RENDERING_WITH_POINT_SPRITES.b;
      if (pathDetailBuilder.c) {
        pathDetailBuilder.t();
        pathDetailBuilder.c = false;
      }
      bt pathDetail = (bt) pathDetailBuilder.b;
      pathDetail.b |= 0x400;
      pathDetail.m = renderingMode;

      ct.a_2 iconStyleBuilder = (ct.a_2) ct.a.r();
      // For example, base width 17 at zoom 8 with a factor of 2 gives 17 * 8 / 2 = 68.
      int iconWidth = strokeWidth.strokeWidthDp() * 8 / scaleDownFactor;
      if (iconStyleBuilder.c) {
        iconStyleBuilder.t();
        iconStyleBuilder.c = false;
      }
      ct iconStyle = (ct) iconStyleBuilder.b;
      iconStyle.b |= 8;
      iconStyle.e = iconWidth;
      // 16 divided by the factor, so 8 for a factor of 2 and 0 for any factor above 16.
      int iconSpacing = 16 / scaleDownFactor;
      if (iconStyleBuilder.c) {
        iconStyleBuilder.t();
        iconStyleBuilder.c = false;
      }
      iconStyle = (ct) iconStyleBuilder.b;
      iconStyle.b |= 0x100;
      iconStyle.i = iconSpacing;
      if (iconStyleBuilder.c) {
        iconStyleBuilder.t();
        iconStyleBuilder.c = false;
      }
      iconStyle = (ct) iconStyleBuilder.b;
      // Null check: the icon URL is required here.
      iconUrl.getClass();
      iconStyle.b |= 0x40;
      iconStyle.h = iconUrl;

      // The icon style is added first, and the marker is then set on the returned builder before
      // it is built.
      ar.b_2 pathDetailWithIcon = pathDetailBuilder.a(iconStyleBuilder);
      int markerValue = endpointMarker.h;
      if (pathDetailWithIcon.c) {
        pathDetailWithIcon.t();
        pathDetailWithIcon.c = false;
      }
      pathDetail = (bt) pathDetailWithIcon.b;
      pathDetail.b |= 4;
      pathDetail.g = markerValue;
      bt builtPathDetail = (bt) pathDetailWithIcon.q();

      at.a_2 zoomEntryBuilder = (at.a_2) at.a.r();
      int zoom = strokeWidth.zoom();
      if (zoomEntryBuilder.c) {
        zoomEntryBuilder.t();
        zoomEntryBuilder.c = false;
      }
      at zoomEntry = (at) zoomEntryBuilder.b;
      zoomEntry.b |= 1;
      zoomEntry.c = zoom;
      if (zoomEntryBuilder.c) {
        zoomEntryBuilder.t();
        zoomEntryBuilder.c = false;
      }
      zoomEntry = (at) zoomEntryBuilder.b;
      builtPathDetail.getClass();
      zoomEntry.f = builtPathDetail;
      zoomEntry.b |= 8;
      routeLegEntryBuilder.a(zoomEntryBuilder);
    }
    return (bw) routeLegEntryBuilder.q();
  }

  public static List<StrokeWidthAtZoom> toStrokeWidths(int[] widths, float widthScale, int[] zoomLevels) {
    // Widths and zoom levels pair by index; each width is multiplied by widthScale and rounded
    // with Math.round, so 3 at 1.5 gives 5 because 4.5 rounds up.
    ba_2.b(widths.length == zoomLevels.length);
    List<StrokeWidthAtZoom> result = new ArrayList<>();
    for (int i = 0; i < widths.length; i++) {
      result.add(com.google.android.libraries.navigation.internal.routestyle.StrokeWidthAtZoom.of(Math.round(widthScale * widths[i]), zoomLevels[i]));
    }
    return result;
  }
}
