/*
 * Tells whether a card can be dismissed: the value is true only when the dismissable flag is set
 * and a dismiss action exists. CardLayout applies it to the trailing section.
 */
package com.google.android.libraries.navigation.internal.layout2;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.cards.CardModel;

/** Binding telling whether the card is dismissable and has a dismiss action. */
public final class DismissableGetter implements Binding<CardModel, Boolean> {
  public static final DismissableGetter INSTANCE = new DismissableGetter();

  private DismissableGetter() {}

  @Override
  public final Boolean getValue(CardModel element) {
    // The flag is checked first, so getDismissAction is skipped when the card is not dismissable.
    return element.isDismissable() && element.getDismissAction() != null;
  }

  @Override
  public final boolean isDeferred() {
    return false;
  }
}
