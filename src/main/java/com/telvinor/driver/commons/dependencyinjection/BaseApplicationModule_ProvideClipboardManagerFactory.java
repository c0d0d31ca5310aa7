/*
 * Obtains a ClipboardManager from BaseApplicationModule, given a Context resolved from a provider.
 * get() fetches the Context on each call and passes it, with the stored module, to the static
 * helper, which delegates to the module's provideClipboardManager.
 */
package com.telvinor.driver.commons.dependencyinjection;

import android.content.ClipboardManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseApplicationModule_ProvideClipboardManagerFactory implements Factory<ClipboardManager> {
  private final BaseApplicationModule module;

  private final Provider<Context> contextProvider;

  public BaseApplicationModule_ProvideClipboardManagerFactory(BaseApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    return provideClipboardManager(module, contextProvider.get());
  }

  public static BaseApplicationModule_ProvideClipboardManagerFactory create(
      BaseApplicationModule module, Provider<Context> contextProvider) {
    return new BaseApplicationModule_ProvideClipboardManagerFactory(module, contextProvider);
  }

  public static ClipboardManager provideClipboardManager(BaseApplicationModule instance,
      Context context) {
    // The result is returned without a null check, so whatever the module returns, null included,
    // reaches callers as is.
    return instance.provideClipboardManager(context);
  }
}
