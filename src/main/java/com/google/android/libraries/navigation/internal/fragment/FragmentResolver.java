/*
 * Finds the fragment belonging to the topmost back-stack entry of an activity's support
 * FragmentManager. getCurrentFragment reads the top entry's name. When that name ends with one of
 * the FragmentTagType labels, it looks up the fragment added with that label as its tag. Any other
 * name gives null.
 */
package com.google.android.libraries.navigation.internal.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.libraries.navigation.internal.util.Checks;

public class FragmentResolver {
    private final FragmentManager fragmentManager;

    public FragmentResolver(FragmentActivity fragmentActivity) {
        this.fragmentManager = fragmentActivity.getSupportFragmentManager();
    }

    private final Fragment findFragment(FragmentTagType fragmentTagType) {
        return this.fragmentManager.findFragmentByTag(fragmentTagType.label);
    }

    private final String getBackStackName(int i) {
        // Reads getBackStackEntry(0), the top entry. A missing entry or a null name yields an
        // empty string, which ends with neither label, so getCurrentFragment returns null.
        FragmentManager.BackStackEntry backStackEntry = getBackStackEntry(0);
        if (backStackEntry == null || backStackEntry.getName() == null) {
            return "";
        }
        return Checks.checkNotNull(backStackEntry.getName());
    }

    public final Fragment getCurrentFragment() {
        String backStackName = getBackStackName(0);
        // ACTIVITY_FRAGMENT is checked before DIALOG_FRAGMENT. A match means findFragmentByTag is
        // called with that label, which can still return null if no fragment has that tag.
        if (backStackName.endsWith(FragmentTagType.ACTIVITY_FRAGMENT.label)) {
            return findFragment(FragmentTagType.ACTIVITY_FRAGMENT);
        }
        if (backStackName.endsWith(FragmentTagType.DIALOG_FRAGMENT.label)) {
            return findFragment(FragmentTagType.DIALOG_FRAGMENT);
        }
        return null;
    }

    /**
     * Index i counts from the top, so 0 is the last entry added. An i at or beyond the entry count
     * returns null instead of throwing.
     */
    private final FragmentManager.BackStackEntry getBackStackEntry(int i) {
        int backStackEntryCount = this.fragmentManager.getBackStackEntryCount();
        if (backStackEntryCount <= i) {
            return null;
        }
        return this.fragmentManager.getBackStackEntryAt(backStackEntryCount - 1 - i);
    }
}
