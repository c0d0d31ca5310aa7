/*
 * Assembles ConversationViewModel instances from one caller-supplied channel URL and four
 * dependencies pulled from Dagger providers. The constructor and the static create only store the
 * providers, so nothing is resolved until get is called. Each get call asks every provider afresh
 * and hands the results to newInstance, which calls the view model constructor in a fixed argument
 * order. ConversationViewModelFactory_Impl reaches this path by calling get with the channel
 * string it receives.
 */
package com.telvinor.driver.chat.sendbird.uikit.viewmodel;

import com.telvinor.driver.chat.sendbird.LiveSupportTrackingHelper;
import com.telvinor.driver.chat.sendbird.SendBirdManagerHelperUtils;
import com.telvinor.driver.chat.sendbird.desk.DeskManagerFacade;
import com.telvinor.driver.commons.CoroutineContextProvider;

import javax.inject.Provider;

public final class ConversationViewModel_Factory {
    private final Provider<SendBirdManagerHelperUtils> sendBirdUtilsProvider;
    private final Provider<DeskManagerFacade> deskManagerProvider;
    private final Provider<LiveSupportTrackingHelper> liveSupportTrackingHelperProvider;
    private final Provider<CoroutineContextProvider> coroutineContextProvider;

    public ConversationViewModel_Factory(
            Provider<SendBirdManagerHelperUtils> sendBirdUtilsProvider,
            Provider<DeskManagerFacade> deskManagerProvider,
            Provider<LiveSupportTrackingHelper> liveSupportTrackingHelperProvider,
            Provider<CoroutineContextProvider> coroutineContextProvider
    ) {
        this.sendBirdUtilsProvider = sendBirdUtilsProvider;
        this.deskManagerProvider = deskManagerProvider;
        this.liveSupportTrackingHelperProvider = liveSupportTrackingHelperProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    public static ConversationViewModel_Factory create(
            Provider<SendBirdManagerHelperUtils> sendBirdUtilsProvider,
            Provider<DeskManagerFacade> deskManagerProvider,
            Provider<LiveSupportTrackingHelper> liveSupportTrackingHelperProvider,
            Provider<CoroutineContextProvider> coroutineContextProvider
    ) {
        return new ConversationViewModel_Factory(
                sendBirdUtilsProvider,
                deskManagerProvider,
                liveSupportTrackingHelperProvider,
                coroutineContextProvider
        );
    }

    /**
     * Takes every dependency already resolved, so it can be called without providers; argument
     * order must match the ConversationViewModel constructor exactly.
     */
    public static ConversationViewModel newInstance(
            String channelUrl,
            SendBirdManagerHelperUtils sendBirdUtils,
            DeskManagerFacade deskManager,
            LiveSupportTrackingHelper liveSupportTrackingHelper,
            CoroutineContextProvider coroutineContextProvider
    ) {
        return new ConversationViewModel(
                channelUrl,
                sendBirdUtils,
                deskManager,
                liveSupportTrackingHelper,
                coroutineContextProvider
        );
    }

    /**
     * Builds a new view model on every call, e.g. two calls with the same URL yield two distinct
     * objects; whether the dependencies are shared between them depends on what each provider
     * returns.
     */
    public ConversationViewModel get(String channelUrl) {
        return newInstance(
                channelUrl,
                sendBirdUtilsProvider.get(),
                deskManagerProvider.get(),
                liveSupportTrackingHelperProvider.get(),
                coroutineContextProvider.get()
        );
    }
}
