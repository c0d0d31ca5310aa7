/*
 * Holds a chip's finished settings, which ChipBuilder.build reads to assemble the view spec:
 * content providers, attribute slots, colors, padding and resource ids. Padding and colors may be
 * null, in which case the matching attribute is left out.
 */
package com.google.android.libraries.navigation.internal.chip;

import com.google.android.apps.gmm.ui.components.terra.chip.resources.R;
import com.google.android.libraries.navigation.internal.binding.ContentProvider;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.layout.Attribute;
import com.google.android.libraries.navigation.internal.resources.Color;
import com.google.android.libraries.navigation.internal.resources.DimenValue;
import com.google.android.libraries.navigation.internal.resources.DrawableResource;
import com.google.android.libraries.navigation.internal.styles.ChipStyles;

public abstract class ChipConfig<T extends Element> {
  abstract ContentProvider<T, DrawableResource> getIconProvider();

  abstract ContentProvider<T, Boolean> getCheckedPredicate();

  abstract ContentProvider<T, Boolean> getEnabledPredicate();

  abstract Attribute<T> getLeadingContent();

  abstract Attribute<T> getTrailingContent();

  abstract Attribute<T> getContentAttributes();

  abstract Attribute<T> getSubtitleAttributes();

  abstract Attribute<T> getAccessoryAttributes();

  abstract Color getTextColor();

  abstract Color getIconColor();

  abstract Color getStrokeColor();

  abstract Color getBackgroundColor();

  abstract Color getRippleColor();

  abstract DimenValue getPadding();

  abstract int getLayoutResId();

  abstract Boolean isCheckable();

  abstract int getIdResId();

  abstract boolean isRippleEnabled();

  /**
   * Returns a builder that already has a constant true checked predicate, enabled and selected set
   * to false, the default id and chip layout resources, and the standard chip text appearance as
   * an accessory attribute.
   */
  public static <T extends Element> ChipBuilder<T> builder() {
    return new AutoValue_ChipBuilderImpl<T>()
        .setCheckable(true)
        .setEnabled(false)
        .setSelected(false)
        .setIdResId(R.id.horizontal_contained)
        .setLayoutResId(R.layout.terra_chip_internal)
        .setTextAppearance(ChipStyles.TEXT_APPEARANCE);
  }
}
