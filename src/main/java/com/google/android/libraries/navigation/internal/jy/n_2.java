/*
 * Compiles each string in the config's c collection into a regular-expression Pattern and keeps
 * the ones that compile. toString reports them under the label denylistedPatterns.
 */
package com.google.android.libraries.navigation.internal.jy;

import com.google.android.libraries.navigation.internal.aap.aq;
import com.google.android.libraries.navigation.internal.aar.dm;
import com.google.android.libraries.navigation.internal.aar.dr;
import com.google.android.libraries.navigation.internal.aha.av;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class n_2 {

    private final List<Pattern> denylistPatterns;

    /**
     * For example, c = ["a+", "("] gives one stored pattern. The unclosed group in "(" throws
     * PatternSyntaxException, which is logged, and the loop continues.
     */
    public n_2(av config) {
        dm l = dr.g();
        Iterator i = config.c.iterator();
        while (i.hasNext()) {
            try {
                l.b(Pattern.compile((String) i.next()));
            } catch (PatternSyntaxException e) {
                com.google.android.libraries.navigation.internal.ll.o_2.b("Invalid denylist regex %s", e);
            }
        }
        // The built dr is stored as the List, so the same patterns come back on every read.
        denylistPatterns = (dr) l.a();
    }

    @Override
    public final String toString() {
        return aq.a(this).a("denylistedPatterns", denylistPatterns).toString();
    }
}
