/*
 * Turns an inflated data-binding view into its binding object. getDataBinder maps the resource
 * layout id through INTERNAL_LAYOUT_ID_LOOKUP to a small local id, switches on it, and checks the
 * root view's tag to choose the binding class; the two landscape footers choose separate classes.
 * getLayoutId goes the other way, from tag string to resource id, and convertBrIdToString turns a
 * binding-variable id into its name, both through nested holder tables. Layouts not in the table
 * give null or 0, and collectDependencies names two further mappers.
 */
package com.telvinor.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvinor.driver.databinding.ActivityLoginBindingImpl;
import com.telvinor.driver.databinding.ActivityResetPasswordBindingImpl;
import com.telvinor.driver.databinding.FragmentJobDetailsBindingImpl;
import com.telvinor.driver.databinding.FragmentNavigationBindingImpl;
import com.telvinor.driver.databinding.FragmentProfileBindingImpl;
import com.telvinor.driver.databinding.FragmentProfileEditEmailBindingImpl;
import com.telvinor.driver.databinding.FragmentProfileEditNameBindingImpl;
import com.telvinor.driver.databinding.FragmentProfileEditPhoneBindingImpl;
import com.telvinor.driver.databinding.LayoutNavigationFooterCollapsedBindingImpl;
import com.telvinor.driver.databinding.LayoutNavigationFooterCollapsedBindingLandImpl;
import com.telvinor.driver.databinding.LayoutNavigationFooterExpandedBindingImpl;
import com.telvinor.driver.databinding.LayoutNavigationFooterExpandedBindingLandImpl;
import com.telvinor.driver.databinding.LayoutProfileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app module's data-binding mapper, in the form the data-binding compiler generates: it maps each
 * data-binding layout (found by the tag its root carries) to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout outside this table.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 2;

  private static final int LAYOUT_FRAGMENTJOBDETAILS = 3;

  private static final int LAYOUT_FRAGMENTNAVIGATION = 4;

  private static final int LAYOUT_FRAGMENTPROFILE = 5;

  private static final int LAYOUT_FRAGMENTPROFILEEDITEMAIL = 6;

  private static final int LAYOUT_FRAGMENTPROFILEEDITNAME = 7;

  private static final int LAYOUT_FRAGMENTPROFILEEDITPHONE = 8;

  private static final int LAYOUT_LAYOUTNAVIGATIONFOOTERCOLLAPSED = 9;

  private static final int LAYOUT_LAYOUTNAVIGATIONFOOTEREXPANDED = 10;

  private static final int LAYOUT_LAYOUTPROFILE = 11;

  /**
   * Sized for eleven layouts; the landscape variants share their portrait resource id, so they
   * need no entry of their own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvinor.driver.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvinor.driver.R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvinor.driver.R.layout.fragment_job_details, LAYOUT_FRAGMENTJOBDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvinor.driver.R.layout.fragment_navigation, LAYOUT_FRAGMENTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvinor.driver.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvinor.driver.R.layout.fragment_profile_edit_email, LAYOUT_FRAGMENTPROFILEEDITEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvinor.driver.R.layout.fragment_profile_edit_name, LAYOUT_FRAGMENTPROFILEEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvinor.driver.R.layout.fragment_profile_edit_phone, LAYOUT_FRAGMENTPROFILEEDITPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvinor.driver.R.layout.layout_navigation_footer_collapsed, LAYOUT_LAYOUTNAVIGATIONFOOTERCOLLAPSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvinor.driver.R.layout.layout_navigation_footer_expanded, LAYOUT_LAYOUTNAVIGATIONFOOTEREXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvinor.driver.R.layout.layout_profile, LAYOUT_LAYOUTPROFILE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id not put above gives 0 and goes straight to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names both the layout folder and the layout, so it tells which configuration's
      // file was inflated for a given resource id.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a layout in the table, a root view without a tag fails here instead of returning
        // null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // Calling equals on the literal also handles a tag that is not a String: it does not
          // match, and the case throws below.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBDETAILS: {
          if ("layout/fragment_job_details_0".equals(tag)) {
            return new FragmentJobDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAVIGATION: {
          if ("layout/fragment_navigation_0".equals(tag)) {
            return new FragmentNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEEDITEMAIL: {
          if ("layout/fragment_profile_edit_email_0".equals(tag)) {
            return new FragmentProfileEditEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_edit_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEEDITNAME: {
          if ("layout/fragment_profile_edit_name_0".equals(tag)) {
            return new FragmentProfileEditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_edit_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEEDITPHONE: {
          if ("layout/fragment_profile_edit_phone_0".equals(tag)) {
            return new FragmentProfileEditPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_edit_phone is invalid. Received: " + tag);
        }
        // Both folders share one resource id, so only the tag separates them: a "layout-land/…"
        // tag gives the Land binding class and a "layout/…" tag gives the default one.
        case  LAYOUT_LAYOUTNAVIGATIONFOOTERCOLLAPSED: {
          if ("layout/layout_navigation_footer_collapsed_0".equals(tag)) {
            return new LayoutNavigationFooterCollapsedBindingImpl(component, view);
          }
          if ("layout-land/layout_navigation_footer_collapsed_0".equals(tag)) {
            return new LayoutNavigationFooterCollapsedBindingLandImpl(component, view);
          }
          // A tag from neither folder throws rather than building a binding for the wrong file.
          throw new IllegalArgumentException("The tag for layout_navigation_footer_collapsed is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNAVIGATIONFOOTEREXPANDED: {
          if ("layout/layout_navigation_footer_expanded_0".equals(tag)) {
            return new LayoutNavigationFooterExpandedBindingImpl(component, view);
          }
          if ("layout-land/layout_navigation_footer_expanded_0".equals(tag)) {
            return new LayoutNavigationFooterExpandedBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_navigation_footer_expanded is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROFILE: {
          if ("layout/layout_profile_0".equals(tag)) {
            return new LayoutProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside the table; a matched id either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, the first view must still carry a tag, but every path through this
    // method that does not throw returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first call initializes InnerLayoutIdLookup and builds its map. The null check below
    // keeps a missing key from unboxing into a NullPointerException and returns 0 instead.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put into the table, for example 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two mappers: the data-binding library's base adapters and the chat package's own mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telvinor.driver.chat.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the same id-to-name pairs as the constants in BR, 0 to 3. As a nested class, it is
   * initialized only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bonusViewModel");
      sKeys.put(2, "profileViewModel");
      sKeys.put(3, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Thirteen entries for eleven resource ids: each footer layout has one key per folder, and
     * both keys give the same id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_login_0", com.telvinor.driver.R.layout.activity_login);
      sKeys.put("layout/activity_reset_password_0", com.telvinor.driver.R.layout.activity_reset_password);
      sKeys.put("layout/fragment_job_details_0", com.telvinor.driver.R.layout.fragment_job_details);
      sKeys.put("layout/fragment_navigation_0", com.telvinor.driver.R.layout.fragment_navigation);
      sKeys.put("layout/fragment_profile_0", com.telvinor.driver.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_edit_email_0", com.telvinor.driver.R.layout.fragment_profile_edit_email);
      sKeys.put("layout/fragment_profile_edit_name_0", com.telvinor.driver.R.layout.fragment_profile_edit_name);
      sKeys.put("layout/fragment_profile_edit_phone_0", com.telvinor.driver.R.layout.fragment_profile_edit_phone);
      sKeys.put("layout/layout_navigation_footer_collapsed_0", com.telvinor.driver.R.layout.layout_navigation_footer_collapsed);
      sKeys.put("layout-land/layout_navigation_footer_collapsed_0", com.telvinor.driver.R.layout.layout_navigation_footer_collapsed);
      sKeys.put("layout/layout_navigation_footer_expanded_0", com.telvinor.driver.R.layout.layout_navigation_footer_expanded);
      sKeys.put("layout-land/layout_navigation_footer_expanded_0", com.telvinor.driver.R.layout.layout_navigation_footer_expanded);
      sKeys.put("layout/layout_profile_0", com.telvinor.driver.R.layout.layout_profile);
    }
  }
}
