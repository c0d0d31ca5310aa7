/*
 * Merges the rq bo interface and the labeling ap interface into one type.
 */
package com.google.android.libraries.navigation.internal.sm;

import com.google.android.libraries.navigation.internal.rq.bo;
import com.google.android.libraries.navigation.internal.labeling.ap;

public interface f_2 extends bo, ap {}
