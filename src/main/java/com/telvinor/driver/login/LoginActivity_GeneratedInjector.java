package com.telvinor.driver.login;

/**
 * LoginActivity's component is cast to this type to inject the activity.
 */
public interface LoginActivity_GeneratedInjector {
    void injectLoginActivity(LoginActivity loginActivity);
}
