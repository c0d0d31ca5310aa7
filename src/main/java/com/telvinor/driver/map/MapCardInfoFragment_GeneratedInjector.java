/*
 * Hilt_MapCardInfoFragment casts its component to this and calls it to inject the fragment.
 */
package com.telvinor.driver.map;

public interface MapCardInfoFragment_GeneratedInjector {
    void injectMapCardInfoFragment(MapCardInfoFragment mapCardInfoFragment);
}
