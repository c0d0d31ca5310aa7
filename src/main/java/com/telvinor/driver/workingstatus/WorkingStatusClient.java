package com.telvinor.driver.workingstatus;

import com.telvinor.driver.DriverApplication;
import com.telvinor.driver.commons.api.DispatcherApi;
import com.telvinor.driver.commons.api.model.DispatcherDefaultResponse;
import com.telvinor.driver.commons.api.model.DummyBody;
import com.telvinor.driver.commons.api.workingstatus.IsWorkingResponse;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;

public class WorkingStatusClient {

  @Inject DispatcherApi dispatcherApi;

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
  public Single<IsWorkingResponse> getWorkingStatus() {
    return dispatcherApi
        .isWorking()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Driver can set own working status manually. This method sends this information to backend.
   *
   * @param isWorking indicated whether driver is working.
   * @return response information for set working status.
   */
  public Single<DispatcherDefaultResponse> updateWorkingStatus(final boolean isWorking) {
    // A new DummyBody goes with every request, and the status itself is passed as the isWorking
    // argument.
    final DummyBody dummyBody = new DummyBody();
    return dispatcherApi
        .updateWorkingStatus(dummyBody, isWorking)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
