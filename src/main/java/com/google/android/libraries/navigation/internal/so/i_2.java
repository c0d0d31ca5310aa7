/*
 * Reply callback per key; callers here treat status 0 with a non-null collection as success.
 */
package com.google.android.libraries.navigation.internal.so;

import com.google.android.libraries.navigation.internal.labeling.bq;

import java.util.Collection;

public interface i_2 {
  void a(
      bq key,
      int status,
      Collection<com.google.android.libraries.navigation.internal.sq.c_2> response);
}
