/*
 * Sets the DispatchingAndroidInjector on a BaseApplication by writing its field directly, which
 * needs that field to be visible within this package.
 */
package com.telvinor.driver.commons;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseApplication_MembersInjector {
    public static void injectDispatchingAndroidInjector(BaseApplication instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;
}
