/*
 * Extends the jg m_2 cache with a side map that keeps values handed to b(key, value) while their
 * key is in the current key set. c(key) falls back to that map when the superclass returns null.
 */
package com.google.android.libraries.navigation.internal.so;

import com.google.android.libraries.navigation.internal.aar.dr;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class ab_2<K, V>
    extends com.google.android.libraries.navigation.internal.jg.m_2<K, V> {
  private final Map<K, V> b;
  /**
   * Current key set; replacing it through a(keys) prunes the side map to match.
   */
  private Collection<K> a;

  public ab_2(
      int maxSize,
      com.google.android.libraries.navigation.internal.jg.m_2.a_2 cacheType,
      com.google.android.libraries.navigation.internal.jg.c_2 loader) {
    super(maxSize, cacheType, loader);
    this.a =
        (Collection) com.google.android.libraries.navigation.internal.aar.kf_2.a;
    this.b = new HashMap();
  }

  // Entries passed here are kept only while their key is in the current key set.
  @Override
  protected final synchronized void b(K key, V value) {
    if (a.contains(key)) {
      b.put(key, value);
    }
  }

  public final synchronized void a(Collection<K> keys) {
    a = keys;
    b.keySet().retainAll(a);
  }

  @Override
  public final synchronized V c(K key) {
    V value = super.c(key);
    if (value != null) {
      return value;
    }
    return b.get(key);
  }

  @Override
  public final synchronized void e() {
    a(dr.h());
    super.e();
  }
}
