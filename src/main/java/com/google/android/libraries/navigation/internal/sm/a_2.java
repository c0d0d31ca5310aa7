/*
 * Combines the rq s_2 contract with this package's d_2 and e_2.
 */
package com.google.android.libraries.navigation.internal.sm;

import com.google.android.libraries.navigation.internal.rq.s_2;

public interface a_2 extends s_2, d_2, e_2 {}
