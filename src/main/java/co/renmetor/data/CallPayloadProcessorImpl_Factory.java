/*
 * Builds CallPayloadProcessorImpl objects for Dagger from twenty-five dependencies, each held as a
 * Provider rather than as a ready object. Construction only stores the Providers, and nothing is
 * resolved until get() runs. get() then pulls one value from every Provider and hands them to
 * newInstance, which calls the CallPayloadProcessorImpl constructor in the same positional order.
 * The constructor, create(), get() and newInstance() all list the dependencies in one shared
 * order, so adding, removing or reordering a dependency means editing all four together.
 */
package co.renmetor.data;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import co.renmetor.calling.data.CallingPushDataHandler;
import co.renmetor.conversation.notifications.GetNotificationTypeUseCase;
import co.renmetor.conversation.notifications.MessageNotificationChannels;
import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.FeedItemDao;
import co.renmetor.notifications.messages.MessageNotificationFactory;
import co.renmetor.notifications.messages.MessageNotificationManager;
import co.renmetor.usecase.GetCallUseCase;
import co.renmetor.usecase.GetContactUseCase;
import co.renmetor.usecase.UpdateConnectedEndpointUseCase;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.domain.repository.FeedItemRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.CallDisconnectedSendLogs;
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase;
import com.garbeno.core.util.DeviceIdProvider;
import com.garbeno.logging.AppLog;
import com.garbeno.settings.provider.SettingsProvider;
import com.squareup.moshi.Moshi;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory is a kind of Provider, so this object can be handed to anything that expects a Provider
 * of CallPayloadProcessorImpl. Each get() builds a new processor with new, so two calls give two
 * separate instances unless a caller outside this class keeps the first one.
 */
public final class CallPayloadProcessorImpl_Factory implements Factory<CallPayloadProcessorImpl> {
  /**
   * Every field is final and set once in the constructor, and the factory keeps no other state, so
   * one factory can serve any number of get() calls.
   */
  private final Provider<DefaultAppAnalytics> defaultAppAnalyticsProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<CallDisconnectedSendLogs> callDisconnectedSendLogsProvider;

  private final Provider<DaoClient> daoClientProvider;

  private final Provider<ContactDao> contactDaoProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  /**
   * The Android Context is resolved again on every get(), like every other dependency; the factory
   * never keeps a resolved Context between calls.
   */
  private final Provider<Context> contextProvider;

  /**
   * The coroutine scope and the I/O dispatcher at ioDispatcherProvider arrive as separate
   * dependencies and are passed through unchanged. Which concrete scope and dispatcher the
   * processor runs on is decided entirely by what the graph binds to these Providers.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * This FeedItemDao is the co.renmetor.db.dao type. IncomingMessagePayloadProcessorImpl_Factory
   * uses the com.garbeno.core.data.store.dao type of the same simple name, and the two are not
   * interchangeable.
   */
  private final Provider<FeedItemDao> feedItemDaoProvider;

  private final Provider<FeedItemRepository> feedItemRepositoryProvider;

  private final Provider<GetNotificationTypeUseCase> getNotificationTypeUseCaseProvider;

  private final Provider<GetCallUseCase> getCallUseCaseProvider;

  private final Provider<GetContactUseCase> getContactUseCaseProvider;

  private final Provider<DeviceIdProvider> deviceIdProviderProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider;

  private final Provider<MessageNotificationChannels> messageNotificationChannelsProvider;

  private final Provider<MessageNotificationManager> messageNotificationManagerProvider;

  private final Provider<MessageNotificationFactory> messageNotificationFactoryProvider;

  private final Provider<SettingsProvider> settingsProviderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UpdateConnectedEndpointUseCase> updateConnectedEndpointUseCaseProvider;

  private final Provider<CallingPushDataHandler> callingPushDataHandlerProvider;

  /**
   * Moshi is the JSON library this processor receives. The typing processor gets a kotlinx Json
   * instead, and PartialContactDataApplicatorImpl gets both.
   */
  private final Provider<Moshi> moshiProvider;

  /**
   * The constructor only assigns fields and calls get() on no Provider, so building the factory
   * stays cheap and creates no dependency early. A null Provider is not rejected here; it shows up
   * as a NullPointerException on the first get().
   */
  public CallPayloadProcessorImpl_Factory(Provider<DefaultAppAnalytics> defaultAppAnalyticsProvider,
      Provider<AppLog> appLogProvider, Provider<CallDisconnectedSendLogs> callDisconnectedSendLogsProvider, Provider<DaoClient> daoClientProvider,
      Provider<ContactDao> contactDaoProvider, Provider<ContactRepository> contactRepositoryProvider, Provider<Context> contextProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<EventBus> eventBusProvider, Provider<FeedItemDao> feedItemDaoProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider, Provider<GetNotificationTypeUseCase> getNotificationTypeUseCaseProvider,
      Provider<GetCallUseCase> getCallUseCaseProvider, Provider<GetContactUseCase> getContactUseCaseProvider, Provider<DeviceIdProvider> deviceIdProviderProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider,
      Provider<MessageNotificationChannels> messageNotificationChannelsProvider, Provider<MessageNotificationManager> messageNotificationManagerProvider,
      Provider<MessageNotificationFactory> messageNotificationFactoryProvider, Provider<SettingsProvider> settingsProviderProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<UpdateConnectedEndpointUseCase> updateConnectedEndpointUseCaseProvider,
      Provider<CallingPushDataHandler> callingPushDataHandlerProvider, Provider<Moshi> moshiProvider) {
    this.defaultAppAnalyticsProvider = defaultAppAnalyticsProvider;
    this.appLogProvider = appLogProvider;
    this.callDisconnectedSendLogsProvider = callDisconnectedSendLogsProvider;
    this.daoClientProvider = daoClientProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.contextProvider = contextProvider;
    this.appScopeProvider = appScopeProvider;
    this.eventBusProvider = eventBusProvider;
    this.feedItemDaoProvider = feedItemDaoProvider;
    this.feedItemRepositoryProvider = feedItemRepositoryProvider;
    this.getNotificationTypeUseCaseProvider = getNotificationTypeUseCaseProvider;
    this.getCallUseCaseProvider = getCallUseCaseProvider;
    this.getContactUseCaseProvider = getContactUseCaseProvider;
    this.deviceIdProviderProvider = deviceIdProviderProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.isTractorSupplyExperimentEnabledUseCaseProvider = isTractorSupplyExperimentEnabledUseCaseProvider;
    this.messageNotificationChannelsProvider = messageNotificationChannelsProvider;
    this.messageNotificationManagerProvider = messageNotificationManagerProvider;
    this.messageNotificationFactoryProvider = messageNotificationFactoryProvider;
    this.settingsProviderProvider = settingsProviderProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.updateConnectedEndpointUseCaseProvider = updateConnectedEndpointUseCaseProvider;
    this.callingPushDataHandlerProvider = callingPushDataHandlerProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the Providers are resolved in declaration
   * order, from defaultAppAnalyticsProvider to moshiProvider. If one throws, the Providers after
   * it are never called and no processor is built. Whether two calls share, for example, the same
   * DaoClient depends on how that Provider is scoped, not on this method.
   */
  @Override
  public CallPayloadProcessorImpl get() {
    return newInstance(defaultAppAnalyticsProvider.get(), appLogProvider.get(), callDisconnectedSendLogsProvider.get(), daoClientProvider.get(), contactDaoProvider.get(), contactRepositoryProvider.get(), contextProvider.get(), appScopeProvider.get(), eventBusProvider.get(), feedItemDaoProvider.get(), feedItemRepositoryProvider.get(), getNotificationTypeUseCaseProvider.get(), getCallUseCaseProvider.get(), getContactUseCaseProvider.get(), deviceIdProviderProvider.get(), ioDispatcherProvider.get(), isTractorSupplyExperimentEnabledUseCaseProvider.get(), messageNotificationChannelsProvider.get(), messageNotificationManagerProvider.get(), messageNotificationFactoryProvider.get(), settingsProviderProvider.get(), userRepositoryProvider.get(), updateConnectedEndpointUseCaseProvider.get(), callingPushDataHandlerProvider.get(), moshiProvider.get());
  }

  /**
   * Static counterpart of the public constructor: returns a new factory on every call, holding the
   * same twenty-five Providers in the same order without resolving any of them.
   */
  public static CallPayloadProcessorImpl_Factory create(Provider<DefaultAppAnalytics> defaultAppAnalyticsProvider,
      Provider<AppLog> appLogProvider, Provider<CallDisconnectedSendLogs> callDisconnectedSendLogsProvider, Provider<DaoClient> daoClientProvider,
      Provider<ContactDao> contactDaoProvider, Provider<ContactRepository> contactRepositoryProvider, Provider<Context> contextProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<EventBus> eventBusProvider, Provider<FeedItemDao> feedItemDaoProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider, Provider<GetNotificationTypeUseCase> getNotificationTypeUseCaseProvider,
      Provider<GetCallUseCase> getCallUseCaseProvider, Provider<GetContactUseCase> getContactUseCaseProvider, Provider<DeviceIdProvider> deviceIdProviderProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider,
      Provider<MessageNotificationChannels> messageNotificationChannelsProvider, Provider<MessageNotificationManager> messageNotificationManagerProvider,
      Provider<MessageNotificationFactory> messageNotificationFactoryProvider, Provider<SettingsProvider> settingsProviderProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<UpdateConnectedEndpointUseCase> updateConnectedEndpointUseCaseProvider,
      Provider<CallingPushDataHandler> callingPushDataHandlerProvider, Provider<Moshi> moshiProvider) {
    return new CallPayloadProcessorImpl_Factory(defaultAppAnalyticsProvider, appLogProvider, callDisconnectedSendLogsProvider, daoClientProvider, contactDaoProvider, contactRepositoryProvider, contextProvider, appScopeProvider, eventBusProvider, feedItemDaoProvider, feedItemRepositoryProvider, getNotificationTypeUseCaseProvider, getCallUseCaseProvider, getContactUseCaseProvider, deviceIdProviderProvider, ioDispatcherProvider, isTractorSupplyExperimentEnabledUseCaseProvider, messageNotificationChannelsProvider, messageNotificationManagerProvider, messageNotificationFactoryProvider, settingsProviderProvider, userRepositoryProvider, updateConnectedEndpointUseCaseProvider, callingPushDataHandlerProvider, moshiProvider);
  }

  /**
   * Bypasses Providers and forwards already-resolved objects straight to the
   * CallPayloadProcessorImpl constructor, so code that holds the dependencies directly can build a
   * processor without going through a dependency graph. The parameter order must stay identical to
   * the constructor's, because the call passes arguments purely by position.
   */
  public static CallPayloadProcessorImpl newInstance(DefaultAppAnalytics defaultAppAnalytics,
      AppLog appLog, CallDisconnectedSendLogs callDisconnectedSendLogs, DaoClient daoClient,
      ContactDao contactDao, ContactRepository contactRepository, Context context,
      CoroutineScope appScope, EventBus eventBus, FeedItemDao feedItemDao,
      FeedItemRepository feedItemRepository, GetNotificationTypeUseCase getNotificationTypeUseCase,
      GetCallUseCase getCallUseCase, GetContactUseCase getContactUseCase,
      DeviceIdProvider deviceIdProvider, CoroutineDispatcher ioDispatcher,
      IsTractorSupplyExperimentEnabledUseCase isTractorSupplyExperimentEnabledUseCase,
      MessageNotificationChannels messageNotificationChannels,
      MessageNotificationManager messageNotificationManager,
      MessageNotificationFactory messageNotificationFactory, SettingsProvider settingsProvider,
      UserRepository userRepository, UpdateConnectedEndpointUseCase updateConnectedEndpointUseCase,
      CallingPushDataHandler callingPushDataHandler, Moshi moshi) {
    // The only place in this class where a CallPayloadProcessorImpl is constructed; get() reaches
    // it through newInstance, so a change to the constructor signature needs only this call and
    // the parameter list above it to follow.
    return new CallPayloadProcessorImpl(defaultAppAnalytics, appLog, callDisconnectedSendLogs, daoClient, contactDao, contactRepository, context, appScope, eventBus, feedItemDao, feedItemRepository, getNotificationTypeUseCase, getCallUseCase, getContactUseCase, deviceIdProvider, ioDispatcher, isTractorSupplyExperimentEnabledUseCase, messageNotificationChannels, messageNotificationManager, messageNotificationFactory, settingsProvider, userRepository, updateConnectedEndpointUseCase, callingPushDataHandler, moshi);
  }
}
