/*
 * Reads a card element's count as a boxed Integer and returns whatever the element reports, null
 * included, without unboxing.
 */
package com.google.android.libraries.navigation.internal.layout2;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.cards.CardElement;

/** Binding reading the 'count' property. */
public final class CountGetter implements Binding<CardElement, Integer> {
  /**
   * One shared stateless instance; the private constructor blocks any others.
   */
  public static final CountGetter INSTANCE = new CountGetter();

  private CountGetter() {}

  @Override
  public final Integer getValue(CardElement element) {
    return element.getCount();
  }

  @Override
  public final boolean isDeferred() {
    return false;
  }
}
