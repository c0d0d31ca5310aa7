/*
 * Builds a ConversationViewModel for a given channel string by passing that string to a
 * ConversationViewModel_Factory.
 */
package com.telvinor.driver.chat.sendbird.uikit.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ConversationViewModelFactory_Impl implements ConversationViewModelFactory {
    private final ConversationViewModel_Factory delegateFactory;

    ConversationViewModelFactory_Impl(ConversationViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public ConversationViewModel create(String channelId) {
        return delegateFactory.get(channelId);
    }

    public static Provider<ConversationViewModelFactory> create(ConversationViewModel_Factory delegateFactory) {
        // InstanceFactory returns this same wrapper object on every get(), so callers share one
        // factory while each create(channelId) call still builds a new view model.
        return InstanceFactory.create(new ConversationViewModelFactory_Impl(delegateFactory));
    }
}
