/*
 * Supplies the card's top margin by calling back into the CardLayout that created it. The result
 * follows that layout's showEndPadding flag and how wide the context's display is; the element is
 * not used.
 */
package com.google.android.libraries.navigation.internal.layout2;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.ContentProvider;
import com.google.android.libraries.navigation.internal.cards.CardModel;

/** Provides the top margin computed by the owning layout. */
public final class TopMarginFunction implements ContentProvider<CardModel, Integer> {
  /**
   * Must be non-null, because getValue calls it on every request.
   */
  private CardLayout owner;

  public TopMarginFunction(CardLayout owner) {
    this.owner = owner;
  }

  @Override
  public final Integer getValue(CardModel element, Context context) {
    return owner.getIconMargin(context);
  }
}
