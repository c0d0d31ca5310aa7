/*
 * Wraps a layout whose root view is itself a WebView and exposes it both as the root and as
 * webview.
 */
package com.telvinor.driver.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webview;

  private FragmentWebviewBinding(@NonNull WebView rootView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // The null check is explicit because the @NonNull annotation does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here. The cast throws ClassCastException if the root is not a
    // WebView.
    WebView webview = (WebView) rootView;

    return new FragmentWebviewBinding((WebView) rootView, webview);
  }
}
