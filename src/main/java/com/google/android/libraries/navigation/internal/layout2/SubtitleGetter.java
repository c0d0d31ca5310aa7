/*
 * Reads a card's subtitle text. CardLayout includes it in the content section's container spec.
 */
package com.google.android.libraries.navigation.internal.layout2;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.cards.CardModel;

/** Binding reading the 'subtitle' property. */
public final class SubtitleGetter implements Binding<CardModel, CharSequence> {
  /**
   * One shared stateless instance; the private constructor blocks any others.
   */
  public static final SubtitleGetter INSTANCE = new SubtitleGetter();

  private SubtitleGetter() {}

  @Override
  public final CharSequence getValue(CardModel element) {
    return element.getSubtitle();
  }

  @Override
  public final boolean isDeferred() {
    return false;
  }
}
