/*
 * Creates ReferAFriendViewModel instances from a ReferAFriendUseCase and a UrlValidator. get()
 * resolves both providers on every call, use case first, and passes them to newInstance, which
 * calls the view model constructor; create serves callers holding providers, newInstance callers
 * holding ready values.
 */
package com.telvinor.driver.profile.referafriend;

import com.telvinor.driver.commons.util.UrlValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferAFriendViewModel_Factory implements Factory<ReferAFriendViewModel> {
  private final Provider<ReferAFriendUseCase> referAFriendUseCaseProvider;

  private final Provider<UrlValidator> urlValidatorProvider;

  public ReferAFriendViewModel_Factory(Provider<ReferAFriendUseCase> referAFriendUseCaseProvider,
      Provider<UrlValidator> urlValidatorProvider) {
    this.referAFriendUseCaseProvider = referAFriendUseCaseProvider;
    this.urlValidatorProvider = urlValidatorProvider;
  }

  public static ReferAFriendViewModel_Factory create(
      Provider<ReferAFriendUseCase> referAFriendUseCaseProvider,
      Provider<UrlValidator> urlValidatorProvider) {
    return new ReferAFriendViewModel_Factory(referAFriendUseCaseProvider, urlValidatorProvider);
  }

  public static ReferAFriendViewModel newInstance(ReferAFriendUseCase referAFriendUseCase,
      UrlValidator urlValidator) {
    return new ReferAFriendViewModel(referAFriendUseCase, urlValidator);
  }

  @Override
  public ReferAFriendViewModel get() {
    // Returns a new view model on each call; this factory keeps no instance of its own.
    return newInstance(referAFriendUseCaseProvider.get(), urlValidatorProvider.get());
  }
}
