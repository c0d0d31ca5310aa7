/*
 * Immutable value holder for a text box background: fill, outline, drop shadow, padding, caret
 * sizes, corner radius, anchor points, shape type and two boolean switches. The package-private
 * constructor is the entry point and forwards to the private one, which stores the fields. equals,
 * hashCode and toString each cover the same sixteen fields. equals reads the other side through
 * Background accessors, so a different Background subclass holding the same values compares equal.
 */
package com.google.android.libraries.navigation.internal.labeling;

import com.google.android.libraries.navigation.internal.aar.dr;
import com.google.android.libraries.navigation.internal.aeq.a_2;
import com.google.android.libraries.navigation.internal.aeq.cy;

/** Immutable value implementation of {@link Background}. */
final class TextBoxStyleImpl extends Background {
  private final int fillColor;
  /**
   * outline, supportedAnchorPoints and shapeType are dereferenced in equals and hashCode with no
   * null check, so construction must supply non-null values.
   */
  private final Outline outline;
  private final int dropShadowMajorAxisOffset;
  private final int dropShadowMinorAxisOffset;
  private final int dropShadowColor;
  private final float dropShadowBlurRadius;
  private final float majorAxisPadding;
  private final float minorAxisPadding;
  private final int caretHeight;
  private final int caretHeightCorner;
  private final int caretCornerOffsetDistance;
  private final float cornerRadius;
  private final dr<a_2.a_3> supportedAnchorPoints;
  private final cy.a_2 shapeType;
  private final boolean allowIconNestling;
  private final boolean isRasterBox;

  /**
   * The trailing byte is never read; it only keeps this signature apart from the private
   * constructor, which takes the anchor points as a typed dr.
   */
  TextBoxStyleImpl(
      int fillColor,
      Outline outline,
      int dropShadowMajorAxisOffset,
      int dropShadowMinorAxisOffset,
      int dropShadowColor,
      float dropShadowBlurRadius,
      float majorAxisPadding,
      float minorAxisPadding,
      int caretHeight,
      int caretHeightCorner,
      int caretCornerOffsetDistance,
      float cornerRadius,
      dr supportedAnchorPoints,
      cy.a_2 shapeType,
      boolean allowIconNestling,
      boolean isRasterBox,
      byte ignored) {
    // Passes all sixteen values unchanged to the private constructor.
    this(
        fillColor,
        outline,
        dropShadowMajorAxisOffset,
        dropShadowMinorAxisOffset,
        dropShadowColor,
        dropShadowBlurRadius,
        majorAxisPadding,
        minorAxisPadding,
        caretHeight,
        caretHeightCorner,
        caretCornerOffsetDistance,
        cornerRadius,
        supportedAnchorPoints,
        shapeType,
        allowIconNestling,
        isRasterBox);
  }

  @Override
  public float cornerRadius() {
    return cornerRadius;
  }

  @Override
  public float dropShadowBlurRadius() {
    return dropShadowBlurRadius;
  }

  @Override
  public float majorAxisPadding() {
    return majorAxisPadding;
  }

  @Override
  public float minorAxisPadding() {
    return minorAxisPadding;
  }

  @Override
  public int caretCornerOffsetDistance() {
    return caretCornerOffsetDistance;
  }

  @Override
  public boolean equals(Object o) {
    // An identity check returns early and skips the field-by-field comparison.
    if (o == this) {
      return true;
    }
    // Any Background is accepted, and its values are read only through accessors, so the concrete
    // class does not affect equality.
    if (o instanceof Background) {
      Background that = (Background) o;
      // Floats are compared by floatToIntBits, so any two NaNs are equal and 0.0f differs from
      // -0.0f, which matches how hashCode mixes them.
      return this.fillColor == that.fillColor()
          && this.outline.equals(that.outline())
          && this.dropShadowMajorAxisOffset == that.dropShadowMajorAxisOffset()
          && this.dropShadowMinorAxisOffset == that.dropShadowMinorAxisOffset()
          && this.dropShadowColor == that.dropShadowColor()
          && Float.floatToIntBits(this.dropShadowBlurRadius)
              == Float.floatToIntBits(that.dropShadowBlurRadius())
          && Float.floatToIntBits(this.majorAxisPadding)
              == Float.floatToIntBits(that.majorAxisPadding())
          && Float.floatToIntBits(this.minorAxisPadding)
              == Float.floatToIntBits(that.minorAxisPadding())
          && this.caretHeight == that.caretHeight()
          && this.caretHeightCorner == that.caretHeightCorner()
          && this.caretCornerOffsetDistance == that.caretCornerOffsetDistance()
          && Float.floatToIntBits(this.cornerRadius) == Float.floatToIntBits(that.cornerRadius())
          && this.supportedAnchorPoints.equals(that.supportedAnchorPoints())
          && this.shapeType.equals(that.shapeType())
          && this.allowIconNestling == that.allowIconNestling()
          && this.isRasterBox == that.isRasterBox();
    }
    return false;
  }

  @Override
  public int caretHeight() {
    return caretHeight;
  }

  @Override
  public int caretHeightCorner() {
    return caretHeightCorner;
  }

  @Override
  public int dropShadowColor() {
    return dropShadowColor;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs the next field, in the same order as equals;
    // int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.fillColor;
    h *= 1000003;
    h ^= this.outline.hashCode();
    h *= 1000003;
    h ^= this.dropShadowMajorAxisOffset;
    h *= 1000003;
    h ^= this.dropShadowMinorAxisOffset;
    h *= 1000003;
    h ^= this.dropShadowColor;
    h *= 1000003;
    // Floats are hashed by the same bit pattern that equals compares, so equal objects get equal
    // hashes.
    h ^= Float.floatToIntBits(this.dropShadowBlurRadius);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.majorAxisPadding);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.minorAxisPadding);
    h *= 1000003;
    h ^= this.caretHeight;
    h *= 1000003;
    h ^= this.caretHeightCorner;
    h *= 1000003;
    h ^= this.caretCornerOffsetDistance;
    h *= 1000003;
    h ^= Float.floatToIntBits(this.cornerRadius);
    h *= 1000003;
    h ^= this.supportedAnchorPoints.hashCode();
    h *= 1000003;
    h ^= this.shapeType.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h ^= this.allowIconNestling ? 1231 : 1237;
    h *= 1000003;
    h ^= this.isRasterBox ? 1231 : 1237;
    return h;
  }

  @Override
  public int dropShadowMajorAxisOffset() {
    return dropShadowMajorAxisOffset;
  }

  @Override
  public int dropShadowMinorAxisOffset() {
    return dropShadowMinorAxisOffset;
  }

  @Override
  public int fillColor() {
    return fillColor;
  }

  @Override
  public Outline outline() {
    return outline;
  }

  @Override
  public dr<a_2.a_3> supportedAnchorPoints() {
    return supportedAnchorPoints;
  }

  @Override
  public cy.a_2 shapeType() {
    return shapeType;
  }

  @Override
  public boolean allowIconNestling() {
    return allowIconNestling;
  }

  @Override
  public boolean isRasterBox() {
    return isRasterBox;
  }

  @Override
  public String toString() {
    // The output is labelled TextBoxStyle rather than the class name and lists every field in
    // declaration order.
    return "TextBoxStyle{fillColor=" + fillColor + ", outline=" + outline
        + ", dropShadowMajorAxisOffset=" + dropShadowMajorAxisOffset
        + ", dropShadowMinorAxisOffset=" + dropShadowMinorAxisOffset
        + ", dropShadowColor=" + dropShadowColor
        + ", dropShadowBlurRadius=" + dropShadowBlurRadius
        + ", majorAxisPadding=" + majorAxisPadding
        + ", minorAxisPadding=" + minorAxisPadding
        + ", caretHeight=" + caretHeight
        + ", caretHeightCorner=" + caretHeightCorner
        + ", caretCornerOffsetDistance=" + caretCornerOffsetDistance
        + ", cornerRadius=" + cornerRadius
        + ", supportedAnchorPoints=" + supportedAnchorPoints
        + ", shapeType=" + shapeType
        + ", allowIconNestling=" + allowIconNestling
        + ", isRasterBox=" + isRasterBox + "}";
  }

  /**
   * Stores each argument as given; the anchor collection is held by reference.
   */
  private TextBoxStyleImpl(
      int fillColor,
      Outline outline,
      int dropShadowMajorAxisOffset,
      int dropShadowMinorAxisOffset,
      int dropShadowColor,
      float dropShadowBlurRadius,
      float majorAxisPadding,
      float minorAxisPadding,
      int caretHeight,
      int caretHeightCorner,
      int caretCornerOffsetDistance,
      float cornerRadius,
      dr<a_2.a_3> supportedAnchorPoints,
      cy.a_2 shapeType,
      boolean allowIconNestling,
      boolean isRasterBox) {
    this.fillColor = fillColor;
    this.outline = outline;
    this.dropShadowMajorAxisOffset = dropShadowMajorAxisOffset;
    this.dropShadowMinorAxisOffset = dropShadowMinorAxisOffset;
    this.dropShadowColor = dropShadowColor;
    this.dropShadowBlurRadius = dropShadowBlurRadius;
    this.majorAxisPadding = majorAxisPadding;
    this.minorAxisPadding = minorAxisPadding;
    this.caretHeight = caretHeight;
    this.caretHeightCorner = caretHeightCorner;
    this.caretCornerOffsetDistance = caretCornerOffsetDistance;
    this.cornerRadius = cornerRadius;
    this.supportedAnchorPoints = supportedAnchorPoints;
    this.shapeType = shapeType;
    this.allowIconNestling = allowIconNestling;
    this.isRasterBox = isRasterBox;
  }
}
