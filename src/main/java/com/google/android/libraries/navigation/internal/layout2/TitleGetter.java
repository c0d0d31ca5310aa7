/*
 * Reads a card's title text. CardLayout includes it in the header section's text spec.
 */
package com.google.android.libraries.navigation.internal.layout2;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.cards.CardModel;

/** Binding reading the 'title' property. */
public final class TitleGetter implements Binding<CardModel, CharSequence> {
  /**
   * One shared stateless instance; the private constructor blocks any others.
   */
  public static final TitleGetter INSTANCE = new TitleGetter();

  private TitleGetter() {}

  @Override
  public final CharSequence getValue(CardModel element) {
    return element.getTitle();
  }

  @Override
  public final boolean isDeferred() {
    return false;
  }
}
