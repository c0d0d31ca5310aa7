/*
 * Declares two overloads of a, which map a request type to a result type: cj_2 to cl_2, and
 * adv.h_2 to adv.i_2. h_2.b() returns this interface.
 */
package com.google.android.libraries.navigation.internal.jy;

import com.google.android.libraries.navigation.internal.adv.cj_2;
import com.google.android.libraries.navigation.internal.adv.cl_2;

public interface p_2 {
    cl_2 a(cj_2 queryRequest);

    com.google.android.libraries.navigation.internal.adv.i_2 a(com.google.android.libraries.navigation.internal.adv.h_2 actionAlignment);
}
