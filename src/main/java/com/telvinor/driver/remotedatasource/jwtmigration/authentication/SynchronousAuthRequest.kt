/*
 * Marker annotation for functions, retained at runtime so reflection can detect it.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.authentication

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SynchronousAuthRequest
