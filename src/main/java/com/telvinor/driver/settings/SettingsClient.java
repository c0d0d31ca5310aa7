/*
 * Wraps each value in its request body and calls DispatcherApi. Both calls run on the IO scheduler
 * and deliver results on the Android main thread, so subscribers may update views directly.
 */
package com.telvinor.driver.settings;

import com.telvinor.driver.commons.api.DispatcherApi;
import com.telvinor.driver.commons.api.model.DispatcherDefaultResponse;
import com.telvinor.driver.commons.api.settings.model.LanguageSettingBody;
import com.telvinor.driver.commons.api.settings.model.UpdateVersionRequestBody;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;

/**
 * Sends the driver's app version and notification language to the dispatcher backend.
 */
public class SettingsClient {

  /**
   * Dagger sets this after the empty constructor runs and before handing out the instance.
   */
  @Inject DispatcherApi dispatcherApi;

  @Inject
  public SettingsClient() {
  }

  /**
   * subscribeOn moves the request to an IO thread; observeOn moves success and error callbacks to
   * the main thread.
   */
  public Single<DispatcherDefaultResponse> updateVersion(final String operatingSystem,
      final String version) {
    return dispatcherApi
        .updateVersion(new UpdateVersionRequestBody(operatingSystem, version))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Same threading as updateVersion; the language is sent in a LanguageSettingBody.
   */
  public Single<DispatcherDefaultResponse> updateLanguageSetting(final String language) {
    return dispatcherApi
        .updateLanguageSetting(new LanguageSettingBody(language))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
