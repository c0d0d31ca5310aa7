/*
 * Dependency entry point that supplies the upcoming shift details view model.
 */
package com.telvinor.driver.upcomingshift.di

import com.telvinor.driver.upcomingshift.ui.UpcomingShiftDetailsViewModel

interface UpcomingShiftComponent {

    val viewModel: UpcomingShiftDetailsViewModel
}
