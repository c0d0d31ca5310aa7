/*
 * Holds one shared StateProviderFactory, created when the class is initialized.
 */
package com.google.android.libraries.navigation.internal.executors;

public final class ProviderHolder {
  public static final StateProviderFactory provider = new StateProviderFactory();
}
