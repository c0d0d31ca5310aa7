package com.telvinor.driver.login;

import bu.e_2;
import bu.h_2;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.login.mapper.LoginResponseBodyToDriverMapper;

import rv.a_2;

public final class LoginModule_ProvideViewModelFactory implements e_2<LoginViewModel> {

  private LoginModule module;

  private a_2<LoginActivity> activityProvider;
  private a_2<LoginClient> loginClientProvider;
  private a_2<CoroutineContextProvider> coroutineContextProvider;
  private a_2<LoginPreferencesManager> loginPreferencesManagerProvider;
  private a_2<LoginResponseBodyToDriverMapper> loginResponseBodyToDriverMapperProvider;

  @Override
  public LoginViewModel get()
  {
    // get() is called on each source every time, in parameter order, and the results are passed to
    // the static method together with the module.
    return provideViewModel(module, activityProvider.get(), loginClientProvider.get(), coroutineContextProvider.get(), loginPreferencesManagerProvider.get(), loginResponseBodyToDriverMapperProvider.get());
  }

  public static LoginViewModel provideViewModel(
      LoginModule instance,
      LoginActivity activity,
      LoginClient loginClient,
      CoroutineContextProvider coroutineContextProvider,
      LoginPreferencesManager loginPreferencesManager,
      LoginResponseBodyToDriverMapper loginResponseBodyToDriverMapper)
  {
    // The module's own provideViewModel builds the instance; its result passes through h_2.f
    // before being returned.
    return h_2.f(instance.provideViewModel(activity, loginClient, coroutineContextProvider, loginPreferencesManager, loginResponseBodyToDriverMapper));
  }


}
