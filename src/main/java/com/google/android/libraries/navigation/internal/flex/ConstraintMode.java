/*
 * FlexDimension measures WIDTH_* modes with s_2, and *_CONSTRAINED modes stop at the top
 * breakpoint.
 */
package com.google.android.libraries.navigation.internal.flex;

public enum ConstraintMode {
    WIDTH_CONSTRAINED,
    WIDTH_EXTENSIBLE,
    HEIGHT_CONSTRAINED,
    HEIGHT_EXTENSIBLE
}
