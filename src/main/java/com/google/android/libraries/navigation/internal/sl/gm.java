/*
 * Registers a gn queue with the gh_2 cache when constructed. It also queues the removal of that
 * queue from the cache, so removal happens only once the queue is released. Runnables passed to
 * a() join the same queue.
 */
package com.google.android.libraries.navigation.internal.sl;

final class gm implements bd_2 {
    private final gn a = new gn();

    gm(gh_2 cache) {
        cache.a(this.a);
        // Deferred until the queue is released.
        this.a.a(new Runnable() {
            @Override
            public final void run() {
                cache.b(gm.this.a);
            }
        });
    }

    @Override
    public final void a(Runnable runnable) {
        this.a.a(runnable);
    }
}
