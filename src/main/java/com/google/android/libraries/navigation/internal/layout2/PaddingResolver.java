/*
 * Supplies the bottom margin for the card sections by delegating to
 * CardLayout.getResponsiveMargin. The element is ignored, so the value depends only on the
 * context.
 */
package com.google.android.libraries.navigation.internal.layout2;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.ContentProvider;
import com.google.android.libraries.navigation.internal.cards.CardModel;

/** Provides the responsive bottom margin of the card elements. */
public final class PaddingResolver implements ContentProvider<CardModel, Integer> {
  /**
   * One shared stateless instance.
   */
  public static final PaddingResolver INSTANCE = new PaddingResolver();

  private PaddingResolver() {}

  @Override
  public final Integer getValue(CardModel element, Context context) {
    return CardLayout.getResponsiveMargin(context);
  }
}
