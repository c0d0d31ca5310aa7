/*
 * Hands out FCMTokenManager objects, which need no dependencies, through one shared factory
 * object.
 */
package com.telvinor.driver.commons;

import dagger.internal.Factory;

public final class FCMTokenManager_Factory implements Factory<FCMTokenManager> {
    public static FCMTokenManager_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static FCMTokenManager newInstance() {
        return new FCMTokenManager();
    }

    @Override
    public FCMTokenManager get() {
        return newInstance();
    }

    /**
     * INSTANCE is created when InstanceHolder is first loaded, on the first create call, and class
     * initialization makes that happen once even under concurrent calls.
     */
    private static final class InstanceHolder {
        private static final FCMTokenManager_Factory INSTANCE = new FCMTokenManager_Factory();

        static FCMTokenManager_Factory getInstance() {
            return INSTANCE;
        }
    }
}
