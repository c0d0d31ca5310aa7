/*
 * Builds the declarative view tree for a floating action button and supplies the per-element
 * values bound into it. Each static accessor casts the binding's value for an element to FabConfig
 * and reads one property from it. The value classes created in createFabLayout, such as
 * ContainerGravity and IconSrc, each receive the same binding model. createFabLayout nests four
 * frame layouts. The outer container carries gravity, translation and the show-transition key. The
 * button frame holds size minimums, id, click handling and accessibility. The icon frame is keyed
 * for the hide transition and has margins and a background. An alpha frame wraps the icon image.
 */
package com.google.android.libraries.navigation.internal.fab;

import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.layouts.resources.R$id;
import com.google.android.libraries.navigation.internal.binding.Attributes;
import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.binding.Key;
import com.google.android.libraries.navigation.internal.binding.Layouts;
import com.google.android.libraries.navigation.internal.binding.PropertyType;
import com.google.android.libraries.navigation.internal.binding.ViewTags;
import com.google.android.libraries.navigation.internal.dimension.DimenValue;
import com.google.android.libraries.navigation.internal.dimension.Dimension;
import com.google.android.libraries.navigation.internal.dimension.Dp;
import com.google.android.libraries.navigation.internal.dimension.SizePair;
import com.google.android.libraries.navigation.internal.extension.PropertyKeys;
import com.google.android.libraries.navigation.internal.listener.ListenerBinding;
import com.google.android.libraries.navigation.internal.params.ViewParams;
import com.google.android.libraries.navigation.internal.spec.Attribute;
import com.google.android.libraries.navigation.internal.spec.KeyedModifier;
import com.google.android.libraries.navigation.internal.spec.ViewModifier;
import com.google.android.libraries.navigation.internal.spec.ViewModifiers;
import com.google.android.libraries.navigation.internal.spec.ViewSpec;
import com.google.android.libraries.navigation.internal.viewmodel.FabConfig;

/**
 * View layouts for the floating action button.
 */
public final class FabLayouts {

    /**
     * Keys attached through Layouts.keyed: showTransitionKey goes on the outer container and
     * hideTransitionKey on the icon frame.
     */
    private static final Key showTransitionKey = new Key();
    private static final Key hideTransitionKey = new Key();

    /**
     * Shared fade callbacks built once at class load; fadeTransition picks between these two
     * instances rather than creating new ones.
     */
    static final PropertyType.ViewCallback showTransition = createFadeTransition(true);
    static final PropertyType.ViewCallback hideTransition = createFadeTransition(false);

    static {
        createSlideTransition(true);
        createSlideTransition(false);
    }

    /**
     * Delegates to hasHostView, which is true when ViewTags.get returns a non-null tag for the
     * view.
     */
    static boolean hasHost(View view) {
        return hasHostView(view);
    }

    /**
     * Each accessor here assumes the binding's value for the element is a FabConfig; any other
     * type throws ClassCastException at the cast, and a null value throws NullPointerException on
     * the getter call.
     */
    static ViewParams params(Binding binding, Element element) {
        return ((FabConfig) binding.get(element)).getParams();
    }

    /**
     * FAB's alpha transition.
     */
    private static PropertyType.ViewCallback createFadeTransition(boolean isShow) {
        return new FadeTransition(isShow);
    }

    /**
     * A dimmed config gets showTransition, which fades to alpha 0.5 after a 2000 ms delay.
     * Otherwise it gets hideTransition, which returns to alpha 1 with no delay (see
     * FadeTransition.apply).
     */
    static PropertyType.ViewCallback fadeTransition(Binding binding, Element element) {
        if (((FabConfig) binding.get(element)).isDimmed()) {
            return showTransition;
        }
        return hideTransition;
    }

    static Element.Action action(Binding binding, Element element) {
        return ((FabConfig) binding.get(element)).getAction();
    }

    /**
     * A non-null getSizeOverride() takes precedence over getSize(); height applies the same rule,
     * so width and height return the same Dimension for a given config.
     */
    static Dimension width(Binding binding, Element element) {
        if (((FabConfig) binding.get(element)).getSizeOverride() == null) {
            return ((FabConfig) binding.get(element)).getSize();
        }
        return ((FabConfig) binding.get(element)).getSizeOverride();
    }

    static Dimension height(Binding binding, Element element) {
        if (((FabConfig) binding.get(element)).getSizeOverride() == null) {
            return ((FabConfig) binding.get(element)).getSize();
        }
        return ((FabConfig) binding.get(element)).getSizeOverride();
    }

    static Boolean enabled(Binding binding, Element element) {
        return ((FabConfig) binding.get(element)).isEnabled();
    }

    static Boolean clickable(Binding binding, Element element) {
        return ((FabConfig) binding.get(element)).isClickable();
    }

    static Boolean longClickable(Binding binding, Element element) {
        return ((FabConfig) binding.get(element)).isLongClickable();
    }

    static Integer gravity(Binding binding, Element element) {
        return ((FabConfig) binding.get(element)).getGravity();
    }

    /**
     * Returns the same getGravity() value as gravity, so both accessors yield one gravity per
     * config.
     */
    static Integer innerGravity(Binding binding, Element element) {
        return ((FabConfig) binding.get(element)).getGravity();
    }

    static Integer id(Binding binding, Element element) {
        return ((FabConfig) binding.get(element)).getId();
    }

    static Number alpha(Binding binding, Element element) {
        return ((FabConfig) binding.get(element)).getAlpha();
    }

    /**
     * defaultWidth and defaultHeight ignore the size override and return getSize() directly.
     */
    static Object defaultWidth(Binding binding, Element element) {
        return ((FabConfig) binding.get(element)).getSize();
    }

    static Object defaultHeight(Binding binding, Element element) {
        return ((FabConfig) binding.get(element)).getSize();
    }

    static Object contentDescription(Binding binding, Element element) {
        return ((FabConfig) binding.get(element)).getContentDescription();
    }

    static Object icon(Binding binding, Element element) {
        return ((FabConfig) binding.get(element)).getIcon();
    }

    static Object overlayIcon(Binding binding, Element element) {
        return ((FabConfig) binding.get(element)).getOverlayIcon();
    }

    static Object background(Binding binding, Element element) {
        return ((FabConfig) binding.get(element)).getBackground();
    }

    static Object translationY(Binding binding, Element element) {
        return ((FabConfig) binding.get(element)).getTranslationY();
    }

    /**
     * FIT_CENTER scales the icon to fit its bounds when isIconScaled() is true; CENTER instead
     * draws it centered at its intrinsic size without scaling.
     */
    static ImageView.ScaleType scaleType(Binding binding, Element element) {
        if (((FabConfig) binding.get(element)).isIconScaled()) {
            return ImageView.ScaleType.FIT_CENTER;
        }
        return ImageView.ScaleType.CENTER;
    }

    private static PropertyType.ViewCallback createSlideTransition(boolean isShow) {
        return new SlideTransition(isShow);
    }

    /**
     * Returns the callback held by the config itself, unlike fadeTransition, which chooses one of
     * the two shared fade instances.
     */
    static PropertyType.ViewCallback transition(Binding binding, Element element) {
        return ((FabConfig) binding.get(element)).getTransition();
    }

    /**
     * Returns whether a host is tagged on the given view.
     */
    private static boolean hasHostView(View target) {
        return ViewTags.get(target) != null;
    }

    /** Creates the transition used when the FAB is shown or hidden. */
    public static PropertyType.ViewCallback createVisibilityTransition(boolean isMadeOpaque) {
        // Opaque gives scale 1, alpha 1 and 250 ms; otherwise scale 0, alpha 0.5 (1 / 2) and 167
        // ms. These are passed unchanged to VisibilityTransition.
        final float scale = isMadeOpaque ? 1 : 0;
        float f = 1;
        final float alpha = !isMadeOpaque ? f / 2 : f;
        final int duration = isMadeOpaque ? 250 : 167;
        return new VisibilityTransition(isMadeOpaque, scale, alpha, duration);
    }

    /**
     * Creates the FAB layout.
     */
    public static <T extends Element> ViewSpec<T> createFabLayout(
            final Binding<T, FabConfig> bindingModel,
            boolean preDrawAnimate, boolean constrainHeight, ViewSpec<T> extraView, ViewSpec<T> extraViewSpec,
            Binding<T, DimenValue> marginEnd, Binding<T, DimenValue> marginBottom) {
        // Passes setContentDescription = true, so layouts built through this public method label
        // the button with the config's content description.
        return createFabLayout(
                bindingModel, preDrawAnimate, constrainHeight, true, extraView, extraViewSpec, marginEnd, marginBottom);
    }

    /**
     * Builds every modifier first, then nests them in one expression at the end. A null extraView
     * or extraViewSpec is replaced by ViewModifiers.empty(), so either may be omitted.
     */
    private static
    <T extends Element>
    ViewSpec<T> createFabLayout(
            final Binding<T, FabConfig> bindingModel,
            boolean preDrawAnimate,
            boolean constrainHeight,
            boolean setContentDescription, ViewSpec<T> extraView, ViewSpec<T> extraViewSpec, Binding<T, DimenValue> marginEnd, Binding<T, DimenValue> marginBottom) {
        // -2 is WRAP_CONTENT.
        Integer wrapContent = -2;
        PropertyType layoutWidth = PropertyType.LAYOUT_WIDTH;
        Attribute containerWidth = Attributes.of(layoutWidth, wrapContent);
        PropertyType layoutHeight = PropertyType.LAYOUT_HEIGHT;
        Attribute containerHeight = Attributes.of(layoutHeight, wrapContent);
        ContainerGravity containerGravityValue = new ContainerGravity(bindingModel);
        PropertyType layoutGravity = PropertyType.LAYOUT_GRAVITY;
        Attribute containerGravity = Attributes.of(layoutGravity, containerGravityValue);
        // Clipping is turned off on the container, the button and the icon frame, so their
        // children may draw outside the parent's bounds.
        Boolean noClip = Boolean.FALSE;
        PropertyType clipChildren = PropertyType.CLIP_CHILDREN;
        Attribute containerClip = Attributes.of(clipChildren, noClip);
        KeyedModifier showTransitionModifier = Layouts.keyed(showTransitionKey);
        ViewModifier preDraw;
        // With preDrawAnimate the container gets a pre-draw callback built from the binding model;
        // otherwise an empty modifier takes its slot in the array.
        if (preDrawAnimate) {
            ContainerPreDraw containerPreDraw = new ContainerPreDraw(bindingModel);
            preDraw = Attributes.of(PropertyType.ON_PRE_DRAW_APPLY_CALLBACK, containerPreDraw);
        } else {
            preDraw = ViewModifiers.empty();
        }
        TranslationYValue translationYValue = new TranslationYValue(bindingModel);
        Attribute translationY = Attributes.of(PropertyType.TRANSLATION_Y,
                translationYValue);
        // 48 dp minimums keep the button frame at least 48 x 48 dp even when its wrapped content
        // is smaller.
        Dp minWidthDp = Dp.of(48.0);
        Attribute minWidth = Attributes.of(PropertyType.MIN_WIDTH,
                minWidthDp);
        Dp minHeightDp = Dp.of(48.0);
        Attribute minHeight = Attributes.of(PropertyType.MIN_HEIGHT,
                minHeightDp);
        // The button frame reuses the container's WRAP_CONTENT and no-clip values but has its own
        // gravity source.
        Attribute buttonWidth = Attributes.of(layoutWidth, wrapContent);
        Attribute buttonHeight = Attributes.of(layoutHeight, wrapContent);
        Attribute buttonGravity = Attributes.of(layoutGravity, new ButtonGravity(bindingModel));
        Attribute buttonClip = Attributes.of(clipChildren, noClip);
        ButtonId buttonIdValue = new ButtonId(bindingModel);
        PropertyType idProperty = PropertyType.ID;
        Attribute buttonId = Attributes.of(idProperty, buttonIdValue);
        Attribute accessibility;
        // With a content description the button is announced by that text; without one it is
        // marked not important for accessibility.
        if (setContentDescription) {
            ContentDescriptionValue contentDescriptionValue = new ContentDescriptionValue(bindingModel);
            accessibility = Attributes.of(PropertyType.CONTENT_DESCRIPTION, contentDescriptionValue);
        } else {
            // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO.
            Integer notImportant = 2;
            accessibility = Attributes.of(PropertyType.IMPORTANT_FOR_ACCESSIBILITY,
                    notImportant);
        }
        EnabledValue enabledValue = new EnabledValue(bindingModel);
        Attribute enabled = Attributes.of(PropertyType.ENABLED,
                enabledValue);
        // The FabConfig is looked up when the click happens, not when the layout is built, so a
        // click reaches whichever config is bound to the element at that moment.
        Binding clickListener = ListenerBinding.of((element, source) -> bindingModel.get(element).onClick(source));
        Attribute onClick = Attributes.of(PropertyType.ON_CLICK,
                clickListener);
        ClickableValue clickableValue = new ClickableValue(bindingModel);
        Attribute clickable = Attributes.of(PropertyType.CLICKABLE,
                clickableValue);
        Binding longClickListener = Layouts.wrap(new LongClickValue(bindingModel));
        Attribute onLongClick = Attributes.of(PropertyType.ON_LONG_CLICK,
                longClickListener);
        LongClickableValue longClickableValue = new LongClickableValue(bindingModel);
        Attribute longClickable = Attributes.of(PropertyType.LONG_CLICKABLE,
                longClickableValue);
        Ue3ParamsValue ue3ParamsValue = new Ue3ParamsValue(bindingModel);
        Attribute ue3Params = Attributes.of(PropertyKeys.UE3_PARAMS,
                ue3ParamsValue);
        // extraView becomes a modifier on the button frame itself, while extraViewSpec is appended
        // as the button frame's last child, after the icon frame.
        ViewModifier extraViewModifier = extraView != null ? extraView
                : ViewModifiers.empty();
        // The icon frame gets the fixed R$id.fab_icon id and sits at the end edge of the button.
        // Its end and bottom margins come from the caller's bindings.
        Attribute iconFrameId = Attributes.of(idProperty, Integer.valueOf(R$id.fab_icon));
        KeyedModifier hideTransitionModifier = Layouts.keyed(hideTransitionKey);
        Attribute iconFrameClip = Attributes.of(clipChildren, noClip);
        Attribute iconFrameWidth = Attributes.of(layoutWidth, new IconFrameWidth(bindingModel));
        Attribute iconFrameHeight = Attributes.of(layoutHeight, new IconFrameHeight(bindingModel));
        // 8388613 is Gravity.END.
        Attribute iconFrameGravity = Attributes.of(layoutGravity, Integer.valueOf(8388613));
        Attribute iconFrameMarginEnd = Attributes.of(PropertyType.LAYOUT_MARGIN_END,
                marginEnd);
        Attribute iconFrameMarginBottom = Attributes.of(PropertyType.LAYOUT_MARGIN_BOTTOM,
                marginBottom);
        FrameSrcValue frameSrcValue = new FrameSrcValue(bindingModel);
        PropertyType src = PropertyType.SRC;
        // The background frame holds an image from FrameSrcValue with the config background behind
        // it. It is the icon frame's first child, and a FrameLayout draws later children on top,
        // so the icon appears over it.
        ViewSpec frameImage = Layouts.imageView(Attributes.of(src,
                frameSrcValue));
        BackgroundValue backgroundValue = new BackgroundValue(bindingModel);
        ViewSpec backgroundFrame = Layouts.frameLayout(new ViewModifier[]{frameImage,
                Attributes.of(PropertyType.BACKGROUND, backgroundValue)});
        // Alpha is applied to a frame wrapping only the icon image, so changing it leaves the
        // background frame untouched.
        AlphaValue alphaValue = new AlphaValue(bindingModel);
        Attribute alphaAttribute = Attributes.of(PropertyType.ALPHA,
                alphaValue);
        Attribute iconWidth = Attributes.of(layoutWidth, new IconWidth(bindingModel));
        Attribute iconHeight = Attributes.of(layoutHeight, new IconHeight(bindingModel));
        // 17 is Gravity.CENTER.
        Attribute iconGravity = Attributes.of(layoutGravity, Integer.valueOf(17));
        // The icon image is centered, sized by IconWidth and IconHeight, and gets its own pre-draw
        // callback whether or not preDrawAnimate is set.
        IconPreDraw iconPreDrawValue = new IconPreDraw(bindingModel);
        Attribute iconPreDraw = Attributes.of(PropertyType.ON_PRE_DRAW_APPLY_CALLBACK,
                iconPreDrawValue);
        Attribute iconSrc = Attributes.of(src, new IconSrc(bindingModel));
        IconScaleType iconScaleTypeValue = new IconScaleType(bindingModel);
        return Layouts.frameLayout(new ViewModifier[]{containerWidth,
                containerHeight, containerGravity, containerClip, showTransitionModifier, preDraw, translationY,
                Layouts.frameLayout(new ViewModifier[]{minWidth,
                minHeight, buttonWidth, buttonHeight, buttonGravity, buttonClip, buttonId, accessibility, enabled, onClick,
                clickable, onLongClick, longClickable, ue3Params, extraViewModifier,
                Layouts.frameLayout(new ViewModifier[]{iconFrameId,
                hideTransitionModifier, iconFrameClip, iconFrameWidth, iconFrameHeight, iconFrameGravity,
                iconFrameMarginEnd, iconFrameMarginBottom, backgroundFrame,
                Layouts.frameLayout(new ViewModifier[]{alphaAttribute,
                Layouts.imageView(iconWidth, iconHeight, iconGravity, iconPreDraw, iconSrc,
                Attributes.of(PropertyType.SCALE_TYPE, iconScaleTypeValue))})}),
                extraViewSpec != null ? extraViewSpec : ViewModifiers.empty()})});
    }

    /**
     * Default FAB paddings.
     */
    public static DimenValue createDefaultPadding() {
        return SizePair.of(Dp.of(8.0), Dp.of(16.0));
    }
}
