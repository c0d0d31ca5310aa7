/*
 * Returns the state's b() unchanged; aw hands this to qw.i_2.e to supply its child's content. The
 * cast fails for any element that is not a gl.e_2.
 */
package com.google.android.libraries.navigation.internal.gh;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class bd_2 implements cy {

    public static final bd_2 a = new bd_2();

    private bd_2() {
    }

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final Object a(co element) {
        return ((com.google.android.libraries.navigation.internal.gl.e_2)element).b();
    }
}
