package com.telvinor.driver.di;

import com.telvinor.driver.view.activity.MainActivity;

/**
 * Factory uses the same MainActivity type argument; change both together.
 */
public interface ActivityBindingModule_MainActivity$app_prodRelease$MainActivitySubcomponent
    extends au.b_2<MainActivity> {

  interface Factory extends au.b_2.a_2<MainActivity> {}
}
