/*
 * Reads a card's label text. CardLayout turns it into the attributes of the icon section.
 */
package com.google.android.libraries.navigation.internal.layout2;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.cards.CardModel;

/** Binding reading the 'label' property. */
public final class LabelGetter implements Binding<CardModel, CharSequence> {
  /**
   * One shared stateless instance; the private constructor blocks any others.
   */
  public static final LabelGetter INSTANCE = new LabelGetter();

  private LabelGetter() {}

  @Override
  public final CharSequence getValue(CardModel element) {
    return element.getLabel();
  }

  @Override
  public final boolean isDeferred() {
    return false;
  }
}
