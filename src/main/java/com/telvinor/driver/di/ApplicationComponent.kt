/*
 * Declares the app-wide Dagger component, scoped @Singleton, that injects BaseApplication through
 * AndroidInjector. It also hands out builders for the settings and location child components. For
 * framework-created classes such as activities, fragments, services and views, it declares
 * members-injection methods.
 */
package com.telvinor.driver.di

import com.telvinor.driver.DriverApplication
import com.telvinor.driver.commons.BaseApplication
import com.telvinor.driver.joblist.JobCardLayout
import com.telvinor.driver.location.LocationComponent
import com.telvinor.driver.location.geofences.GeoClient
import com.telvinor.driver.map.MapCardInfoFragment
import com.telvinor.driver.navigation.NavigationTestClient
import com.telvinor.driver.notification.FCMListenerService
import com.telvinor.driver.settings.SettingsClient
import com.telvinor.driver.settings.SettingsComponent
import com.telvinor.driver.settings.SettingsFragment
import com.telvinor.driver.sidemenu.SideMenuListAdapter
import com.telvinor.driver.tutorial.TutorialActivity
import com.telvinor.driver.workingstatus.WorkingStatusClient
import dagger.Component
import dagger.android.AndroidInjector
import javax.inject.Singleton

/**
 * ApplicationComponent - The tree of dependencies of the application
 */
@Singleton
@Component
interface ApplicationComponent : AndroidInjector<BaseApplication> {
    /**
     * In Dagger, a component method that returns a subcomponent builder is what ties that child
     * graph to this one. The settings and location graphs built this way can then use bindings
     * from this component.
     */
    fun settingsComponent(): SettingsComponent.Builder
    fun locationComponent(): LocationComponent.Builder
    fun inject (target: DriverApplication)
    fun inject (target: GeoClient)
    fun inject (target: TutorialActivity)
    fun inject (target: MapCardInfoFragment)
    fun inject (target: SettingsClient)
    fun inject (target: SettingsFragment)
    fun inject (target: NavigationTestClient)
    fun inject (target: FCMListenerService)
    fun inject (target: WorkingStatusClient)
    fun inject (target: SideMenuListAdapter)
    fun inject (target: JobCardLayout)
}
