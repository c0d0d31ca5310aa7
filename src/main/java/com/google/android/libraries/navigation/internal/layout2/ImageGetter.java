/*
 * Reads a card's image as a plain Object. CardLayout uses it to choose between the start and end
 * pre-draw commands.
 */
package com.google.android.libraries.navigation.internal.layout2;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.cards.CardModel;

/** Binding reading the 'image' property. */
public final class ImageGetter implements Binding<CardModel, Object> {
  /**
   * One shared stateless instance.
   */
  public static final ImageGetter INSTANCE = new ImageGetter();

  private ImageGetter() {}

  @Override
  public final Object getValue(CardModel element) {
    return element.getImage();
  }

  @Override
  public final boolean isDeferred() {
    return false;
  }
}
