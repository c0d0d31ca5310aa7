/*
 * Holds the focused building, the current building list and a cache of level indices per building
 * id. a(building) resolves a level from the stored index. It falls back to building.b() when no
 * index is stored and returns null for index -1. b(levelId) checks whether any listed building's
 * resolved level has that id. Index entries can be exported and restored as a map from id strings
 * to ints.
 */
package com.google.android.libraries.navigation.internal.so;

import com.google.android.libraries.navigation.internal.aap.au;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import maps.geometry.P_2;

public final class j_2 {
  /**
   * Copy-on-write, so b(levelId) iterates a snapshot even while a(buildings) replaces the
   * contents.
   */
  public final List<com.google.android.libraries.navigation.internal.sq.c_2> b = new CopyOnWriteArrayList<com.google.android.libraries.navigation.internal.sq.c_2>();
  private final com.google.android.libraries.navigation.internal.jg.m_2<P_2, m_2>
      c;
  public com.google.android.libraries.navigation.internal.sq.a_2 a;

  /**
   * Returns -1 both when no entry exists and when -1 was stored.
   */
  public final int a(P_2 buildingId) {
    m_2 entry = c.c(buildingId);
    if (entry == null) {
      return -1;
    }
    return entry.b;
  }

  public final boolean b(P_2 levelId) {
    for (com.google.android.libraries.navigation.internal.sq.c_2 tile : b) {
      com.google.android.libraries.navigation.internal.sq.b_2 activeLevel = a(tile.b);
      if (activeLevel != null && au.a(levelId, activeLevel.d.a)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final String toString() {
    return String.format(
        "[focused: %s]", new Object[] {a});
  }

  public final com.google.android.libraries.navigation.internal.sq.b_2 a(
      com.google.android.libraries.navigation.internal.sq.a_2 building) {
    if (building == null) {
      return null;
    }
    m_2 entry = c.c(building.a);
    if (entry == null) {
      return building.b();
    }
    // A stored -1 means no level, unlike a missing entry, which yields building.b().
    if (entry.b == -1) {
      return null;
    }
    return building.a(entry.b);
  }

  final boolean b(com.google.android.libraries.navigation.internal.sq.a_2 building) {
    boolean changed = !au.a(a, building);
    a = building;
    return changed;
  }

  public final Map<String, Integer> a() {
    Map<String, Integer> result = new HashMap<String, Integer>();
    Collection<m_2> items = c.d();
    for (m_2 entry : items) {
      result.put(entry.a.toString(), entry.b);
    }
    return result;
  }

  public final void a(Map<String, Integer> indices) {
    for (String key : indices.keySet()) {
      // Strings that P_2.x cannot parse are skipped; a null value would fail at intValue().
      P_2 buildingId = P_2.x(key);
      if (buildingId != null) {
        int index = indices.get(key).intValue();
        m_2 entry = new m_2(buildingId, index);
        c.a(buildingId, entry);
      }
    }
  }

  final boolean a(int index, P_2 buildingId) {
    // If the stored index already equals the new one, nothing is written and false is returned, so
    // callers can tell whether anything changed.
    m_2 existing = c.b(buildingId);
    if (existing != null && existing.b == index) {
      return false;
    }
    m_2 entry = new m_2(buildingId, index);
    c.a(buildingId, entry);
    return true;
  }

  final boolean a(
      Collection<com.google.android.libraries.navigation.internal.sq.c_2> buildings) {
    // The list is replaced only when au.a reports a difference, and the return value says whether
    // it was.
    boolean changed = !au.a(b, buildings);
    if (changed) {
      b.clear();
      b.addAll(buildings);
    }
    return changed;
  }

  public j_2() {
    c =
        new com.google.android.libraries.navigation.internal.jg.m_2(
            50,
            com.google.android.libraries.navigation.internal.jg.m_2.a_2.INDOOR_ACTIVE_LEVELS,
            null);
  }
}
