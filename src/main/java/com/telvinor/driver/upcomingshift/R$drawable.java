/*
 * Holds the integer resource ids of four drawables as public constants, read by code that needs
 * these images.
 */
package com.telvinor.driver.upcomingshift;

public final class R$drawable {
    
    public final static int courier_using_app = 2131231033;

    
    public final static int geolocation = 2131231060;

    
    public final static int ic_refresh = 2131232881;

    
    public final static int icon_clock = 2131232950;

}
