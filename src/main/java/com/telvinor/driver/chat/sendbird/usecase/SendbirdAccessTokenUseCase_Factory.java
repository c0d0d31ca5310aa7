package com.telvinor.driver.chat.sendbird.usecase;

import bu.e_2;

import com.telvinor.driver.chat.sendbird.initialisation.SendbirdLiveSupportRepository;
import com.telvinor.driver.commons.CoroutineContextProvider;

import rv.a_2;

/**
 * Each get() builds a new SendbirdAccessTokenUseCase. This class holds no instance of it.
 */
public final class SendbirdAccessTokenUseCase_Factory implements e_2<SendbirdAccessTokenUseCase> {
    private final a_2<SendbirdLiveSupportRepository> liveSupportRepositoryProvider;
    private final a_2<CoroutineContextProvider> coroutineContextProvider;

    public SendbirdAccessTokenUseCase_Factory(
            a_2<SendbirdLiveSupportRepository> liveSupportRepositoryProvider,
            a_2<CoroutineContextProvider> coroutineContextProvider
    ) {
        this.liveSupportRepositoryProvider = liveSupportRepositoryProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    public static SendbirdAccessTokenUseCase_Factory create(
            a_2<SendbirdLiveSupportRepository> liveSupportRepositoryProvider,
            a_2<CoroutineContextProvider> coroutineContextProvider
    ) {
        return new SendbirdAccessTokenUseCase_Factory(liveSupportRepositoryProvider, coroutineContextProvider);
    }

    /**
     * Lets callers that already hold both dependencies build the use case directly. Arguments go
     * to the constructor as repository, then context provider, and get() keeps that order.
     */
    public static SendbirdAccessTokenUseCase newInstance(
            SendbirdLiveSupportRepository liveSupportRepository,
            CoroutineContextProvider coroutineContextProvider
    ) {
        return new SendbirdAccessTokenUseCase(liveSupportRepository, coroutineContextProvider);
    }

    @Override
    public SendbirdAccessTokenUseCase get() {
        return newInstance(
                liveSupportRepositoryProvider.get(),
                coroutineContextProvider.get()
        );
    }
}
