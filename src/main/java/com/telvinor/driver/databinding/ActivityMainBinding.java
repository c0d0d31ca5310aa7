/*
 * Holds typed references to the main screen layout. Its root is a DrawerLayout containing a
 * content frame, a toolbar, a navigation view with a menu list, and two included layouts. bind
 * looks up each child by id in a fixed order, wraps each included layout in its own binding, and
 * throws a NullPointerException naming the first id not found. inflate builds the layout and
 * delegates to bind.
 */
package com.telvinor.driver.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.telvinor.driver.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout content;

  /**
   * Binding for an included layout, made by handing the view found by id to that layout's own
   * bind.
   */
  @NonNull
  public final ContentPermissionsBinding contentPermissions;

  @NonNull
  public final DrawerHeaderBinding drawerHeader;

  /**
   * The same object as the root, exposed as a public field because rootView is private.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView drawerMenuList;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout content,
      @NonNull ContentPermissionsBinding contentPermissions,
      @NonNull DrawerHeaderBinding drawerHeader, @NonNull DrawerLayout drawerLayout,
      @NonNull RecyclerView drawerMenuList, @NonNull NavigationView navigationView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.contentPermissions = contentPermissions;
    this.drawerHeader = drawerHeader;
    this.drawerLayout = drawerLayout;
    this.drawerMenuList = drawerMenuList;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and attachment happens through addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id naming that view, and any include bindings built before it
    // are discarded.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_permissions;
      // The include is looked up as a plain View, because only its own binding class knows the
      // types inside it.
      View contentPermissions = ViewBindings.findChildViewById(rootView, id);
      if (contentPermissions == null) {
        break missingId;
      }
      ContentPermissionsBinding binding_contentPermissions = ContentPermissionsBinding.bind(contentPermissions);

      id = R.id.drawer_header;
      View drawerHeader = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeader == null) {
        break missingId;
      }
      DrawerHeaderBinding binding_drawerHeader = DrawerHeaderBinding.bind(drawerHeader);

      // The root is itself the drawer, so it needs no lookup and cannot be missing; passing a view
      // of another type throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawer_menu_list;
      RecyclerView drawerMenuList = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenuList == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, content, binding_contentPermissions,
          binding_drawerHeader, drawerLayout, drawerMenuList, navigationView, toolbar);
    }
    // Reports the first missing id by resource name; views after it in the order are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
