/*
 * Hilt module in the singleton component that binds ProfileBarcodeGenerator to
 * ProfileCode39BarcodeGenerator; with no scope annotation, each injection gets a new instance.
 */
package com.telvinor.driver.di

import com.telvinor.driver.profile.ProfileBarcodeGenerator
import com.telvinor.driver.profile.ProfileCode39BarcodeGenerator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ProfileFragmentModule {

    @Provides
    fun provideBarcodeGenerator(): ProfileBarcodeGenerator = ProfileCode39BarcodeGenerator()
}
