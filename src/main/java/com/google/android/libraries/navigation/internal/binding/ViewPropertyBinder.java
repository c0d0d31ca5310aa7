/*
 * Applies a bound value to an Android view, or clears it again, for each property that the binding
 * layer identifies by a PropertyType ordinal. applyProperty gets the view from the BindingTarget
 * and switches on the ordinal. Each case checks both the view's class and the value's runtime type
 * before it calls a framework setter, a static ViewSetters helper or a method on the injected
 * ViewSetters instance. Resource-like values (strings, colors, dimensions, drawables, animations,
 * layout transitions) are first turned into concrete objects through ResourceResolver, either
 * statically or through the injected resolver. Both public methods return true only when a setter
 * actually ran, so false tells the caller that the key, view or value was not handled.
 * resetProperty covers a smaller set of listener, item and pager properties.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.animation.LayoutTransition;
import android.content.res.ColorStateList;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.AbsSeekBar;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CalendarView;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;
import android.widget.VideoView;
import android.widget.ViewAnimator;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.libraries.navigation.internal.resolver.ResourceResolver;
import com.google.android.libraries.navigation.internal.resources.AnimationResource;
import com.google.android.libraries.navigation.internal.resources.Color;
import com.google.android.libraries.navigation.internal.resources.DimenValue;
import com.google.android.libraries.navigation.internal.resources.DrawableResource;
import com.google.android.libraries.navigation.internal.resources.FontResource;
import com.google.android.libraries.navigation.internal.resources.LayoutTransitionSpec;
import com.google.android.libraries.navigation.internal.resources.NumericResource;
import com.google.android.libraries.navigation.internal.resources.StringResource;

import java.util.List;

/** Applies and resets bound properties on Android views, dispatching on the property's ordinal. */
public final class ViewPropertyBinder implements PropertyApplier {

    /**
     * Instance used for the setters this class calls on an object rather than statically:
     * Key-based traversal order, view transforms and effects, autofocus, compound drawable sides,
     * letter and line spacing, item binding, next-focus targets, text alignment, spanned text and
     * the pager layout factory. Every other ViewSetters call here goes through the class. Within
     * this class only the constructor assigns this field.
     */
    private ViewSetters setters;
    /**
     * Used for drawable conversion (prepareDrawable, resolveDrawable, resolveDrawableId,
     * pictureToDrawable) and for layout width and height dimensions. String, color, pixel size,
     * offset, animation and transition resolution use static ResourceResolver methods instead, so
     * those paths do not touch this field. Within this class only the constructor assigns it.
     */
    private ResourceResolver resolver;

    /**
     * Stores both collaborators as given, without a null check. A null resolver therefore only
     * fails later, when a drawable or layout-dimension case dereferences it. A null setters fails
     * the same way when one of the instance-helper cases runs.
     */
    public ViewPropertyBinder(ViewSetters defaultSetter, ResourceResolver defaultResourceResolver) {
        setters = defaultSetter;
        this.resolver = defaultResourceResolver;
    }

    /**
     * Unchecked generic cast that lets a value typed as Object reach AdapterView.setAdapter. The
     * caller has already checked that the value is null or an Adapter. A null value passes through
     * unchanged and reaches setAdapter as null.
     */
    private static <T extends Adapter> T castAdapter(Object adapter) {
        return (T) adapter;
    }

    /**
     * Produces the ListAdapter-and-Filterable intersection type that
     * AutoCompleteTextView.setAdapter is declared with, because a plain Object cannot satisfy that
     * bound without a generic cast. Case 15 tests both interfaces, or null, before calling it.
     */
    private static <T extends ListAdapter & Filterable> T castFilterableAdapter(Object adapter) {
        return (T) adapter;
    }

    @Override
    public final boolean applyProperty(PropertyKey property, Object value, BindingTarget<?> target) {
        // The view is read once and reused by the whole dispatch. Each case begins with an
        // instanceof test on it, so a null view fails every case and the call returns false.
        View v = target.getView();
        // Keys that are not PropertyType are rejected before any view work is done, and the method
        // returns false for them.
        if (property instanceof PropertyType) {
            return applyProperty((PropertyType) property, value, target, v);
        }
        return false;
    }

    /**
     * Case labels are the values returned by ordinal(), so any change that shifts PropertyType's
     * ordinals reroutes values to different setters without a compile error. Each case tests the
     * view's class, then the value's type, and returns true only after a setter ran, or when a
     * helper's boolean result says so. Every break leads to the final return false.
     */
    private boolean applyProperty(PropertyType eventType, Object value, BindingTarget<?> target, View v) {
        switch (eventType.ordinal()) {
            // A null value already matches the first branch, so clearing always goes through
            // setAccessibilityDelegate. Only a non-null AccessibilityDelegateCompat reaches the
            // compat helper.
            case 0:
                {
                    // v is declared as View, so this test is false only when v is null. The same
                    // holds for every "instanceof View" test in this method.
                    boolean isView = v instanceof View;
                    if (isView && (value == null || value instanceof View.AccessibilityDelegate)) {
                        ViewSetters.setAccessibilityDelegate((View.AccessibilityDelegate) value, v);
                        return true;
                    }
                    if (isView && (value == null || value instanceof AccessibilityDelegateCompat)) {
                        ViewSetters.setAccessibilityDelegateCompat((AccessibilityDelegateCompat) value, v);
                        return true;
                    }
                    break;
                }
            case 1:
                // The instanceof test rules out null, so unboxing the Boolean for the helper's
                // boolean parameter cannot throw. The same guarantee covers every Boolean,
                // Integer, Float and Long unboxing in this switch.
                if (v instanceof View && value instanceof Boolean) {
                    ViewSetters.setAccessibilityHeading(((Boolean) value).booleanValue(), v);
                    return true;
                }
                break;
            case 2:
                // The Integer is passed on as an int live-region mode. A null value or any other
                // type returns false.
                if (v instanceof View && value instanceof Integer) {
                    ViewSetters.setAccessibilityLiveRegion(((Integer) value).intValue(), v);
                    return true;
                }
                break;
            // Three forms are tried in order: a StringResource, then an Integer string id, then a
            // literal CharSequence. If a resolved string is null, the case does not apply it and
            // moves on to the later type tests on the same value. A null value matches none of the
            // branches, so the pane title cannot be cleared here and the case returns false.
            case 3:
                if (v instanceof View) {
                    if (value instanceof StringResource) {
                        CharSequence charSequence = ResourceResolver.resolveString(v, (StringResource) value);
                        if (charSequence != null) {
                            ViewSetters.setAccessibilityPaneTitle(charSequence, v);
                            return true;
                        }
                    }
                    if (value instanceof Integer) {
                        CharSequence charSequence = ResourceResolver.resolveStringId(v, ((Integer) value).intValue());
                        if (charSequence != null) {
                            ViewSetters.setAccessibilityPaneTitle(charSequence, v);
                            return true;
                        }
                    }
                    if (value instanceof CharSequence) {
                        ViewSetters.setAccessibilityPaneTitle((CharSequence) value, v);
                        return true;
                    }
                }
                break;
            case 4:
                {
                    // An Integer is taken as a view id and goes to a static helper. A Key goes
                    // through the setters instance instead. Any other value, including null,
                    // yields false.
                    boolean isView = v instanceof View;
                    if (isView && value instanceof Integer) {
                        ViewSetters.setAccessibilityTraversalAfter((Integer) value, v);
                        return true;
                    }
                    if (isView && value instanceof Key) {
                        setters.setAccessibilityTraversalAfterKey((Key) value, v);
                        return true;
                    }
                    break;
                }
            case 5:
                {
                    // Same split as the traversal-after case: Integer ids are handled statically
                    // and Key values through the setters instance.
                    boolean isView = v instanceof View;
                    if (isView && value instanceof Integer) {
                        ViewSetters.setAccessibilityTraversalBefore((Integer) value, v);
                        return true;
                    }
                    if (isView && value instanceof Key) {
                        setters.setAccessibilityTraversalBeforeKey((Key) value, v);
                        return true;
                    }
                    break;
                }
            case 6:
                // Both null and any Adapter are accepted. castAdapter lets the generic value reach
                // the AdapterView setter without a compile-time type.
                if (v instanceof AdapterView && (value == null || value instanceof Adapter)) {
                    ((AdapterView) v).setAdapter(castAdapter(value));
                    return true;
                }
                break;
            case 7:
                // Applies only to ViewGroup subclasses; a plain View with this property returns
                // false.
                if (v instanceof ViewGroup && value instanceof Boolean) {
                    ((ViewGroup) v).setAddStatesFromChildren((Boolean) value);
                    return true;
                }
                break;
            case 8:
                // ImageView only. The Boolean is unboxed into setAdjustViewBounds.
                if (v instanceof ImageView && value instanceof Boolean) {
                    ((ImageView) v).setAdjustViewBounds((Boolean) value);
                    return true;
                }
                break;
            case 9:
                // Unlike most cases, success depends on the helper's boolean result. If
                // setAllowClickWhenDisabled returns false, the whole apply reports false even
                // though the view and value types matched.
                if (v instanceof View && value instanceof Boolean
                        && ViewSetters.setAllowClickWhenDisabled(((Boolean) value).booleanValue(), v)) {
                    return true;
                }
                break;
            case 10:
                // Applies to any TextView, including EditText and Button subclasses.
                if (v instanceof TextView && value instanceof Boolean) {
                    ((TextView) v).setAllCaps((Boolean) value);
                    return true;
                }
                break;
            case 11:
                // null is accepted here and handed to the helper as a null Number. Any Number
                // subclass qualifies, so a Float, a Double or an Integer such as 1 all reach
                // setAlpha.
                if (v instanceof View && (value == null || value instanceof Number)) {
                    ViewSetters.setAlpha((Number) value, v);
                    return true;
                }
                break;
            case 12:
                // null or a ViewTransform goes to the instance helper. A null value is passed on
                // unchanged rather than rejected.
                if (v instanceof View && (value == null || value instanceof ViewTransform)) {
                    setters.applyViewTransform((ViewTransform) value, v);
                    return true;
                }
                break;
            case 13:
                // Only ViewAnimator subclasses; a null Boolean is rejected by the instanceof test.
                if (v instanceof ViewAnimator && value instanceof Boolean) {
                    ((ViewAnimator) v).setAnimateFirstView((Boolean) value);
                    return true;
                }
                break;
            case 14:
                // The helper is static and takes the view already cast to ViewGroup.
                if (v instanceof ViewGroup && value instanceof Boolean) {
                    ViewSetters.setAnimateLayoutChanges(((Boolean) value).booleanValue(), (ViewGroup) v);
                    return true;
                }
                break;
            case 15:
                // The value must implement both ListAdapter and Filterable; a ListAdapter that is
                // not Filterable falls through to false. null passes both the type test and
                // castFilterableAdapter.
                if (v instanceof AutoCompleteTextView
                        && (value == null || value instanceof ListAdapter && value instanceof Filterable)) {
                    ((AutoCompleteTextView) v).setAdapter(castFilterableAdapter(value));
                    return true;
                }
                break;
            case 16:
                // Autofocus is the one Boolean property here that also receives the BindingTarget,
                // passed as the third argument to the instance helper.
                if (v instanceof View && value instanceof Boolean) {
                    setters.setAutoFocus(((Boolean) value).booleanValue(), v, target);
                    return true;
                }
                break;
            case 17:
                // The Integer is used directly as the auto-link mask.
                if (v instanceof TextView && value instanceof Integer) {
                    ((TextView) v).setAutoLinkMask((Integer) value);
                    return true;
                }
                break;
            // Background set through View.setBackgroundDrawable. A null value and a Drawable both
            // skip the inner block and go through resolver.prepareDrawable. A DrawableResource, a
            // Picture or an Integer resource id is each converted by its own resolver method, and
            // any other non-null type breaks out with false.
            case 18:
                if (v instanceof View) {
                    if (value != null) {
                        boolean isDrawable = value instanceof Drawable;
                        if (!isDrawable) {
                            if (value instanceof DrawableResource) {
                                v.setBackgroundDrawable(this.resolver.resolveDrawable(v, (DrawableResource) value));
                                return true;
                            }
                            if (value instanceof Picture) {
                                v.setBackgroundDrawable(this.resolver.pictureToDrawable(v, (Picture) value));
                                return true;
                            }
                            if (value instanceof Integer) {
                                v.setBackgroundDrawable(this.resolver.resolveDrawableId(v, ((Integer) value).intValue()));
                                return true;
                            }
                            if (isDrawable) {
                                v.setBackgroundDrawable((Drawable) value);
                                return true;
                            }
                            break;
                        }
                    }
                    // Reached only for null or a Drawable, so this cast cannot fail.
                    // prepareDrawable receives null when the value is null.
                    v.setBackgroundDrawable(this.resolver.prepareDrawable(v, (Drawable) value));
                    return true;
                }
                break;
            // Order matters. A Color is resolved against the view, a Number is converted with
            // toColor, and only null reaches checkNullColor before the setter is called with null.
            // For example, an Integer value such as 42 takes the Number path, and the converted
            // int is boxed for setBackgroundColor.
            case 19:
                if (v instanceof View) {
                    if (value instanceof Color) {
                        // The int color is boxed because setBackgroundColor takes an Integer. That
                        // reference type is what allows the null branch below to pass null.
                        ViewSetters.setBackgroundColor(Integer.valueOf(ResourceResolver.resolveColor(v, (Color) value)), v);
                        return true;
                    }
                    if (value instanceof Number) {
                        ViewSetters.setBackgroundColor(Integer.valueOf(ResourceResolver.toColor((Number) value)), v);
                        return true;
                    }
                    // By this point the value is neither a Color nor a Number, so only null
                    // continues past this test.
                    if (value != null && !(value instanceof Number)) {
                        break;
                    }
                    // If checkNullColor returns normally for null, the background color is set to
                    // null and the case reports true.
                    ResourceResolver.checkNullColor((Number) value);
                    ViewSetters.setBackgroundColor(null, v);
                    return true;
                }
                break;
            case 20:
                // Same conversions as the earlier background case, but the drawable is handed to
                // ViewSetters.setBackgroundDrawable instead of the view's own method.
                if (v instanceof View) {
                    if (value != null) {
                        boolean isDrawable = value instanceof Drawable;
                        if (!isDrawable) {
                            if (value instanceof DrawableResource) {
                                ViewSetters.setBackgroundDrawable(this.resolver.resolveDrawable(v, (DrawableResource) value), v);
                                return true;
                            }
                            if (value instanceof Picture) {
                                ViewSetters.setBackgroundDrawable(this.resolver.pictureToDrawable(v, (Picture) value), v);
                                return true;
                            }
                            if (value instanceof Integer) {
                                ViewSetters.setBackgroundDrawable(this.resolver.resolveDrawableId(v, ((Integer) value).intValue()), v);
                                return true;
                            }
                            if (isDrawable) {
                                ViewSetters.setBackgroundDrawable((Drawable) value, v);
                                return true;
                            }
                            break;
                        }
                    }
                    ViewSetters.setBackgroundDrawable(this.resolver.prepareDrawable(v, (Drawable) value), v);
                    return true;
                }
                break;
            case 21:
                // The ImageView baseline is set in pixels: a DimenValue is resolved against the
                // view, and an Integer is converted by toPixelSize. No setter runs for null, so
                // the case ends at false whenever checkNullPixelSize returns normally.
                if (v instanceof ImageView) {
                    if (value instanceof DimenValue) {
                        int size = ResourceResolver.resolvePixelSize(v, (DimenValue) value);
                        ((ImageView) v).setBaseline(size);
                        return true;
                    }
                    if (value instanceof Integer) {
                        int size = ResourceResolver.toPixelSize((Integer) value);
                        ((ImageView) v).setBaseline(size);
                        return true;
                    }
                    // Only null reaches the checkNullPixelSize call below; any other type exits
                    // here.
                    if (value != null && !(value instanceof Integer)) {
                        break;
                    }
                    ResourceResolver.checkNullPixelSize((Integer) value);
                }
                break;
            case 22:
                // LinearLayout only; this also covers subclasses such as TableLayout and
                // RadioGroup.
                if (v instanceof LinearLayout && value instanceof Boolean) {
                    ((LinearLayout) v).setBaselineAligned((Boolean) value);
                    return true;
                }
                break;
            case 23:
                // The Integer is the child index used for baseline alignment, passed unchecked to
                // the layout.
                if (v instanceof LinearLayout && value instanceof Integer) {
                    ((LinearLayout) v).setBaselineAlignedChildIndex((Integer) value);
                    return true;
                }
                break;
            case 24:
                // ImageView only; the Boolean is unboxed into setBaselineAlignBottom.
                if (v instanceof ImageView && value instanceof Boolean) {
                    ((ImageView) v).setBaselineAlignBottom((Boolean) value);
                    return true;
                }
                break;
            case 25:
                // The version test comes first, so when SDK_INT is below 23 the case returns false
                // for every view and value.
                if (Build.VERSION.SDK_INT >= 23 && v instanceof TextView && value instanceof Integer) {
                    ((TextView) v).setBreakStrategy((Integer) value);
                    return true;
                }
                break;
            case 26:
                // CompoundButton button drawable, using the same four-way drawable conversion as
                // the background cases. null and Drawable values go through prepareDrawable.
                if (v instanceof CompoundButton) {
                    if (value != null) {
                        boolean isDrawable = value instanceof Drawable;
                        if (!isDrawable) {
                            if (value instanceof DrawableResource) {
                                Drawable d = this.resolver.resolveDrawable(v, (DrawableResource) value);
                                ((CompoundButton) v).setButtonDrawable(d);
                                return true;
                            }
                            if (value instanceof Picture) {
                                Drawable d = this.resolver.pictureToDrawable(v, (Picture) value);
                                ((CompoundButton) v).setButtonDrawable(d);
                                return true;
                            }
                            if (value instanceof Integer) {
                                Drawable d = this.resolver.resolveDrawableId(v, ((Integer) value).intValue());
                                ((CompoundButton) v).setButtonDrawable(d);
                                return true;
                            }
                            if (isDrawable) {
                                ((CompoundButton) v).setButtonDrawable((Drawable) value);
                                return true;
                            }
                            break;
                        }
                    }
                    Drawable d = this.resolver.prepareDrawable(v, (Drawable) value);
                    ((CompoundButton) v).setButtonDrawable(d);
                    return true;
                }
                break;
            case 27:
                // The test is on the Checkable interface, so any view implementing it qualifies,
                // not only CompoundButton subclasses.
                if (v instanceof Checkable && value instanceof Boolean) {
                    ((Checkable) v).setChecked((Boolean) value);
                    return true;
                }
                break;
            case 28:
                // Applies to every non-null view; the Boolean is unboxed into setClickable.
                if (v instanceof View && value instanceof Boolean) {
                    v.setClickable((Boolean) value);
                    return true;
                }
                break;
            case 29:
                // ViewGroup only. This and clipToPadding below are separate ordinals on the same
                // ViewGroup.
                if (v instanceof ViewGroup && value instanceof Boolean) {
                    ((ViewGroup) v).setClipChildren((Boolean) value);
                    return true;
                }
                break;
            case 30:
                // Available on every View in this dispatch, with no platform-version test.
                if (v instanceof View && value instanceof Boolean) {
                    v.setClipToOutline((Boolean) value);
                    return true;
                }
                break;
            case 31:
                // ViewGroup only; the Boolean is unboxed into setClipToPadding.
                if (v instanceof ViewGroup && value instanceof Boolean) {
                    ((ViewGroup) v).setClipToPadding((Boolean) value);
                    return true;
                }
                break;
            case 32:
                // null is accepted and passed to the helper as a null ColorFilter.
                if (v instanceof ImageView && (value == null || value instanceof ColorFilter)) {
                    ViewSetters.setColorFilter((ColorFilter) value, (ImageView) v);
                    return true;
                }
                break;
            case 33:
                // GridLayout column count. GridView uses its own ordinal for column width, and a
                // GridView is not a GridLayout.
                if (v instanceof GridLayout && value instanceof Integer) {
                    ((GridLayout) v).setColumnCount((Integer) value);
                    return true;
                }
                break;
            case 34:
                // The Integer goes to GridView.setColumnWidth as is, with no pixel conversion.
                if (v instanceof GridView && value instanceof Integer) {
                    ((GridView) v).setColumnWidth((Integer) value);
                    return true;
                }
                break;
            case 35:
                // Resolved text is applied even when resolution returns null; this differs from
                // the pane-title case, which skips null results. A literal CharSequence or null is
                // set directly, and other types break out.
                if (v instanceof View) {
                    if (value instanceof StringResource) {
                        v.setContentDescription(ResourceResolver.resolveString(v, (StringResource) value));
                        return true;
                    }
                    if (value instanceof Integer) {
                        v.setContentDescription(ResourceResolver.resolveStringId(v, ((Integer) value).intValue()));
                        return true;
                    }
                    if (value != null && !(value instanceof CharSequence)) {
                        break;
                    }
                    v.setContentDescription((CharSequence) value);
                    return true;
                }
                break;
            case 36:
                // The Integer hour is passed straight to TimePicker.
                if (v instanceof TimePicker && value instanceof Integer) {
                    ((TimePicker) v).setCurrentHour((Integer) value);
                    return true;
                }
                break;
            case 37:
                // The Integer minute is passed straight to TimePicker.
                if (v instanceof TimePicker && value instanceof Integer) {
                    ((TimePicker) v).setCurrentMinute((Integer) value);
                    return true;
                }
                break;
            case 38:
                // TextView only; the Boolean is unboxed into setCursorVisible.
                if (v instanceof TextView && value instanceof Boolean) {
                    ((TextView) v).setCursorVisible((Boolean) value);
                    return true;
                }
                break;
            case 39:
                // Only a Long is accepted. An Integer value such as 1000 returns false, while
                // 1000L reaches setDate.
                if (v instanceof CalendarView && value instanceof Long) {
                    ((CalendarView) v).setDate(((Long) value).longValue());
                    return true;
                }
                break;
            case 40:
                // Requires SDK_INT 26 or higher; on lower levels the case reports false.
                if (Build.VERSION.SDK_INT >= 26 && v instanceof View && value instanceof Boolean) {
                    v.setDefaultFocusHighlightEnabled((Boolean) value);
                    return true;
                }
                break;
            case 41:
                // The Integer is passed as the descendant focusability mode without validation.
                if (v instanceof ViewGroup && value instanceof Integer) {
                    ((ViewGroup) v).setDescendantFocusability((Integer) value);
                    return true;
                }
                break;
            case 42:
                // The displayed child is chosen by Key. The static helper also receives the
                // BindingTarget.
                if (v instanceof ViewAnimator && value instanceof Key) {
                    ViewSetters.setDisplayedChild((Key) value, (ViewAnimator) v, target);
                    return true;
                }
                break;
            case 43:
                // Any List implementation is accepted as a raw type; null fails instanceof and
                // returns false.
                if (v instanceof NumberPicker && value instanceof List) {
                    ViewSetters.setDisplayedValues((List) value, (NumberPicker) v);
                    return true;
                }
                break;
            case 44:
                // The labeled block lets a LinearLayout with an unsupported value leave only this
                // block and continue to the ListView test instead of leaving the switch. A
                // LinearLayout is never a ListView, so that path still ends at false.
                dividerDrawable: {
                    if (v instanceof LinearLayout) {
                        if (value != null) {
                            boolean isDrawable = value instanceof Drawable;
                            if (!isDrawable) {
                                if (value instanceof DrawableResource) {
                                    Drawable d = this.resolver.resolveDrawable(v, (DrawableResource) value);
                                    ((LinearLayout) v).setDividerDrawable(d);
                                    return true;
                                }
                                if (value instanceof Picture) {
                                    Drawable d = this.resolver.pictureToDrawable(v, (Picture) value);
                                    ((LinearLayout) v).setDividerDrawable(d);
                                    return true;
                                }
                                if (value instanceof Integer) {
                                    Drawable d = this.resolver.resolveDrawableId(v, ((Integer) value).intValue());
                                    ((LinearLayout) v).setDividerDrawable(d);
                                    return true;
                                }
                                if (isDrawable) {
                                    ((LinearLayout) v).setDividerDrawable((Drawable) value);
                                    return true;
                                }
                                break dividerDrawable;
                            }
                        }
                        Drawable d = this.resolver.prepareDrawable(v, (Drawable) value);
                        ((LinearLayout) v).setDividerDrawable(d);
                        return true;
                    }
                }
                // ListView uses setDivider rather than setDividerDrawable, with the same
                // conversion rules. An unsupported value type breaks out of the switch.
                if (v instanceof ListView) {
                    if (value != null) {
                        boolean isDrawable = value instanceof Drawable;
                        if (!isDrawable) {
                            if (value instanceof DrawableResource) {
                                Drawable d = this.resolver.resolveDrawable(v, (DrawableResource) value);
                                ((ListView) v).setDivider(d);
                                return true;
                            }
                            if (value instanceof Picture) {
                                Drawable d = this.resolver.pictureToDrawable(v, (Picture) value);
                                ((ListView) v).setDivider(d);
                                return true;
                            }
                            if (value instanceof Integer) {
                                Drawable d = this.resolver.resolveDrawableId(v, ((Integer) value).intValue());
                                ((ListView) v).setDivider(d);
                                return true;
                            }
                            if (isDrawable) {
                                ((ListView) v).setDivider((Drawable) value);
                                return true;
                            }
                            break;
                        }
                    }
                    Drawable d = this.resolver.prepareDrawable(v, (Drawable) value);
                    ((ListView) v).setDivider(d);
                    return true;
                }
                break;
            case 45:
                // ListView divider height in pixels. A null value is passed to checkNullPixelSize,
                // and the case then reports false if that call returns normally.
                if (v instanceof ListView) {
                    if (value instanceof DimenValue) {
                        int size = ResourceResolver.resolvePixelSize(v, (DimenValue) value);
                        ((ListView) v).setDividerHeight(size);
                        return true;
                    }
                    if (value instanceof Integer) {
                        int size = ResourceResolver.toPixelSize((Integer) value);
                        ((ListView) v).setDividerHeight(size);
                        return true;
                    }
                    if (value != null && !(value instanceof Integer)) {
                        break;
                    }
                    ResourceResolver.checkNullPixelSize((Integer) value);
                }
                break;
            case 46:
                // Divider padding uses the offset conversions, not the size conversions. A null
                // value matches neither branch and returns false.
                if (v instanceof LinearLayout) {
                    if (value instanceof DimenValue) {
                        int offset = ResourceResolver.resolvePixelOffset(v, (DimenValue) value);
                        ((LinearLayout) v).setDividerPadding(offset);
                        return true;
                    }
                    if (value instanceof Integer) {
                        int offset = ResourceResolver.toPixelOffset((Integer) value);
                        ((LinearLayout) v).setDividerPadding(offset);
                        return true;
                    }
                }
                break;
            case 47:
                // Compound drawable sides go through the setters instance and its boolean result.
                // Each conversion is tried in order, and a false result from setDrawableBottom
                // lets the next branch run instead of ending the case.
                if (v instanceof TextView) {
                    if (value == null || value instanceof Drawable) {
                        Drawable d = this.resolver.prepareDrawable(v, (Drawable) value);
                        if (setters.setDrawableBottom(d, (TextView) v)) {
                            return true;
                        }
                    }
                    if (value instanceof DrawableResource) {
                        Drawable d = this.resolver.resolveDrawable(v, (DrawableResource) value);
                        if (setters.setDrawableBottom(d, (TextView) v)) {
                            return true;
                        }
                    }
                    if (value instanceof Picture) {
                        Drawable d = this.resolver.pictureToDrawable(v, (Picture) value);
                        if (setters.setDrawableBottom(d, (TextView) v)) {
                            return true;
                        }
                    }
                    if (value instanceof Integer) {
                        Drawable d = this.resolver.resolveDrawableId(v, ((Integer) value).intValue());
                        if (setters.setDrawableBottom(d, (TextView) v)) {
                            return true;
                        }
                    }
                    // Final attempt. A non-null value that is not a Drawable breaks at once;
                    // otherwise setDrawableBottom is called again with the raw, unprepared value,
                    // and its result decides. For example, a Drawable that was rejected in
                    // prepared form is offered once more as is.
                    if (value != null && !(value instanceof Drawable) || !setters.setDrawableBottom((Drawable) value, (TextView) v)) {
                        break;
                    }
                    return true;
                }
                break;
            case 48:
                // Same sequence as the bottom side, applied to the end side through
                // setDrawableEnd.
                if (v instanceof TextView) {
                    if (value == null || value instanceof Drawable) {
                        Drawable d = this.resolver.prepareDrawable(v, (Drawable) value);
                        if (setters.setDrawableEnd(d, (TextView) v)) {
                            return true;
                        }
                    }
                    if (value instanceof DrawableResource) {
                        Drawable d = this.resolver.resolveDrawable(v, (DrawableResource) value);
                        if (setters.setDrawableEnd(d, (TextView) v)) {
                            return true;
                        }
                    }
                    if (value instanceof Picture) {
                        Drawable d = this.resolver.pictureToDrawable(v, (Picture) value);
                        if (setters.setDrawableEnd(d, (TextView) v)) {
                            return true;
                        }
                    }
                    if (value instanceof Integer) {
                        Drawable d = this.resolver.resolveDrawableId(v, ((Integer) value).intValue());
                        if (setters.setDrawableEnd(d, (TextView) v)) {
                            return true;
                        }
                    }
                    // As for the bottom side: a rejected null or Drawable is retried raw, and
                    // anything else breaks.
                    if (value != null && !(value instanceof Drawable) || !setters.setDrawableEnd((Drawable) value, (TextView) v)) {
                        break;
                    }
                    return true;
                }
                break;
            case 49:
                // Same sequence as the bottom side, applied to the left side through
                // setDrawableLeft.
                if (v instanceof TextView) {
                    if (value == null || value instanceof Drawable) {
                        Drawable d = this.resolver.prepareDrawable(v, (Drawable) value);
                        if (setters.setDrawableLeft(d, (TextView) v)) {
                            return true;
                        }
                    }
                    if (value instanceof DrawableResource) {
                        Drawable d = this.resolver.resolveDrawable(v, (DrawableResource) value);
                        if (setters.setDrawableLeft(d, (TextView) v)) {
                            return true;
                        }
                    }
                    if (value instanceof Picture) {
                        Drawable d = this.resolver.pictureToDrawable(v, (Picture) value);
                        if (setters.setDrawableLeft(d, (TextView) v)) {
                            return true;
                        }
                    }
                    if (value instanceof Integer) {
                        Drawable d = this.resolver.resolveDrawableId(v, ((Integer) value).intValue());
                        if (setters.setDrawableLeft(d, (TextView) v)) {
                            return true;
                        }
                    }
                    if (value != null && !(value instanceof Drawable) || !setters.setDrawableLeft((Drawable) value, (TextView) v)) {
                        break;
                    }
                    return true;
                }
                break;
            case 50:
                // Compound drawable padding uses pixel offsets. null matches neither branch and
                // returns false.
                if (v instanceof TextView) {
                    if (value instanceof DimenValue) {
                        int offset = ResourceResolver.resolvePixelOffset(v, (DimenValue) value);
                        ((TextView) v).setCompoundDrawablePadding(offset);
                        return true;
                    }
                    if (value instanceof Integer) {
                        int offset = ResourceResolver.toPixelOffset((Integer) value);
                        ((TextView) v).setCompoundDrawablePadding(offset);
                        return true;
                    }
                }
                break;
            case 51:
                // Same sequence as the bottom side, applied to the right side through
                // setDrawableRight.
                if (v instanceof TextView) {
                    if (value == null || value instanceof Drawable) {
                        Drawable d = this.resolver.prepareDrawable(v, (Drawable) value);
                        if (setters.setDrawableRight(d, (TextView) v)) {
                            return true;
                        }
                    }
                    if (value instanceof DrawableResource) {
                        Drawable d = this.resolver.resolveDrawable(v, (DrawableResource) value);
                        if (setters.setDrawableRight(d, (TextView) v)) {
                            return true;
                        }
                    }
                    if (value instanceof Picture) {
                        Drawable d = this.resolver.pictureToDrawable(v, (Picture) value);
                        if (setters.setDrawableRight(d, (TextView) v)) {
                            return true;
                        }
                    }
                    if (value instanceof Integer) {
                        Drawable d = this.resolver.resolveDrawableId(v, ((Integer) value).intValue());
                        if (setters.setDrawableRight(d, (TextView) v)) {
                            return true;
                        }
                    }
                    if (value != null && !(value instanceof Drawable) || !setters.setDrawableRight((Drawable) value, (TextView) v)) {
                        break;
                    }
                    return true;
                }
                break;
            case 52:
                // Same sequence as the bottom side, applied to the start side through
                // setDrawableStart.
                if (v instanceof TextView) {
                    if (value == null || value instanceof Drawable) {
                        Drawable d = this.resolver.prepareDrawable(v, (Drawable) value);
                        if (setters.setDrawableStart(d, (TextView) v)) {
                            return true;
                        }
                    }
                    if (value instanceof DrawableResource) {
                        Drawable d = this.resolver.resolveDrawable(v, (DrawableResource) value);
                        if (setters.setDrawableStart(d, (TextView) v)) {
                            return true;
                        }
                    }
                    if (value instanceof Picture) {
                        Drawable d = this.resolver.pictureToDrawable(v, (Picture) value);
                        if (setters.setDrawableStart(d, (TextView) v)) {
                            return true;
                        }
                    }
                    if (value instanceof Integer) {
                        Drawable d = this.resolver.resolveDrawableId(v, ((Integer) value).intValue());
                        if (setters.setDrawableStart(d, (TextView) v)) {
                            return true;
                        }
                    }
                    if (value != null && !(value instanceof Drawable) || !setters.setDrawableStart((Drawable) value, (TextView) v)) {
                        break;
                    }
                    return true;
                }
                break;
            case 53:
                // Same sequence as the bottom side, applied to the top side through
                // setDrawableTop.
                if (v instanceof TextView) {
                    if (value == null || value instanceof Drawable) {
                        Drawable d = this.resolver.prepareDrawable(v, (Drawable) value);
                        if (setters.setDrawableTop(d, (TextView) v)) {
                            return true;
                        }
                    }
                    if (value instanceof DrawableResource) {
                        Drawable d = this.resolver.resolveDrawable(v, (DrawableResource) value);
                        if (setters.setDrawableTop(d, (TextView) v)) {
                            return true;
                        }
                    }
                    if (value instanceof Picture) {
                        Drawable d = this.resolver.pictureToDrawable(v, (Picture) value);
                        if (setters.setDrawableTop(d, (TextView) v)) {
                            return true;
                        }
                    }
                    if (value instanceof Integer) {
                        Drawable d = this.resolver.resolveDrawableId(v, ((Integer) value).intValue());
                        if (setters.setDrawableTop(d, (TextView) v)) {
                            return true;
                        }
                    }
                    if (value != null && !(value instanceof Drawable) || !setters.setDrawableTop((Drawable) value, (TextView) v)) {
                        break;
                    }
                    return true;
                }
                break;
            case 54:
                // The Boolean is unboxed for the static helper; any non-null view qualifies.
                if (v instanceof View && value instanceof Boolean) {
                    ViewSetters.setDuplicateParentState(((Boolean) value).booleanValue(), v);
                    return true;
                }
                break;
            case 55:
                {
                    // A DimenValue and a plain Number use separate helpers. A null elevation
                    // matches neither and returns false.
                    boolean isView = v instanceof View;
                    if (isView && value instanceof DimenValue) {
                        ViewSetters.setElevation((DimenValue) value, v);
                        return true;
                    }
                    if (isView && value instanceof Number) {
                        ViewSetters.setElevationValue((Number) value, v);
                        return true;
                    }
                    break;
                }
            case 56:
                // null is accepted and passed to setEllipsize as a null TruncateAt.
                if (v instanceof TextView && (value == null || value instanceof TextUtils.TruncateAt)) {
                    ((TextView) v).setEllipsize((TextUtils.TruncateAt) value);
                    return true;
                }
                break;
            case 57:
                // Applies to every non-null view; the Boolean is unboxed into setEnabled.
                if (v instanceof View && value instanceof Boolean) {
                    v.setEnabled((Boolean) value);
                    return true;
                }
                break;
            case 58:
                // Same three string forms as the content description. A null value clears the
                // error through setError(null), and other types break out.
                if (v instanceof TextView) {
                    if (value instanceof StringResource) {
                        CharSequence charSequence = ResourceResolver.resolveString(v, (StringResource) value);
                        ((TextView) v).setError(charSequence);
                        return true;
                    }
                    if (value instanceof Integer) {
                        CharSequence charSequence = ResourceResolver.resolveStringId(v, ((Integer) value).intValue());
                        ((TextView) v).setError(charSequence);
                        return true;
                    }
                    if (value != null && !(value instanceof CharSequence)) {
                        break;
                    }
                    ((TextView) v).setError((CharSequence) value);
                    return true;
                }
                break;
            case 59:
                // AbsListView covers both ListView and GridView.
                if (v instanceof AbsListView && value instanceof Boolean) {
                    ((AbsListView) v).setFastScrollEnabled((Boolean) value);
                    return true;
                }
                break;
            case 60:
                // HorizontalScrollView and ScrollView each declare their own setFillViewport, so
                // each is cast and called separately. Neither class extends the other.
                if (v instanceof HorizontalScrollView && value instanceof Boolean) {
                    ((HorizontalScrollView) v).setFillViewport((Boolean) value);
                    return true;
                }
                if (v instanceof ScrollView && value instanceof Boolean) {
                    ((ScrollView) v).setFillViewport((Boolean) value);
                    return true;
                }
                break;
            case 61:
                // A null Boolean is accepted and handed to the helper rather than rejected.
                if (v instanceof View && (value == null || value instanceof Boolean)) {
                    ViewSetters.setFitsSystemWindows((Boolean) value, v);
                    return true;
                }
                break;
            case 62:
                {
                    // A Boolean uses setFocusable(boolean) on any level. An Integer uses the int
                    // overload only when SDK_INT is at least 26, and otherwise falls through to
                    // false.
                    boolean isView = v instanceof View;
                    if (isView && value instanceof Boolean) {
                        v.setFocusable(((Boolean) value).booleanValue());
                        return true;
                    }
                    if (Build.VERSION.SDK_INT >= 26 && isView && value instanceof Integer) {
                        v.setFocusable(((Integer) value).intValue());
                        return true;
                    }
                    break;
                }
            case 63:
                if (v instanceof View && value instanceof Boolean) {
                    // Applies to every non-null view; the Boolean is unboxed into
                    // setFocusableInTouchMode.
                    v.setFocusableInTouchMode((Boolean) value);
                    return true;
                }
                break;
            case 64:
                // Requires SDK_INT 26 or higher, like the default-focus-highlight case.
                if (Build.VERSION.SDK_INT >= 26 && v instanceof View && value instanceof Boolean) {
                    v.setFocusedByDefault((Boolean) value);
                    return true;
                }
                break;
            case 65:
                // A Typeface or null is applied directly, unlike the FontResource typeface case,
                // which goes through a helper.
                if (v instanceof TextView && (value == null || value instanceof Typeface)) {
                    ((TextView) v).setTypeface((Typeface) value);
                    return true;
                }
                break;
            case 66:
                // A String family name goes to the helper; null returns false.
                if (v instanceof TextView && value instanceof String) {
                    ViewSetters.setFontFamily((String) value, (TextView) v);
                    return true;
                }
                break;
            case 67:
                // FrameLayout foreground, using the same drawable conversions as the background
                // cases, through a static helper.
                if (v instanceof FrameLayout) {
                    if (value != null) {
                        boolean isDrawable = value instanceof Drawable;
                        if (!isDrawable) {
                            if (value instanceof DrawableResource) {
                                ViewSetters.setForeground(this.resolver.resolveDrawable(v, (DrawableResource) value),
                                        (FrameLayout) v);
                                return true;
                            }
                            if (value instanceof Picture) {
                                ViewSetters.setForeground(this.resolver.pictureToDrawable(v, (Picture) value), (FrameLayout) v);
                                return true;
                            }
                            if (value instanceof Integer) {
                                ViewSetters.setForeground(this.resolver.resolveDrawableId(v, ((Integer) value).intValue()),
                                        (FrameLayout) v);
                                return true;
                            }
                            if (isDrawable) {
                                ViewSetters.setForeground((Drawable) value, (FrameLayout) v);
                                return true;
                            }
                            break;
                        }
                    }
                    ViewSetters.setForeground(this.resolver.prepareDrawable(v, (Drawable) value), (FrameLayout) v);
                    return true;
                }
                break;
            case 68:
                // null is accepted and clears the NumberPicker formatter.
                if (v instanceof NumberPicker && (value == null || value instanceof NumberPicker.Formatter)) {
                    ((NumberPicker) v).setFormatter((NumberPicker.Formatter) value);
                    return true;
                }
                break;
            case 69:
                // A FragmentManager is required; null returns false.
                if (v instanceof ViewPager && value instanceof FragmentManager) {
                    ViewSetters.setFragmentManager((FragmentManager) value, (ViewPager) v);
                    return true;
                }
                break;
            case 70:
                // Tried in the order LinearLayout, RelativeLayout, TextView. These classes do not
                // overlap, so at most one branch applies.
                if (v instanceof LinearLayout && value instanceof Integer) {
                    ((LinearLayout) v).setGravity((Integer) value);
                    return true;
                }
                if (v instanceof RelativeLayout && value instanceof Integer) {
                    ((RelativeLayout) v).setGravity((Integer) value);
                    return true;
                }
                if (v instanceof TextView && value instanceof Integer) {
                    ((TextView) v).setGravity((Integer) value);
                    return true;
                }
                break;
            case 71:
                // Applies to every non-null view; the Boolean is unboxed into
                // setHapticFeedbackEnabled.
                if (v instanceof View && value instanceof Boolean) {
                    v.setHapticFeedbackEnabled((Boolean) value);
                    return true;
                }
                break;
            case 72:
                // Same three string forms as the error text. A null hint is set directly, and
                // other types break out.
                if (v instanceof TextView) {
                    if (value instanceof StringResource) {
                        CharSequence charSequence = ResourceResolver.resolveString(v, (StringResource) value);
                        ((TextView) v).setHint(charSequence);
                        return true;
                    }
                    if (value instanceof Integer) {
                        CharSequence charSequence = ResourceResolver.resolveStringId(v, ((Integer) value).intValue());
                        ((TextView) v).setHint(charSequence);
                        return true;
                    }
                    if (value != null && !(value instanceof CharSequence)) {
                        break;
                    }
                    ((TextView) v).setHint((CharSequence) value);
                    return true;
                }
                break;
            case 73:
                if (v instanceof TextView && value instanceof Boolean) {
                    ((TextView) v).setHorizontallyScrolling((Boolean) value);
                    return true;
                }
                break;
            case 74:
                // Applies to every non-null view; the Boolean is unboxed into
                // setHorizontalFadingEdgeEnabled.
                if (v instanceof View && value instanceof Boolean) {
                    v.setHorizontalFadingEdgeEnabled((Boolean) value);
                    return true;
                }
                break;
            case 75:
                // The Integer spacing is passed as is, with no pixel conversion.
                if (v instanceof GridView && value instanceof Integer) {
                    ((GridView) v).setHorizontalSpacing((Integer) value);
                    return true;
                }
                break;
            case 76:
                // Requires SDK_INT 23 or higher; below that the case returns false.
                if (Build.VERSION.SDK_INT >= 23 && v instanceof TextView && value instanceof Integer) {
                    ((TextView) v).setHyphenationFrequency((Integer) value);
                    return true;
                }
                break;
            case 77:
                // null is accepted and passed to the helper as a null Integer id.
                if (v instanceof View && (value == null || value instanceof Integer)) {
                    ViewSetters.setId((Integer) value, v);
                    return true;
                }
                break;
            case 78:
                // Image drawable, using the same four-way conversion as the background cases; null
                // and Drawable values go through prepareDrawable.
                if (v instanceof ImageView) {
                    if (value != null) {
                        boolean isDrawable = value instanceof Drawable;
                        if (!isDrawable) {
                            if (value instanceof DrawableResource) {
                                Drawable d = this.resolver.resolveDrawable(v, (DrawableResource) value);
                                ((ImageView) v).setImageDrawable(d);
                                return true;
                            }
                            if (value instanceof Picture) {
                                Drawable d = this.resolver.pictureToDrawable(v, (Picture) value);
                                ((ImageView) v).setImageDrawable(d);
                                return true;
                            }
                            if (value instanceof Integer) {
                                Drawable d = this.resolver.resolveDrawableId(v, ((Integer) value).intValue());
                                ((ImageView) v).setImageDrawable(d);
                                return true;
                            }
                            if (isDrawable) {
                                ((ImageView) v).setImageDrawable((Drawable) value);
                                return true;
                            }
                            break;
                        }
                    }
                    Drawable d = this.resolver.prepareDrawable(v, (Drawable) value);
                    ((ImageView) v).setImageDrawable(d);
                    return true;
                }
                break;
            case 79:
                {
                    boolean isImageView = v instanceof ImageView;
                    // null or a Matrix is handed to ViewSetters.setImageMatrix, and the case ends
                    // there with true.
                    if (isImageView && (value == null || value instanceof Matrix)) {
                        ViewSetters.setImageMatrix((Matrix) value, (ImageView) v);
                        return true;
                    }
                    if (isImageView && (value == null || value instanceof Matrix)) {
                        ((ImageView) v).setImageMatrix((Matrix) value);
                        return true;
                    }
                    break;
                }
            case 80:
                // The Integer is used directly as the IME options flags.
                if (v instanceof TextView && value instanceof Integer) {
                    ((TextView) v).setImeOptions((Integer) value);
                    return true;
                }
                break;
            case 81:
                // The Integer mode is passed as is to setImportantForAccessibility.
                if (v instanceof View && value instanceof Integer) {
                    v.setImportantForAccessibility((Integer) value);
                    return true;
                }
                break;
            case 82:
                // An AnimationResource is resolved first and applied only if the result is
                // non-null; otherwise the Animation test runs next on the same value. A null value
                // matches neither branch and returns false.
                if (v instanceof ViewAnimator) {
                    if (value instanceof AnimationResource) {
                        Animation animation = ResourceResolver.resolveAnimation(v, (AnimationResource) value);
                        if (animation != null) {
                            ((ViewAnimator) v).setInAnimation(animation);
                            return true;
                        }
                    }
                    if (value instanceof Animation) {
                        ((ViewAnimator) v).setInAnimation((Animation) value);
                        return true;
                    }
                }
                break;
            case 83:
                if (v instanceof TextView && value instanceof Boolean) {
                    ((TextView) v).setIncludeFontPadding((Boolean) value);
                    return true;
                }
                break;
            case 84:
                // null is accepted and passed to the helper as a null ColorFilter.
                if (v instanceof ProgressBar && (value == null || value instanceof ColorFilter)) {
                    ViewSetters.setIndeterminateColorFilter((ColorFilter) value, (ProgressBar) v);
                    return true;
                }
                break;
            case 85:
                // ProgressBar indeterminate drawable, using the same four-way conversion as the
                // background cases.
                if (v instanceof ProgressBar) {
                    if (value != null) {
                        boolean isDrawable = value instanceof Drawable;
                        if (!isDrawable) {
                            if (value instanceof DrawableResource) {
                                Drawable d = this.resolver.resolveDrawable(v, (DrawableResource) value);
                                ((ProgressBar) v).setIndeterminateDrawable(d);
                                return true;
                            }
                            if (value instanceof Picture) {
                                Drawable d = this.resolver.pictureToDrawable(v, (Picture) value);
                                ((ProgressBar) v).setIndeterminateDrawable(d);
                                return true;
                            }
                            if (value instanceof Integer) {
                                Drawable d = this.resolver.resolveDrawableId(v, ((Integer) value).intValue());
                                ((ProgressBar) v).setIndeterminateDrawable(d);
                                return true;
                            }
                            if (isDrawable) {
                                ((ProgressBar) v).setIndeterminateDrawable((Drawable) value);
                                return true;
                            }
                            break;
                        }
                    }
                    Drawable d = this.resolver.prepareDrawable(v, (Drawable) value);
                    ((ProgressBar) v).setIndeterminateDrawable(d);
                    return true;
                }
                break;
            case 86:
                if (v instanceof ProgressBar) {
                    // null and a Color share the path below, where both go to
                    // resolveColorStateList. A Number is converted by toColorStateList, a
                    // ColorStateList is used as is, and any other type breaks out.
                    if (value != null && !(value instanceof Color)) {
                        if (value instanceof Number) {
                            ColorStateList list = ResourceResolver.toColorStateList((Number) value);
                            ((ProgressBar) v).setIndeterminateTintList(list);
                            return true;
                        }
                        if (value instanceof ColorStateList) {
                            ((ProgressBar) v).setIndeterminateTintList((ColorStateList) value);
                            return true;
                        }
                        break;
                    }
                    ColorStateList list = ResourceResolver.resolveColorStateList(v, (Color) value);
                    ((ProgressBar) v).setIndeterminateTintList(list);
                    return true;
                }
                break;
            case 87:
                // A DatePickerListener is required; null returns false.
                if (v instanceof DatePicker && value instanceof DatePickerListener) {
                    ViewSetters.initDatePicker((DatePickerListener) value, (DatePicker) v);
                    return true;
                }
                break;
            case 88:
                // The Integer is used as the raw input type.
                if (v instanceof TextView && value instanceof Integer) {
                    ((TextView) v).setRawInputType((Integer) value);
                    return true;
                }
                break;
            case 89:
                // TimePicker only; the Boolean is unboxed into setIs24HourView.
                if (v instanceof TimePicker && value instanceof Boolean) {
                    ((TimePicker) v).setIs24HourView((Boolean) value);
                    return true;
                }
                break;
            case 90:
                // Requires SDK_INT 26 or higher; on lower levels the case reports false.
                if (Build.VERSION.SDK_INT >= 26 && v instanceof View && value instanceof Boolean) {
                    v.setKeyboardNavigationCluster((Boolean) value);
                    return true;
                }
                break;
            case 91:
                // The Integer is taken as the id of the labelled view.
                if (v instanceof View && value instanceof Integer) {
                    v.setLabelFor((Integer) value);
                    return true;
                }
                break;
            case 92:
                // The Integer is unboxed for the static layout-column helper; any non-null view
                // qualifies.
                if (v instanceof View && value instanceof Integer) {
                    ViewSetters.setLayoutColumn(((Integer) value).intValue(), v);
                    return true;
                }
                break;
            case 93:
                // Only a Float matches. A Double weight such as 1.0 returns false, unlike the
                // Number-typed cases.
                if (v instanceof View && value instanceof Float) {
                    ViewSetters.setLayoutColumnWeight(((Float) value).floatValue(), v);
                    return true;
                }
                break;
            case 94:
                // The Integer is unboxed for the static column-span helper.
                if (v instanceof View && value instanceof Integer) {
                    ViewSetters.setLayoutColumnSpan(((Integer) value).intValue(), v);
                    return true;
                }
                break;
            case 95:
                // The helper's boolean result decides success. If setLayoutGravity returns false,
                // the case reports false even though the types matched.
                if (v instanceof View && value instanceof Integer
                        && ViewSetters.setLayoutGravity(((Integer) value).intValue(), v)) {
                    return true;
                }
                break;
            case 96:
                if (v instanceof View) {
                    // Three forms are accepted. A NumericResource is resolved statically without
                    // the view, while DimenValue and Integer values go through the resolver
                    // instance together with the view. null and other types return false.
                    if (value instanceof NumericResource) {
                        ViewSetters.setLayoutHeight(ResourceResolver.resolveNumeric((NumericResource) value), v);
                        return true;
                    }
                    if (value instanceof DimenValue) {
                        ViewSetters.setLayoutHeight(this.resolver.resolveLayoutDimension(v, (DimenValue) value), v);
                        return true;
                    }
                    if (value instanceof Integer) {
                        ViewSetters.setLayoutHeight(this.resolver.toLayoutDimension(v, (Integer) value), v);
                        return true;
                    }
                }
                break;
            case 97:
                if (v instanceof View) {
                    // Margins use pixel offsets, and the helper's boolean result decides. If it
                    // returns false for a DimenValue, the Integer test that follows cannot match
                    // the same value, so the case reports false.
                    if (value instanceof DimenValue
                            && ViewSetters.setLayoutMargin(ResourceResolver.resolvePixelOffset(v, (DimenValue) value), v)) {
                        return true;
                    }
                    if (value instanceof Integer
                            && ViewSetters.setLayoutMargin(ResourceResolver.toPixelOffset((Integer) value), v)) {
                        return true;
                    }
                }
                break;
            case 98:
                if (v instanceof View) {
                    // Same rules as the all-sides margin, applied to the bottom margin.
                    if (value instanceof DimenValue
                            && ViewSetters.setLayoutMarginBottom(ResourceResolver.resolvePixelOffset(v, (DimenValue) value), v)) {
                        return true;
                    }
                    if (value instanceof Integer
                            && ViewSetters.setLayoutMarginBottom(ResourceResolver.toPixelOffset((Integer) value), v)) {
                        return true;
                    }
                }
                break;
            case 99:
                if (v instanceof View) {
                    // Same rules as the all-sides margin, applied to the end margin.
                    if (value instanceof DimenValue
                            && ViewSetters.setLayoutMarginEnd(ResourceResolver.resolvePixelOffset(v, (DimenValue) value), v)) {
                        return true;
                    }
                    if (value instanceof Integer
                            && ViewSetters.setLayoutMarginEnd(ResourceResolver.toPixelOffset((Integer) value), v)) {
                        return true;
                    }
                }
                break;
            case 100:
                if (v instanceof View) {
                    // Same rules as the all-sides margin, applied to the left margin.
                    if (value instanceof DimenValue
                            && ViewSetters.setLayoutMarginLeft(ResourceResolver.resolvePixelOffset(v, (DimenValue) value), v)) {
                        return true;
                    }
                    if (value instanceof Integer
                            && ViewSetters.setLayoutMarginLeft(ResourceResolver.toPixelOffset((Integer) value), v)) {
                        return true;
                    }
                }
                break;
            case 101:
                if (v instanceof View) {
                    // Same rules as the all-sides margin, applied to the right margin.
                    if (value instanceof DimenValue
                            && ViewSetters.setLayoutMarginRight(ResourceResolver.resolvePixelOffset(v, (DimenValue) value), v)) {
                        return true;
                    }
                    if (value instanceof Integer
                            && ViewSetters.setLayoutMarginRight(ResourceResolver.toPixelOffset((Integer) value), v)) {
                        return true;
                    }
                }
                break;
            case 102:
                if (v instanceof View) {
                    // Same rules as the all-sides margin, applied to the start margin.
                    if (value instanceof DimenValue
                            && ViewSetters.setLayoutMarginStart(ResourceResolver.resolvePixelOffset(v, (DimenValue) value), v)) {
                        return true;
                    }
                    if (value instanceof Integer
                            && ViewSetters.setLayoutMarginStart(ResourceResolver.toPixelOffset((Integer) value), v)) {
                        return true;
                    }
                }
                break;
            case 103:
                if (v instanceof View) {
                    // Same rules as the all-sides margin, applied to the top margin.
                    if (value instanceof DimenValue
                            && ViewSetters.setLayoutMarginTop(ResourceResolver.resolvePixelOffset(v, (DimenValue) value), v)) {
                        return true;
                    }
                    if (value instanceof Integer
                            && ViewSetters.setLayoutMarginTop(ResourceResolver.toPixelOffset((Integer) value), v)) {
                        return true;
                    }
                }
                break;
            case 104:
                // Only a Float matches, as for the column weight.
                if (v instanceof View && value instanceof Float) {
                    ViewSetters.setLayoutRowWeight(((Float) value).floatValue(), v);
                    return true;
                }
                break;
            case 105:
                if (v instanceof ViewGroup) {
                    // A LayoutTransitionSpec is resolved and applied, even if resolution yields
                    // null. A LayoutTransition or null is set directly, and other types break out.
                    if (value instanceof LayoutTransitionSpec) {
                        LayoutTransition transition = ResourceResolver.resolveLayoutTransition(v,
                                (LayoutTransitionSpec) value);
                        ((ViewGroup) v).setLayoutTransition(transition);
                        return true;
                    }
                    if (value != null && !(value instanceof LayoutTransition)) {
                        break;
                    }
                    ((ViewGroup) v).setLayoutTransition((LayoutTransition) value);
                    return true;
                }
                break;
            case 106:
                // Only a Float matches; a Double or Integer weight returns false.
                if (v instanceof View && value instanceof Float) {
                    ViewSetters.setLayoutWeight(((Float) value).floatValue(), v);
                    return true;
                }
                break;
            case 107:
                // Same three forms as layout height, applied to the width.
                if (v instanceof View) {
                    if (value instanceof NumericResource) {
                        ViewSetters.setLayoutWidth(ResourceResolver.resolveNumeric((NumericResource) value), v);
                        return true;
                    }
                    if (value instanceof DimenValue) {
                        ViewSetters.setLayoutWidth(this.resolver.resolveLayoutDimension(v, (DimenValue) value), v);
                        return true;
                    }
                    if (value instanceof Integer) {
                        ViewSetters.setLayoutWidth(this.resolver.toLayoutDimension(v, (Integer) value), v);
                        return true;
                    }
                }
                break;
            case 108:
                // Only a Float matches, and the instance helper receives it unboxed.
                if (v instanceof TextView && value instanceof Float) {
                    setters.setLetterSpacing(((Float) value).floatValue(), (TextView) v);
                    return true;
                }
                break;
            case 109:
                if (v instanceof TextView) {
                    // A DimenValue is resolved against the view to a float, and any Number is
                    // converted by toDimension. null returns false.
                    if (value instanceof DimenValue) {
                        float dimension = ResourceResolver.resolveDimension(v, (DimenValue) value);
                        setters.setLineSpacingExtra(dimension, (TextView) v);
                        return true;
                    }
                    if (value instanceof Number) {
                        float dimension = ResourceResolver.toDimension((Number) value);
                        setters.setLineSpacingExtra(dimension, (TextView) v);
                        return true;
                    }
                }
                break;
            case 110:
                if (v instanceof TextView && value instanceof Number) {
                    // The Number is handed to the instance helper unconverted.
                    setters.setLineSpacingMultiplier((Number) value, (TextView) v);
                    return true;
                }
                break;
            case 111:
                // The Integer is passed straight to setLines.
                if (v instanceof TextView && value instanceof Integer) {
                    ((TextView) v).setLines((Integer) value);
                    return true;
                }
                break;
            case 112:
                // The instanceof Object test rules out only null, so a null value returns false
                // here; resetProperty has its own case for this ordinal. bindItems' boolean result
                // decides success.
                if (v instanceof View && value instanceof Object && setters.bindItems(value, v)) {
                    return true;
                }
                break;
            case 113:
                // Unlike the other drawable cases, every converted drawable is checked for null,
                // and a null result is never passed to setSelector; the next branch runs instead.
                // For example, a null value gives prepareDrawable(null); if that returns null, no
                // later branch matches null and the case returns false.
                if (v instanceof AbsListView) {
                    if (value == null || value instanceof Drawable) {
                        Drawable d = this.resolver.prepareDrawable(v, (Drawable) value);
                        if (d != null) {
                            ((AbsListView) v).setSelector(d);
                            return true;
                        }
                    }
                    if (value instanceof DrawableResource) {
                        Drawable d = this.resolver.resolveDrawable(v, (DrawableResource) value);
                        if (d != null) {
                            ((AbsListView) v).setSelector(d);
                            return true;
                        }
                    }
                    if (value instanceof Picture) {
                        Drawable d = this.resolver.pictureToDrawable(v, (Picture) value);
                        if (d != null) {
                            ((AbsListView) v).setSelector(d);
                            return true;
                        }
                    }
                    if (value instanceof Integer) {
                        Drawable d = this.resolver.resolveDrawableId(v, ((Integer) value).intValue());
                        if (d != null) {
                            ((AbsListView) v).setSelector(d);
                            return true;
                        }
                    }
                    // A Drawable whose prepared form was null is set here unprepared.
                    if (value instanceof Drawable) {
                        ((AbsListView) v).setSelector((Drawable) value);
                        return true;
                    }
                }
                break;
            case 114:
                // Applies to every non-null view; the Boolean is unboxed into setLongClickable.
                if (v instanceof View && value instanceof Boolean) {
                    v.setLongClickable((Boolean) value);
                    return true;
                }
                break;
            case 115:
                // The Integer is passed straight to ProgressBar.setMax.
                if (v instanceof ProgressBar && value instanceof Integer) {
                    ((ProgressBar) v).setMax((Integer) value);
                    return true;
                }
                break;
            case 116:
                // CalendarView and DatePicker are unrelated classes, so only one branch can apply.
                // Both require a Long.
                if (v instanceof CalendarView && value instanceof Long) {
                    ((CalendarView) v).setMaxDate((Long) value);
                    return true;
                }
                if (v instanceof DatePicker && value instanceof Long) {
                    ((DatePicker) v).setMaxDate((Long) value);
                    return true;
                }
                break;
            case 117:
                // Maximum height in pixels. An ImageView that none of its branches handles cannot
                // match the TextView block below, because the two classes are unrelated, so it
                // ends at false.
                if (v instanceof ImageView) {
                    if (value instanceof DimenValue) {
                        int size = ResourceResolver.resolvePixelSize(v, (DimenValue) value);
                        ((ImageView) v).setMaxHeight(size);
                        return true;
                    }
                    if (value instanceof Integer) {
                        int size = ResourceResolver.toPixelSize((Integer) value);
                        ((ImageView) v).setMaxHeight(size);
                        return true;
                    }
                    // Only null reaches checkNullPixelSize here, since Integer values returned
                    // above.
                    if (value == null || value instanceof Integer) {
                        ResourceResolver.checkNullPixelSize((Integer) value);
                    }
                }
                // The TextView path follows the same rules. A null value is checked and then
                // reports false.
                if (v instanceof TextView) {
                    if (value instanceof DimenValue) {
                        int size = ResourceResolver.resolvePixelSize(v, (DimenValue) value);
                        ((TextView) v).setMaxHeight(size);
                        return true;
                    }
                    if (value instanceof Integer) {
                        int size = ResourceResolver.toPixelSize((Integer) value);
                        ((TextView) v).setMaxHeight(size);
                        return true;
                    }
                    if (value != null && !(value instanceof Integer)) {
                        break;
                    }
                    ResourceResolver.checkNullPixelSize((Integer) value);
                }
                break;
            case 118:
                // The Integer is unboxed for the static max-length helper.
                if (v instanceof TextView && value instanceof Integer) {
                    ViewSetters.setMaxLength(((Integer) value).intValue(), (TextView) v);
                    return true;
                }
                break;
            case 119:
                // The Integer is passed straight to setMaxLines.
                if (v instanceof TextView && value instanceof Integer) {
                    ((TextView) v).setMaxLines((Integer) value);
                    return true;
                }
                break;
            case 120:
                // The Integer is passed straight to NumberPicker.setMaxValue.
                if (v instanceof NumberPicker && value instanceof Integer) {
                    ((NumberPicker) v).setMaxValue((Integer) value);
                    return true;
                }
                break;
            case 121:
                // Maximum width, following the same ImageView-then-TextView rules as maximum
                // height.
                if (v instanceof ImageView) {
                    if (value instanceof DimenValue) {
                        int size = ResourceResolver.resolvePixelSize(v, (DimenValue) value);
                        ((ImageView) v).setMaxWidth(size);
                        return true;
                    }
                    if (value instanceof Integer) {
                        int size = ResourceResolver.toPixelSize((Integer) value);
                        ((ImageView) v).setMaxWidth(size);
                        return true;
                    }
                    if (value == null || value instanceof Integer) {
                        ResourceResolver.checkNullPixelSize((Integer) value);
                    }
                }
                if (v instanceof TextView) {
                    if (value instanceof DimenValue) {
                        int size = ResourceResolver.resolvePixelSize(v, (DimenValue) value);
                        ((TextView) v).setMaxWidth(size);
                        return true;
                    }
                    if (value instanceof Integer) {
                        int size = ResourceResolver.toPixelSize((Integer) value);
                        ((TextView) v).setMaxWidth(size);
                        return true;
                    }
                    if (value != null && !(value instanceof Integer)) {
                        break;
                    }
                    ResourceResolver.checkNullPixelSize((Integer) value);
                }
                break;
            case 122:
                // FrameLayout only; the Boolean is unboxed into setMeasureAllChildren.
                if (v instanceof FrameLayout && value instanceof Boolean) {
                    ((FrameLayout) v).setMeasureAllChildren((Boolean) value);
                    return true;
                }
                break;
            case 123:
                // LinearLayout only; the Boolean is unboxed into
                // setMeasureWithLargestChildEnabled.
                if (v instanceof LinearLayout && value instanceof Boolean) {
                    ((LinearLayout) v).setMeasureWithLargestChildEnabled((Boolean) value);
                    return true;
                }
                break;
            case 124:
                // A non-null MediaController is required; null returns false.
                if (v instanceof VideoView && value instanceof MediaController) {
                    ((VideoView) v).setMediaController((MediaController) value);
                    return true;
                }
                break;
            case 125:
                // Same split as the maximum date: a CalendarView first, then a DatePicker, and
                // both require a Long.
                if (v instanceof CalendarView && value instanceof Long) {
                    ((CalendarView) v).setMinDate((Long) value);
                    return true;
                }
                if (v instanceof DatePicker && value instanceof Long) {
                    ((DatePicker) v).setMinDate((Long) value);
                    return true;
                }
                break;
            case 126:
                if (v instanceof View) {
                    // Minimum height for any view through a static helper. A null value is checked
                    // by checkNullPixelSize and then reports false.
                    if (value instanceof DimenValue) {
                        ViewSetters.setMinHeight(ResourceResolver.resolvePixelSize(v, (DimenValue) value), v);
                        return true;
                    }
                    if (value instanceof Integer) {
                        ViewSetters.setMinHeight(ResourceResolver.toPixelSize((Integer) value), v);
                        return true;
                    }
                    if (value != null && !(value instanceof Integer)) {
                        break;
                    }
                    ResourceResolver.checkNullPixelSize((Integer) value);
                }
                break;
            case 127:
                if (v instanceof NumberPicker && value instanceof Integer) {
                    ((NumberPicker) v).setMinValue((Integer) value);
                    return true;
                }
                break;
            case 128:
                if (v instanceof View) {
                    // Minimum width, with the same conversions and null handling as minimum
                    // height.
                    if (value instanceof DimenValue) {
                        ViewSetters.setMinWidth(ResourceResolver.resolvePixelSize(v, (DimenValue) value), v);
                        return true;
                    }
                    if (value instanceof Integer) {
                        ViewSetters.setMinWidth(ResourceResolver.toPixelSize((Integer) value), v);
                        return true;
                    }
                    if (value != null && !(value instanceof Integer)) {
                        break;
                    }
                    ResourceResolver.checkNullPixelSize((Integer) value);
                }
                break;
            // No case exists for ordinal 129, so it reaches default. null is accepted here and
            // clears the movement method.
            case 130:
                if (v instanceof TextView && (value == null || value instanceof MovementMethod)) {
                    ((TextView) v).setMovementMethod((MovementMethod) value);
                    return true;
                }
                break;
            case 131:
                // The instanceof Object test rules out only null. The setters instance receives
                // the value whatever its type.
                if (v instanceof View && value instanceof Object) {
                    setters.setNextFocusDown(value, v);
                    return true;
                }
                break;
            case 132:
                // Same rule as next-focus-down: any non-null value goes to the instance helper.
                if (v instanceof View && value instanceof Object) {
                    setters.setNextFocusForward(value, v);
                    return true;
                }
                break;
            case 133:
                // Same rule as next-focus-down, applied to the left direction.
                if (v instanceof View && value instanceof Object) {
                    setters.setNextFocusLeft(value, v);
                    return true;
                }
                break;
            case 134:
                // Same rule as next-focus-down, applied to the right direction.
                if (v instanceof View && value instanceof Object) {
                    setters.setNextFocusRight(value, v);
                    return true;
                }
                break;
            case 135:
                // Same rule as next-focus-down, applied to the upward direction.
                if (v instanceof View && value instanceof Object) {
                    setters.setNextFocusUp(value, v);
                    return true;
                }
                break;
            case 136:
                // The Integer is passed straight to GridView.setNumColumns.
                if (v instanceof GridView && value instanceof Integer) {
                    ((GridView) v).setNumColumns((Integer) value);
                    return true;
                }
                break;
            case 137:
                // null or a listener is accepted, and the helper's boolean result decides.
                // resetProperty clears it with a separate helper.
                if (v instanceof View && (value == null || value instanceof View.OnAttachStateChangeListener)
                        && ViewSetters.setOnAttachStateChangeListener((View.OnAttachStateChangeListener) value, v)) {
                    return true;
                }
                break;
            case 138:
                // There is no type test on the value: any value, null included, goes to
                // setOnClickListener, and its boolean result decides. resetProperty calls the same
                // helper with null.
                if (v instanceof View && ViewSetters.setOnClickListener(value, v)) {
                    return true;
                }
                break;
            case 139:
                // A non-null completion listener is required; null returns false.
                if (v instanceof VideoView && value instanceof MediaPlayer.OnCompletionListener) {
                    ((VideoView) v).setOnCompletionListener((MediaPlayer.OnCompletionListener) value);
                    return true;
                }
                break;
            case 140:
                // null is accepted and clears the CompoundButton's checked-change listener.
                if (v instanceof CompoundButton
                        && (value == null || value instanceof CompoundButton.OnCheckedChangeListener)) {
                    ((CompoundButton) v).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) value);
                    return true;
                }
                break;
            case 141:
                // A non-null date-change listener is required.
                if (v instanceof CalendarView && value instanceof CalendarView.OnDateChangeListener) {
                    ViewSetters.setOnDateChangeListener((CalendarView.OnDateChangeListener) value, (CalendarView) v);
                    return true;
                }
                break;
            case 142:
                // null is accepted; resetProperty calls the same helper with an explicit null.
                if (v instanceof TextView && (value == null || value instanceof TextView.OnEditorActionListener)) {
                    ViewSetters.setOnEditorActionListener((TextView.OnEditorActionListener) value, (TextView) v);
                    return true;
                }
                break;
            case 143:
                // A non-null error listener is required; null returns false.
                if (v instanceof VideoView && value instanceof MediaPlayer.OnErrorListener) {
                    ((VideoView) v).setOnErrorListener((MediaPlayer.OnErrorListener) value);
                    return true;
                }
                break;
            case 144:
                // null is accepted and passed to the static focus-change helper.
                if (v instanceof View && (value == null || value instanceof View.OnFocusChangeListener)) {
                    ViewSetters.setOnFocusChangeListener((View.OnFocusChangeListener) value, v);
                    return true;
                }
                break;
            case 145:
                // AutoCompleteTextView is not an AdapterView, so the second branch is the only one
                // that can match it. Both branches accept null.
                if (v instanceof AdapterView && (value == null || value instanceof AdapterView.OnItemClickListener)) {
                    ((AdapterView) v).setOnItemClickListener((AdapterView.OnItemClickListener) value);
                    return true;
                }
                if (v instanceof AutoCompleteTextView
                        && (value == null || value instanceof AdapterView.OnItemClickListener)) {
                    ((AutoCompleteTextView) v).setOnItemClickListener((AdapterView.OnItemClickListener) value);
                    return true;
                }
                break;
            case 146:
                if (v instanceof AdapterView && (value == null || value instanceof AdapterView.OnItemSelectedListener)) {
                    ((AdapterView) v).setOnItemSelectedListener((AdapterView.OnItemSelectedListener) value);
                    return true;
                }
                break;
            case 147:
                // null is accepted here. resetProperty uses the same helper with null and also
                // checks its result.
                if (v instanceof View && (value == null || value instanceof View.OnLayoutChangeListener)) {
                    ViewSetters.setOnLayoutChangeListener((View.OnLayoutChangeListener) value, v);
                    return true;
                }
                break;
            case 148:
                // Set directly on the view here, while resetProperty goes through
                // ViewSetters.updateOnLongClickListener.
                if (v instanceof View && (value == null || value instanceof View.OnLongClickListener)) {
                    View.OnLongClickListener listener = (View.OnLongClickListener) value;
                    v.setOnLongClickListener(listener);
                    return true;
                }
                break;
            case 149:
                // null is accepted and passed to ViewPager.setOnPageChangeListener.
                if (v instanceof ViewPager && (value == null || value instanceof ViewPager.OnPageChangeListener)) {
                    ((ViewPager) v).setOnPageChangeListener((ViewPager.OnPageChangeListener) value);
                    return true;
                }
                break;
            case 150:
                // The helper also gets the BindingTarget. resetProperty calls it with null and
                // uses its boolean result.
                if (v instanceof View && (value == null || value instanceof PropertyType.ViewCallback)) {
                    ViewSetters.setViewCallback((PropertyType.ViewCallback) value, v, target);
                    return true;
                }
                break;
            case 151:
                // Same pattern as the view callback: null or a ViewCommand, plus the target.
                if (v instanceof View && (value == null || value instanceof PropertyType.ViewCommand)) {
                    ViewSetters.setViewCommand((PropertyType.ViewCommand) value, v, target);
                    return true;
                }
                break;
            case 152:
                if (v instanceof VideoView && value instanceof MediaPlayer.OnPreparedListener) {
                    ((VideoView) v).setOnPreparedListener((MediaPlayer.OnPreparedListener) value);
                    return true;
                }
                break;
            case 153:
                // Set directly, with null allowed, whereas resetProperty clears it through
                // clearOnCheckedChangeListener.
                if (v instanceof RadioGroup && (value == null || value instanceof RadioGroup.OnCheckedChangeListener)) {
                    ((RadioGroup) v).setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) value);
                    return true;
                }
                break;
            case 154:
                // null is accepted and routed through the static helper; resetProperty uses
                // clearOnRefreshListener.
                if (v instanceof SwipeRefreshLayout
                        && (value == null || value instanceof SwipeRefreshLayout.OnRefreshListener)) {
                    ViewSetters.setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) value, (SwipeRefreshLayout) v);
                    return true;
                }
                break;
            case 155:
                // null is accepted and clears the SeekBar listener.
                if (v instanceof SeekBar && (value == null || value instanceof SeekBar.OnSeekBarChangeListener)) {
                    ((SeekBar) v).setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) value);
                    return true;
                }
                break;
            case 156:
                // Requires SDK_INT 23 or higher; null is accepted and clears the listener.
                if (Build.VERSION.SDK_INT >= 23 && v instanceof View
                        && (value == null || value instanceof View.OnScrollChangeListener)) {
                    v.setOnScrollChangeListener((View.OnScrollChangeListener) value);
                    return true;
                }
                break;
            case 157:
                // Only a non-null TextWatcher is accepted here; resetProperty passes null to the
                // same helper.
                if (v instanceof TextView && value instanceof TextWatcher) {
                    ViewSetters.setTextChangedListener((TextWatcher) value, (TextView) v);
                    return true;
                }
                break;
            case 158:
                {
                    boolean isTimePicker = v instanceof TimePicker;
                    // A TimePicker with an OnTimeChangedListener goes to the static helper, which
                    // ends the case with true. Any other value returns false.
                    if (isTimePicker && value instanceof TimePicker.OnTimeChangedListener) {
                        ViewSetters.setOnTimeChangedListener((TimePicker.OnTimeChangedListener) value, (TimePicker) v);
                        return true;
                    }
                    if (isTimePicker && value instanceof TimePicker.OnTimeChangedListener) {
                        ((TimePicker) v).setOnTimeChangedListener((TimePicker.OnTimeChangedListener) value);
                        return true;
                    }
                    break;
                }
            case 159:
                if (v instanceof View && (value == null || value instanceof View.OnTouchListener)) {
                    // null is accepted and passed to the static touch helper.
                    ViewSetters.setOnTouchListener((View.OnTouchListener) value, v);
                    return true;
                }
                break;
            case 160:
                // null is accepted and clears the NumberPicker value-change listener.
                if (v instanceof NumberPicker && (value == null || value instanceof NumberPicker.OnValueChangeListener)) {
                    ((NumberPicker) v).setOnValueChangedListener((NumberPicker.OnValueChangeListener) value);
                    return true;
                }
                break;
            case 161:
                // The Integer orientation is passed as is to LinearLayout.
                if (v instanceof LinearLayout && value instanceof Integer) {
                    ((LinearLayout) v).setOrientation((Integer) value);
                    return true;
                }
                break;
            case 162:
                if (v instanceof View) {
                    // Same Color, Number and null handling as the background color, applied to the
                    // ambient shadow color.
                    if (value instanceof Color) {
                        ViewSetters.setOutlineAmbientShadowColor(
                                Integer.valueOf(ResourceResolver.resolveColor(v, (Color) value)), v);
                        return true;
                    }
                    if (value instanceof Number) {
                        ViewSetters.setOutlineAmbientShadowColor(Integer.valueOf(ResourceResolver.toColor((Number) value)),
                                v);
                        return true;
                    }
                    if (value != null && !(value instanceof Number)) {
                        break;
                    }
                    ResourceResolver.checkNullColor((Number) value);
                    ViewSetters.setOutlineAmbientShadowColor(null, v);
                    return true;
                }
                break;
            case 163:
                // A non-null ViewOutlineProvider is required; null returns false.
                if (v instanceof View && value instanceof ViewOutlineProvider) {
                    v.setOutlineProvider((ViewOutlineProvider) value);
                    return true;
                }
                break;
            case 164:
                if (v instanceof View) {
                    // Same Color, Number and null handling as the background color, applied to the
                    // spot shadow color.
                    if (value instanceof Color) {
                        ViewSetters.setOutlineSpotShadowColor(
                                Integer.valueOf(ResourceResolver.resolveColor(v, (Color) value)), v);
                        return true;
                    }
                    if (value instanceof Number) {
                        ViewSetters.setOutlineSpotShadowColor(Integer.valueOf(ResourceResolver.toColor((Number) value)),
                                v);
                        return true;
                    }
                    if (value != null && !(value instanceof Number)) {
                        break;
                    }
                    ResourceResolver.checkNullColor((Number) value);
                    ViewSetters.setOutlineSpotShadowColor(null, v);
                    return true;
                }
                break;
            case 165:
                // Same resolution rules as the in-animation, applied through setOutAnimation.
                if (v instanceof ViewAnimator) {
                    if (value instanceof AnimationResource) {
                        Animation animation = ResourceResolver.resolveAnimation(v, (AnimationResource) value);
                        if (animation != null) {
                            ((ViewAnimator) v).setOutAnimation(animation);
                            return true;
                        }
                    }
                    if (value instanceof Animation) {
                        ((ViewAnimator) v).setOutAnimation((Animation) value);
                        return true;
                    }
                }
                break;
            case 166:
                // The Integer mode is passed as is to setOverScrollMode.
                if (v instanceof View && value instanceof Integer) {
                    v.setOverScrollMode((Integer) value);
                    return true;
                }
                break;
            case 167:
                // Only an Object array qualifies; a List or a single number returns false, and the
                // helper reads the elements.
                if (v instanceof View && value instanceof Object[]) {
                    ViewSetters.setPadding((Object[]) value, v);
                    return true;
                }
                break;
            case 168:
                // Any non-null value is handed to the helper, which decides how to read it. The
                // remaining per-side padding cases follow the same rule.
                if (v instanceof View && value instanceof Object) {
                    ViewSetters.setPaddingBottom(value, v);
                    return true;
                }
                break;
            case 169:
                if (v instanceof View && value instanceof Object) {
                    ViewSetters.setPaddingEnd(value, v);
                    return true;
                }
                break;
            case 170:
                if (v instanceof View && value instanceof Object) {
                    ViewSetters.setPaddingLeft(value, v);
                    return true;
                }
                break;
            case 171:
                if (v instanceof View && value instanceof Object) {
                    ViewSetters.setPaddingRight(value, v);
                    return true;
                }
                break;
            case 172:
                if (v instanceof View && value instanceof Object) {
                    ViewSetters.setPaddingStart(value, v);
                    return true;
                }
                break;
            case 173:
                if (v instanceof View && value instanceof Object) {
                    ViewSetters.setPaddingTop(value, v);
                    return true;
                }
                break;
            case 174:
                // The Integer replaces all paint flags; it is not merged with the existing ones.
                if (v instanceof TextView && value instanceof Integer) {
                    ((TextView) v).setPaintFlags((Integer) value);
                    return true;
                }
                break;
            case 175:
                if (v instanceof View) {
                    // A DimenValue is resolved to a float against the view, and a Number goes
                    // through toDimension. null returns false.
                    if (value instanceof DimenValue) {
                        v.setPivotX(ResourceResolver.resolveDimension(v, (DimenValue) value));
                        return true;
                    }
                    if (value instanceof Number) {
                        v.setPivotX(ResourceResolver.toDimension((Number) value));
                        return true;
                    }
                }
                break;
            case 176:
                if (v instanceof View) {
                    // Same conversions as pivot X, applied to the vertical pivot.
                    if (value instanceof DimenValue) {
                        v.setPivotY(ResourceResolver.resolveDimension(v, (DimenValue) value));
                        return true;
                    }
                    if (value instanceof Number) {
                        v.setPivotY(ResourceResolver.toDimension((Number) value));
                        return true;
                    }
                }
                break;
            case 177:
                // A Boolean is required; the static helper receives the VideoView.
                if (v instanceof VideoView && value instanceof Boolean) {
                    ViewSetters.setPlaying((Boolean) value, (VideoView) v);
                    return true;
                }
                break;
            case 178:
                // The Integer is unboxed into ProgressBar.setProgress.
                if (v instanceof ProgressBar && value instanceof Integer) {
                    ((ProgressBar) v).setProgress(((Integer) value).intValue());
                    return true;
                }
                break;
            case 179:
                // ProgressBar progress drawable, using the same four-way conversion as the
                // background cases.
                if (v instanceof ProgressBar) {
                    if (value != null) {
                        boolean isDrawable = value instanceof Drawable;
                        if (!isDrawable) {
                            if (value instanceof DrawableResource) {
                                Drawable d = this.resolver.resolveDrawable(v, (DrawableResource) value);
                                ((ProgressBar) v).setProgressDrawable(d);
                                return true;
                            }
                            if (value instanceof Picture) {
                                Drawable d = this.resolver.pictureToDrawable(v, (Picture) value);
                                ((ProgressBar) v).setProgressDrawable(d);
                                return true;
                            }
                            if (value instanceof Integer) {
                                Drawable d = this.resolver.resolveDrawableId(v, ((Integer) value).intValue());
                                ((ProgressBar) v).setProgressDrawable(d);
                                return true;
                            }
                            if (isDrawable) {
                                ((ProgressBar) v).setProgressDrawable((Drawable) value);
                                return true;
                            }
                            break;
                        }
                    }
                    Drawable d = this.resolver.prepareDrawable(v, (Drawable) value);
                    ((ProgressBar) v).setProgressDrawable(d);
                    return true;
                }
                break;
            case 180:
                // null or a DimenValue is accepted and passed to the static offset helper.
                if (v instanceof SwipeRefreshLayout && (value == null || value instanceof DimenValue)) {
                    ViewSetters.setProgressViewOffset((DimenValue) value, (SwipeRefreshLayout) v);
                    return true;
                }
                break;
            case 181:
                // SwipeRefreshLayout only; the Boolean is unboxed into setRefreshing.
                if (v instanceof SwipeRefreshLayout && value instanceof Boolean) {
                    ((SwipeRefreshLayout) v).setRefreshing((Boolean) value);
                    return true;
                }
                break;
            case 182:
                // A non-null ViewEffect goes to the instance helper.
                if (v instanceof View && value instanceof ViewEffect) {
                    setters.applyViewEffect((ViewEffect) value, v);
                    return true;
                }
                break;
            case 183:
                // null is accepted and handed to the focus-request helper as a null Boolean.
                if (v instanceof View && (value == null || value instanceof Boolean)) {
                    ViewSetters.setRequestFocus((Boolean) value, v);
                    return true;
                }
                break;
            case 184:
                // Only a Float matches; an Integer angle such as 90 returns false.
                if (v instanceof View && value instanceof Float) {
                    v.setRotation((Float) value);
                    return true;
                }
                break;
            case 185:
                // GridLayout row count, the counterpart of the column count case.
                if (v instanceof GridLayout && value instanceof Integer) {
                    ((GridLayout) v).setRowCount((Integer) value);
                    return true;
                }
                break;
            case 186:
                // Applies to every non-null view; the Boolean is unboxed into setSaveEnabled.
                if (v instanceof View && value instanceof Boolean) {
                    v.setSaveEnabled((Boolean) value);
                    return true;
                }
                break;
            case 187:
                // A non-null ScaleType is required.
                if (v instanceof ImageView && value instanceof ImageView.ScaleType) {
                    ((ImageView) v).setScaleType((ImageView.ScaleType) value);
                    return true;
                }
                break;
            case 188:
                // Only a Float matches, as for rotation.
                if (v instanceof View && value instanceof Float) {
                    v.setScaleX((Float) value);
                    return true;
                }
                break;
            case 189:
                // Only a Float matches, as for rotation.
                if (v instanceof View && value instanceof Float) {
                    v.setScaleY((Float) value);
                    return true;
                }
                break;
            case 190:
                // The Boolean is unboxed for the static scroll-container helper.
                if (v instanceof View && value instanceof Boolean) {
                    ViewSetters.setScrollContainer(((Boolean) value).booleanValue(), v);
                    return true;
                }
                break;
            case 191:
                // The Integer style is passed as is to setScrollBarStyle.
                if (v instanceof View && value instanceof Integer) {
                    v.setScrollBarStyle((Integer) value);
                    return true;
                }
                break;
            case 192:
                // The Boolean is unboxed for the static scrollbar-fading helper.
                if (v instanceof View && value instanceof Boolean) {
                    ViewSetters.setScrollbarFadingEnabled(((Boolean) value).booleanValue(), v);
                    return true;
                }
                break;
            case 193:
                // The Integer is passed straight to setSecondaryProgress.
                if (v instanceof ProgressBar && value instanceof Integer) {
                    ((ProgressBar) v).setSecondaryProgress((Integer) value);
                    return true;
                }
                break;
            case 194:
                // null is accepted and passed to the helper as a null Integer position.
                if (v instanceof VideoView && (value == null || value instanceof Integer)) {
                    ViewSetters.setSeekPosition((Integer) value, (VideoView) v);
                    return true;
                }
                break;
            case 195:
                // TextView only; the Boolean is unboxed into setSelectAllOnFocus.
                if (v instanceof TextView && value instanceof Boolean) {
                    ((TextView) v).setSelectAllOnFocus((Boolean) value);
                    return true;
                }
                break;
            case 196:
                // Applies to every non-null view; the Boolean is unboxed into setSelected.
                if (v instanceof View && value instanceof Boolean) {
                    v.setSelected((Boolean) value);
                    return true;
                }
                break;
            case 197:
                // AdapterView and EditText are unrelated classes, so at most one branch matches.
                // Both take the Integer as a position.
                if (v instanceof AdapterView && value instanceof Integer) {
                    ((AdapterView) v).setSelection((Integer) value);
                    return true;
                }
                if (v instanceof EditText && value instanceof Integer) {
                    ((EditText) v).setSelection(((Integer) value).intValue());
                    return true;
                }
                break;
            case 198:
                // Unlike the background color, a null value is checked by checkNullColor but no
                // setter runs, so the case then reports false. The helper takes a plain int, so
                // the color is not boxed.
                if (v instanceof TextView) {
                    if (value instanceof Color) {
                        ViewSetters.setShadowColor(ResourceResolver.resolveColor(v, (Color) value), (TextView) v);
                        return true;
                    }
                    if (value instanceof Number) {
                        ViewSetters.setShadowColor(ResourceResolver.toColor((Number) value), (TextView) v);
                        return true;
                    }
                    if (value != null && !(value instanceof Number)) {
                        break;
                    }
                    ResourceResolver.checkNullColor((Number) value);
                }
                break;
            case 199:
                // Shadow offset along x: a DimenValue is resolved and a Number is converted to a
                // float. null returns false.
                if (v instanceof TextView) {
                    if (value instanceof DimenValue) {
                        ViewSetters.setShadowDx(ResourceResolver.resolveDimension(v, (DimenValue) value), (TextView) v);
                        return true;
                    }
                    if (value instanceof Number) {
                        ViewSetters.setShadowDx(ResourceResolver.toDimension((Number) value), (TextView) v);
                        return true;
                    }
                }
                break;
            case 200:
                // Same conversions as the x offset, applied to the y offset.
                if (v instanceof TextView) {
                    if (value instanceof DimenValue) {
                        ViewSetters.setShadowDy(ResourceResolver.resolveDimension(v, (DimenValue) value), (TextView) v);
                        return true;
                    }
                    if (value instanceof Number) {
                        ViewSetters.setShadowDy(ResourceResolver.toDimension((Number) value), (TextView) v);
                        return true;
                    }
                }
                break;
            case 201:
                // Same conversions as the shadow offsets, applied to the blur radius.
                if (v instanceof TextView) {
                    if (value instanceof DimenValue) {
                        ViewSetters.setShadowRadius(ResourceResolver.resolveDimension(v, (DimenValue) value),
                                (TextView) v);
                        return true;
                    }
                    if (value instanceof Number) {
                        ViewSetters.setShadowRadius(ResourceResolver.toDimension((Number) value), (TextView) v);
                        return true;
                    }
                }
                break;
            case 202:
                // The Integer is the show-dividers mode for LinearLayout.
                if (v instanceof LinearLayout && value instanceof Integer) {
                    ((LinearLayout) v).setShowDividers((Integer) value);
                    return true;
                }
                break;
            case 203:
                // Requires an Integer[] exactly; an int[] is a different array type and returns
                // false.
                if (v instanceof TableLayout && value instanceof Integer[]) {
                    ViewSetters.setShrinkColumns((Integer[]) value, (TableLayout) v);
                    return true;
                }
                break;
            case 204:
                // The Boolean is unboxed to call the setSingleLine(boolean) overload.
                if (v instanceof TextView && value instanceof Boolean) {
                    ((TextView) v).setSingleLine(((Boolean) value).booleanValue());
                    return true;
                }
                break;
            case 205:
                // Same image-drawable conversion as the earlier image case, applied under this
                // ordinal.
                if (v instanceof ImageView) {
                    if (value != null) {
                        boolean isDrawable = value instanceof Drawable;
                        if (!isDrawable) {
                            if (value instanceof DrawableResource) {
                                Drawable d = this.resolver.resolveDrawable(v, (DrawableResource) value);
                                ((ImageView) v).setImageDrawable(d);
                                return true;
                            }
                            if (value instanceof Picture) {
                                Drawable d = this.resolver.pictureToDrawable(v, (Picture) value);
                                ((ImageView) v).setImageDrawable(d);
                                return true;
                            }
                            if (value instanceof Integer) {
                                Drawable d = this.resolver.resolveDrawableId(v, ((Integer) value).intValue());
                                ((ImageView) v).setImageDrawable(d);
                                return true;
                            }
                            if (isDrawable) {
                                ((ImageView) v).setImageDrawable((Drawable) value);
                                return true;
                            }
                            break;
                        }
                    }
                    Drawable d = this.resolver.prepareDrawable(v, (Drawable) value);
                    ((ImageView) v).setImageDrawable(d);
                    return true;
                }
                break;
            case 206:
                // Any value, null included, goes to the helper, and its boolean result decides.
                if (v instanceof View && ViewSetters.setStateListAnimator(value, v)) {
                    return true;
                }
                break;
            case 207:
                // Same Integer[] requirement as shrink columns.
                if (v instanceof TableLayout && value instanceof Integer[]) {
                    ViewSetters.setStretchColumns((Integer[]) value, (TableLayout) v);
                    return true;
                }
                break;
            case 208:
                // The Integer is used as the GridView stretch mode.
                if (v instanceof GridView && value instanceof Integer) {
                    ((GridView) v).setStretchMode((Integer) value);
                    return true;
                }
                break;
            case 210:
                // Ordinal 209 has no case and reaches default. A TextView is tried before a
                // TextSwitcher; the two classes are unrelated, so only one block can apply, and
                // for a TextView a null value is set through the helper.
                if (v instanceof TextView) {
                    if (value instanceof StringResource) {
                        ViewSetters.setText(ResourceResolver.resolveString(v, (StringResource) value), (TextView) v);
                        return true;
                    }
                    if (value instanceof Integer) {
                        ViewSetters.setText(ResourceResolver.resolveStringId(v, ((Integer) value).intValue()),
                                (TextView) v);
                        return true;
                    }
                    if (value == null || value instanceof CharSequence) {
                        ViewSetters.setText((CharSequence) value, (TextView) v);
                        return true;
                    }
                }
                // TextSwitcher path: resolved strings are applied even if they are null, null is
                // set directly, and other types break out.
                if (v instanceof TextSwitcher) {
                    if (value instanceof StringResource) {
                        CharSequence charSequence = ResourceResolver.resolveString(v, (StringResource) value);
                        ((TextSwitcher) v).setText(charSequence);
                        return true;
                    }
                    if (value instanceof Integer) {
                        CharSequence charSequence = ResourceResolver.resolveStringId(v, ((Integer) value).intValue());
                        ((TextSwitcher) v).setText(charSequence);
                        return true;
                    }
                    if (value != null && !(value instanceof CharSequence)) {
                        break;
                    }
                    ((TextSwitcher) v).setText((CharSequence) value);
                    return true;
                }
                break;
            case 211:
                // null or a TextStyle2 is accepted and passed to the static attributes helper.
                if (v instanceof TextView && (value == null || value instanceof TextStyle2)) {
                    ViewSetters.setTextAttributes((TextStyle2) value, (TextView) v);
                    return true;
                }
                break;
            case 212:
                // Any non-null view with an Integer qualifies, and the instance helper's boolean
                // result decides.
                if (v instanceof View && value instanceof Integer && setters.setTextAlignment(((Integer) value).intValue(), v)) {
                    return true;
                }
                break;
            case 213:
                // Same three string forms as plain text, but passed to the instance setSpannedText
                // helper. null is set directly, and other types break out.
                if (v instanceof TextView) {
                    if (value instanceof StringResource) {
                        CharSequence charSequence = ResourceResolver.resolveString(v, (StringResource) value);
                        setters.setSpannedText(charSequence, (TextView) v);
                        return true;
                    }
                    if (value instanceof Integer) {
                        CharSequence charSequence = ResourceResolver.resolveStringId(v, ((Integer) value).intValue());
                        setters.setSpannedText(charSequence, (TextView) v);
                        return true;
                    }
                    if (value != null && !(value instanceof CharSequence)) {
                        break;
                    }
                    setters.setSpannedText((CharSequence) value, (TextView) v);
                    return true;
                }
                break;
            case 214:
                {
                    // An Integer is treated as an appearance resource id, and a TextFormat goes to
                    // a separate helper. null returns false.
                    boolean isTextView = v instanceof TextView;
                    if (isTextView && value instanceof Integer) {
                        ViewSetters.setTextAppearance(((Integer) value).intValue(), (TextView) v);
                        return true;
                    }
                    if (isTextView && value instanceof TextFormat) {
                        ViewSetters.setTextAppearanceFormat((TextFormat) value, (TextView) v);
                        return true;
                    }
                    break;
                }
            case 215:
                if (v instanceof TextView) {
                    // null takes the Color path, and only a non-null ColorStateList is applied.
                    // For example, with a null value and a null list, the Number and
                    // ColorStateList tests also fail, so the case returns false.
                    if (value == null || value instanceof Color) {
                        ColorStateList list = ResourceResolver.resolveColorStateList(v, (Color) value);
                        if (list != null) {
                            ((TextView) v).setTextColor(list);
                            return true;
                        }
                    }
                    if (value instanceof Number) {
                        ColorStateList list = ResourceResolver.toColorStateList((Number) value);
                        if (list != null) {
                            ((TextView) v).setTextColor(list);
                            return true;
                        }
                    }
                    if (value instanceof ColorStateList) {
                        ((TextView) v).setTextColor((ColorStateList) value);
                        return true;
                    }
                }
                break;
            case 216:
                if (v instanceof TextView) {
                    // Same rules as the text color, applied through setHintTextColor.
                    if (value == null || value instanceof Color) {
                        ColorStateList list = ResourceResolver.resolveColorStateList(v, (Color) value);
                        if (list != null) {
                            ((TextView) v).setHintTextColor(list);
                            return true;
                        }
                    }
                    if (value instanceof Number) {
                        ColorStateList list = ResourceResolver.toColorStateList((Number) value);
                        if (list != null) {
                            ((TextView) v).setHintTextColor(list);
                            return true;
                        }
                    }
                    if (value instanceof ColorStateList) {
                        ((TextView) v).setHintTextColor((ColorStateList) value);
                        return true;
                    }
                }
                break;
            case 217:
                if (v instanceof TextView) {
                    // Same rules as the text color, applied through setLinkTextColor.
                    if (value == null || value instanceof Color) {
                        ColorStateList list = ResourceResolver.resolveColorStateList(v, (Color) value);
                        if (list != null) {
                            ((TextView) v).setLinkTextColor(list);
                            return true;
                        }
                    }
                    if (value instanceof Number) {
                        ColorStateList list = ResourceResolver.toColorStateList((Number) value);
                        if (list != null) {
                            ((TextView) v).setLinkTextColor(list);
                            return true;
                        }
                    }
                    if (value instanceof ColorStateList) {
                        ((TextView) v).setLinkTextColor((ColorStateList) value);
                        return true;
                    }
                }
                break;
            case 218:
                // The Integer is unboxed for the static text-direction helper, which takes any
                // View.
                if (v instanceof View && value instanceof Integer) {
                    ViewSetters.setTextDirection(((Integer) value).intValue(), v);
                    return true;
                }
                break;
            case 219:
                // TextView only; the Boolean is unboxed into setTextIsSelectable.
                if (v instanceof TextView && value instanceof Boolean) {
                    ((TextView) v).setTextIsSelectable((Boolean) value);
                    return true;
                }
                break;
            case 220:
                // Same three string forms as the content description, passed to the static label
                // helper; null is allowed.
                if (v instanceof TextView) {
                    if (value instanceof StringResource) {
                        ViewSetters.setTextLabel(ResourceResolver.resolveString(v, (StringResource) value), (TextView) v);
                        return true;
                    }
                    if (value instanceof Integer) {
                        ViewSetters.setTextLabel(ResourceResolver.resolveStringId(v, ((Integer) value).intValue()),
                                (TextView) v);
                        return true;
                    }
                    if (value != null && !(value instanceof CharSequence)) {
                        break;
                    }
                    ViewSetters.setTextLabel((CharSequence) value, (TextView) v);
                    return true;
                }
                break;
            case 221:
                // ToggleButton is tried before Switch. They are separate CompoundButton
                // subclasses, so a view is at most one of them; the ToggleButton path uses a
                // static helper and the Switch path calls the view directly.
                if (v instanceof ToggleButton) {
                    if (value instanceof StringResource) {
                        ViewSetters.setTextOff(ResourceResolver.resolveString(v, (StringResource) value),
                                (ToggleButton) v);
                        return true;
                    }
                    if (value instanceof Integer) {
                        ViewSetters.setTextOff(ResourceResolver.resolveStringId(v, ((Integer) value).intValue()),
                                (ToggleButton) v);
                        return true;
                    }
                    if (value == null || value instanceof CharSequence) {
                        ViewSetters.setTextOff((CharSequence) value, (ToggleButton) v);
                        return true;
                    }
                }
                if (v instanceof Switch) {
                    if (value instanceof StringResource) {
                        CharSequence charSequence = ResourceResolver.resolveString(v, (StringResource) value);
                        ((Switch) v).setTextOff(charSequence);
                        return true;
                    }
                    if (value instanceof Integer) {
                        CharSequence charSequence = ResourceResolver.resolveStringId(v, ((Integer) value).intValue());
                        ((Switch) v).setTextOff(charSequence);
                        return true;
                    }
                    if (value != null && !(value instanceof CharSequence)) {
                        break;
                    }
                    ((Switch) v).setTextOff((CharSequence) value);
                    return true;
                }
                break;
            case 222:
                // Same ToggleButton-then-Switch order as the off text, applied to the on text.
                if (v instanceof ToggleButton) {
                    if (value instanceof StringResource) {
                        ViewSetters.setTextOn(ResourceResolver.resolveString(v, (StringResource) value),
                                (ToggleButton) v);
                        return true;
                    }
                    if (value instanceof Integer) {
                        ViewSetters.setTextOn(ResourceResolver.resolveStringId(v, ((Integer) value).intValue()),
                                (ToggleButton) v);
                        return true;
                    }
                    if (value == null || value instanceof CharSequence) {
                        ViewSetters.setTextOn((CharSequence) value, (ToggleButton) v);
                        return true;
                    }
                }
                if (v instanceof Switch) {
                    if (value instanceof StringResource) {
                        CharSequence charSequence = ResourceResolver.resolveString(v, (StringResource) value);
                        ((Switch) v).setTextOn(charSequence);
                        return true;
                    }
                    if (value instanceof Integer) {
                        CharSequence charSequence = ResourceResolver.resolveStringId(v, ((Integer) value).intValue());
                        ((Switch) v).setTextOn(charSequence);
                        return true;
                    }
                    if (value != null && !(value instanceof CharSequence)) {
                        break;
                    }
                    ((Switch) v).setTextOn((CharSequence) value);
                    return true;
                }
                break;
            case 223:
                // A DimenValue is resolved to a float against the view, and a Number goes through
                // toDimension; both reach the static size helper. null returns false.
                if (v instanceof TextView) {
                    if (value instanceof DimenValue) {
                        ViewSetters.setTextSize(ResourceResolver.resolveDimension(v, (DimenValue) value), (TextView) v);
                        return true;
                    }
                    if (value instanceof Number) {
                        ViewSetters.setTextSize(ResourceResolver.toDimension((Number) value), (TextView) v);
                        return true;
                    }
                }
                break;
            case 224:
                // The Integer style is unboxed for the static helper.
                if (v instanceof TextView && value instanceof Integer) {
                    ViewSetters.setTextStyle(((Integer) value).intValue(), (TextView) v);
                    return true;
                }
                break;
            case 225:
                // A FontResource is resolved by the static helper; a Typeface object uses a
                // different ordinal.
                if (v instanceof TextView && value instanceof FontResource) {
                    ViewSetters.setTypeface((FontResource) value, (TextView) v);
                    return true;
                }
                break;
            case 226:
                // For a seek bar, null and Drawable values both go through prepareDrawable before
                // setThumb, while resource, Picture and Integer values are converted first. Any
                // other case is offered to setSwitchThumb, which only a Switch can reach and whose
                // boolean result decides.
                if (v instanceof AbsSeekBar) {
                    if (value == null) {
                        ViewSetters.setThumb(this.resolver.prepareDrawable(v, (Drawable) value), (AbsSeekBar) v);
                        return true;
                    }
                    boolean isDrawable = value instanceof Drawable;
                    if (isDrawable) {
                        ViewSetters.setThumb(this.resolver.prepareDrawable(v, (Drawable) value), (AbsSeekBar) v);
                        return true;
                    }
                    if (value instanceof DrawableResource) {
                        ViewSetters.setThumb(this.resolver.resolveDrawable(v, (DrawableResource) value), (AbsSeekBar) v);
                        return true;
                    }
                    if (value instanceof Picture) {
                        ViewSetters.setThumb(this.resolver.pictureToDrawable(v, (Picture) value), (AbsSeekBar) v);
                        return true;
                    }
                    if (value instanceof Integer) {
                        ViewSetters.setThumb(this.resolver.resolveDrawableId(v, ((Integer) value).intValue()),
                                (AbsSeekBar) v);
                        return true;
                    }
                    if (isDrawable) {
                        ViewSetters.setThumb((Drawable) value, (AbsSeekBar) v);
                        return true;
                    }
                }
                if (v instanceof Switch && ViewSetters.setSwitchThumb(value, (Switch) v)) {
                    return true;
                }
                break;
            case 227:
                if (v instanceof ImageView) {
                    // Same Color, Number and null handling as the background color, applied to the
                    // image tint.
                    if (value instanceof Color) {
                        ViewSetters.setImageTint(Integer.valueOf(ResourceResolver.resolveColor(v, (Color) value)),
                                (ImageView) v);
                        return true;
                    }
                    if (value instanceof Number) {
                        ViewSetters.setImageTint(Integer.valueOf(ResourceResolver.toColor((Number) value)),
                                (ImageView) v);
                        return true;
                    }
                    if (value != null && !(value instanceof Number)) {
                        break;
                    }
                    ResourceResolver.checkNullColor((Number) value);
                    ViewSetters.setImageTint((Integer) null, (ImageView) v);
                    return true;
                }
                break;
            case 228:
                if (v instanceof ImageView) {
                    // Same handling as the image tint, through the setImageTintColor helper.
                    if (value instanceof Color) {
                        ViewSetters.setImageTintColor(Integer.valueOf(ResourceResolver.resolveColor(v, (Color) value)),
                                (ImageView) v);
                        return true;
                    }
                    if (value instanceof Number) {
                        ViewSetters.setImageTintColor(Integer.valueOf(ResourceResolver.toColor((Number) value)),
                                (ImageView) v);
                        return true;
                    }
                    if (value != null && !(value instanceof Number)) {
                        break;
                    }
                    ResourceResolver.checkNullColor((Number) value);
                    ViewSetters.setImageTintColor((Integer) null, (ImageView) v);
                    return true;
                }
                break;
            case 229:
                // null is accepted and clears the transformation method.
                if (v instanceof TextView && (value == null || value instanceof TransformationMethod)) {
                    ((TextView) v).setTransformationMethod((TransformationMethod) value);
                    return true;
                }
                break;
            case 230:
                // A String name is required; null returns false.
                if (v instanceof View && value instanceof String) {
                    ViewSetters.setTransitionName((String) value, v);
                    return true;
                }
                break;
            case 231:
                {
                    // Same split as elevation: a DimenValue and a Number use separate helpers, and
                    // null returns false.
                    boolean isView = v instanceof View;
                    if (isView && value instanceof DimenValue) {
                        ViewSetters.setTranslationZ((DimenValue) value, v);
                        return true;
                    }
                    if (isView && value instanceof Number) {
                        ViewSetters.setTranslationZValue((Number) value, v);
                        return true;
                    }
                    break;
                }
            case 232:
                // The instanceof Object test rules out only null, and the helper's boolean result
                // decides.
                if (v instanceof View && value instanceof Object && ViewSetters.setTag(value, v)) {
                    return true;
                }
                break;
            case 233:
                // Same rule as the plain tag, through the keyed-tag helper.
                if (v instanceof View && value instanceof Object && ViewSetters.setKeyedTag(value, v)) {
                    return true;
                }
                break;
            case 234:
                // The Integer is passed straight to NumberPicker.setValue.
                if (v instanceof NumberPicker && value instanceof Integer) {
                    ((NumberPicker) v).setValue((Integer) value);
                    return true;
                }
                break;
            case 235:
                // Applies to every non-null view; the Boolean is unboxed into
                // setVerticalFadingEdgeEnabled.
                if (v instanceof View && value instanceof Boolean) {
                    v.setVerticalFadingEdgeEnabled((Boolean) value);
                    return true;
                }
                break;
            case 236:
                // Applies to every non-null view; the Boolean is unboxed into
                // setVerticalScrollBarEnabled.
                if (v instanceof View && value instanceof Boolean) {
                    v.setVerticalScrollBarEnabled((Boolean) value);
                    return true;
                }
                break;
            case 237:
                // The Integer spacing is passed as is, like the horizontal spacing.
                if (v instanceof GridView && value instanceof Integer) {
                    ((GridView) v).setVerticalSpacing((Integer) value);
                    return true;
                }
                break;
            case 238:
                // A String path is required; null returns false.
                if (v instanceof VideoView && value instanceof String) {
                    ((VideoView) v).setVideoPath((String) value);
                    return true;
                }
                break;
            case 239:
                // A non-null Uri is required.
                if (v instanceof VideoView && value instanceof Uri) {
                    ((VideoView) v).setVideoURI((Uri) value);
                    return true;
                }
                break;
            case 240:
                {
                    // A LayoutFactory goes through the setters instance, while a ready
                    // PagerAdapter goes through the static helper.
                    boolean isViewPager = v instanceof ViewPager;
                    if (isViewPager && value instanceof LayoutFactory) {
                        setters.setPagerLayoutFactory((LayoutFactory) value, (ViewPager) v);
                        return true;
                    }
                    if (isViewPager && value instanceof PagerAdapter) {
                        ViewSetters.setPagerAdapter((PagerAdapter) value, (ViewPager) v);
                        return true;
                    }
                    break;
                }
            case 241:
                // The Integer is unboxed into setCurrentItem(int).
                if (v instanceof ViewPager && value instanceof Integer) {
                    ((ViewPager) v).setCurrentItem(((Integer) value).intValue());
                    return true;
                }
                break;
            case 242:
                // null or any List is accepted here; resetProperty uses clearPagerItems instead.
                if (v instanceof ViewPager && (value == null || value instanceof List)) {
                    ViewSetters.setPagerItems((List) value, (ViewPager) v);
                    return true;
                }
                break;
            case 243:
                // The Integer limit is passed as is to setOffscreenPageLimit.
                if (v instanceof ViewPager && value instanceof Integer) {
                    ((ViewPager) v).setOffscreenPageLimit((Integer) value);
                    return true;
                }
                break;
            case 244:
                // The page margin uses the pixel offset conversions. null returns false.
                if (v instanceof ViewPager) {
                    if (value instanceof DimenValue) {
                        int offset = ResourceResolver.resolvePixelOffset(v, (DimenValue) value);
                        ((ViewPager) v).setPageMargin(offset);
                        return true;
                    }
                    if (value instanceof Integer) {
                        int offset = ResourceResolver.toPixelOffset((Integer) value);
                        ((ViewPager) v).setPageMargin(offset);
                        return true;
                    }
                }
                break;
            case 245:
                // null is accepted; resetProperty passes null to the same helper and checks its
                // result.
                if (v instanceof ViewPager && (value == null || value instanceof ViewPager.PageTransformer)) {
                    ViewSetters.setPageTransformer((ViewPager.PageTransformer) value, (ViewPager) v);
                    return true;
                }
                break;
            case 246:
                // The Integer visibility value is passed as is.
                if (v instanceof View && value instanceof Integer) {
                    v.setVisibility((Integer) value);
                    return true;
                }
                break;
            case 247:
                // A non-null WebViewClient is required.
                if (v instanceof WebView && value instanceof WebViewClient) {
                    ((WebView) v).setWebViewClient((WebViewClient) value);
                    return true;
                }
                break;
            case 248:
                // The String goes to the loadWebData helper, whereas the next ordinal passes its
                // String straight to loadUrl.
                if (v instanceof WebView && value instanceof String) {
                    ViewSetters.loadWebData((String) value, (WebView) v);
                    return true;
                }
                break;
            case 249:
                if (v instanceof WebView && value instanceof String) {
                    ((WebView) v).loadUrl((String) value);
                    return true;
                }
                break;
            case 250:
                // Only a Float weight sum matches.
                if (v instanceof LinearLayout && value instanceof Float) {
                    ((LinearLayout) v).setWeightSum((Float) value);
                    return true;
                }
                break;
            case 251:
                // NumberPicker only; the Boolean is unboxed into setWrapSelectorWheel.
                if (v instanceof NumberPicker && value instanceof Boolean) {
                    ((NumberPicker) v).setWrapSelectorWheel((Boolean) value);
                    return true;
                }
                break;
            // Any ordinal without a case, including 129 and 209, ends here.
            default:
                break;
        }
        // Reached after every break, so false means the view or value type did not fit, or a
        // helper reported that it did not apply the value.
        return false;
    }

    /** Clears a listener- or item-style property from the target's view. */
    @Override
    public final boolean resetProperty(PropertyKey property, BindingTarget<?> target) {
        // Reads the view from the target's view field, whereas applyProperty uses getView(). A
        // null view fails every instanceof test below and gives false.
        View view = target.view;
        if (!(property instanceof PropertyType)) {
            return false;
        }
        // Only the ordinals listed here can be reset. Every other property, including plain values
        // such as text or sizes, returns false.
        switch (((PropertyType) property).ordinal()) {
            // Order matters here: ListView, GridView and ViewPager are ViewGroups, so testing
            // ViewGroup first would send them to resetViewGroup instead of their own resets.
            // AutoCompleteTextView is tested separately because it is not a ViewGroup.
            case 112:
                if (view instanceof ListView) {
                    ViewSetters.resetListView((ListView) view);
                    return true;
                }
                if (view instanceof GridView) {
                    ViewSetters.resetGridView((GridView) view);
                    return true;
                }
                if (view instanceof AutoCompleteTextView) {
                    ViewSetters.resetAutoCompleteTextView((AutoCompleteTextView) view);
                    return true;
                }
                if (view instanceof ViewPager) {
                    ViewSetters.resetViewPager((ViewPager) view);
                    return true;
                }
                if (view instanceof ViewGroup) {
                    ViewSetters.resetViewGroup((ViewGroup) view);
                    return true;
                }
                break;
            case 137:
                // Uses a dedicated clear helper instead of passing null to the setter used during
                // apply.
                if (view instanceof View) {
                    ViewSetters.clearOnAttachStateChangeListener(view);
                    return true;
                }
                break;
            case 138:
                // The same helper as apply, given null; its boolean result decides.
                if ((view instanceof View) && ViewSetters.setOnClickListener(null, view)) {
                    return true;
                }
                break;
            case 142:
                // Passes an explicit null listener, and the helper's result decides.
                if ((view instanceof TextView)
                        && ViewSetters.setOnEditorActionListener((TextView.OnEditorActionListener) null, (TextView) view)) {
                    return true;
                }
                break;
            case 147:
                // Same helper as apply, given null, with its result deciding success.
                if ((view instanceof View) && ViewSetters.setOnLayoutChangeListener((View.OnLayoutChangeListener) null, view)) {
                    return true;
                }
                break;
            case 148:
                // Reset calls updateOnLongClickListener. Success depends on its result.
                if ((view instanceof View) && ViewSetters.updateOnLongClickListener(view)) {
                    return true;
                }
                break;
            case 150:
                // The target is passed along with null so that the helper can undo what it set up
                // for this view.
                if ((view instanceof View) && ViewSetters.setViewCallback((PropertyType.ViewCallback) null, view, target)) {
                    return true;
                }
                break;
            case 151:
                // Same pattern as the view callback reset, for commands.
                if ((view instanceof View) && ViewSetters.setViewCommand((PropertyType.ViewCommand) null, view, target)) {
                    return true;
                }
                break;
            case 153:
                // RadioGroup uses a dedicated clear helper rather than
                // setOnCheckedChangeListener(null).
                if (view instanceof RadioGroup) {
                    ViewSetters.clearOnCheckedChangeListener((RadioGroup) view);
                    return true;
                }
                break;
            case 154:
                // Uses a dedicated clear helper for the refresh listener.
                if (view instanceof SwipeRefreshLayout) {
                    ViewSetters.clearOnRefreshListener((SwipeRefreshLayout) view);
                    return true;
                }
                break;
            case 157:
                // The TextWatcher helper is given null, and its result decides.
                if ((view instanceof TextView) && ViewSetters.setTextChangedListener((TextWatcher) null, (TextView) view)) {
                    return true;
                }
                break;
            case 158:
                // Uses a dedicated clear helper for the TimePicker listener.
                if (view instanceof TimePicker) {
                    ViewSetters.clearOnTimeChangedListener((TimePicker) view);
                    return true;
                }
                break;
            case 159:
                // The touch helper is given null, and its result decides.
                if ((view instanceof View) && ViewSetters.setOnTouchListener((View.OnTouchListener) null, view)) {
                    return true;
                }
                break;
            case 242:
                // Pager items are removed through clearPagerItems rather than through
                // setPagerItems(null).
                if (view instanceof ViewPager) {
                    ViewSetters.clearPagerItems((ViewPager) view);
                    return true;
                }
                break;
            case 245:
                // The page-transformer helper is given null, and its result decides.
                if ((view instanceof ViewPager)
                        && ViewSetters.setPageTransformer((ViewPager.PageTransformer) null, (ViewPager) view)) {
                    return true;
                }
                break;
            default:
                break;
        }
        // Reached for every ordinal without a reset and for views that fail the type tests.
        return false;
    }
}
