/*
 * Supplies a NetworkComponent to code that needs network dependencies.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.di

interface NetworkComponentProvider {
    fun provideNetworkComponent(): NetworkComponent
}
