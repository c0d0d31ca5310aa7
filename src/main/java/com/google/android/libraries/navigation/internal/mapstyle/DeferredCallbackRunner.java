/*
 * Holds up to two pending callbacks and runs them on the given executor once enabled is true. Each
 * setter stores its value under the instance lock and then calls dispatchCallbacks. If there is
 * work, dispatchCallbacks posts a task that checks the state again, takes and clears both slots,
 * and invokes the callbacks outside the lock.
 */
package com.google.android.libraries.navigation.internal.mapstyle;

import android.os.RemoteException;

import c5.Y_2;

import com.google.android.libraries.navigation.internal.acw.n_2;
import com.google.android.libraries.navigation.internal.pr.au;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class DeferredCallbackRunner {
  private static final String logTag = "dj";

  private final Executor executor;
  private boolean enabled;
  private au firstCallback;
  private au secondCallback;

  public DeferredCallbackRunner(Executor executor) {
    this.executor = executor;
    this.enabled = false;
    this.firstCallback = null;
    this.secondCallback = null;
  }

  private final void dispatchCallbacks() {
    synchronized (this) {
      // Nothing is posted while disabled or when both slots are empty. Stored callbacks stay
      // pending until a later setEnabled(true) or setter call finds the runner enabled.
      if (!enabled || secondCallback == null && firstCallback == null) {
        return;
      }
    }

    executor.execute(new Runnable() {
      public void run() {
        ArrayList<au> callbacksToRun;
        synchronized (DeferredCallbackRunner.this) {
          // Checked again because an earlier posted task or a setter may have emptied the slots or
          // disabled the runner after this task was posted.
          if (!enabled || secondCallback == null && firstCallback == null) {
            return;
          }

          // Each slot is cleared as it is taken, so two posted tasks cannot both run the same
          // stored callback. The second slot runs before the first.
          callbacksToRun = new ArrayList(2);
          if (secondCallback != null) {
            callbacksToRun.add(secondCallback);
            secondCallback = null;
          }

          if (firstCallback != null) {
            callbacksToRun.add(firstCallback);
            firstCallback = null;
          }
        }

        n_2.a(DeferredCallbackRunner.logTag, 2);

        int index;
        int length = callbacksToRun.size();
        for (index = 0; index < length; ++index) {
          au callback;
          callback = (au) callbacksToRun.get(index);

          try {
            callback.a();
          } catch (RemoteException e) {
            throw new Y_2(e);
          }
        }
      }
    });
  }

  public final void setSecondCallback(au callback) {
    synchronized (this) {
      secondCallback = callback;
    }

    dispatchCallbacks();
  }

  public final void setFirstCallback(au callback) {
    synchronized (this) {
      firstCallback = callback;
    }

    dispatchCallbacks();
  }

  public final void setEnabled(boolean enabled) {
    synchronized (this) {
      this.enabled = enabled;
    }

    dispatchCallbacks();
  }
}
