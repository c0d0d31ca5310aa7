/*
 * Pairs a status code and location, passed to the base class, with the label source and error
 * detail it concerns.
 */
package com.google.android.libraries.navigation.internal.styletables;

import com.google.android.libraries.navigation.internal.errors.ErrorDetails.Detail;
import com.google.android.libraries.navigation.internal.labeling.LabelSource;

public final class CodedError extends BaseStatus {
    /**
     * Set once in the constructor and never checked, so it may be null.
     */
    public final LabelSource source;
    public final Detail detail;

    public CodedError(int code, LabelSource source, String location, Detail detail) {
        super(code, location);
        this.source = source;
        this.detail = detail;
    }
}
