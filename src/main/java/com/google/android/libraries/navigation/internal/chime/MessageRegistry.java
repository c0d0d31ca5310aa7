/*
 * Lists message classes and maps each one to a handler built by a static method on ko.a_2. a()
 * returns a fresh set of eleven class literals from the afv package. b(Class) reports whether the
 * class's name equals one of eleven fixed names. a(Class) uses the same name comparisons to pick a
 * handler factory method, a through k in order. Both checks compare names rather than Class
 * objects, so a subclass of a listed class is not matched. Adding a message type means adding a
 * case to all three methods.
 */
package com.google.android.libraries.navigation.internal.chime;

import com.google.android.libraries.navigation.internal.afv.o_2;
import com.google.android.libraries.navigation.internal.afv.q_2;
import com.google.android.libraries.navigation.internal.afv.s_2;
import com.google.android.libraries.navigation.internal.afv.u_2;
import com.google.android.libraries.navigation.internal.aga.cf_2;
import com.google.android.libraries.navigation.internal.ahk.cd_2;

import java.util.HashSet;
import java.util.Set;

/** Registry of the supported message types and their handlers. */
public final class MessageRegistry extends com.google.android.libraries.navigation.internal.kq.d_2 {

    /**
     * Holds no state; every method builds its answer from constants.
     */
    MessageRegistry() {
    }

    @Override
    public Set<Class<? extends cf_2>> a() {
        // A new HashSet is made on each call, so a caller that modifies the returned set does not
        // change later results.
        Set<Class<? extends cf_2>> recipients = new HashSet<>();
        recipients.add(com.google.android.libraries.navigation.internal.afv.a_2.class);
        recipients.add(com.google.android.libraries.navigation.internal.afv.c_2.class);
        recipients.add(com.google.android.libraries.navigation.internal.afv.e_2.class);
        recipients.add(com.google.android.libraries.navigation.internal.afv.g_2.class);
        recipients.add(com.google.android.libraries.navigation.internal.afv.i_2.class);
        recipients.add(com.google.android.libraries.navigation.internal.afv.k_2.class);
        recipients.add(com.google.android.libraries.navigation.internal.afv.m_2.class);
        recipients.add(o_2.class);
        recipients.add(q_2.class);
        recipients.add(s_2.class);
        recipients.add(u_2.class);
        return recipients;
    }

    /**
     * b(Class) and a(Class) list their names in the same order, a through u, and a(Class) pairs
     * the n-th name with the n-th ko.a_2 method; keep the two aligned when editing.
     */
    @Override
    public boolean b(Class<? extends cf_2> messageClass) {

        // Matches on getName, the fully qualified binary name, so a subclass or nested type with a
        // different name falls through to false even if it is assignable.
        if ("com.google.android.libraries.navigation.internal.afv.a".equals(messageClass.getName())) {
            return true;
        }
        if ("com.google.android.libraries.navigation.internal.afv.c".equals(messageClass.getName())) {
            return true;
        }
        if ("com.google.android.libraries.navigation.internal.afv.e".equals(messageClass.getName())) {
            return true;
        }
        if ("com.google.android.libraries.navigation.internal.afv.g".equals(messageClass.getName())) {
            return true;
        }
        if ("com.google.android.libraries.navigation.internal.afv.i".equals(messageClass.getName())) {
            return true;
        }
        if ("com.google.android.libraries.navigation.internal.afv.k".equals(messageClass.getName())) {
            return true;
        }
        if ("com.google.android.libraries.navigation.internal.afv.m".equals(messageClass.getName())) {
            return true;
        }
        if ("com.google.android.libraries.navigation.internal.afv.o".equals(messageClass.getName())) {
            return true;
        }
        if ("com.google.android.libraries.navigation.internal.afv.q".equals(messageClass.getName())) {
            return true;
        }
        if ("com.google.android.libraries.navigation.internal.afv.s".equals(messageClass.getName())) {
            return true;
        }
        if ("com.google.android.libraries.navigation.internal.afv.u".equals(messageClass.getName())) {
            return true;
        }
        // Reached for every name not listed above. A null messageClass throws NullPointerException
        // at the first getName call instead of returning false.
        return false;
    }

    @Override
    public Set<cd_2<? extends cf_2, ? extends cf_2>> a(
            Class<? extends cf_2> messageClass) {
        // Every condition is tested with no early return, but the eleven names are distinct, so at
        // most one handler is added. For example, a class named with the afv.c literal adds only
        // ko.a_2.b(), and an unlisted class yields an empty set.
        Set<cd_2<? extends cf_2, ? extends cf_2>> returnedHandler = new HashSet<>();
        if ("com.google.android.libraries.navigation.internal.afv.a".equals(messageClass.getName())) {
            // The handler is obtained by calling the factory method during this lookup; the
            // registry keeps no handler of its own.
            returnedHandler.add(com.google.android.libraries.navigation.internal.ko.a_2.a());
        }
        if ("com.google.android.libraries.navigation.internal.afv.c".equals(messageClass.getName())) {
            returnedHandler.add(com.google.android.libraries.navigation.internal.ko.a_2.b());
        }
        if ("com.google.android.libraries.navigation.internal.afv.e".equals(messageClass.getName())) {
            returnedHandler.add(com.google.android.libraries.navigation.internal.ko.a_2.c());
        }
        if ("com.google.android.libraries.navigation.internal.afv.g".equals(messageClass.getName())) {
            returnedHandler.add(com.google.android.libraries.navigation.internal.ko.a_2.d());
        }
        if ("com.google.android.libraries.navigation.internal.afv.i".equals(messageClass.getName())) {
            returnedHandler.add(com.google.android.libraries.navigation.internal.ko.a_2.e());
        }
        if ("com.google.android.libraries.navigation.internal.afv.k".equals(messageClass.getName())) {
            returnedHandler.add(com.google.android.libraries.navigation.internal.ko.a_2.f());
        }
        if ("com.google.android.libraries.navigation.internal.afv.m".equals(messageClass.getName())) {
            returnedHandler.add(com.google.android.libraries.navigation.internal.ko.a_2.g());
        }
        if ("com.google.android.libraries.navigation.internal.afv.o".equals(messageClass.getName())) {
            returnedHandler.add(com.google.android.libraries.navigation.internal.ko.a_2.h());
        }
        if ("com.google.android.libraries.navigation.internal.afv.q".equals(messageClass.getName())) {
            returnedHandler.add(com.google.android.libraries.navigation.internal.ko.a_2.i());
        }
        if ("com.google.android.libraries.navigation.internal.afv.s".equals(messageClass.getName())) {
            returnedHandler.add(com.google.android.libraries.navigation.internal.ko.a_2.j());
        }
        if ("com.google.android.libraries.navigation.internal.afv.u".equals(messageClass.getName())) {
            returnedHandler.add(com.google.android.libraries.navigation.internal.ko.a_2.k());
        }
        // Empty rather than null when nothing matched, so callers can iterate over it without a
        // null check.
        return returnedHandler;
    }
}
