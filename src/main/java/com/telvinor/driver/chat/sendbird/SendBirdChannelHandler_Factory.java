/*
 * Builds SendBirdChannelHandler objects from an application-wide CoroutineScope, a
 * CoroutineContextProvider and an UnreadMessagesNotifier, each taken from its own provider. The
 * get method fetches all three in constructor order and passes them through the static
 * newInstance. Because the scope comes from outside, work the handler starts in it is tied to that
 * scope's lifetime rather than to the handler itself.
 */
package com.telvinor.driver.chat.sendbird;

import dagger.internal.Factory;

import com.telvinor.driver.chat.sendbird.notifier.UnreadMessagesNotifier;
import com.telvinor.driver.commons.CoroutineContextProvider;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class SendBirdChannelHandler_Factory implements Factory<SendBirdChannelHandler> {
    /**
     * This provides the scope that is passed as the handler's first constructor argument.
     */
    private final Provider<CoroutineScope> appCoroutineScopeProvider;
    private final Provider<CoroutineContextProvider> coroutineContextProvider;
    private final Provider<UnreadMessagesNotifier> unreadMessagesNotifierProvider;

    public SendBirdChannelHandler_Factory(Provider<CoroutineScope> appCoroutineScopeProvider, Provider<CoroutineContextProvider> coroutineContextProvider, Provider<UnreadMessagesNotifier> unreadMessagesNotifierProvider) {
        this.appCoroutineScopeProvider = appCoroutineScopeProvider;
        this.coroutineContextProvider = coroutineContextProvider;
        this.unreadMessagesNotifierProvider = unreadMessagesNotifierProvider;
    }

    public static SendBirdChannelHandler_Factory create(Provider<CoroutineScope> appCoroutineScopeProvider, Provider<CoroutineContextProvider> coroutineContextProvider, Provider<UnreadMessagesNotifier> unreadMessagesNotifierProvider) {
        return new SendBirdChannelHandler_Factory(appCoroutineScopeProvider, coroutineContextProvider, unreadMessagesNotifierProvider);
    }

    /**
     * The argument order scope, context provider, notifier must match the handler's constructor.
     */
    public static SendBirdChannelHandler newInstance(CoroutineScope coroutineScope, CoroutineContextProvider coroutineContextProvider, UnreadMessagesNotifier unreadMessagesNotifier) {
        return new SendBirdChannelHandler(coroutineScope, coroutineContextProvider, unreadMessagesNotifier);
    }

    @Override
    public SendBirdChannelHandler get() {
        // The providers are queried again on each call, so whether handlers share a notifier or a
        // scope depends on how those providers are scoped.
        return newInstance(this.appCoroutineScopeProvider.get(), this.coroutineContextProvider.get(), this.unreadMessagesNotifierProvider.get());
    }
}
