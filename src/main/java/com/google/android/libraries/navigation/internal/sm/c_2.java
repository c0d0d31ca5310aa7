/*
 * Combines the rq r_2 contract with the four e_2 hooks.
 */
package com.google.android.libraries.navigation.internal.sm;

import com.google.android.libraries.navigation.internal.rq.r_2;

public interface c_2 extends r_2, e_2 {}
