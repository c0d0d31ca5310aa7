/*
 * Builds LoginClient objects for Dagger from a Provider of LoginApi: create wraps the provider,
 * and each get resolves a LoginApi and passes it through newInstance to the constructor.
 */
package com.telvinor.driver.login;

import dagger.internal.Factory;

import com.telvinor.driver.commons.api.LoginApi;

import javax.inject.Provider;

public final class LoginClient_Factory implements Factory<LoginClient> {

    private final Provider<LoginApi> loginApiProvider;

    public LoginClient_Factory(Provider<LoginApi> loginApiProvider) {
        this.loginApiProvider = loginApiProvider;
    }

    @Override
    public LoginClient get() {

        // The LoginApi is fetched on every call, so sharing depends on that binding's scope.
        return newInstance(loginApiProvider.get());
    }

    public static LoginClient_Factory create(Provider<LoginApi> loginApiProvider) {
        return new LoginClient_Factory(loginApiProvider);
    }

    public static LoginClient newInstance(LoginApi loginApi) {
        return new LoginClient(loginApi);
    }
}
