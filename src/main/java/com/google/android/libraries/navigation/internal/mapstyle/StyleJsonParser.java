/*
 * Converts a JSON array of map style rules into a compact string. parseStyleJson walks the array,
 * and featureToString encodes each rule's feature type, element type and stylers through the
 * lookup switches. appendWithSeparator joins the parts with "|" inside a rule and with "," between
 * rules. Unknown names and rejected styler values raise StyleParseException, while malformed JSON
 * becomes a plain IllegalArgumentException.
 */
package com.google.android.libraries.navigation.internal.mapstyle;

import com.google.android.libraries.navigation.internal.acw.v_2;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StyleJsonParser {

  /**
   * Example:
   * [{"featureType":"road.highway","elementType":"geometry.fill","stylers":[{"color":"#112233"},{"visibility":"on"}]}]
   * yields "s.t:49|s.e:g.f|p.c:#ff112233|p.v:on". A second rule would follow after a comma.
   */
  public static String parseStyleJson(String json) throws StyleParseException {
    if (v_2.a(json)) {
      throw new IllegalArgumentException("JSON parsing error");
    } else {
      StringBuffer sb = new StringBuffer();

      try {
        JSONArray jsonArr;
        jsonArr = new JSONArray(json);

        for (int i = 0; i < jsonArr.length(); ++i) {
          // A rule's string is appended only when v_2.a(styleStr) is false, so separators appear
          // only between rules that produced output.
          JSONObject style = jsonArr.optJSONObject(i);
          String styleStr = featureToString(style);
          if (!v_2.a(styleStr)) {
            appendWithSeparator(sb, styleStr, ",");
          }
        }

        return sb.toString();
      } catch (JSONException e) {
        // StyleParseException is not a JSONException, so it passes this catch with its own
        // message. Only JSON errors end up here.
        throw new IllegalArgumentException("JSON parsing error", e);
      }
    }
  }

  /**
   * Receives the name already lowercased by featureToString. For example, "Road.Highway" becomes
   * "road.highway" and maps to 49, while an unlisted name returns null, which the caller turns
   * into StyleParseException.
   */
  private static Integer featureTypeId(String featureType) {
    switch(featureType) {
      case "administrative":
        return 1;
      case "administrative.province":
        return 18;
      case "administrative.country":
        return 17;
      case "administrative.locality":
        return 19;
      case "administrative.neighborhood":
        return 20;
      case "administrative.land_parcel":
        return 21;
      case "landscape":
        return 5;
      case "landscape.man_made":
        return 81;
      case "landscape.man_made.building":
        return 1297;
      case "landscape.man_made.business_corridor":
        return 1299;
      case "landscape.natural":
        return 82;
      case "landscape.natural.landcover":
        return 1313;
      case "landscape.natural.terrain":
        return 1314;
      case "poi":
        return 2;
      case "poi.business":
        return 33;
      case "poi.government":
        return 34;
      case "poi.school":
        return 35;
      case "poi.medical":
        return 36;
      case "poi.attraction":
        return 37;
      case "poi.place_of_worship":
        return 38;
      case "poi.sports_complex":
        return 39;
      case "poi.park":
        return 40;
      case "road":
        return 3;
      case "road.highway":
        return 49;
      case "road.highway.controlled_access":
        return 785;
      case "road.arterial":
        return 50;
      case "road.local":
        return 51;
      case "transit":
        return 4;
      case "transit.line":
        return 65;
      case "transit.station":
        return 66;
      case "transit.station.airport":
        return 1059;
      case "transit.station.bus":
        return 1058;
      case "transit.station.rail":
        return 1057;
      case "transit.station.ferry":
        return 1060;
      case "water":
        return 6;
      case "all":
        return 0;
      default:
        return null;
    }
  }

  /**
   * "all" maps to an empty code rather than null, so it is accepted, but featureToString then
   * writes no s.e part.
   */
  private static String elementTypeCode(String elementType) {
    switch(elementType) {
      case "all":
        return "";
      case "geometry":
        return "g";
      case "geometry.fill":
        return "g.f";
      case "geometry.stroke":
        return "g.s";
      case "labels":
        return "l";
      case "labels.icon":
        return "l.i";
      case "labels.text":
        return "l.t";
      case "labels.text.fill":
        return "l.t.f";
      case "labels.text.stroke":
        return "l.t.s";
      default:
        return null;
    }
  }

  private static String stylerKeyCode(String key) {
    switch(key) {
      case "hue":
        return "h";
      case "lightness":
        return "l";
      case "saturation":
        return "s";
      case "gamma":
        return "g";
      case "invert_lightness":
        return "il";
      case "visibility":
        return "v";
      case "color":
        return "c";
      case "weight":
        return "w";
      default:
        return null;
    }
  }

  /**
   * Besides values flagged by v_2.a, the literals "{}", "null" and "false" count as empty
   * regardless of case and surrounding spaces, so " NULL " is empty.
   */
  private static boolean isEmptyValue(String value) {
    if (v_2.a(value)) {
      return true;
    } else {
      value = value.trim().toLowerCase();
      return value.isEmpty() || value.equals("{}") || value.equals("null") || value.equals("false");
    }
  }

  private static String stylersToString(JSONArray stylers) throws StyleParseException {
    StringBuffer sb = new StringBuffer();
    if (stylers == null) {
      return null;
    } else {
      for (int i = 0; i < stylers.length(); ++i) {
        JSONObject styler = stylers.optJSONObject(i);
        if (styler != null) {
          Iterator<String> keys = styler.keys();
          if (keys != null) {
            while (keys.hasNext()) {
              String key = keys.next();
              // optString turns non-string values into text, so a numeric styler such as
              // {"lightness":-20} encodes as "p.l:-20".
              String value = styler.optString(key);
              // Keys are matched case-insensitively, but the error message quotes the key as
              // written.
              String keyCode = stylerKeyCode(key.toLowerCase());
              if (v_2.a(keyCode)) {
                throw new StyleParseException("Unknown styler key: " + key);
              }

              // Values that isEmptyValue flags, such as "false" or "{}", come back as "".
              value = formatStylerValue(keyCode, value);
              if (v_2.a(value)) {
                throw new StyleParseException("Empty or null style value for: " + key);
              }

              appendWithSeparator(sb, "p." + keyCode + ":" + value, "|");
            }
          }
        }
      }

      return sb.toString();
    }
  }

  private static String featureToString(JSONObject style) throws JSONException, StyleParseException {
    if (style == null) {
      return null;
    } else {
      StringBuffer sb = new StringBuffer();
      String tStr = style.optString("featureType");
      if (!v_2.a(tStr)) {
        // The switch gets the lowercased name, and a miss raises StyleParseException quoting the
        // original text.
        Integer typeInt = featureTypeId(tStr.toLowerCase());
        if (typeInt == null) {
          throw new StyleParseException("Unknown feature type: " + tStr);
        }

        appendWithSeparator(sb, "s.t:" + typeInt, "|");
      }

      String eStr = style.optString("elementType");
      if (!v_2.a(eStr)) {
        String eCode = elementTypeCode(eStr.toLowerCase());
        if (eCode == null) {
          throw new StyleParseException("Unknown element type: " + eStr);
        }

        if (!eCode.isEmpty()) {
          appendWithSeparator(sb, "s.e:" + eCode, "|");
        }
      }

      // getJSONArray throws JSONException when "stylers" is absent or not an array, which
      // parseStyleJson reports as a JSON parsing error.
      JSONArray stylers = style.getJSONArray("stylers");
      String stylersStr = stylersToString(stylers);
      // When v_2.a flags the stylers string, the rule yields null and its type and element parts
      // are dropped as well.
      if (!v_2.a(stylersStr)) {
        appendWithSeparator(sb, stylersStr, "|");
        return sb.toString();
      } else {
        return null;
      }
    }
  }

  private static String formatStylerValue(String key, String value) {
    if (!isEmptyValue(key) && !isEmptyValue(value)) {
      // Only exactly six hex digits after "#" are widened: "#1a2b3c" becomes "#ff1a2b3c", while
      // "#ff1a2b3c" or "red" pass unchanged.
      if (key.equals(stylerKeyCode("color")) && value.matches("#[a-fA-F0-9][a-fA-F0-9][a-fA-F0-9][a-fA-F0-9][a-fA-F0-9][a-fA-F0-9]")) {
        value = "#ff" + value.substring(1);
      }

      return value;
    } else {
      return "";
    }
  }

  /**
   * The separator goes before every part except the first, since an empty buffer means nothing has
   * been written yet.
   */
  private static void appendWithSeparator(StringBuffer sb, String appendedStr, String delimiter) {
    if (sb.length() > 0) {
      sb.append(delimiter);
    }

    sb.append(appendedStr);
  }
}
