package com.google.android.libraries.navigation.internal.acz;

import android.view.LayoutInflater;

/**
 * Holds a flag and two collaborators and passes them to {@link fn#a} when asked to inflate.
 */
public final class fl_2 implements fj_2.a_2 {

    private boolean a;
    private bf_2 b;
    private f_2 c;

    public fl_2(boolean enabled,
                bf_2 settings,
                f_2 callbacks) {
        this.a = enabled;
        this.b = settings;
        this.c = callbacks;
    }

    @Override
    public final fn a(LayoutInflater inflater, b5.f_2 parent) {
        // Arguments go in order: parent first, then the flag and both collaborators as given to
        // the constructor.
        return fn.a(parent, a, b, c);
    }
}
