/*
 * Fills in the accessibility node of a chip's container from the container's first child. When
 * that child is a ChipCheckableView, the node is announced as a CompoundButton if
 * ChipCheckableView.isCheckable() is true, or as a Button otherwise. It then copies the child's
 * checked state, enabled state and content description. Any other layout is reported as a plain
 * View.
 */
package com.google.android.libraries.navigation.internal.chip;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.libraries.navigation.internal.widget.ChipCheckableView;

final class ChipAccessibilityDelegate extends View.AccessibilityDelegate {
  @Override
  public final void onInitializeAccessibilityNodeInfo(View parent, AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(parent, info);
    if (!(parent instanceof ViewGroup)
        || ((ViewGroup) parent).getChildCount() <= 0
        || !(((ViewGroup) parent).getChildAt(0) instanceof ChipCheckableView)) {
      info.setClassName("android.view.View");
      return;
    }
    ChipCheckableView chip = (ChipCheckableView) ((ViewGroup) parent).getChildAt(0);
    if (ChipCheckableView.isCheckable()) {
      info.setClassName("android.widget.CompoundButton");
    } else {
      info.setClassName("android.widget.Button");
    }
    // Clickability comes from the container, not from the child.
    info.setClickable(parent.isClickable());
    info.setCheckable(ChipCheckableView.isCheckable());
    info.setChecked(chip.isChecked());
    info.setEnabled(chip.isEnabled());
    info.setContentDescription(chip.getContentDescription());
  }
}
