/*
 * Holds the integer resource id of one raw resource as a constant.
 */
package com.telvinor.driver.upcomingshift;

public final class R$raw {
    
    public final static int refresh_shifts = 2131886187;

}
