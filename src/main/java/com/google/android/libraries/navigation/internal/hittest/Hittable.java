/*
 * Declares the check that reports whether a shape tester hits something.
 */
package com.google.android.libraries.navigation.internal.hittest;

/** Generic Hittable. */
public interface Hittable {
    boolean hitTest(ShapeHitTester shapeTester);
}
