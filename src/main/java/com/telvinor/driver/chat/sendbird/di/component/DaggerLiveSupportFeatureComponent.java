/*
 * Builds the object graph for the live support chat feature from one dependencies object that the
 * host supplies. The builder takes that object, and the component wires providers for the
 * repository, the SDK init helper, the chat and desk managers and the feature factory. Several of
 * these are wrapped in DoubleCheck, so one component hands out a single lazily created instance of
 * each. A subcomponent, made for each screen graph, reuses those parent providers, adds view model
 * providers keyed by class behind a ViewModelFactory, and injects activities and fragments.
 * Callers set the dependencies, build, then either ask for the feature factory or build the screen
 * graph and inject.
 */
package com.telvinor.driver.chat.sendbird.di.component;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import com.telvinor.driver.chat.commons.factory.LiveSupportFeatureFactory;
import com.telvinor.driver.chat.commons.factory.LiveSupportFeatureFactoryImpl;
import com.telvinor.driver.chat.commons.factory.LiveSupportFeatureFactoryImpl_Factory;
import com.telvinor.driver.chat.sendbird.LiveSupportTrackingHelper;
import com.telvinor.driver.chat.sendbird.LiveSupportTrackingHelperImpl_Factory;
import com.telvinor.driver.chat.sendbird.SendBirdChannelHandler;
import com.telvinor.driver.chat.sendbird.SendBirdChannelHandler_Factory;
import com.telvinor.driver.chat.sendbird.SendBirdManagerHelperUtils;
import com.telvinor.driver.chat.sendbird.SendBirdManagerHelperUtils_Factory;
import com.telvinor.driver.chat.sendbird.SendbirdLiveSupportFeature;
import com.telvinor.driver.chat.sendbird.SendbirdLiveSupportFeature_Factory;
import com.telvinor.driver.chat.sendbird.chat.ChatManager;
import com.telvinor.driver.chat.sendbird.chat.ChatManagerHelper;
import com.telvinor.driver.chat.sendbird.chat.ChatManagerHelper_Factory;
import com.telvinor.driver.chat.sendbird.chat.ChatManager_Factory;
import com.telvinor.driver.chat.sendbird.chat.imported.CustomChannelFragment;
import com.telvinor.driver.chat.sendbird.chat.imported.CustomChannelFragment_MembersInjector;
import com.telvinor.driver.chat.sendbird.chat.viewmodel.ChatViewModel;
import com.telvinor.driver.chat.sendbird.chat.viewmodel.ChatViewModel_Factory;
import com.telvinor.driver.chat.sendbird.desk.DeskManager;
import com.telvinor.driver.chat.sendbird.desk.DeskManagerHelper;
import com.telvinor.driver.chat.sendbird.desk.DeskManagerHelper_Factory;
import com.telvinor.driver.chat.sendbird.desk.DeskManager_Factory;
import com.telvinor.driver.chat.sendbird.desk.DeskViewModel;
import com.telvinor.driver.chat.sendbird.desk.DeskViewModel_Factory;
import com.telvinor.driver.chat.sendbird.desk.history.BaseMessageToConversationMapper;
import com.telvinor.driver.chat.sendbird.desk.history.BaseMessageToConversationMapper_Factory;
import com.telvinor.driver.chat.sendbird.desk.history.ConversationHistoryFragment;
import com.telvinor.driver.chat.sendbird.desk.history.ConversationHistoryFragment_MembersInjector;
import com.telvinor.driver.chat.sendbird.desk.ticketlist.TicketListFragment;
import com.telvinor.driver.chat.sendbird.desk.ticketlist.TicketListFragment_MembersInjector;
import com.telvinor.driver.chat.sendbird.desk.ticketlist.TicketToDeskTicketMapper;
import com.telvinor.driver.chat.sendbird.desk.ticketlist.TicketToDeskTicketMapper_Factory;
import com.telvinor.driver.chat.sendbird.di.SendbirdLiveSupportFeatureDependencies;
import com.telvinor.driver.chat.sendbird.initialisation.InternalSendbirdSDKInitHelper;
import com.telvinor.driver.chat.sendbird.initialisation.InternalSendbirdSDKInitHelper_Factory;
import com.telvinor.driver.chat.sendbird.initialisation.SendbirdLiveSupportRepository;
import com.telvinor.driver.chat.sendbird.initialisation.SendbirdLiveSupportRepositoryImpl;
import com.telvinor.driver.chat.sendbird.initialisation.SendbirdLiveSupportRepositoryImpl_Factory;
import com.telvinor.driver.chat.sendbird.notifier.UnreadMessagesNotifier;
import com.telvinor.driver.chat.sendbird.uikit.ConversationFragment;
import com.telvinor.driver.chat.sendbird.uikit.ConversationFragmentFactory;
import com.telvinor.driver.chat.sendbird.uikit.ConversationFragment_MembersInjector;
import com.telvinor.driver.chat.sendbird.uikit.ConversationHeaderModule;
import com.telvinor.driver.chat.sendbird.uikit.ConversationInputModule;
import com.telvinor.driver.chat.sendbird.uikit.ConversationsAdapter;
import com.telvinor.driver.chat.sendbird.uikit.ConversationsAdapter_Factory;
import com.telvinor.driver.chat.sendbird.uikit.SendBirdUIKitFactory;
import com.telvinor.driver.chat.sendbird.uikit.SendBirdUIKitFactory_Factory;
import com.telvinor.driver.chat.sendbird.uikit.viewmodel.ConversationViewModelFactory;
import com.telvinor.driver.chat.sendbird.uikit.viewmodel.ConversationViewModelFactory_Impl;
import com.telvinor.driver.chat.sendbird.uikit.viewmodel.ConversationViewModel_Factory;
import com.telvinor.driver.chat.sendbird.usecase.SendbirdAccessTokenUseCase;
import com.telvinor.driver.chat.sendbird.usecase.SendbirdAccessTokenUseCase_Factory;
import com.telvinor.driver.chat.sendbird.view.SendbirdChatActivity;
import com.telvinor.driver.chat.sendbird.view.SendbirdChatActivity_MembersInjector;
import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.commons.FCMTokenManager_Factory;
import com.telvinor.driver.commons.ViewModelFactory;
import com.telvinor.driver.commons.ViewModelFactory_Factory;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.MigrationApiChat;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The raw and unchecked casts below bind an implementation provider to its interface type, or a
 * concrete view model provider to Provider<ViewModel>.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerLiveSupportFeatureComponent {
  // Each call returns a fresh Builder, and the dependencies must be set on it before build() is
  // called.
  public static Builder builder() {
    return new Builder();
  }

  // Holds the one required input; setting it a second time replaces the earlier value.
  public static final class Builder {
    private SendbirdLiveSupportFeatureDependencies sendbirdLiveSupportFeatureDependencies;

    private Builder() {
    }

    /**
     * Throws IllegalStateException, naming the dependencies type, when the setter was never
     * called. Each successful build creates a separate component, so DoubleCheck singletons are
     * not shared between two built components.
     */
    public LiveSupportFeatureComponent build() {
      if (sendbirdLiveSupportFeatureDependencies == null) {
        throw new IllegalStateException(SendbirdLiveSupportFeatureDependencies.class.getCanonicalName() + " must be set");
      }
      return new LiveSupportFeatureComponentImpl(sendbirdLiveSupportFeatureDependencies);
    }

    /**
     * Rejects null at once through checkNotNull, so the null test in build() only catches the case
     * where the setter was never called; returns this so calls can be chained.
     */
    public Builder sendbirdLiveSupportFeatureDependencies(
        SendbirdLiveSupportFeatureDependencies sendbirdLiveSupportFeatureDependencies) {
      this.sendbirdLiveSupportFeatureDependencies = Preconditions.checkNotNull(sendbirdLiveSupportFeatureDependencies);
      return this;
    }
  }

  // Owns every feature-wide provider; the subcomponent reaches these fields directly through the
  // parent reference it is given.
  private static final class LiveSupportFeatureComponentImpl implements LiveSupportFeatureComponent {
    /**
     * Kept so that the subcomponent's member injectors can read config, connectivity manager,
     * unread notifier and dialog delegate straight from the host on every injection.
     */
    private final SendbirdLiveSupportFeatureDependencies sendbirdLiveSupportFeatureDependencies;

    /**
     * Self reference that is handed to each subcomponent builder, giving the subcomponent access
     * to the parent's provider fields.
     */
    private final LiveSupportFeatureComponentImpl liveSupportFeatureComponentImpl = this;

    private Provider<LiveSupportFeatureFactoryImpl> liveSupportFeatureFactoryImplProvider;

    /**
     * Cached wrapper around liveSupportFeatureFactoryImplProvider; this is the field that
     * liveSupportFeatureFactory() reads.
     */
    private Provider<LiveSupportFeatureFactory> featureFactoryProvider;

    private Provider<SendbirdLiveSupportFeature> sendbirdLiveSupportFeatureProvider;

    private Provider<InternalSendbirdSDKInitHelper> internalSendbirdSDKInitHelperProvider;

    private Provider<CoroutineScope> applicationScopeProvider;

    private Provider<MigrationApiChat> migrationApiChatProvider;

    private Provider<PreferencesManager> preferencesManagerProvider;

    /**
     * Unscoped, so each get builds a new repository; only the cached
     * bindsSendbirdLiveSupportRepositoryProvider is passed to consumers.
     */
    private Provider<SendbirdLiveSupportRepositoryImpl> sendbirdLiveSupportRepositoryImplProvider;

    private Provider<SendbirdLiveSupportRepository> bindsSendbirdLiveSupportRepositoryProvider;

    private Provider<CoroutineContextProvider> coroutineContextProvider;

    private Provider<Context> contextProvider;

    private Provider<UnreadMessagesNotifier> unreadMessagesNotifierProvider;

    private Provider<SendBirdManagerHelperUtils> sendBirdManagerHelperUtilsProvider;

    private Provider<Config> configProvider;

    private Provider<SendBirdUIKitFactory> sendBirdUIKitFactoryProvider;

    private Provider<SendbirdAccessTokenUseCase> sendbirdAccessTokenUseCaseProvider;

    private Provider<ChatManagerHelper> chatManagerHelperProvider;

    private Provider<SendBirdChannelHandler> sendBirdChannelHandlerProvider;

    private Provider<ChatManager> chatManagerProvider;

    private Provider<DeskManager> deskManagerProvider;

    private Provider<DeskManagerHelper> deskManagerHelperProvider;

    private Provider<TicketToDeskTicketMapper> ticketToDeskTicketMapperProvider;

    private Provider<LiveSupportTrackingHelper> bindLiveSupportTrackingHelperProvider;

    /**
     * Stores the dependencies before initialize runs, because the subcomponent and
     * conversationFragmentFactory later read that field.
     */
    private LiveSupportFeatureComponentImpl(
        SendbirdLiveSupportFeatureDependencies sendbirdLiveSupportFeatureDependenciesParam) {
      this.sendbirdLiveSupportFeatureDependencies = sendbirdLiveSupportFeatureDependenciesParam;
      initialize(sendbirdLiveSupportFeatureDependenciesParam);

    }

    /**
     * Each factory call captures the provider fields assigned on earlier lines, so the statements
     * follow dependency order; moving one above a provider it reads would pass a field that is
     * still null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final SendbirdLiveSupportFeatureDependencies sendbirdLiveSupportFeatureDependenciesParam) {
      // These bridge providers call the host object only when get() is invoked, so nothing is
      // fetched from the host while the graph is being wired.
      this.applicationScopeProvider = new ApplicationScopeProvider(sendbirdLiveSupportFeatureDependenciesParam);
      this.migrationApiChatProvider = new MigrationApiChatProvider(sendbirdLiveSupportFeatureDependenciesParam);
      this.preferencesManagerProvider = new PreferencesManagerProvider(sendbirdLiveSupportFeatureDependenciesParam);
      this.sendbirdLiveSupportRepositoryImplProvider = SendbirdLiveSupportRepositoryImpl_Factory.create(migrationApiChatProvider, preferencesManagerProvider);
      // Wrapping makes the repository a single instance per component, so the SDK init helper and
      // the access token use case both receive the same object.
      this.bindsSendbirdLiveSupportRepositoryProvider = DoubleCheck.provider((Provider) sendbirdLiveSupportRepositoryImplProvider);
      this.coroutineContextProvider = new CoroutineContextProviderProvider(sendbirdLiveSupportFeatureDependenciesParam);
      this.contextProvider = new ContextProvider(sendbirdLiveSupportFeatureDependenciesParam);
      this.unreadMessagesNotifierProvider = new UnreadMessagesNotifierProvider(sendbirdLiveSupportFeatureDependenciesParam);
      // Not wrapped, so every consumer gets its own SendBirdManagerHelperUtils, built from the
      // shared coroutine context provider.
      this.sendBirdManagerHelperUtilsProvider = SendBirdManagerHelperUtils_Factory.create(coroutineContextProvider);
      this.configProvider = new ConfigProvider(sendbirdLiveSupportFeatureDependenciesParam);
      // ConversationsAdapter_Factory takes no inputs, so the UI kit factory gets a freshly
      // constructed adapter each time it is created.
      this.sendBirdUIKitFactoryProvider = SendBirdUIKitFactory_Factory.create(ConversationsAdapter_Factory.create(), configProvider);
      // The init helper is cached and takes nine inputs: application scope, shared repository,
      // coroutine context, an FCM token manager factory with no inputs, context, unread notifier,
      // helper utils, config and the UI kit factory.
      this.internalSendbirdSDKInitHelperProvider = DoubleCheck.provider(InternalSendbirdSDKInitHelper_Factory.create(applicationScopeProvider, bindsSendbirdLiveSupportRepositoryProvider, coroutineContextProvider, FCMTokenManager_Factory.create(), contextProvider, unreadMessagesNotifierProvider, sendBirdManagerHelperUtilsProvider, configProvider, sendBirdUIKitFactoryProvider));
      // The feature is cached, so the init helper it holds is also the one cached helper of this
      // component.
      this.sendbirdLiveSupportFeatureProvider = DoubleCheck.provider(SendbirdLiveSupportFeature_Factory.create(internalSendbirdSDKInitHelperProvider, contextProvider));
      this.liveSupportFeatureFactoryImplProvider = LiveSupportFeatureFactoryImpl_Factory.create(sendbirdLiveSupportFeatureProvider);
      // The cached feature factory means repeated liveSupportFeatureFactory() calls return the
      // same object, which wraps the single SendbirdLiveSupportFeature.
      this.featureFactoryProvider = DoubleCheck.provider((Provider) liveSupportFeatureFactoryImplProvider);
      // The use case is unscoped, so each get creates a new instance, but every instance holds the
      // same repository through the cached provider.
      this.sendbirdAccessTokenUseCaseProvider = SendbirdAccessTokenUseCase_Factory.create(bindsSendbirdLiveSupportRepositoryProvider, coroutineContextProvider);
      this.chatManagerHelperProvider = ChatManagerHelper_Factory.create(contextProvider, sendBirdManagerHelperUtilsProvider, sendbirdAccessTokenUseCaseProvider);
      // One channel handler per component; the chat manager and the desk manager both receive this
      // cached provider, so they share the handler.
      this.sendBirdChannelHandlerProvider = DoubleCheck.provider(SendBirdChannelHandler_Factory.create(applicationScopeProvider, coroutineContextProvider, unreadMessagesNotifierProvider));
      // The chat manager is cached, while chatManagerHelperProvider is unscoped, so the helper is
      // created only once, when the manager itself is first built.
      this.chatManagerProvider = DoubleCheck.provider(ChatManager_Factory.create(chatManagerHelperProvider, sendBirdChannelHandlerProvider, coroutineContextProvider));
      this.ticketToDeskTicketMapperProvider = TicketToDeskTicketMapper_Factory.create(contextProvider);
      // The desk helper gets a ticket mapper and helper utils that are newly built from their
      // unscoped factories.
      this.deskManagerHelperProvider = DeskManagerHelper_Factory.create(ticketToDeskTicketMapperProvider, sendBirdManagerHelperUtilsProvider, coroutineContextProvider);
      // The desk manager is cached and shares the channel handler and coroutine context with the
      // chat manager, but gets its own access token use case instance.
      this.deskManagerProvider = DoubleCheck.provider(DeskManager_Factory.create(deskManagerHelperProvider, sendBirdChannelHandlerProvider, sendbirdAccessTokenUseCaseProvider, coroutineContextProvider));
      // The tracking helper takes no inputs and is cached, so every ConversationViewModel from
      // this component sees the same instance.
      this.bindLiveSupportTrackingHelperProvider = DoubleCheck.provider(LiveSupportTrackingHelperImpl_Factory.create());
    }

    /**
     * The first call lazily builds the chain from the feature factory to the feature, the init
     * helper and the repository; later calls reuse the cached result.
     */
    @Override
    public LiveSupportFeatureFactory liveSupportFeatureFactory() {
      return featureFactoryProvider.get();
    }

    /**
     * Each call gives a new builder, and each build gives a separate subcomponent with its own
     * view model caches over the same parent singletons.
     */
    @Override
    public SendbirdLiveSupportSubcomponent.Builder sendbirdLiveSupportScreenGraph() {
      return new SendbirdLiveSupportSubcomponentBuilder(liveSupportFeatureComponentImpl);
    }

    /**
     * Carries only the parent reference, because the subcomponent takes no further inputs of its
     * own.
     */
    private static final class SendbirdLiveSupportSubcomponentBuilder implements SendbirdLiveSupportSubcomponent.Builder {
      private final LiveSupportFeatureComponentImpl liveSupportFeatureComponentImpl;

      private SendbirdLiveSupportSubcomponentBuilder(
          LiveSupportFeatureComponentImpl liveSupportFeatureComponentImpl) {
        this.liveSupportFeatureComponentImpl = liveSupportFeatureComponentImpl;
      }

      @Override
      public SendbirdLiveSupportSubcomponent build() {
        return new SendbirdLiveSupportSubcomponentImpl(liveSupportFeatureComponentImpl);
      }
    }

    /**
     * Holds the screen-level graph; its view model providers are cached per subcomponent instance,
     * not per component.
     */
    private static final class SendbirdLiveSupportSubcomponentImpl implements SendbirdLiveSupportSubcomponent {
      private final LiveSupportFeatureComponentImpl liveSupportFeatureComponentImpl;

      private final SendbirdLiveSupportSubcomponentImpl sendbirdLiveSupportSubcomponentImpl = this;

      private Provider<ConversationViewModelFactory> conversationViewModelFactoryProvider;

      /**
       * Typed as the concrete ConversationViewModel_Factory because
       * ConversationViewModelFactory_Impl.create is handed that type through the cast below.
       */
      private ConversationViewModel_Factory conversationViewModelProvider;

      private Provider<ChatViewModel> chatViewModelProvider;

      /**
       * The cached ChatViewModel provider that sits in the map, so every lookup through the same
       * map entry yields one instance for this subcomponent.
       */
      private Provider<ViewModel> chatViewModel$chat_prodReleaseProvider;

      private Provider<BaseMessageToConversationMapper> baseMessageToConversationMapperProvider;

      private Provider<DeskViewModel> deskViewModelProvider;

      private Provider<ViewModel> deskViewModel$chat_prodReleaseProvider;

      private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

      private Provider<ViewModelFactory> viewModelFactoryProvider;

      private Provider<ViewModelProvider.Factory> providesViewModelFactory$chat_prodReleaseProvider;

      private SendbirdLiveSupportSubcomponentImpl(
          LiveSupportFeatureComponentImpl liveSupportFeatureComponentImpl) {
        this.liveSupportFeatureComponentImpl = liveSupportFeatureComponentImpl;


        initialize();

      }

      /**
       * Reads parent providers such as chatManagerProvider and deskManagerProvider, so the parent
       * must already be fully initialised, which its constructor ensures.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        this.chatViewModelProvider = ChatViewModel_Factory.create(liveSupportFeatureComponentImpl.chatManagerProvider, liveSupportFeatureComponentImpl.unreadMessagesNotifierProvider, liveSupportFeatureComponentImpl.coroutineContextProvider);
        this.chatViewModel$chat_prodReleaseProvider = DoubleCheck.provider((Provider) chatViewModelProvider);
        this.baseMessageToConversationMapperProvider = BaseMessageToConversationMapper_Factory.create(liveSupportFeatureComponentImpl.contextProvider);
        // The conversation mapper provider is unscoped, so only the DeskViewModel wrapped on the
        // next line fixes which mapper instance is kept.
        this.deskViewModelProvider = DeskViewModel_Factory.create(liveSupportFeatureComponentImpl.deskManagerProvider, baseMessageToConversationMapperProvider, liveSupportFeatureComponentImpl.unreadMessagesNotifierProvider);
        this.deskViewModel$chat_prodReleaseProvider = DoubleCheck.provider((Provider) deskViewModelProvider);
        // A two-entry map from ChatViewModel.class and DeskViewModel.class to their cached
        // providers; the raw casts widen each provider to Provider<ViewModel>.
        this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(ChatViewModel.class, (Provider) chatViewModel$chat_prodReleaseProvider).put(DeskViewModel.class, (Provider) deskViewModel$chat_prodReleaseProvider).build();
        this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
        // Caches the ViewModelFactory, so every fragment and activity injected by this
        // subcomponent receives the same factory and the same map.
        this.providesViewModelFactory$chat_prodReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
        // ConversationViewModel is not in the map; it is reached only through the
        // ConversationViewModelFactory built on the next line.
        this.conversationViewModelProvider = ConversationViewModel_Factory.create(liveSupportFeatureComponentImpl.sendBirdManagerHelperUtilsProvider, liveSupportFeatureComponentImpl.deskManagerProvider, liveSupportFeatureComponentImpl.bindLiveSupportTrackingHelperProvider, liveSupportFeatureComponentImpl.coroutineContextProvider);
        this.conversationViewModelFactoryProvider = ConversationViewModelFactory_Impl.create((ConversationViewModel_Factory) conversationViewModelProvider);
      }

      /**
       * Each public inject method hands off to a private helper that sets the fields of that type
       * and returns the instance.
       */
      @Override
      public void inject(SendbirdChatActivity activity) {
        injectSendbirdChatActivity(activity);
      }

      @Override
      public void inject(TicketListFragment fragment) {
        injectTicketListFragment(fragment);
      }

      @Override
      public void inject(ConversationHistoryFragment fragment) {
        injectConversationHistoryFragment(fragment);
      }

      @Override
      public void inject(CustomChannelFragment fragment) {
        injectCustomChannelFragment(fragment);
      }

      @Override
      public void inject(ConversationFragment fragment) {
        injectConversationFragment(fragment);
      }

      /**
       * Builds a new ConversationFragmentFactory on each call from the host config, and throws
       * NullPointerException with the given message if config() returns null.
       */
      private ConversationFragmentFactory conversationFragmentFactory() {
        return new ConversationFragmentFactory(Preconditions.checkNotNull(liveSupportFeatureComponentImpl.sendbirdLiveSupportFeatureDependencies.config(), "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * Sets the shared view model factory, a fresh ConversationFragmentFactory and the host
       * config; a null config from the host fails the injection.
       */
      private TicketListFragment injectTicketListFragment(TicketListFragment instance) {
        TicketListFragment_MembersInjector.injectViewModelFactory(instance, providesViewModelFactory$chat_prodReleaseProvider.get());
        TicketListFragment_MembersInjector.injectConversationFragmentFactory(instance, conversationFragmentFactory());
        TicketListFragment_MembersInjector.injectConfig(instance, Preconditions.checkNotNull(liveSupportFeatureComponentImpl.sendbirdLiveSupportFeatureDependencies.config(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      /**
       * Needs only the shared view model factory, which gives it the same ChatViewModel and
       * DeskViewModel providers as the other screens.
       */
      private ConversationHistoryFragment injectConversationHistoryFragment(
          ConversationHistoryFragment instance) {
        ConversationHistoryFragment_MembersInjector.injectViewModelFactory(instance, providesViewModelFactory$chat_prodReleaseProvider.get());
        return instance;
      }

      /**
       * Besides the view model factory, takes connectivity manager, unread notifier and dialog
       * delegate from the host on each injection, and each one is null-checked.
       */
      private SendbirdChatActivity injectSendbirdChatActivity(SendbirdChatActivity instance) {
        SendbirdChatActivity_MembersInjector.injectViewModelFactory(instance, providesViewModelFactory$chat_prodReleaseProvider.get());
        SendbirdChatActivity_MembersInjector.injectConnectivityManager(instance, Preconditions.checkNotNull(liveSupportFeatureComponentImpl.sendbirdLiveSupportFeatureDependencies.connectivityManager(), "Cannot return null from a non-@Nullable component method"));
        SendbirdChatActivity_MembersInjector.injectUnreadMessagesNotifier(instance, Preconditions.checkNotNull(liveSupportFeatureComponentImpl.sendbirdLiveSupportFeatureDependencies.unreadMessagesNotifier(), "Cannot return null from a non-@Nullable component method"));
        SendbirdChatActivity_MembersInjector.injectAppGenericDialogDelegate(instance, Preconditions.checkNotNull(liveSupportFeatureComponentImpl.sendbirdLiveSupportFeatureDependencies.appGenericDialogDelegate(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      /**
       * Gets the same cached view model factory as the ticket list and the history screens.
       */
      private CustomChannelFragment injectCustomChannelFragment(CustomChannelFragment instance) {
        CustomChannelFragment_MembersInjector.injectViewModelFactory(instance, providesViewModelFactory$chat_prodReleaseProvider.get());
        return instance;
      }

      /**
       * Header module, input module and adapter are constructed directly, so each injected
       * fragment gets its own new instances; the assisted view model factory and the host config
       * come from the graph.
       */
      private ConversationFragment injectConversationFragment(ConversationFragment instance) {
        ConversationFragment_MembersInjector.injectConversationHeaderModule(instance, new ConversationHeaderModule());
        ConversationFragment_MembersInjector.injectConversationInputModule(instance, new ConversationInputModule());
        ConversationFragment_MembersInjector.injectConversationsAdapter(instance, new ConversationsAdapter());
        ConversationFragment_MembersInjector.injectFactory(instance, conversationViewModelFactoryProvider.get());
        ConversationFragment_MembersInjector.injectConfig(instance, Preconditions.checkNotNull(liveSupportFeatureComponentImpl.sendbirdLiveSupportFeatureDependencies.config(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }
    }

    /**
     * Bridges the host's application scope into the graph; nothing is cached, so each get calls
     * the host again and throws NullPointerException with the message if the host returns null.
     */
    private static final class ApplicationScopeProvider implements Provider<CoroutineScope> {
      private final SendbirdLiveSupportFeatureDependencies sendbirdLiveSupportFeatureDependencies;

      ApplicationScopeProvider(
          SendbirdLiveSupportFeatureDependencies sendbirdLiveSupportFeatureDependencies) {
        this.sendbirdLiveSupportFeatureDependencies = sendbirdLiveSupportFeatureDependencies;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNull(sendbirdLiveSupportFeatureDependencies.applicationScope(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Bridges the host's MigrationApiChat; it reaches only the repository, which is itself cached,
     * so the host is asked just once through that path.
     */
    private static final class MigrationApiChatProvider implements Provider<MigrationApiChat> {
      private final SendbirdLiveSupportFeatureDependencies sendbirdLiveSupportFeatureDependencies;

      MigrationApiChatProvider(
          SendbirdLiveSupportFeatureDependencies sendbirdLiveSupportFeatureDependencies) {
        this.sendbirdLiveSupportFeatureDependencies = sendbirdLiveSupportFeatureDependencies;
      }

      @Override
      public MigrationApiChat get() {
        return Preconditions.checkNotNull(sendbirdLiveSupportFeatureDependencies.migrationApiChat(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Bridges the host's PreferencesManager with the same null check; like the migration API, it
     * only feeds the cached repository.
     */
    private static final class PreferencesManagerProvider implements Provider<PreferencesManager> {
      private final SendbirdLiveSupportFeatureDependencies sendbirdLiveSupportFeatureDependencies;

      PreferencesManagerProvider(
          SendbirdLiveSupportFeatureDependencies sendbirdLiveSupportFeatureDependencies) {
        this.sendbirdLiveSupportFeatureDependencies = sendbirdLiveSupportFeatureDependencies;
      }

      @Override
      public PreferencesManager get() {
        return Preconditions.checkNotNull(sendbirdLiveSupportFeatureDependencies.preferencesManager(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Bridges the host's coroutine context provider; many unscoped factories read it, so the host
     * may be called on each creation.
     */
    private static final class CoroutineContextProviderProvider implements Provider<CoroutineContextProvider> {
      private final SendbirdLiveSupportFeatureDependencies sendbirdLiveSupportFeatureDependencies;

      CoroutineContextProviderProvider(
          SendbirdLiveSupportFeatureDependencies sendbirdLiveSupportFeatureDependencies) {
        this.sendbirdLiveSupportFeatureDependencies = sendbirdLiveSupportFeatureDependencies;
      }

      @Override
      public CoroutineContextProvider get() {
        return Preconditions.checkNotNull(sendbirdLiveSupportFeatureDependencies.coroutineContextProvider(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Bridges the host Context used by the init helper, the feature, the chat helper and the
     * ticket and conversation mappers.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final SendbirdLiveSupportFeatureDependencies sendbirdLiveSupportFeatureDependencies;

      ContextProvider(
          SendbirdLiveSupportFeatureDependencies sendbirdLiveSupportFeatureDependencies) {
        this.sendbirdLiveSupportFeatureDependencies = sendbirdLiveSupportFeatureDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNull(sendbirdLiveSupportFeatureDependencies.context(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Bridges the host's unread messages notifier, the one consumed by the init helper, the
     * channel handler and both view models.
     */
    private static final class UnreadMessagesNotifierProvider implements Provider<UnreadMessagesNotifier> {
      private final SendbirdLiveSupportFeatureDependencies sendbirdLiveSupportFeatureDependencies;

      UnreadMessagesNotifierProvider(
          SendbirdLiveSupportFeatureDependencies sendbirdLiveSupportFeatureDependencies) {
        this.sendbirdLiveSupportFeatureDependencies = sendbirdLiveSupportFeatureDependencies;
      }

      @Override
      public UnreadMessagesNotifier get() {
        return Preconditions.checkNotNull(sendbirdLiveSupportFeatureDependencies.unreadMessagesNotifier(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Bridges the host Config into the provider graph; the subcomponent's member injection reads
     * config() directly rather than going through this provider.
     */
    private static final class ConfigProvider implements Provider<Config> {
      private final SendbirdLiveSupportFeatureDependencies sendbirdLiveSupportFeatureDependencies;

      ConfigProvider(
          SendbirdLiveSupportFeatureDependencies sendbirdLiveSupportFeatureDependencies) {
        this.sendbirdLiveSupportFeatureDependencies = sendbirdLiveSupportFeatureDependencies;
      }

      @Override
      public Config get() {
        return Preconditions.checkNotNull(sendbirdLiveSupportFeatureDependencies.config(), "Cannot return null from a non-@Nullable component method");
      }
    }
  }
}
