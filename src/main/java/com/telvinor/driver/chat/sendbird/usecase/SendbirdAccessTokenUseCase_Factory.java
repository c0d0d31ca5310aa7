/*
 * Supplies SendbirdAccessTokenUseCase objects for Dagger by combining a live support repository
 * and a coroutine context provider. The providers are stored at construction and only resolved
 * when get runs, so building the factory never triggers their creation.
 */
package com.telvinor.driver.chat.sendbird.usecase;

import dagger.internal.Factory;

import com.telvinor.driver.chat.sendbird.initialisation.SendbirdLiveSupportRepository;
import com.telvinor.driver.commons.CoroutineContextProvider;

import javax.inject.Provider;

public final class SendbirdAccessTokenUseCase_Factory implements Factory<SendbirdAccessTokenUseCase> {
    private final Provider<SendbirdLiveSupportRepository> liveSupportRepositoryProvider;
    private final Provider<CoroutineContextProvider> coroutineContextProvider;

    public SendbirdAccessTokenUseCase_Factory(
            Provider<SendbirdLiveSupportRepository> liveSupportRepositoryProvider,
            Provider<CoroutineContextProvider> coroutineContextProvider
    ) {
        this.liveSupportRepositoryProvider = liveSupportRepositoryProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    public static SendbirdAccessTokenUseCase_Factory create(
            Provider<SendbirdLiveSupportRepository> liveSupportRepositoryProvider,
            Provider<CoroutineContextProvider> coroutineContextProvider
    ) {
        return new SendbirdAccessTokenUseCase_Factory(liveSupportRepositoryProvider, coroutineContextProvider);
    }

    /**
     * Builds the use case from already-resolved dependencies, for callers that hold them directly
     * rather than through providers.
     */
    public static SendbirdAccessTokenUseCase newInstance(
            SendbirdLiveSupportRepository liveSupportRepository,
            CoroutineContextProvider coroutineContextProvider
    ) {
        return new SendbirdAccessTokenUseCase(liveSupportRepository, coroutineContextProvider);
    }

    /**
     * Each call resolves both providers and returns a new use case; no instance is cached on this
     * factory.
     */
    @Override
    public SendbirdAccessTokenUseCase get() {
        return newInstance(
                liveSupportRepositoryProvider.get(),
                coroutineContextProvider.get()
        );
    }
}
