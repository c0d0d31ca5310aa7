/*
 * Empty service provider implementation whose only content is the service annotation.
 */
package com.google.android.libraries.navigation.internal.config;

import com.google.android.libraries.navigation.internal.annotation.ServiceAnnotation;

@ServiceAnnotation
public class ServiceConfig implements com.google.android.libraries.navigation.internal.provider.ServiceProvider {
}
