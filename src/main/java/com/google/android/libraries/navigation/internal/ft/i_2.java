/*
 * Maps the seven letters a to g to text appearance style IDs from R.style, again in alphabetical
 * order of the style names. R is imported here because no field in this class is named R.
 */
package com.google.android.libraries.navigation.internal.ft;

import com.google.android.libraries.navigation.R;

public final class i_2 {

    public static final int a = R.style.NavBoldTextAppearance;

    public static final int b = R.style.NavQuBody1TextAppearance;

    public static final int c = R.style.NavQuSubhead2TextAppearance;

    public static final int d = R.style.NavQuSubheadTextAppearance;

    public static final int e = R.style.NavQuTitle2TextAppearance;

    public static final int f = R.style.NavQuTitleTextAppearance;

    public static final int g = R.style.NavSpeedometerTextAppearance;
}
