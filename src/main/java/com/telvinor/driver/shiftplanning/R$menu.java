/*
 * One menu resource ID, which a MenuInflater can inflate into a menu.
 */
package com.telvinor.driver.shiftplanning;

public final class R$menu {
    public static final int shifts_menu = 2131689477;
}
