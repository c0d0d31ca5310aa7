/*
 * Combines the rq t_2 contract with the four e_2 hooks.
 */
package com.google.android.libraries.navigation.internal.sm;

import com.google.android.libraries.navigation.internal.rq.t_2;

public interface b_2 extends t_2, e_2 {}
