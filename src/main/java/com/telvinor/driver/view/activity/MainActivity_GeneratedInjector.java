/*
 * Declares the method that Hilt_MainActivity calls on its cast component to inject a MainActivity.
 */
package com.telvinor.driver.view.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
