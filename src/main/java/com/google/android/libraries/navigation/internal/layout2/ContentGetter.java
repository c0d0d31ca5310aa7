/*
 * Reads a card element's content list for binding and returns exactly what the element gives, so a
 * null or empty list passes through unchanged.
 */
package com.google.android.libraries.navigation.internal.layout2;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.cards.CardElement;

import java.util.List;

/** Binding reading the 'content' property. */
public final class ContentGetter implements Binding<CardElement, List<CardElement>> {
  /**
   * One shared stateless instance; the private constructor blocks any others.
   */
  public static final ContentGetter INSTANCE = new ContentGetter();

  private ContentGetter() {}

  @Override
  public final List<CardElement> getValue(CardElement element) {
    return element.getContent();
  }

  @Override
  public final boolean isDeferred() {
    return false;
  }
}
