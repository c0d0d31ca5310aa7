/*
 * Static setters assign dependencies straight into the fragment's fields: the event handler and
 * navigator as instances, and the mapper as a Lazy so it is built only when first requested.
 */
package com.telvinor.driver.shiftplanning.v2.view;

import com.telvinor.driver.shiftplanning.ShiftPlanningNavigator;
import com.telvinor.driver.shiftplanning.v2.mapper.AvailabilityMenuUiModelMapper;
import com.telvinor.driver.shiftplanning.v2.view.eventhandler.ShiftPlanningUiEventHandler;

import javax.inject.Provider;
import dagger.Lazy;

public final class ShiftPlanningFragment_MembersInjector {
  private Provider<AvailabilityMenuUiModelMapper> availabilityMenuUiModelMapperProvider;

  private Provider<ShiftPlanningNavigator> navigatorProvider;

  private Provider<ShiftPlanningUiEventHandler> uiEventHandlerProvider;

  public static void injectUiEventHandler(ShiftPlanningFragment instance,
      ShiftPlanningUiEventHandler uiEventHandler) {
    instance.uiEventHandler = uiEventHandler;
  }

  public static void injectAvailabilityMenuUiModelMapper(ShiftPlanningFragment instance,
      Lazy<AvailabilityMenuUiModelMapper> availabilityMenuUiModelMapper) {
    // Stores the Lazy wrapper, so no mapper exists until the fragment calls get() on it.
    instance.availabilityMenuUiModelMapper = availabilityMenuUiModelMapper;
  }

  public static void injectNavigator(ShiftPlanningFragment instance,
      ShiftPlanningNavigator navigator) {
    instance.navigator = navigator;
  }
}
