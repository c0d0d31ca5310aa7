package com.telvinor.driver.login;

import bu.e_2;

import com.telvinor.driver.commons.api.LoginApi;

import rv.a_2;

public final class LoginClient_Factory implements e_2<LoginClient> {

    private final a_2<LoginApi> loginApiProvider;

    public LoginClient_Factory(a_2<LoginApi> loginApiProvider) {
        this.loginApiProvider = loginApiProvider;
    }

    @Override
    public LoginClient get() {

        // The API source is queried on every call, so each get() returns a new LoginClient.
        return newInstance(loginApiProvider.get());
    }

    public static LoginClient_Factory create(a_2<LoginApi> loginApiProvider) {
        return new LoginClient_Factory(loginApiProvider);
    }

    /**
     * Direct path for callers that already hold the API.
     */
    public static LoginClient newInstance(LoginApi loginApi) {
        return new LoginClient(loginApi);
    }
}
