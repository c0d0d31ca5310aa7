package com.telvinor.driver;

/**
 * The application component is cast to this type to inject DriverApplication.
 */
public interface DriverApplication_GeneratedInjector {
    void injectDriverApplication(DriverApplication driverApplication);
}
