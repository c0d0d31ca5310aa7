/*
 * Supplies a fixed boolean as a content provider and ignores the element and context it is asked
 * about. ChipBuilder.setCheckable uses it as the checked predicate.
 */
package com.google.android.libraries.navigation.internal.chip;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.ContentProvider;
import com.google.android.libraries.navigation.internal.binding.Element;

public final class BooleanConstant implements ContentProvider {
  @Override
  public final Object get(Element element, Context context) {
    return Boolean.valueOf(value);
  }

  private boolean value;

  public BooleanConstant(boolean value) {
    this.value = value;
  }
}
