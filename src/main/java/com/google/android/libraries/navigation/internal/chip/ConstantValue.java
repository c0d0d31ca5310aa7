/*
 * Supplies one fixed drawable as a content provider and ignores the element and context.
 * ChipBuilder uses it to turn a single icon into an icon provider.
 */
package com.google.android.libraries.navigation.internal.chip;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.ContentProvider;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.resources.DrawableResource;

public final class ConstantValue implements ContentProvider {
  @Override
  public final Object get(Element element, Context context) {
    return value;
  }

  private DrawableResource value;

  public ConstantValue(DrawableResource value) {
    this.value = value;
  }
}
