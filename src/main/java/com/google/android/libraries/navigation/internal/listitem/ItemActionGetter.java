/*
 * Reads one value per item by casting the bound item to b_2 and calling its a with the ai_2.a_2
 * action fixed at construction, so one instance serves every item under that action.
 */
package com.google.android.libraries.navigation.internal.listitem;

import com.google.android.libraries.navigation.internal.abg.ai_2;
import com.google.android.libraries.navigation.internal.dz.b_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class ItemActionGetter implements cy {

    private ai_2.a_2 action;

    public ItemActionGetter(ai_2.a_2 action) {
        this.action = action;
    }

    @Override
    public final Object a(co item) {
        b_2 spec = (b_2) item;
        return spec.a(action);
    }

    @Override
    public final boolean a() {
        return false;
    }
}
