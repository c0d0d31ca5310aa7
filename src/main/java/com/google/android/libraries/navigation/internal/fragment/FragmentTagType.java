/*
 * Tags used with findFragmentByTag, each label also matched as a suffix of back-stack entry names.
 */
package com.google.android.libraries.navigation.internal.fragment;

public enum FragmentTagType {

    ACTIVITY_FRAGMENT("activity-fragment"),
    DIALOG_FRAGMENT("dialog-fragment");

    public final String label;

    FragmentTagType(String str) {
        this.label = str;
    }
}
