/*
 * Holds one shared ReachabilityCheckerFactory in a static final field.
 */
package com.google.android.libraries.navigation.internal.do_;

public final class ReachabilityCheckerFactoryHolder {

    public static final ReachabilityCheckerFactory factory = new ReachabilityCheckerFactory();
}
