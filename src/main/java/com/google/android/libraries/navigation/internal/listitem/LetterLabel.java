/*
 * Produces the one-letter text shown at the start of each RowStyle row from the item's a() index.
 */
package com.google.android.libraries.navigation.internal.listitem;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.br;
import com.google.android.libraries.navigation.internal.binding.co;

final class LetterLabel implements br {
    // Maps the item's index to a capital letter, capped at 'Z'.
    private static CharSequence letterFor(com.google.android.libraries.navigation.internal.dz.a_2 item) {
        // 65 is the code of 'A', and Math.min caps the offset at 25: an a() of 2 gives 67, 'C',
        // and 40 gives 25 + 65 = 90, 'Z'.
        return Character.toString((char) (Math.min(item.a(), 25) + 65));
    }

    @Override
    public final Object a(co item, Context context) {
        return letterFor((com.google.android.libraries.navigation.internal.dz.a_2) item);
    }
}
