/*
 * Produces ShiftPlanningNavigator objects, which need no dependencies.
 */
package com.telvinor.driver.shiftplanning;

import dagger.internal.Factory;

public final class ShiftPlanningNavigator_Factory implements Factory<ShiftPlanningNavigator> {
    @Override
    public ShiftPlanningNavigator get() {
        return newInstance();
    }

    public static ShiftPlanningNavigator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ShiftPlanningNavigator newInstance() {
        return new ShiftPlanningNavigator();
    }

    /**
     * create always returns the one factory held here, and class initialization delays building it
     * until first use. get() still constructs a new navigator on every call.
     */
    private static final class InstanceHolder {
        private static final ShiftPlanningNavigator_Factory INSTANCE = new ShiftPlanningNavigator_Factory();
    }
}
