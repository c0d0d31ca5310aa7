/*
 * Gates runnables behind a one-time release. Tasks submitted before release are stored. The first
 * bq callback opens the gate and runs the stored tasks in the order they were added. After that,
 * each submitted task runs at once on the calling thread.
 */
package com.google.android.libraries.navigation.internal.sl;

import com.google.android.libraries.navigation.internal.rq.bq;

import java.util.ArrayList;
import java.util.List;

final class gn implements bq {
    /**
     * Set to true by the first release and never reset.
     */
    private boolean a = false;
    private List<Runnable> b = new ArrayList<>();

    gn() {
    }

    // Runs the task now if the queue has been released, otherwise keeps it for later.
    final void a(Runnable runnable) {
        boolean released;
        synchronized (this) {
            released = this.a;
            if (!released) {
                com.google.android.libraries.navigation.internal.aap.ba_2.a(this.b).add(runnable);
            }
        }
        // The task runs after leaving the synchronized block, so the monitor is not held while
        // arbitrary task code executes.
        if (released) {
            runnable.run();
        }
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.aes.al_2.a_2 event) {
        List<Runnable> list;
        synchronized (this) {
            if (!this.a) {
                list = this.b;
                // Only the first release sees a false flag and takes the list, so each queued task
                // runs once. Later releases find null and do nothing.
                this.b = null;
            } else {
                list = null;
            }
            this.a = true;
        }
        // Stored tasks run on the releasing thread, outside the lock. The event argument itself is
        // not read.
        if (list != null) {
            for (Runnable task : list) {
                task.run();
            }
        }
    }
}
