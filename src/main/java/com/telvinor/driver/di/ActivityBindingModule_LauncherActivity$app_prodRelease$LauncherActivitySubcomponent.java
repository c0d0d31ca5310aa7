package com.telvinor.driver.di;

import com.telvinor.driver.LauncherActivity;

/**
 * Factory uses the same LauncherActivity type argument; change both together.
 */
public interface ActivityBindingModule_LauncherActivity$app_prodRelease$LauncherActivitySubcomponent
    extends au.b_2<LauncherActivity> {

  interface Factory extends au.b_2.a_2<LauncherActivity> {}
}
