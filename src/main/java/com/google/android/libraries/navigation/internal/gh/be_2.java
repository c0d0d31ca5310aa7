/*
 * Returns the state's e(). aw uses it to pick the frame background, the child background and the
 * child source, without the context check that the padding adds.
 */
package com.google.android.libraries.navigation.internal.gh;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class be_2 implements cy {

    public static final be_2 a = new be_2();

    private be_2() {
    }

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final Object a(co element) {
        return ((com.google.android.libraries.navigation.internal.gl.e_2)element).e();
    }
}
