/*
 * Implements the xc a_2 interface with four queries that each return a boxed false, never null,
 * whatever order they are called in.
 */
package com.google.android.libraries.navigation.internal.compass;

/** Implementation that answers false to every query. */
public final class DisabledFeatureFlags
    implements com.google.android.libraries.navigation.internal.xc.a_2 {
  @Override
  public final Boolean a() {
    return false;
  }

  @Override
  public final Boolean b() {
    return false;
  }

  @Override
  public final Boolean c() {
    return false;
  }

  @Override
  public final Boolean d() {
    return false;
  }
}
