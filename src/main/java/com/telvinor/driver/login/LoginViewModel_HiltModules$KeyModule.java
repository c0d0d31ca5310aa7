package com.telvinor.driver.login;

public final class LoginViewModel_HiltModules$KeyModule {
    /**
     * Always returns true; it takes no input and holds no state.
     */
    public static boolean provide() {
        return true;
    }
}
