/*
 * Builds the view spec for a card as a vertical linear layout of sections: header, footer,
 * container, conditional, icon, content and trailing, each taking attributes from a small
 * CardModel binding. Most sections take their bottom margin from the shared PaddingResolver, which
 * calls back into getResponsiveMargin. The constructor flags feed two paths. showEndPadding sets
 * the end padding, and it sets the top margin through TopMarginFunction, which calls getIconMargin
 * on this instance. visible drives a zero-size conditional child. The nested LayerTypeLayout
 * builds a floating action button spec on a software layer, and the trailing section includes it.
 */
package com.google.android.libraries.navigation.internal.layout2;

import static com.google.android.libraries.navigation.internal.binding.AttributeBinding.bind;
import static com.google.android.libraries.navigation.internal.binding.AttributeBinding.choose;
import static com.google.android.libraries.navigation.internal.binding.AttributeGroups.group;
import static com.google.android.libraries.navigation.internal.binding.AttributeGroups.include;
import static com.google.android.libraries.navigation.internal.binding.AttributeGroups.linearLayout;
import static com.google.android.libraries.navigation.internal.binding.AttributeGroups.viewSpec;
import static com.google.android.libraries.navigation.internal.binding.PropertyType.BACKGROUND_COLOR;
import static com.google.android.libraries.navigation.internal.binding.PropertyType.IMPORTANT_FOR_ACCESSIBILITY;
import static com.google.android.libraries.navigation.internal.binding.PropertyType.LAYER_TYPE;
import static com.google.android.libraries.navigation.internal.binding.PropertyType.LAYOUT_GRAVITY;
import static com.google.android.libraries.navigation.internal.binding.PropertyType.LAYOUT_HEIGHT;
import static com.google.android.libraries.navigation.internal.binding.PropertyType.LAYOUT_MARGIN_BOTTOM;
import static com.google.android.libraries.navigation.internal.binding.PropertyType.LAYOUT_MARGIN_TOP;
import static com.google.android.libraries.navigation.internal.binding.PropertyType.LAYOUT_WIDTH;
import static com.google.android.libraries.navigation.internal.binding.PropertyType.ON_PRE_DRAW_CALLBACK;
import static com.google.android.libraries.navigation.internal.binding.PropertyType.ORIENTATION;
import static com.google.android.libraries.navigation.internal.binding.PropertyType.PADDING_END;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.libraries.navigation.internal.actions.ActionState;
import com.google.android.libraries.navigation.internal.binding.AttributeGroups;
import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.BindingAttributes;
import com.google.android.libraries.navigation.internal.binding.ContentProvider;
import com.google.android.libraries.navigation.internal.binding.DisplayUtil;
import com.google.android.libraries.navigation.internal.binding.LayoutFactory;
import com.google.android.libraries.navigation.internal.binding.PropertyType;
import com.google.android.libraries.navigation.internal.binding.Values;
import com.google.android.libraries.navigation.internal.cards.CardModel;
import com.google.android.libraries.navigation.internal.fab.FabLayouts;
import com.google.android.libraries.navigation.internal.fabmodel.FabConfig;
import com.google.android.libraries.navigation.internal.orientation.OrientationUtil;
import com.google.android.libraries.navigation.internal.resources.ColorResources;
import com.google.android.libraries.navigation.internal.screen.ScreenUtil;
import com.google.android.libraries.navigation.internal.style.Colors;
import com.google.android.libraries.navigation.internal.style.DimenValue;
import com.google.android.libraries.navigation.internal.style.Dp;
import com.google.android.libraries.navigation.internal.viewspec.ViewModifier;
import com.google.android.libraries.navigation.internal.viewspec.ViewSpec;

/** Vertical layout of a card and its elements. */
public class CardLayout extends LayoutFactory<CardModel> {

  /**
   * Spacing steps for getResponsiveMargin: 12dp is the tablet portrait margin, the largest of the
   * four cases.
   */
  private static final DimenValue LARGE_SPACING = Dp.of(12);
  /**
   * 8dp, the tablet landscape margin.
   */
  public static final DimenValue MEDIUM_SPACING = Dp.of(8);
  /**
   * Also 8dp, the same size as MEDIUM_SPACING but kept as its own constant; it is the phone
   * portrait margin.
   */
  private static final DimenValue MEDIUM_SPACING_END = Dp.of(8);
  /**
   * 2dp, the phone landscape margin, the smallest of the four cases.
   */
  public static final DimenValue SMALL_SPACING = Dp.of(2);

  /**
   * Pre-draw commands are created once and shared by every build; the image binding picks one of
   * them in build.
   */
  private static final PropertyType.ViewCommand PRE_DRAW_CALLBACK_START =
      new PreDrawStartCommand();
  private static final PropertyType.ViewCommand PRE_DRAW_CALLBACK_END = new PreDrawEndCommand();
  /**
   * One shared provider for the bottom margins, so a change to getResponsiveMargin moves the icon,
   * header, footer, container and content sections, and the trailing section's first case.
   */
  private static final ContentProvider<CardModel, Integer> PADDING_RESOLVER =
      PaddingResolver.INSTANCE;

  /** Controls whether the end padding and the top margin are applied. */
  private final Boolean showEndPadding;

  /**
   * Wrapped with Values.of in build, so the conditional child gets the same constant value for
   * every card this instance lays out.
   */
  private final Boolean visible;

  /**
   * Both flags are also handed to the superclass. showEndPadding must be non-null, because build
   * and getIconMargin unbox it.
   */
  public CardLayout(Boolean showEndPadding, Boolean visible) {
    super(showEndPadding, visible);
    this.showEndPadding = showEndPadding;
    this.visible = visible;
  }

  /**
   * Icon section: its attributes come from the label binding, with the default height and the
   * shared bottom margin.
   */
  private static ViewModifier<CardModel> buildIconLayout() {
    return group(
        AttributeGroups.fromBinding(LabelGetter.INSTANCE),
        bind(LAYOUT_WIDTH, -1),
        bind(LAYOUT_HEIGHT, ScreenUtil.DEFAULT_HEIGHT),
        bind(LAYOUT_MARGIN_BOTTOM, PADDING_RESOLVER));
  }

  /**
   * Footer section: background attributes, the shared bottom margin, and a ClippedLayoutSpec child
   * bound to the clip binding.
   */
  private static ViewModifier<CardModel> buildFooterLayout() {
    return group(
        BindingAttributes.of(BackgroundGetter.INSTANCE),
        bind(LAYOUT_MARGIN_BOTTOM, PADDING_RESOLVER),
        include(new ClippedLayoutSpec(), ClipGetter.INSTANCE));
  }

  /**
   * Header section: its attributes come from ClickableGetter, which is true only for a shown,
   * non-null title, and it includes a text spec bound to the title.
   */
  private static ViewModifier<CardModel> buildHeaderLayout() {
    return group(
        BindingAttributes.of(ClickableGetter.INSTANCE),
        bind(LAYOUT_HEIGHT, ScreenUtil.DEFAULT_HEIGHT),
        bind(LAYOUT_MARGIN_BOTTOM, PADDING_RESOLVER),
        include(new TextLayoutSpec(), TitleGetter.INSTANCE));
  }

  /**
   * Trailing section: ChildrenBinding chooses between the shared bottom margin and 0dp. The FAB
   * spec from LayerTypeLayout is included with the layer binding.
   */
  private static ViewModifier<CardModel> buildTrailingLayout() {
    return group(
        BindingAttributes.of(DismissableGetter.INSTANCE),
        bind(LAYOUT_HEIGHT, ScreenUtil.DEFAULT_HEIGHT),
        choose(
            ChildrenBinding.INSTANCE,
            bind(LAYOUT_MARGIN_BOTTOM, PADDING_RESOLVER),
            bind(LAYOUT_MARGIN_BOTTOM, Dp.of(0))),
        include(new LayerTypeLayout(), LayerGetter.INSTANCE));
  }

  /**
   * Container section: action attributes plus a nested group that wraps WrapLayoutSpec over the
   * children binding.
   */
  private static ViewModifier<CardModel> buildContainerLayout() {
    return group(
        BindingAttributes.of(ActionGetter.INSTANCE),
        bind(LAYOUT_MARGIN_BOTTOM, PADDING_RESOLVER),
        group(include(new WrapLayoutSpec(), ChildrenGetter.INSTANCE)));
  }

  /**
   * Content section: its attributes come from ActionVisibilityGetter, which is true for a shown,
   * non-null subtitle. It includes the subtitle container spec with end gravity.
   */
  private static ViewModifier<CardModel> buildContentLayout() {
    return group(
        BindingAttributes.of(ActionVisibilityGetter.INSTANCE),
        bind(LAYOUT_HEIGHT, ScreenUtil.DEFAULT_HEIGHT),
        bind(LAYOUT_MARGIN_BOTTOM, PADDING_RESOLVER),
        include(
            new ContainerLayoutSpec(),
            SubtitleGetter.INSTANCE,
            bind(LAYOUT_GRAVITY, Gravity.END)));
  }

  /**
   * Builds a 0dp by 0dp child whose attributes come from the given boolean binding. It takes no
   * space of its own whatever the binding yields.
   */
  private static ViewSpec<CardModel> buildConditionalLayout(Binding<CardModel, Boolean> binding) {
    return viewSpec(
        BindingAttributes.of(binding),
        bind(LAYOUT_HEIGHT, Dp.of(0)),
        bind(LAYOUT_WIDTH, Dp.of(0)),
        new DefaultLayoutSpec());
  }

  /**
   * Wraps the dismiss action in ActionState and reports whether it is enabled.
   */
  static Boolean isDismissActionEnabled(CardModel element) {
    return ActionState.of(element.getDismissAction()).isEnabled();
  }

  /**
   * True only when the action is flagged as shown and exists; short-circuiting skips getAction
   * when the flag is false.
   */
  static Boolean isActionVisible(CardModel element) {
    return element.isActionShown() && element.getAction() != null;
  }

  /**
   * True only when the background is flagged as shown and exists; getBackground is skipped when
   * the flag is false.
   */
  static Boolean isBackgroundVisible(CardModel element) {
    return element.isBackgroundShown() && element.getBackground() != null;
  }

  /** Returns the top margin: none without end padding, otherwise smaller on wide displays. */
  Integer getIconMargin(Context context) {
    // Without end padding there is no top margin, and the width check is skipped.
    if (!showEndPadding) {
      return 0;
    }
    // Example: a non-wide display gets 20dp and a wide one gets 4dp, each resolved against this
    // context.
    return DisplayUtil.isWide(context) ? Dp.of(4).resolve(context) : Dp.of(20).resolve(context);
  }

  /**
   * Returns the bottom margin of the card elements, based on screen size and orientation.
   */
  static Integer getResponsiveMargin(Context context) {
    // Four cases: tablet landscape 8dp, tablet portrait 12dp, phone landscape 2dp, phone portrait
    // 8dp. No card data is read, so every section of every card gets the same value for a given
    // context.
    boolean landscape = OrientationUtil.isLandscape(context);
    return ScreenUtil.isTablet(context)
        ? (landscape ? MEDIUM_SPACING.resolve(context) : LARGE_SPACING.resolve(context))
        : (landscape ? SMALL_SPACING.resolve(context) : MEDIUM_SPACING_END.resolve(context));
  }

  /**
   * Assembles the card: outer layout attributes first, then the sections, then the accessibility
   * choice.
   */
  @Override
  protected final ViewSpec<CardModel> build() {

    // Sections stack vertically in the order listed here. The end padding is 8dp or 0dp from
    // showEndPadding. The last view has end gravity and zero width, and a choice over a false
    // visibility binding applies either the surface background color or a zero height.
    return linearLayout(

        bind(LAYOUT_WIDTH, -1),
        bind(LAYOUT_HEIGHT, -1),

        bind(LAYOUT_MARGIN_TOP, new TopMarginFunction(this)),

        bind(PADDING_END, showEndPadding ? Dp.of(8) : Dp.of(0)),
        choose(
            ImageGetter.INSTANCE,
            bind(ON_PRE_DRAW_CALLBACK, PRE_DRAW_CALLBACK_START),
            bind(ON_PRE_DRAW_CALLBACK, PRE_DRAW_CALLBACK_END)),
        bind(ORIENTATION, LinearLayout.VERTICAL),

        buildHeaderLayout(),
        buildFooterLayout(),
        buildContainerLayout(),
        buildConditionalLayout(Values.of(visible)),
        buildIconLayout(),

        buildContentLayout(),
        buildTrailingLayout(),
        viewSpec(
            bind(LAYOUT_GRAVITY, Gravity.END),
            bind(LAYOUT_WIDTH, Dp.of(0)),
            choose(
                DisplayUtil.visibility(false),
                bind(BACKGROUND_COLOR, Colors.of(ColorResources.SURFACE)),
                bind(LAYOUT_HEIGHT, Dp.of(0)))),

        // Hides compact-only cards from accessibility when the display is not wide.
        choose(
            (ContentProvider<CardModel, Boolean>)
                (CardModel element, Context context) ->
                    element.isCompactOnly() && !DisplayUtil.isWide(context),
            bind(IMPORTANT_FOR_ACCESSIBILITY, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS),
            bind(IMPORTANT_FOR_ACCESSIBILITY, View.IMPORTANT_FOR_ACCESSIBILITY_AUTO)));
  }

  /** Layout of the floating action button, drawn on a software layer. */
  protected static class LayerTypeLayout extends LayoutFactory<FabConfig> {

    /**
     * Returns its argument unchanged.
     */
    static FabConfig identity(FabConfig config) {
      return config;
    }

    @Override
    protected final ViewSpec<FabConfig> build() {
      // Creates the FAB spec from FabBinding with default padding and a zero-dp value, then adds a
      // software layer type to the built result.
      return FabLayouts.createFab(FabBinding.INSTANCE, true, true, null, null,
              Values.of(FabLayouts.createDefaultPadding()), Values.of(Dp.of(0)))
          .build(bind(LAYER_TYPE, View.LAYER_TYPE_SOFTWARE));
    }
  }
}
