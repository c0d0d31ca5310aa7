/*
 * Contract with an int lookup per P_2 id, an sq.a_2 getter, two methods taking sn a_2 listeners, a
 * string-to-int map in and out, a level set setter and a boolean query.
 */
package com.google.android.libraries.navigation.internal.sn;

import com.google.android.libraries.navigation.internal.sq.e_2;

import java.util.Map;
import java.util.Set;

import maps.geometry.P_2;

public interface b_2 {
    int a(P_2 id);

    com.google.android.libraries.navigation.internal.sq.a_2 a();

    void a(a_2 listener);

    void a(Map<String, Integer> indices);

    void a(Set<e_2> levels);

    Map<String, Integer> b();

    void b(a_2 listener);

    void b(P_2 id);

    void c(P_2 id);

    boolean c();
}
