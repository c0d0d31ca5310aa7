/*
 * Assigns a DispatcherApi straight into a SettingsClient's dispatcherApi field, so the client gets
 * this dependency after it has been constructed rather than through its constructor.
 */
package com.telvinor.driver.settings;

import com.telvinor.driver.commons.api.DispatcherApi;

import javax.inject.Provider;

public final class SettingsClient_MembersInjector {
    private Provider<DispatcherApi> dispatcherApiProvider;

    public static void injectDispatcherApi(SettingsClient client, DispatcherApi dispatcherApi) {
        client.dispatcherApi = dispatcherApi;
    }
}
