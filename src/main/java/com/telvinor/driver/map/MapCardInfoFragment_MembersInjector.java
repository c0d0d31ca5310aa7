/*
 * Static setters write an age-verification UI helper, its view-model delegate and a job card
 * layout into a MapCardInfoFragment's package-visible fields. Each is a bare assignment with no
 * null check, so a repeat call replaces the earlier value, and since none reads another field,
 * their order is free.
 */
package com.telvinor.driver.map;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.joblist.JobAgeRestrictionManager;
import com.telvinor.driver.joblist.JobCardLayout;
import com.telvinor.driver.joblist.JobClient;
import com.telvinor.driver.joblist.ageverification.AgeVerificationJobListUiHelper;
import com.telvinor.driver.joblist.ageverification.AgeVerificationViewModelDelegate;
import com.telvinor.driver.navigation.NavigationManager;

import javax.inject.Provider;

public final class MapCardInfoFragment_MembersInjector {

    private Provider<AgeVerificationJobListUiHelper> ageVerificationUiHelperProvider;

    private Provider<AgeVerificationViewModelDelegate> ageVerificationViewModelDelegateProvider;

    private Provider<Config> configProvider;

    private Provider<JobAgeRestrictionManager> jobAgeRestrictionManagerProvider;

    private Provider<JobCardLayout> jobCardLayoutProvider;

    private Provider<JobClient> jobClientProvider;

    private Provider<NavigationManager> navigationManagerProvider;

    private Provider<PreferencesManager> preferencesManagerProvider;

    /**
     * The short setter name takes an AgeVerificationJobListUiHelper, which lands in the
     * ageVerificationUiHelper field.
     */
    public static void injectAgeVerificationUiHelper(MapCardInfoFragment mapCardInfoFragment, AgeVerificationJobListUiHelper ageVerificationJobListUiHelper) {
        mapCardInfoFragment.ageVerificationUiHelper = ageVerificationJobListUiHelper;
    }

    public static void injectAgeVerificationViewModelDelegate(MapCardInfoFragment mapCardInfoFragment, AgeVerificationViewModelDelegate ageVerificationViewModelDelegate) {
        mapCardInfoFragment.ageVerificationViewModelDelegate = ageVerificationViewModelDelegate;
    }

    /**
     * The JobCardLayout is stored by reference exactly as passed, null included.
     */
    public static void injectJobCardLayout(MapCardInfoFragment mapCardInfoFragment, JobCardLayout jobCardLayout) {
        mapCardInfoFragment.jobCardLayout = jobCardLayout;
    }
}
