/*
 * Fetches a Region by id from DispatcherApi as an RxJava Single, running the request on the io
 * scheduler and delivering the result on the Android main thread.
 */
package com.telvinor.driver.region;

import com.telvinor.driver.commons.api.DispatcherApi;
import com.telvinor.driver.commons.api.region.Region;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegionClient {
  private final DispatcherApi dispatcherApi;

  public RegionClient( DispatcherApi dispatcherApi) {
    this.dispatcherApi = dispatcherApi;
  }

  public Single<Region> getRegion(String regionId) {

    return dispatcherApi
        .getRegion(
            regionId
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
