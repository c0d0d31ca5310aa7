/*
 * Two plurals resource IDs, for Resources.getQuantityString, where a count picks the form.
 */
package com.telvinor.driver.shiftplanning;

public final class R$plurals {
    public static final int day = 2131820586;
    public static final int option = 2131820591;
}
