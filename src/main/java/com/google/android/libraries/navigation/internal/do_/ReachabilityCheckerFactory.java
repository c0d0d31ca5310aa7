/*
 * Supplies a new ReachabilityChecker on every call to a(), through the f_2 interface.
 */
package com.google.android.libraries.navigation.internal.do_;

import com.google.android.libraries.navigation.internal.ahg.f_2;

public final class ReachabilityCheckerFactory implements f_2 {

    @Override
    public final Object a() {
        ReachabilityChecker checker = new ReachabilityChecker();
        return checker;
    }
}
