package com.telvinor.driver;

/**
 * LauncherActivity's component is cast to this type to inject the activity.
 */
public interface LauncherActivity_GeneratedInjector {
    void injectLauncherActivity(LauncherActivity launcherActivity);
}
