/*
 * Describes the dialog content for a directions alert view model as a view spec tree. The tree is
 * a vertical layout: an upper frame takes the remaining height and holds a list, and a bottom
 * container holds the dialog button row. The list area is backed by adapter(0) from the base
 * factory, and the addItems override supplies one subtitle item bound to the alert wrapped by the
 * view model. That nested layout shows the alert's title and subtitle as two text views. Getters
 * from this package supply the bound text and the button action.
 */
package com.google.android.libraries.navigation.internal.layout;

import android.content.Context;
import android.view.Gravity;

import com.google.android.libraries.navigation.internal.binding.AttributeBinding;
import com.google.android.libraries.navigation.internal.binding.AttributeGroups;
import com.google.android.libraries.navigation.internal.binding.ConstantBinding;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.binding.LayoutFactory;
import com.google.android.libraries.navigation.internal.binding.PropertyType;
import com.google.android.libraries.navigation.internal.binding.StringResourceBinding;
import com.google.android.libraries.navigation.internal.dialog.DialogLayout;
import com.google.android.libraries.navigation.internal.dialogmodel.DirectionsAlert;
import com.google.android.libraries.navigation.internal.dialogmodel.DirectionsAlertViewModel;
import com.google.android.libraries.navigation.internal.icons.IconResources;
import com.google.android.libraries.navigation.internal.resources.ActionAlignment;
import com.google.android.libraries.navigation.internal.defaults.TextAppearanceDefaults;
import com.google.android.libraries.navigation.internal.defaults.ThemeColors;
import com.google.android.libraries.navigation.internal.units.Dp;
import com.google.android.libraries.navigation.internal.viewspec.ViewModifier;
import com.google.android.libraries.navigation.internal.viewspec.ViewSpec;

/**
 * A {@link LayoutFactory} that describes the appearance and behavior
 * of a modal dialog that displays directions information.
 */
public class DirectionsLayout extends LayoutFactory<DirectionsAlertViewModel> {

  public DirectionsLayout() {
    super();
  }

  /**
   * The root is a vertical linear layout; an orientation of 1 matches LinearLayout.VERTICAL. Its
   * content frame has zero height and weight 1, so it fills whatever height the button container
   * leaves. The frame is padded 24dp on every side and wraps a vertical list backed by adapter(0).
   */
  @Override
  protected final ViewSpec<DirectionsAlertViewModel> layout() {
    // The button container uses height -2, which matches WRAP_CONTENT, with weight 0 and a 30dp
    // minimum, so it keeps its own height below the weighted frame. Its button row sits at the end
    // and is centred vertically. The row gets a string resource for the dismiss action and the
    // view model's buttonAction through DirectionsValueGetter; every other value slot is bound to
    // a constant null.
    return AttributeGroups.linearLayout(
        AttributeBinding.of(
            PropertyType.ORIENTATION, 1),
        AttributeBinding.of(
            PropertyType.BACKGROUND_COLOR, ThemeColors.dialogBackground()),
        AttributeGroups.frameLayout(
            AttributeBinding.of(
                PropertyType.LAYOUT_HEIGHT, Dp.of
                (0)),
            AttributeBinding.of(
                PropertyType.LAYOUT_WEIGHT, 1.0f),
            AttributeGroups.padding(
                Dp.of(24),
                Dp.of(24),
                Dp.of(24),
                Dp.of(24)),
            AttributeGroups.linearLayout(
                AttributeBinding.of(
                    PropertyType.ORIENTATION, 1),
                AttributeBinding.of(
                    PropertyType.LIST_ADAPTER, adapter(0))
                )),
        AttributeGroups.container(new ViewModifier[] {
            AttributeBinding.of(
                PropertyType.LAYOUT_HEIGHT, -2),
            AttributeBinding.of(
                PropertyType.MIN_HEIGHT, Dp.of(30)),
            AttributeBinding.of(
                PropertyType.LAYOUT_WEIGHT, 0.0f),
            AttributeBinding.of(
                PropertyType.LAYOUT_MARGIN_END, Dp.of(16)),
            AttributeBinding.of(
                PropertyType.LAYOUT_MARGIN_BOTTOM, Dp.of(20)),
            DialogLayout.dialogButtons(
                ConstantBinding.of((Object) null),
                ConstantBinding.of((Object) null),
                ConstantBinding.of((Object) null),
                StringResourceBinding.of(ActionAlignment.DISMISS),
                AttributeGroups.bindingOf(DirectionsValueGetter.INSTANCE),
                ConstantBinding.of((Object) null),
                AttributeBinding.of(
                    PropertyType.LAYOUT_GRAVITY, Gravity.END | Gravity.CENTER_VERTICAL))
        }));
  }

  /**
   * Adds exactly one item per call: a SubtitleLayout bound to the alert wrapped by the view model,
   * not to the view model itself, so its getters receive a DirectionsAlert.
   */
  private static void addSubtitle(DirectionsAlertViewModel model, LayoutFactory.Items items) {
    items.add(new SubtitleLayout(), model.alert());
  }

  @Override
  protected final void addItems(
      int index, Element element, Context context, LayoutFactory.Items items) {
    // The index and context are not used, and the cast throws ClassCastException for any element
    // that is not a DirectionsAlertViewModel.
    addSubtitle((DirectionsAlertViewModel) element, items);
  }

  /**
   * Layout for one list row, a vertical stack of two text views. The top one shows the alert's
   * title in the primary text colour with IconResources.textStyle. Below it, with 28dp of top
   * padding, the subtitle uses the secondary text colour and the primary text appearance.
   */
  public static class SubtitleLayout extends LayoutFactory<DirectionsAlert> {
    @Override
    protected final ViewSpec<DirectionsAlert> layout() {
      return AttributeGroups.linearLayout(
          AttributeBinding.of(
              PropertyType.ORIENTATION, 1),
          AttributeGroups.textView(
              AttributeBinding.of(
                  PropertyType.TEXT_COLOR, ThemeColors.primaryTextColor()),
              IconResources.textStyle(),
              AttributeBinding.of(
                  PropertyType.TEXT, TextGetter.INSTANCE)),
          AttributeGroups.textView(
              AttributeBinding.of(
                  PropertyType.PADDING_TOP, Dp.of
                  (28)),
              AttributeBinding.of(
                  PropertyType.TEXT_COLOR, ThemeColors.secondaryTextColor()),
              TextAppearanceDefaults.primaryAppearance(),
              AttributeBinding.of(
                  PropertyType.TEXT, SecondaryTextGetter.INSTANCE))
          );
    }
  }
}
