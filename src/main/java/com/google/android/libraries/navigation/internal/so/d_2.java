/*
 * Dispatches one tile fetch: it stores a status-0 reply in the loader's caches, then forwards
 * every reply to the callbacks queued for that tile. The callbacks run outside the loader's lock.
 */
package com.google.android.libraries.navigation.internal.so;

import com.google.android.libraries.navigation.internal.aar.dr;
import com.google.android.libraries.navigation.internal.labeling.bq;

import java.util.Collection;
import java.util.List;

final class d_2 implements i_2 {
  private final b_2 c;
  private final boolean b;
  private List<i_2> a;

  d_2(b_2 owner, boolean pinned) {
    this.c = owner;
    this.b = pinned;
    this.a = null;
  }

  @Override
  public final void a(bq key, int status, Collection<com.google.android.libraries.navigation.internal.sq.c_2> response) {
    // Only status 0 with a response is stored; other replies are still forwarded below.
    if (status == 0 && response != null) {
      c.a.a(key, response);
      c.a(response);
    }

    List<i_2> dispatch;
    synchronized (c) {
      // With status 2 the pending callbacks stay registered.
      if (b && status == 2) {
        List<i_2> pending =
            a != null ? a : c.b.get(key);
        dispatch =
            pending != null ? dr.a(pending) : null;
      } else {
        // The queued list is removed once and kept in a, so later replies through this dispatcher
        // reach the same callbacks, while new requests for the tile schedule a fresh fetch.
        if (a == null) {
          a = c.b.remove(key);
        }
        dispatch = a;
      }
    }
    if (dispatch != null) {
      for (i_2 callback : dispatch) {
        callback.a(key, status, response);
      }
    }
  }
}
