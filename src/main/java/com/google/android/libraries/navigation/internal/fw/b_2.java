/*
 * Empty class marked with jl a_2 and typed as jn a_2.
 */
package com.google.android.libraries.navigation.internal.fw;

@com.google.android.libraries.navigation.internal.jl.a_2
public class b_2 implements com.google.android.libraries.navigation.internal.jn.a_2 {
}
