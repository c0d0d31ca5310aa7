package com.telvinor.driver.commons;

import au.d_2;

import rv.a_2;

public final class BaseApplication_MembersInjector {
    /**
     * Writes straight to the field, so it must run before BaseApplication reads it.
     */
    public static void injectDispatchingAndroidInjector(BaseApplication instance, d_2<Object> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    private a_2<d_2<Object>> dispatchingAndroidInjectorProvider;
}
