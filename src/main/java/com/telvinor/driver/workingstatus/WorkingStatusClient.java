package com.telvinor.driver.workingstatus;

import com.telvinor.driver.DriverApplication;
import com.telvinor.driver.commons.api.DispatcherApi;
import com.telvinor.driver.commons.api.model.DispatcherDefaultResponse;
import com.telvinor.driver.commons.api.model.DummyBody;
import com.telvinor.driver.commons.api.workingstatus.IsWorkingResponse;

import io.reactivex.p_2;

import tu.a_2;

public class WorkingStatusClient {

  DispatcherApi dispatcherApi;

  /**
   * Fills dispatcherApi through the application component, so DriverApplication and its component
   * must already exist when a client is created.
   */
  public WorkingStatusClient() {
    DriverApplication.getInstance().getApplicationComponent().inject(this);
  }
  /**
   * This method gets working status of the driver indicated on his application. Returns working
   * status response.
   */
  public p_2<IsWorkingResponse> getWorkingStatus() {
    return dispatcherApi
        .isWorking()
        .subscribeOn(pv.a_2.c())
        .observeOn(a_2.a());
  }

  /**
   * Driver can set own working status manually. This method sends this information to backend.
   *
   * @param isWorking indicated whether driver is working.
   * @return response information for set working status.
   */
  public p_2<DispatcherDefaultResponse> updateWorkingStatus(final boolean isWorking) {
    // A new DummyBody goes with every request, and the status itself is passed as the isWorking
    // argument.
    final DummyBody dummyBody = new DummyBody();
    return dispatcherApi
        .updateWorkingStatus(dummyBody, isWorking)
        .subscribeOn(pv.a_2.c())
        .observeOn(a_2.a());
  }
}
