/*
 * Mutable Message pairing a point kind with a millisecond timestamp in public fields.
 */
package com.google.android.libraries.navigation.internal.gp;

import com.google.android.libraries.navigation.internal.afa.PointProto;
import com.google.android.libraries.navigation.internal.jn.Message;

public class TimedPoint implements Message {
    public PointProto.Kind kind_;
    public long timestampMillis_;
}
