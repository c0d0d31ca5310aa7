/*
 * Builds the declarative view tree for a guided-navigation header from a GuidedNavState: one
 * relative layout holding a maneuver icon with distance text, a step cue, lane icons, squeezed
 * text labels and several dividers. Most attributes are ContentProviders or Bindings evaluated
 * against the state (and usually a Context), so a single spec serves compact, expanded and active
 * states. The shared providers are created once in the static block and reused by every child.
 * buildLayout must create children in a fixed order, because later children use the keys of
 * earlier ones as positioning anchors. Package-level static helpers compute offsets, paddings,
 * transitions and visibility flags from the state or from the display.
 */
package com.google.android.libraries.navigation.internal.guidednav;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.google.android.apps.gmm.base.views.squeezedlabel.SqueezedLabelView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.IconSet;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.ManeuverImageView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.MultiIconView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.NextTurnTextView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepCueView;
import com.google.android.libraries.navigation.internal.animation.Transition;
import com.google.android.libraries.navigation.internal.animation.TransitionSet;
import com.google.android.libraries.navigation.internal.binding.AttributeBinding;
import com.google.android.libraries.navigation.internal.binding.AttributeGroups;
import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.ChildSpec;
import com.google.android.libraries.navigation.internal.binding.ContentProvider;
import com.google.android.libraries.navigation.internal.binding.DisplayUtil;
import com.google.android.libraries.navigation.internal.binding.Key;
import com.google.android.libraries.navigation.internal.binding.LayoutFactory;
import com.google.android.libraries.navigation.internal.binding.PropertyType;
import com.google.android.libraries.navigation.internal.binding.Typefaces;
import com.google.android.libraries.navigation.internal.design.Defaults;
import com.google.android.libraries.navigation.internal.design.IconResources;
import com.google.android.libraries.navigation.internal.insets.TopPadding;
import com.google.android.libraries.navigation.internal.logging.VisualElements;
import com.google.android.libraries.navigation.internal.logs.VisualElement;
import com.google.android.libraries.navigation.internal.maneuver.ManeuverIcons;
import com.google.android.libraries.navigation.internal.motion.TranslationFactory;
import com.google.android.libraries.navigation.internal.res.Color;
import com.google.android.libraries.navigation.internal.res.Colors;
import com.google.android.libraries.navigation.internal.res.DimenPairs;
import com.google.android.libraries.navigation.internal.res.DimenValue;
import com.google.android.libraries.navigation.internal.res.Dimensions;
import com.google.android.libraries.navigation.internal.res.Dp;
import com.google.android.libraries.navigation.internal.res.DrawableResource;
import com.google.android.libraries.navigation.internal.res.FontResource;
import com.google.android.libraries.navigation.internal.res.Fonts;
import com.google.android.libraries.navigation.internal.resids.ColorResources;
import com.google.android.libraries.navigation.internal.squeezedlabel.SqueezedLabelProperty;
import com.google.android.libraries.navigation.internal.state.GuidedNavState;
import com.google.android.libraries.navigation.internal.style.TextAppearances;
import com.google.android.libraries.navigation.internal.theme.ThemeColors;
import com.google.android.libraries.navigation.internal.ve.VisualElementIds;
import com.google.android.libraries.navigation.internal.viewspec.Attribute;
import com.google.android.libraries.navigation.internal.viewspec.AttributeGroup;
import com.google.android.libraries.navigation.internal.viewspec.IdAttribute;
import com.google.android.libraries.navigation.internal.viewspec.ViewModifier;
import com.google.android.libraries.navigation.internal.viewspec.ViewSpec;

import uivalues.DimenSpec;
import uivalues.Multiplier;

/**
 * Layout factory for GuidedNavState; buildLayout is the override that assembles the tree from the
 * private builder methods below.
 */
public class GuidedNavLayouts extends LayoutFactory<GuidedNavState> {
  /**
   * Both this and BASE_ATTRIBUTES are combined from an empty array. Height providers pick between
   * them by compact and expanded state.
   */
  public static final DimenValue NO_ATTRIBUTES = Dimensions.combine(new DimenValue[] {});
  public static final DimenValue BASE_ATTRIBUTES = Dimensions.combine(new DimenValue[] {});
  /**
   * Adds 48dp to BASE_ATTRIBUTES; used as the step-cue and label height whenever the layout is not
   * compact.
   */
  public static final DimenValue MIN_TOUCH_TARGET =
      Dimensions.combine(GuidedNavLayouts.BASE_ATTRIBUTES, Dp.of(48.0));
  /**
   * The primary label always asks for the large size, and the secondary label asks for it only in
   * compact layout; otherwise the secondary label uses the small size.
   */
  private static final Dp DESIRED_TEXT_SIZE_LARGE = Dp.of(30.0);
  private static final Dp DESIRED_TEXT_SIZE_SMALL = Dp.of(28.0);
  /**
   * Floor for how far both squeezed labels may shrink their text to fit.
   */
  private static final Dp MIN_TEXT_SIZE = Dp.of(16.0);
  public static final FontResource ICON_PLACEHOLDER = IconResources.DEFAULT_FONT;
  public static final Color DEFAULT_TEXT_COLOR = Colors.fromResource(ThemeColors.PRIMARY_TEXT);
  public static final DimenValue SPACING_16 = Dp.ofScaled(16.0);
  public static final DimenValue SPACING_24 = Dp.of(24.0);
  public static final DimenValue SPACING_28 = Dp.of(28.0);
  /**
   * Fallback used by resolveTypeface when the style has no font, or its font yields no Typeface
   * for the context.
   */
  private static final Typeface DEFAULT_TYPEFACE = Typefaces.MEDIUM;
  /**
   * Keys used as view ids: this one is given to the step cue, ALT_SPACER to the lane container.
   */
  private static final Key DEFAULT_SPACER = new Key();
  private static final Key ALT_SPACER = new Key();
  /**
   * Most layout branches in this class switch on this provider; it is evaluated per state and
   * context rather than once.
   */
  private static final ContentProvider<GuidedNavState, Boolean> IS_COMPACT_LAYOUT =
      CompactPredicate.INSTANCE;
  private static final ContentProvider<GuidedNavState, Boolean> IS_EXPANDED_LAYOUT =
      ExpandedPredicate.INSTANCE;
  public static final Transition NO_TRANSITION = Transition.NONE;
  /**
   * Shared base for both slide transitions; createSlideInTransition and createSlideOutTransition
   * derive from it with translate().
   */
  private static final TransitionSet TRANSITION_SET;
  private static final ContentProvider<GuidedNavState, Transition> SLIDE_IN_TRANSITION;
  private static final ContentProvider<GuidedNavState, Boolean> LANE_VISIBLE;
  private static final ContentProvider<GuidedNavState, IconSet> ARROW_ICON;
  private static final ContentProvider<GuidedNavState, Boolean> HAS_ARROW;
  private static final ContentProvider<GuidedNavState, ManeuverIcons.Spec> ICON_SELECTOR;
  private static final ContentProvider<GuidedNavState, Transition> SLIDE_OUT_TRANSITION;
  /**
   * EXPANDED_OFFSET uses 66, the same figure getLaneTranslationDp returns as a Dp, so the two must
   * be changed together.
   */
  static final DimenSpec EXPANDED_OFFSET;
  static final DimenSpec COLLAPSED_OFFSET;
  /**
   * Unlike the ContentProviders, this Binding is read with the state alone (IS_ACTIVE.get(state)),
   * with no Context.
   */
  private static final Binding<GuidedNavState, Boolean> IS_ACTIVE;
  private static final ContentProvider<GuidedNavState, DrawableResource> BACKGROUND_DRAWABLE;
  private static final ContentProvider<GuidedNavState, DrawableResource> ICON_BACKGROUND;
  private static final ContentProvider<GuidedNavState, Integer> ICON_TEXT_SIZE;
  private static final ContentProvider<GuidedNavState, DrawableResource> LABEL_BACKGROUND;
  private static final ContentProvider<GuidedNavState, Integer> LABEL_HEIGHT;
  private static final ContentProvider<GuidedNavState, Color> SECONDARY_ICON_TINT;
  private static final ContentProvider<GuidedNavState, Color> PRIMARY_ICON_TINT;
  private static final ContentProvider<GuidedNavState, FontResource> TEXT_TYPEFACE_PROVIDER;
  private static final ContentProvider<GuidedNavState, Color> TEXT_COLOR_PROVIDER;
  private static final ContentProvider<GuidedNavState, DimenValue> TEXT_SIZE_PROVIDER;
  private static final ContentProvider<GuidedNavState, FontResource> TYPEFACE_PROVIDER;
  private static final ContentProvider<GuidedNavState, DimenValue> TEXT_SIZE_SMALL_PROVIDER;
  private static final ContentProvider<GuidedNavState, DimenValue> TEXT_SIZE_LARGE_PROVIDER;

  static {
    // The interpolator is set on the base set, and withDuration(330) returns the set whose delay
    // is then set to 500. TRANSITION_SET is assigned before the providers below are constructed.
    TransitionSet transitionSet = new TransitionSet();
    transitionSet.interpolator = Defaults.INTERPOLATOR;
    TransitionSet timedTransitionSet = transitionSet.withDuration(330);
    timedTransitionSet.delay = 500;
    TRANSITION_SET = timedTransitionSet;
    SLIDE_IN_TRANSITION = new SlideInTransitionProvider();
    LANE_VISIBLE = new LaneVisibilityPredicate();
    ARROW_ICON = new ArrowIconProvider();
    HAS_ARROW = new HasArrowPredicate();
    ICON_SELECTOR = new ManeuverIconProvider();
    SLIDE_OUT_TRANSITION = new SlideOutTransitionProvider();
    EXPANDED_OFFSET = TranslationFactory.create(66);
    COLLAPSED_OFFSET = TranslationFactory.create(0);
    IS_ACTIVE = ActivePredicate.INSTANCE;
    BACKGROUND_DRAWABLE = new CardBackgroundProvider();
    ICON_BACKGROUND = new IconBackgroundProvider();
    ICON_TEXT_SIZE = new LaneHeightProvider();
    LABEL_BACKGROUND = new LabelBackgroundProvider();
    LABEL_HEIGHT = new LabelHeightProvider();
    SECONDARY_ICON_TINT = new SecondaryTintProvider();
    PRIMARY_ICON_TINT = new PrimaryTintProvider();
    TEXT_TYPEFACE_PROVIDER = new TypefaceProvider();
    TEXT_COLOR_PROVIDER = new TextColorProvider();
    TEXT_SIZE_PROVIDER = new TextSizeDesiredProvider();
    TYPEFACE_PROVIDER = new IconLabelTypefaceProvider();
    TEXT_SIZE_SMALL_PROVIDER = new TextSizeSmallProvider();
    TEXT_SIZE_LARGE_PROVIDER = new TextSizeLargeProvider();
  }

  /**
   * Package-level entry to createSlideInTransition; for an offset of 66 it calls translate with
   * 0dp and -66dp.
   */
  static Transition newSlideInTransition(int offset) {
    return createSlideInTransition(offset);
  }

  @SafeVarargs
  private static ViewSpec<GuidedNavState> buildNextTurnLayout(
      ViewModifier<GuidedNavState>... modifiers) {
    // Next-turn text row used by buildSecondaryTextLayout: fixed 10dp side paddings, a maneuver
    // icon chosen by ICON_SELECTOR and tinted with PRIMARY_ICON_TINT, a slide-out animation, and
    // text colour and size from state providers.
    Integer gravity = 17;
    Attribute gravityAttribute = AttributeBinding.bind(PropertyType.GRAVITY, gravity);
    Dp startPadding = Dp.of(10.0);
    Attribute startPaddingAttribute = AttributeBinding.bind(PropertyType.PADDING_START, startPadding);
    Dp endPadding = Dp.of(10.0);
    Attribute endPaddingAttribute = AttributeBinding.bind(PropertyType.PADDING_END, endPadding);
    Attribute maneuverAttribute = ManeuverImageView.maneuver(ICON_SELECTOR);
    Attribute transitionAttribute = Transition.animate(SLIDE_OUT_TRANSITION);
    Attribute tintAttribute = ManeuverImageView.tint(PRIMARY_ICON_TINT);
    // Raw ContentProvider types let the providers be passed to the untyped AttributeBinding.bind.
    ContentProvider textColor = TEXT_COLOR_PROVIDER;
    Attribute textColorAttribute = AttributeBinding.bind(PropertyType.TEXT_COLOR, textColor);
    ContentProvider textSize = TEXT_SIZE_PROVIDER;
    Attribute textSizeAttribute = AttributeBinding.bind(PropertyType.TEXT_SIZE, textSize);
    // The text scale is a fixed 1.4 multiplier, independent of state.
    Attribute textScaleAttribute = NextTurnTextView.textScale(new Multiplier(1.4F));
    Integer importantForAccessibility = 4;
    // The caller's modifiers are attached through with() after all the fixed attributes of the
    // next-turn view.
    return (ViewSpec) NextTurnTextView.nextTurnTextView(gravityAttribute, startPaddingAttribute,
            endPaddingAttribute, maneuverAttribute, transitionAttribute, tintAttribute,
            textColorAttribute, textSizeAttribute, textScaleAttribute,
            AttributeBinding.bind(PropertyType.IMPORTANT_FOR_ACCESSIBILITY, importantForAccessibility))
        .with(modifiers);
  }

  /**
   * Returns whatever the style gives for the current night-mode flag, with no fallback (compare
   * getTextColorOrDefault). buildLayout feeds it to both the step cue's text colour and its icon
   * colour.
   */
  private static Color getTextColor(GuidedNavState state) {
    return state.getStyle().getTextColor(state.isNightMode().booleanValue());
  }

  /**
   * Padding comes only from the style. It feeds StepCueView.startPadding, which is separate from
   * the step cue's own PADDING_START binding in buildLayout.
   */
  private static DimenValue getStartPadding(GuidedNavState state) {
    GuidedNavState.Style style = state.getStyle();
    // The night-mode flag is read but does not affect the padding.
    state.isNightMode().booleanValue();
    return style.getStartPadding();
  }

  /**
   * Mirrors getStartPadding for the end side; the night-mode value is read and discarded here too.
   */
  private static DimenValue getEndPadding(GuidedNavState state) {
    GuidedNavState.Style style = state.getStyle();
    state.isNightMode().booleanValue();
    return style.getEndPadding();
  }

  /**
   * A style without a font yields Fonts.create(null) instead of null, so the TEXT_TYPEFACE binding
   * of both squeezed labels gets a FontResource object.
   */
  private static FontResource getTypefaceSpec(GuidedNavState state) {
    GuidedNavState.Style style = state.getStyle();
    state.isNightMode().booleanValue();
    FontResource typeface = style.getTypeface();
    return typeface == null ? Fonts.create(null) : typeface;
  }

  /**
   * Two-step fallback: a missing style font, or a font that returns no Typeface for this context,
   * both end in DEFAULT_TYPEFACE. The step cue's typeface attribute therefore never receives null
   * from here.
   */
  private static Typeface resolveTypeface(GuidedNavState state, Context context) {
    GuidedNavState.Style style = state.getStyle();
    state.isNightMode().booleanValue();
    FontResource fontResource = style.getTypeface();
    Typeface typeface;
    if (fontResource != null) {
      typeface = fontResource.getTypeface(context);
    } else {
      typeface = null;
    }
    return typeface == null ? DEFAULT_TYPEFACE : typeface;
  }

  /**
   * Package-level entry to createSlideOutTransition; for an offset of 66 it calls translate with
   * -66dp and 0dp.
   */
  static Transition newSlideOutTransition(int offset) {
    return createSlideOutTransition(offset);
  }

  @SafeVarargs
  private static final ViewSpec<GuidedNavState> buildLaneLayout(
      ViewModifier<GuidedNavState>... modifiers) {
    // Vertical container holding the lane icons and an optional divider. The whole container is
    // shown only when LANE_VISIBLE holds.
    Attribute visibilityAttribute = AttributeGroups.visibleWhen(LANE_VISIBLE);
    Integer orientation = 1;
    Attribute orientationAttribute = AttributeBinding.bind(PropertyType.ORIENTATION, orientation);
    // Expanded layout gives -2 (the value buildLayout names wrapContent); any other layout gives
    // -1 (matchParent), so lanes stretch across the card.
    ContentProvider width =
        (ContentProvider<GuidedNavState, Integer>)
            (state, context) -> IS_EXPANDED_LAYOUT.get(state, context).booleanValue() ? -2 : -1;
    Attribute widthAttribute = AttributeBinding.bind(PropertyType.LAYOUT_WIDTH, width);
    // The provider stored as ICON_TEXT_SIZE supplies the lane icon row's height.
    ContentProvider height = ICON_TEXT_SIZE;
    Attribute heightAttribute = AttributeBinding.bind(PropertyType.LAYOUT_HEIGHT, height);
    LaneStartPaddingProvider startPadding = LaneStartPaddingProvider.INSTANCE;
    Attribute startPaddingAttribute = AttributeBinding.bind(PropertyType.PADDING_START, startPadding);
    LaneEndPaddingProvider endPadding = LaneEndPaddingProvider.INSTANCE;
    Attribute endPaddingAttribute = AttributeBinding.bind(PropertyType.PADDING_END, endPadding);
    ContentProvider background = ICON_BACKGROUND;
    // The icon row takes its icons from ARROW_ICON and its side paddings from the lane padding
    // providers.
    ViewSpec icons = MultiIconView.multiIconView(widthAttribute, heightAttribute,
        startPaddingAttribute, endPaddingAttribute,
        AttributeBinding.bind(PropertyType.BACKGROUND, background),
        IconSet.bindIcons(ARROW_ICON));
    // The divider under the lanes exists only in expanded layout, through presentWhen rather than
    // a visibility toggle.
    ViewSpec<GuidedNavState> divider =
        buildDividerLayout(AttributeGroups.presentWhen(IS_EXPANDED_LAYOUT));
    // The lane container animates with SLIDE_IN_TRANSITION, while the next-turn row uses
    // SLIDE_OUT_TRANSITION.
    Attribute transitionAttribute = Transition.animate(SLIDE_IN_TRANSITION);
    Integer importantForAccessibility = 4;
    return (ViewSpec) AttributeGroups.linearLayout(visibilityAttribute, orientationAttribute,
            icons, divider, transitionAttribute,
            AttributeBinding.bind(PropertyType.IMPORTANT_FOR_ACCESSIBILITY, importantForAccessibility))
        .with(modifiers);
  }

  /**
   * Same base set and duration as the slide-in; only the order of the two translate values is
   * swapped.
   */
  private static Transition createSlideOutTransition(int offset) {
    return TRANSITION_SET.translate(Dp.of(-offset), Dp.of(0.0)).build();
  }

  private static Transition createSlideInTransition(int offset) {
    return TRANSITION_SET.translate(Dp.of(0.0), Dp.of(-offset)).build();
  }

  /**
   * Falls back to the theme's primary text colour (the same source as DEFAULT_TEXT_COLOR) when the
   * style has no colour for the current mode.
   */
  private static Color getTextColorOrDefault(GuidedNavState state) {
    Color textColor = state.getStyle().getTextColor(state.isNightMode().booleanValue());
    return textColor == null
        ? Colors.fromResource(ThemeColors.PRIMARY_TEXT)
        : textColor;
  }

  /**
   * EXPANDED_OFFSET only when there is no side inset and there are lanes. Examples: no inset with
   * lanes gives EXPANDED_OFFSET; a side inset with lanes, or no inset without lanes, gives
   * COLLAPSED_OFFSET.
   */
  static DimenSpec getLaneTranslation(GuidedNavState state) {
    if (!state.hasSideInset() && state.hasLanes()) {
      return EXPANDED_OFFSET;
    }
    return COLLAPSED_OFFSET;
  }

  @SafeVarargs
  private static ViewSpec<GuidedNavState> buildDividerLayout(
      ViewModifier<GuidedNavState>... modifiers) {
    // Full-width bar 3dp tall in the divider colour. Each caller adds its own rules and visibility
    // through modifiers.
    Integer width = -1;
    Attribute widthAttribute = AttributeBinding.bind(PropertyType.LAYOUT_WIDTH, width);
    Dp height = Dp.of(3.0);
    Attribute heightAttribute = AttributeBinding.bind(PropertyType.LAYOUT_HEIGHT, height);
    Integer background = ColorResources.DIVIDER;
    return (ViewSpec) AttributeGroups.view(widthAttribute, heightAttribute,
            AttributeBinding.bind(PropertyType.BACKGROUND, background))
        .with(modifiers);
  }

  /**
   * Vertical container with two squeezed labels that share paddings, background, typeface and
   * colour. The first is shown only in compact layout; the second switches size and text with the
   * layout.
   */
  @SafeVarargs
  private static final ViewSpec<GuidedNavState> buildSqueezedLabelLayout(
      ViewModifier<GuidedNavState>... modifiers) {
    Dp startPadding = Dp.of(15.0);
    Attribute startPaddingAttribute = AttributeBinding.bind(PropertyType.PADDING_START, startPadding);
    LabelEndPaddingProvider endPadding = LabelEndPaddingProvider.INSTANCE;
    Attribute endPaddingAttribute = AttributeBinding.bind(PropertyType.PADDING_END, endPadding);
    // A fresh TopPadding is created per call, so each builder that uses one binds its own
    // instance.
    TopPadding topPadding = TopPadding.create();
    Attribute topPaddingAttribute = AttributeBinding.bind(PropertyType.PADDING_TOP, topPadding);
    ContentProvider background = BACKGROUND_DRAWABLE;
    Attribute backgroundAttribute = AttributeBinding.bind(PropertyType.BACKGROUND, background);
    Integer gravity = 8388611;
    Attribute gravityAttribute = AttributeBinding.bind(PropertyType.GRAVITY, gravity);
    Integer orientation = 1;
    Attribute orientationAttribute = AttributeBinding.bind(PropertyType.ORIENTATION, orientation);
    Integer wrapContent = -2;
    PropertyType layoutWidth = PropertyType.LAYOUT_WIDTH;
    Attribute widthAttribute = AttributeBinding.bind(layoutWidth, wrapContent);
    PropertyType layoutHeight = PropertyType.LAYOUT_HEIGHT;
    Attribute heightAttribute = AttributeBinding.bind(layoutHeight, wrapContent);
    // buildTextAppearance is called separately for each label, so the two labels do not share one
    // attribute group.
    AttributeGroup<GuidedNavState> textAppearance = buildTextAppearance();
    Dp desiredTextSize = DESIRED_TEXT_SIZE_LARGE;
    SqueezedLabelProperty desiredTextSizeProperty = SqueezedLabelProperty.DESIRED_TEXT_SIZE;
    Attribute desiredTextSizeAttribute =
        AttributeBinding.bindLabel(desiredTextSizeProperty, desiredTextSize);
    Dp minTextSize = MIN_TEXT_SIZE;
    SqueezedLabelProperty minTextSizeProperty = SqueezedLabelProperty.MIN_TEXT_SIZE;
    Attribute minTextSizeAttribute = AttributeBinding.bindLabel(minTextSizeProperty, minTextSize);
    // The single-line and ellipsize values are bound again on the second label, so both labels
    // truncate at the end on one line.
    Boolean singleLine = Boolean.TRUE;
    PropertyType singleLineProperty = PropertyType.SINGLE_LINE;
    Attribute singleLineAttribute = AttributeBinding.bind(singleLineProperty, singleLine);
    TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
    PropertyType ellipsizeProperty = PropertyType.ELLIPSIZE;
    Attribute ellipsizeAttribute = AttributeBinding.bind(ellipsizeProperty, ellipsize);
    LabelTextProvider text = LabelTextProvider.INSTANCE;
    PropertyType textProperty = PropertyType.TEXT;
    Attribute textAttribute = AttributeBinding.bind(textProperty, text);
    // These two lambdas are shared by both labels, so they always use the same typeface and colour
    // for a given state.
    ContentProvider typeface =
        (ContentProvider<GuidedNavState, FontResource>) (state, context) -> getTypefaceSpec(state);
    PropertyType typefaceProperty = PropertyType.TEXT_TYPEFACE;
    Attribute typefaceAttribute = AttributeBinding.bind(typefaceProperty, typeface);
    ContentProvider textColor =
        (ContentProvider<GuidedNavState, Color>) (state, context) -> getTextColorOrDefault(state);
    PropertyType textColorProperty = PropertyType.TEXT_COLOR;
    // The primary label takes its text from LabelTextProvider and is visible only when
    // IS_COMPACT_LAYOUT is true.
    ViewSpec primaryLabel = SqueezedLabelView.squeezedLabelView(widthAttribute, heightAttribute,
        textAppearance, desiredTextSizeAttribute, minTextSizeAttribute, singleLineAttribute,
        ellipsizeAttribute, textAttribute, typefaceAttribute,
        AttributeBinding.bind(textColorProperty, textColor),
        AttributeGroups.visibleWhen(IS_COMPACT_LAYOUT));
    // The second label reuses the wrap-content value and the width and height property types
    // declared for the first label.
    Attribute secondaryWidthAttribute = AttributeBinding.bind(layoutWidth, wrapContent);
    Attribute secondaryHeightAttribute = AttributeBinding.bind(layoutHeight, wrapContent);
    AttributeGroup secondaryTextAppearance = buildTextAppearance();
    // Compact layout asks for 30dp, anything else for 28dp; both can shrink to the shared 16dp
    // minimum.
    Attribute secondaryDesiredTextSizeAttribute =
        AttributeBinding.bindLabel(desiredTextSizeProperty, (state, context) -> {
          if (IS_COMPACT_LAYOUT.get(state, context).booleanValue()) {
            return DESIRED_TEXT_SIZE_LARGE;
          }
          return DESIRED_TEXT_SIZE_SMALL;
        });
    Attribute secondaryMinTextSizeAttribute =
        AttributeBinding.bindLabel(minTextSizeProperty, minTextSize);
    // Only the second label has an end margin, taken from LabelMarginEndProvider.
    LabelMarginEndProvider marginEnd = LabelMarginEndProvider.INSTANCE;
    return (ViewSpec) AttributeGroups.linearLayout(startPaddingAttribute, endPaddingAttribute,
            topPaddingAttribute, backgroundAttribute, gravityAttribute, orientationAttribute,
            primaryLabel,
            SqueezedLabelView.squeezedLabelView(secondaryWidthAttribute, secondaryHeightAttribute,
                secondaryTextAppearance, secondaryDesiredTextSizeAttribute,
                secondaryMinTextSizeAttribute,
                AttributeBinding.bind(PropertyType.LAYOUT_MARGIN_END, marginEnd),
                AttributeBinding.bind(singleLineProperty, singleLine),
                AttributeBinding.bind(ellipsizeProperty, ellipsize),
                AttributeBinding.bind(typefaceProperty, typeface),
                AttributeBinding.bind(textColorProperty, textColor),
                AttributeBinding.bind(textProperty, (state, context) -> {
                  // Compact layout shows the short text, to fit beside the primary label; other
                  // layouts show the full text.
                  if (IS_COMPACT_LAYOUT.get(state, context).booleanValue()) {
                    return state.getShortText();
                  }
                  return state.getText();
                })))
        .with(modifiers);
  }

  /**
   * Wraps the next-turn row with its typeface, height and background providers. The whole row is
   * visible only when HAS_ARROW holds.
   */
  @SafeVarargs
  private static ViewSpec<GuidedNavState> buildSecondaryTextLayout(
      ViewModifier<GuidedNavState>... modifiers) {
    ContentProvider typeface = TEXT_TYPEFACE_PROVIDER;
    Attribute typefaceAttribute = AttributeBinding.bind(PropertyType.TEXT_TYPEFACE, typeface);
    ContentProvider height = LABEL_HEIGHT;
    Attribute heightAttribute = AttributeBinding.bind(PropertyType.LAYOUT_HEIGHT, height);
    ContentProvider background = LABEL_BACKGROUND;
    return (ViewSpec) buildNextTurnLayout(typefaceAttribute, heightAttribute,
            AttributeBinding.bind(PropertyType.BACKGROUND, background),
            AttributeGroups.visibleWhen(HAS_ARROW))
        .with(modifiers);
  }

  /**
   * Same condition as getLaneTranslation, but it returns a plain Dp (66 or 0) instead of the
   * prebuilt DimenSpec offsets.
   */
  static Object getLaneTranslationDp(GuidedNavState state) {
    if (!state.hasSideInset() && state.hasLanes()) {
      return Dp.of(66.0);
    }
    return Dp.of(0.0);
  }

  // Relative layout holding the maneuver icon, step cue, lanes, labels and dividers.
  @Override
  protected final ViewSpec<GuidedNavState> buildLayout() {
    // The icon column is sized to its content but never narrower than 88dp.
    Integer wrapContent = -2;
    PropertyType layoutWidth = PropertyType.LAYOUT_WIDTH;
    Attribute iconWidthAttribute = AttributeBinding.bind(layoutWidth, wrapContent);
    Dp minWidth = Dp.of(88.0);
    Attribute minWidthAttribute = AttributeBinding.bind(PropertyType.MIN_WIDTH, minWidth);
    // The icon column uses BASE_ATTRIBUTES height only when the layout is neither compact nor
    // expanded, and NO_ATTRIBUTES otherwise. This is the same condition buildIconLayout uses for
    // its larger text and 4dp top margin.
    ContentProvider iconHeight =
        (ContentProvider<GuidedNavState, Integer>)
            (state, context) ->
                !IS_COMPACT_LAYOUT.get(state, context).booleanValue()
                        && !state.isExpanded().booleanValue()
                    ? BASE_ATTRIBUTES.toPixels(context)
                    : NO_ATTRIBUTES.toPixels(context);
    PropertyType layoutHeight = PropertyType.LAYOUT_HEIGHT;
    Attribute iconHeightAttribute = AttributeBinding.bind(layoutHeight, iconHeight);
    // The icon takes its rules only from the parent layout; it is the anchor most other children
    // are placed against.
    Attribute iconRulesAttribute =
        AttributeGroups.rules(new ChildSpec[] {ChildSpec.of(20, null)});
    VisualElement.Id visualElementId = VisualElementIds.GUIDANCE_HEADER;
    Attribute iconVisualElementAttribute = VisualElements.of(visualElementId);
    // One click handler instance is shared by the icon, step cue, label and lanes, so a tap
    // anywhere on the card goes to the same handler.
    CardClickHandler clickHandler = CardClickHandler.INSTANCE;
    Binding clickBinding = AttributeGroups.onClick(clickHandler);
    PropertyType onClick = PropertyType.ON_CLICK;
    Attribute iconClickAttribute = AttributeBinding.bind(onClick, clickBinding);
    Integer importantForAccessibility = 4;
    PropertyType importantForAccessibilityProperty = PropertyType.IMPORTANT_FOR_ACCESSIBILITY;
    Attribute iconAccessibilityAttribute =
        AttributeBinding.bind(importantForAccessibilityProperty, importantForAccessibility);
    Binding isActive = IS_ACTIVE;
    // The icon column is hidden whenever IS_ACTIVE is true; the icon divider below uses the same
    // binding.
    ViewSpec icon = buildIconLayout(iconWidthAttribute, minWidthAttribute, iconHeightAttribute,
        iconRulesAttribute, iconVisualElementAttribute, iconClickAttribute,
        iconAccessibilityAttribute, AttributeGroups.hiddenIf(isActive));
    Integer matchParent = -1;
    Attribute stepCueWidthAttribute = AttributeBinding.bind(layoutWidth, matchParent);
    // Compact layout uses the NO_ATTRIBUTES height; otherwise the step cue is at least a 48dp
    // touch target above BASE_ATTRIBUTES.
    Attribute stepCueHeightAttribute = AttributeBinding.bind(layoutHeight,
        (state, context) -> IS_COMPACT_LAYOUT.get(state, context).booleanValue()
            ? NO_ATTRIBUTES.toPixels(context)
            : MIN_TOUCH_TARGET.toPixels(context));
    // Placed relative to the icon's key, so the icon must be built first.
    Attribute stepCueRulesAttribute =
        AttributeGroups.rules(ChildSpec.of(21, null), ChildSpec.of(17, icon.getKey()));
    // Lets the step cue fall back to the parent for positioning when its icon anchor is missing
    // from the layout, as can happen while the icon is hidden.
    Boolean alignWithParent = Boolean.TRUE;
    Attribute alignAttribute =
        AttributeBinding.bind(PropertyType.ALIGN_WITH_PARENT_IF_MISSING, alignWithParent);
    Integer gravity = 8388627;
    PropertyType gravityProperty = PropertyType.GRAVITY;
    Attribute gravityAttribute = AttributeBinding.bind(gravityProperty, gravity);
    Attribute stepCueAccessibilityAttribute =
        AttributeBinding.bind(importantForAccessibilityProperty, importantForAccessibility);
    // Start padding drops to 0dp only when the layout is compact and IS_ACTIVE holds; every other
    // combination gets 10dp.
    ContentProvider stepCueStartPadding =
        (ContentProvider<GuidedNavState, DimenValue>)
            (state, context) -> {
              if (IS_COMPACT_LAYOUT.get(state, context).booleanValue()
                  && IS_ACTIVE.get(state).booleanValue()) {
                return Dp.of(0.0);
              }
              return Dp.of(10.0);
            };
    Attribute stepCueStartPaddingAttribute =
        AttributeBinding.bind(PropertyType.PADDING_START, stepCueStartPadding);
    StepCuePaddingEndProvider stepCueEndPadding = StepCuePaddingEndProvider.INSTANCE;
    Attribute stepCueEndPaddingAttribute =
        AttributeBinding.bind(PropertyType.PADDING_END, stepCueEndPadding);
    ContentProvider background = BACKGROUND_DRAWABLE;
    PropertyType backgroundProperty = PropertyType.BACKGROUND;
    Attribute backgroundAttribute = AttributeBinding.bind(backgroundProperty, background);
    TopPadding topPadding = TopPadding.create();
    Attribute topPaddingAttribute = AttributeBinding.bind(PropertyType.PADDING_TOP, topPadding);
    Attribute stepCueVisualElementAttribute = VisualElements.of(visualElementId);
    // The step cue carries DEFAULT_SPACER as its id, so other code can find it by that key.
    IdAttribute stepCueId = AttributeGroups.id(DEFAULT_SPACER);
    Attribute stepCueClickAttribute =
        AttributeBinding.bind(onClick, AttributeGroups.onClick(clickHandler));
    // Shown only while StepCueVisibleBinding holds.
    Attribute stepCueVisibilityAttribute =
        AttributeGroups.shownIf(StepCueVisibleBinding.INSTANCE);
    Attribute stepCueAttribute = StepCueView.stepCue(StepCueProvider.INSTANCE);
    ContentProvider isCompact = IS_COMPACT_LAYOUT;
    Attribute compactAttribute = StepCueView.compact(isCompact);
    Attribute cueTextAttribute = StepCueView.cueText(CueTextProvider.INSTANCE);
    // The typeface is resolved to an Android Typeface here (via resolveTypeface), unlike the
    // labels, which bind a FontResource.
    Attribute typefaceAttribute =
        StepCueView.typeface((state, context) -> resolveTypeface(state, context));
    // The same provider is passed to textColor and iconColor, so the cue's text and icon always
    // share one colour.
    ContentProvider textColor =
        (ContentProvider<GuidedNavState, Color>) (state, context) -> getTextColor(state);
    ViewSpec stepCue = StepCueView.stepCueView(stepCueWidthAttribute, stepCueHeightAttribute,
        stepCueRulesAttribute, alignAttribute, gravityAttribute, stepCueAccessibilityAttribute,
        stepCueStartPaddingAttribute, stepCueEndPaddingAttribute, backgroundAttribute,
        topPaddingAttribute, stepCueVisualElementAttribute, stepCueId, stepCueClickAttribute,
        stepCueVisibilityAttribute, stepCueAttribute, compactAttribute, cueTextAttribute,
        typefaceAttribute, StepCueView.textColor(textColor), StepCueView.iconColor(textColor),
        StepCueView.startPadding((state, context) -> getStartPadding(state)),
        StepCueView.endPadding((state, context) -> getEndPadding(state)));
    // The squeezed label takes full width and, like the step cue, switches between the
    // NO_ATTRIBUTES height and the touch-target height by compact state. It is shown only while
    // NextTurnVisibleBinding holds.
    ViewSpec<GuidedNavState> secondaryLabel = buildSqueezedLabelLayout(
        AttributeBinding.bind(layoutWidth, matchParent),
        AttributeBinding.bind(layoutHeight,
            (state, context) -> IS_COMPACT_LAYOUT.get(state, context).booleanValue()
                ? NO_ATTRIBUTES.toPixels(context)
                : MIN_TOUCH_TARGET.toPixels(context)),
        AttributeGroups.rules(new ChildSpec[] {ChildSpec.of(20, null)}),
        AttributeBinding.bind(gravityProperty, Integer.valueOf(16)),
        VisualElements.of(visualElementId),
        AttributeBinding.bind(onClick, AttributeGroups.onClick(clickHandler)),
        AttributeBinding.bind(importantForAccessibilityProperty, importantForAccessibility),
        AttributeGroups.shownIf(NextTurnVisibleBinding.INSTANCE));
    // The lane container gets full width and content height from the caller. Its own width binding
    // inside buildLaneLayout can replace this by expanded state.
    Attribute laneWidthAttribute = AttributeBinding.bind(layoutWidth, matchParent);
    Attribute laneHeightAttribute = AttributeBinding.bind(layoutHeight, wrapContent);
    IdAttribute laneId = AttributeGroups.id(ALT_SPACER);
    Attribute laneAccessibilityAttribute =
        AttributeBinding.bind(importantForAccessibilityProperty, importantForAccessibility);
    LaneAnchorCondition laneAnchor = LaneAnchorCondition.INSTANCE;
    // Nested choice: when LaneAnchorCondition holds, lanes are placed against the icon. Otherwise
    // they are placed against the step cue, with the second rule taken from the compact branch or,
    // outside compact layout, from the icon.
    ViewSpec<GuidedNavState> lanes = buildLaneLayout(laneWidthAttribute, laneHeightAttribute,
        laneId, laneAccessibilityAttribute,
        AttributeBinding.choose(laneAnchor,
            AttributeGroups.rules(ChildSpec.of(3, icon.getKey()), ChildSpec.of(20, null)),
            AttributeBinding.choose(isCompact,
                AttributeGroups.rules(ChildSpec.of(3, stepCue.getKey()), ChildSpec.of(20, null)),
                AttributeGroups.rules(ChildSpec.of(3, stepCue.getKey()),
                    ChildSpec.of(17, icon.getKey())))),
        AttributeBinding.bind(onClick, AttributeGroups.onClick(clickHandler)));
    // Divider placed against the icon, hidden together with the icon whenever IS_ACTIVE is true.
    ViewSpec<GuidedNavState> iconDivider = buildDividerLayout(
        AttributeGroups.rules(ChildSpec.of(20, null), ChildSpec.of(3, icon.getKey()),
            ChildSpec.of(19, icon.getKey())),
        AttributeGroups.hiddenIf(isActive));
    // Accent bar 3dp wide and 51dp tall, placed against the step cue and the icon. It exists only
    // in compact layout or while the state is active.
    ViewSpec verticalDivider = AttributeGroups.view(
        AttributeBinding.bind(layoutWidth, Dp.of(3.0)),
        AttributeBinding.bind(layoutHeight, Dp.of(51.0)),
        AttributeBinding.bind(backgroundProperty, Integer.valueOf(ColorResources.ACCENT)),
        AttributeGroups.rules(ChildSpec.of(3, stepCue.getKey()), ChildSpec.of(19, icon.getKey())),
        AttributeGroups.presentWhen((state, context) -> IS_COMPACT_LAYOUT.get(state, context)
            .booleanValue() || state.isActive()));
    // Compact layout aligns the step-cue divider with the step cue itself; other layouts align it
    // against the vertical divider. Because of this, verticalDivider must be built first.
    Attribute dividerRulesAttribute = AttributeBinding.choose(isCompact,
        AttributeGroups.rules(ChildSpec.of(21, null), ChildSpec.of(3, stepCue.getKey()),
            ChildSpec.of(18, stepCue.getKey())),
        AttributeGroups.rules(ChildSpec.of(21, null), ChildSpec.of(3, stepCue.getKey()),
            ChildSpec.of(17, verticalDivider.getKey())));
    // The same condition shows stepCueDivider and hides labelDivider, so the two dividers
    // alternate with the state.
    DividerCondition dividerCondition = DividerCondition.INSTANCE;
    ViewSpec<GuidedNavState> stepCueDivider = buildDividerLayout(dividerRulesAttribute,
        AttributeGroups.shownIf(dividerCondition));
    ViewSpec<GuidedNavState> labelDivider = buildDividerLayout(
        AttributeGroups.rules(ChildSpec.of(3, secondaryLabel.getKey()),
            ChildSpec.of(18, secondaryLabel.getKey()), ChildSpec.of(19, secondaryLabel.getKey())),
        AttributeGroups.hiddenIf(dividerCondition));
    // Same anchor choice as the lanes: the icon when LaneAnchorCondition holds, otherwise the step
    // cue, with the icon as a second anchor outside compact layout.
    ViewSpec<GuidedNavState> secondaryText = buildSecondaryTextLayout(
        AttributeBinding.bind(layoutWidth, wrapContent),
        AttributeBinding.choose(laneAnchor,
            AttributeGroups.rules(ChildSpec.of(20, null), ChildSpec.of(3, icon.getKey())),
            AttributeBinding.choose(isCompact,
                AttributeGroups.rules(ChildSpec.of(20, null), ChildSpec.of(3, stepCue.getKey())),
                AttributeGroups.rules(ChildSpec.of(17, icon.getKey()),
                    ChildSpec.of(3, stepCue.getKey())))));
    // The content description sits on the whole relative layout. The children are marked with the
    // same importance value (4), while the views inside the icon column use 2.
    ContentDescriptionProvider contentDescription = ContentDescriptionProvider.INSTANCE;
    // Every key used as an anchor above belongs to a child listed here. Dropping one of these
    // children would leave rules pointing at a view outside this layout.
    return AttributeGroups.relativeLayout(stepCueDivider, verticalDivider, iconDivider,
        labelDivider, lanes, secondaryText, icon, stepCue, secondaryLabel,
        AttributeBinding.bind(PropertyType.CONTENT_DESCRIPTION, contentDescription));
  }

  /**
   * The step cue is hidden if any one of three flags calls for it. Example: not active, has a step
   * cue, not expanded gives false; setting any one of those flags the other way gives true.
   */
  static Boolean isStepCueHidden(GuidedNavState state) {
    return state.isActive() || !state.hasStepCue() || state.isExpanded();
  }

  /**
   * 79dp with a side inset, 15dp without; getDividerOffset returns the same values for the same
   * condition.
   */
  static Object getLaneOffset(GuidedNavState state) {
    if (state.hasSideInset()) {
      return Dp.of(79.0);
    }
    return Dp.of(15.0);
  }

  /**
   * A tablet counts as compact here, and also as large in isLargeDisplay, so one device can
   * satisfy both checks.
   */
  static Boolean isCompactDisplay(Context context) {
    return DisplayUtil.isShortScreen(context) || DisplayUtil.isTabletScreen(context);
  }

  /**
   * A fixed pair of 14dp and 13dp, identical to getIconPadding.
   */
  static Object getLabelPadding() {
    return DimenPairs.of(Dp.of(14.0), Dp.of(13.0));
  }

  static Object getDividerOffset(GuidedNavState state) {
    if (state.hasSideInset()) {
      return Dp.of(79.0);
    }
    return Dp.of(15.0);
  }

  /**
   * True when expanded, or whenever the state is inactive. Example: active and not expanded gives
   * false.
   */
  static Boolean isExpandedVisible(GuidedNavState state) {
    return state.isExpanded() || !state.isActive();
  }

  static Object getIconPadding() {
    return DimenPairs.of(Dp.of(14.0), Dp.of(13.0));
  }

  /**
   * Returns a new group on each call that binds the nav text appearance and the primary text
   * colour. Labels that also bind TEXT_COLOR from the state carry both colour bindings.
   */
  private static final AttributeGroup<GuidedNavState> buildTextAppearance() {
    Integer textAppearance = TextAppearances.NAV_TEXT;
    Attribute textAppearanceAttribute =
        AttributeBinding.bind(PropertyType.TEXT_APPEARANCE, textAppearance);
    Color textColor = Colors.fromResource(ThemeColors.PRIMARY_TEXT);
    return AttributeGroup.of(textAppearanceAttribute,
        AttributeBinding.bind(PropertyType.TEXT_COLOR, textColor));
  }

  /**
   * True only when the state is inactive and has either turn lanes or a next turn. Example:
   * inactive with only a next turn gives true; active with both gives false.
   */
  static Boolean isCollapsedVisible(GuidedNavState state) {
    return !state.isActive() && (state.hasTurnLanes() || state.hasNextTurn());
  }

  /**
   * Column with the maneuver image above the distance label. Both read the shared card background
   * and top padding, and the caller adds sizing, rules and visibility.
   */
  @SafeVarargs
  private static final ViewSpec<GuidedNavState> buildIconLayout(
      ViewModifier<GuidedNavState>... modifiers) {
    Integer one = 1;
    Attribute orientationAttribute = AttributeBinding.bind(PropertyType.ORIENTATION, one);
    Integer gravity = 17;
    Attribute gravityAttribute = AttributeBinding.bind(PropertyType.GRAVITY, gravity);
    Dp startPadding = Dp.of(8.0);
    Attribute startPaddingAttribute = AttributeBinding.bind(PropertyType.PADDING_START, startPadding);
    Dp endPadding = Dp.of(8.0);
    Attribute endPaddingAttribute = AttributeBinding.bind(PropertyType.PADDING_END, endPadding);
    ContentProvider background = BACKGROUND_DRAWABLE;
    Attribute backgroundAttribute = AttributeBinding.bind(PropertyType.BACKGROUND, background);
    TopPadding topPadding = TopPadding.create();
    Attribute topPaddingAttribute = AttributeBinding.bind(PropertyType.PADDING_TOP, topPadding);
    AttributeGroup iconStyle = IconResources.iconStyle();
    Attribute maneuverHiddenAttribute =
        AttributeGroups.hiddenIf(ManeuverHiddenCondition.INSTANCE);
    Attribute maneuverStyleAttribute =
        ManeuverImageView.maneuverStyle(ManeuverSizeProvider.INSTANCE);
    Attribute maneuverTintAttribute = ManeuverImageView.tint(SECONDARY_ICON_TINT);
    Integer notImportantForAccessibility = 2;
    PropertyType importantForAccessibilityProperty = PropertyType.IMPORTANT_FOR_ACCESSIBILITY;
    // The image is marked with the value named notImportantForAccessibility (2). It is hidden when
    // ManeuverHiddenCondition holds and sized by ManeuverSizeProvider.
    ViewSpec maneuver = ManeuverImageView.maneuverImageView(iconStyle, maneuverHiddenAttribute,
        maneuverStyleAttribute, maneuverTintAttribute,
        AttributeBinding.bind(importantForAccessibilityProperty, notImportantForAccessibility));
    Integer wrapContent = -2;
    Attribute widthAttribute = AttributeBinding.bind(PropertyType.LAYOUT_WIDTH, wrapContent);
    Attribute heightAttribute = AttributeBinding.bind(PropertyType.LAYOUT_HEIGHT, wrapContent);
    DistanceTextProvider text = DistanceTextProvider.INSTANCE;
    Attribute textAttribute = AttributeBinding.bind(PropertyType.TEXT, text);
    AttributeGroup textAppearance = buildTextAppearance();
    Attribute labelAccessibilityAttribute =
        AttributeBinding.bind(importantForAccessibilityProperty, notImportantForAccessibility);
    // The distance label is focusable but marked not important for accessibility, and it is hidden
    // when DistanceHiddenCondition holds.
    Boolean focusable = Boolean.TRUE;
    Attribute focusableAttribute = AttributeBinding.bind(PropertyType.FOCUSABLE, focusable);
    Attribute labelHiddenAttribute = AttributeGroups.hiddenIf(DistanceHiddenCondition.INSTANCE);
    ContentProvider typeface = TYPEFACE_PROVIDER;
    Attribute typefaceAttribute = AttributeBinding.bind(PropertyType.TEXT_TYPEFACE, typeface);
    ContentProvider desiredTextSize =
        (ContentProvider<GuidedNavState, DimenValue>)
            (state, context) -> {
              // The large size provider is used only when the layout is neither compact nor
              // expanded; otherwise the small one is used. buildLayout's icon height switches on
              // the same condition.
              if (!IS_COMPACT_LAYOUT.get(state, context).booleanValue() && !state.isExpanded()) {
                return TEXT_SIZE_LARGE_PROVIDER.get(state, context);
              }
              return TEXT_SIZE_SMALL_PROVIDER.get(state, context);
            };
    Attribute desiredTextSizeAttribute =
        AttributeBinding.bindLabel(SqueezedLabelProperty.DESIRED_TEXT_SIZE, desiredTextSize);
    // The integer named one also sets the orientation above; here it limits the distance text to a
    // single line.
    Attribute maxLinesAttribute = AttributeBinding.bind(PropertyType.MAX_LINES, one);
    Boolean includeFontPadding = Boolean.FALSE;
    Attribute includeFontPaddingAttribute =
        AttributeBinding.bind(PropertyType.INCLUDE_FONT_PADDING, includeFontPadding);
    // The same condition adds a 4dp top margin, converted to pixels for the current context; other
    // states get 0 pixels.
    ContentProvider marginTop =
        (ContentProvider<GuidedNavState, Integer>)
            (state, context) ->
                !IS_COMPACT_LAYOUT.get(state, context).booleanValue()
                        && !state.isExpanded().booleanValue()
                    ? Dp.of(4.0).toPixels(context)
                    : Dp.of(0.0).toPixels(context);
    return (ViewSpec) AttributeGroups.linearLayout(orientationAttribute, gravityAttribute,
            startPaddingAttribute, endPaddingAttribute, backgroundAttribute, topPaddingAttribute,
            maneuver,
            SqueezedLabelView.squeezedLabelView(widthAttribute, heightAttribute, textAttribute,
                textAppearance, labelAccessibilityAttribute, focusableAttribute,
                labelHiddenAttribute, typefaceAttribute, desiredTextSizeAttribute,
                maxLinesAttribute, includeFontPaddingAttribute,
                AttributeBinding.bind(PropertyType.LAYOUT_MARGIN_TOP, marginTop)))
        .with(modifiers);
  }

  /**
   * True for wide or tablet screens. A tablet also satisfies isCompactDisplay.
   */
  static Boolean isLargeDisplay(Context context) {
    return DisplayUtil.isWideScreen(context) || DisplayUtil.isTabletScreen(context);
  }
}
