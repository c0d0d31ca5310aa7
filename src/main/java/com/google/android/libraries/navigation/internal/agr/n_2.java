/*
 * Holds six shared constants of type ai_2.a_2, each built once from an integer argument when the
 * class is first initialized; being final, they are never reassigned afterward.
 */
package com.google.android.libraries.navigation.internal.agr;

import com.google.android.libraries.navigation.internal.abg.ai_2;
import com.google.android.libraries.navigation.internal.ags.a_2;

public final class n_2 {
    /**
     * Java requires each of these blank finals to be assigned exactly once in the static block
     * below, so adding a field means adding its assignment there.
     */
    public static final ai_2.a_2 a;
    public static final ai_2.a_2 b;
    public static final ai_2.a_2 c;
    public static final ai_2.a_2 d;
    public static final ai_2.a_2 e;
    public static final ai_2.a_2 f;

    static {
        // These constructors run once, in listed order, on the first use of the class; if one
        // throws, later access to the class fails.
        new a_2(10197);
        a = new a_2(10532);
        b = new a_2(10531);
        c = new a_2(11293);
        d = new a_2(10278);
        new a_2(10434);
        new a_2(12479);
        new a_2(12481);
        new a_2(11276);
        new a_2(25357);
        new a_2(30125);
        new a_2(32270);
        new a_2(17171);
        new a_2(17172);
        new a_2(17173);
        new a_2(17174);
        new a_2(30940);
        new a_2(30941);
        new a_2(30942);
        new a_2(9357);
        // Built from 9358, immediately after the instance built from 9357.
        e = new a_2(9358);
        new a_2(36306);
        // Built from 12962; assigned last of the six fields.
        f = new a_2(12962);
        new a_2(17976);
        new a_2(19954);
        new a_2(38471);
        new a_2(38470);
        new a_2(38469);
        new a_2(11278);
        new a_2(11280);
        new a_2(11279);
        new a_2(12017);
        new a_2(12013);
        new a_2(11316);
        new a_2(11315);
        new a_2(11277);
        new a_2(20868);
        new a_2(17343);
        new a_2(9474);
        new a_2(9473);
        new a_2(9359);
        new a_2(10707);
        new a_2(36008);
        new a_2(10927);
        new a_2(9790);
        new a_2(11565);
        new a_2(11566);
        new a_2(8723);
        new a_2(7834);
    }
}
