package co.renmetor.data;

import Li.I_2;
import Li.M_2;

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

import connection.ConnectionManager;

import rf.e_2;
import rf.i_2;

/**
 * Builds a CallPayloadProcessorImpl from twenty-five dependencies. Each dependency sits at the
 * same position in five places: field, constructor, create, get and newInstance. Adding or
 * removing one means editing all five in step. No two parameters share a type, so a misplaced
 * argument fails to compile instead of wiring the wrong object.
 */
public final class CallPayloadProcessorImpl_Factory implements e_2<CallPayloadProcessorImpl> {
  private final i_2<DefaultAppAnalytics> defaultAppAnalyticsProvider;

  private final i_2<AppLog> appLogProvider;

  private final i_2<CallDisconnectedSendLogs> callDisconnectedSendLogsProvider;

  private final i_2<DaoClient> daoClientProvider;

  private final i_2<ContactDao> contactDaoProvider;

  private final i_2<ContactRepository> contactRepositoryProvider;

  private final i_2<Context> contextProvider;

  private final i_2<M_2> appScopeProvider;

  private final i_2<ConnectionManager> connectionManagerProvider;

  /**
   * This FeedItemDao is the co.renmetor.db.dao type. IncomingMessagePayloadProcessorImpl_Factory
   * uses the com.garbeno.core.data.store.dao type of the same simple name, and the two are not
   * interchangeable.
   */
  private final i_2<FeedItemDao> feedItemDaoProvider;

  private final i_2<FeedItemRepository> feedItemRepositoryProvider;

  private final i_2<GetNotificationTypeUseCase> getNotificationTypeUseCaseProvider;

  private final i_2<GetCallUseCase> getCallUseCaseProvider;

  private final i_2<GetContactUseCase> getContactUseCaseProvider;

  private final i_2<DeviceIdProvider> deviceIdProviderProvider;

  /**
   * Held as dispatcherProvider but received by newInstance as iODispatcherProvider; only the
   * argument position connects them.
   */
  private final i_2<I_2> dispatcherProvider;

  private final i_2<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider;

  private final i_2<MessageNotificationChannels> messageNotificationChannelsProvider;

  private final i_2<MessageNotificationManager> messageNotificationManagerProvider;

  private final i_2<MessageNotificationFactory> messageNotificationFactoryProvider;

  private final i_2<SettingsProvider> settingsProviderProvider;

  private final i_2<UserRepository> userRepositoryProvider;

  private final i_2<UpdateConnectedEndpointUseCase> updateConnectedEndpointUseCaseProvider;

  private final i_2<CallingPushDataHandler> callingPushDataHandlerProvider;

  private final i_2<Moshi> moshiProvider;

  /**
   * Only stores the twenty-five fields; nothing is resolved here, so no dependency is built until
   * get() runs.
   */
  public CallPayloadProcessorImpl_Factory(i_2<DefaultAppAnalytics> defaultAppAnalyticsProvider,
      i_2<AppLog> appLogProvider, i_2<CallDisconnectedSendLogs> callDisconnectedSendLogsProvider, i_2<DaoClient> daoClientProvider,
      i_2<ContactDao> contactDaoProvider, i_2<ContactRepository> contactRepositoryProvider, i_2<Context> contextProvider,
      i_2<M_2> appScopeProvider, i_2<ConnectionManager> connectionManagerProvider, i_2<FeedItemDao> feedItemDaoProvider,
      i_2<FeedItemRepository> feedItemRepositoryProvider, i_2<GetNotificationTypeUseCase> getNotificationTypeUseCaseProvider,
      i_2<GetCallUseCase> getCallUseCaseProvider, i_2<GetContactUseCase> getContactUseCaseProvider, i_2<DeviceIdProvider> deviceIdProviderProvider,
      i_2<I_2> dispatcherProvider, i_2<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider,
      i_2<MessageNotificationChannels> messageNotificationChannelsProvider, i_2<MessageNotificationManager> messageNotificationManagerProvider,
      i_2<MessageNotificationFactory> messageNotificationFactoryProvider, i_2<SettingsProvider> settingsProviderProvider,
      i_2<UserRepository> userRepositoryProvider, i_2<UpdateConnectedEndpointUseCase> updateConnectedEndpointUseCaseProvider,
      i_2<CallingPushDataHandler> callingPushDataHandlerProvider, i_2<Moshi> moshiProvider) {
    this.defaultAppAnalyticsProvider = defaultAppAnalyticsProvider;
    this.appLogProvider = appLogProvider;
    this.callDisconnectedSendLogsProvider = callDisconnectedSendLogsProvider;
    this.daoClientProvider = daoClientProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.contextProvider = contextProvider;
    this.appScopeProvider = appScopeProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.feedItemDaoProvider = feedItemDaoProvider;
    this.feedItemRepositoryProvider = feedItemRepositoryProvider;
    this.getNotificationTypeUseCaseProvider = getNotificationTypeUseCaseProvider;
    this.getCallUseCaseProvider = getCallUseCaseProvider;
    this.getContactUseCaseProvider = getContactUseCaseProvider;
    this.deviceIdProviderProvider = deviceIdProviderProvider;
    this.dispatcherProvider = dispatcherProvider;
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
   * Each call resolves every field with get() and builds a new CallPayloadProcessorImpl; the
   * factory keeps no instance of its own. Whether dependencies are shared between calls depends
   * only on what each field returns. Java evaluates arguments left to right, so resolution runs in
   * field order, defaultAppAnalytics first and moshi last. Values are passed on unchecked, so a
   * null from any field reaches the constructor as is.
   */
  @Override
  public CallPayloadProcessorImpl get() {
    return newInstance(defaultAppAnalyticsProvider.get(), appLogProvider.get(), callDisconnectedSendLogsProvider.get(), daoClientProvider.get(), contactDaoProvider.get(), contactRepositoryProvider.get(), contextProvider.get(), appScopeProvider.get(), connectionManagerProvider.get(), feedItemDaoProvider.get(), feedItemRepositoryProvider.get(), getNotificationTypeUseCaseProvider.get(), getCallUseCaseProvider.get(), getContactUseCaseProvider.get(), deviceIdProviderProvider.get(), dispatcherProvider.get(), isTractorSupplyExperimentEnabledUseCaseProvider.get(), messageNotificationChannelsProvider.get(), messageNotificationManagerProvider.get(), messageNotificationFactoryProvider.get(), settingsProviderProvider.get(), userRepositoryProvider.get(), updateConnectedEndpointUseCaseProvider.get(), callingPushDataHandlerProvider.get(), moshiProvider.get());
  }

  /**
   * Static route to the same result as the constructor; it adds no checks or caching.
   */
  public static CallPayloadProcessorImpl_Factory create(i_2<DefaultAppAnalytics> defaultAppAnalyticsProvider,
      i_2<AppLog> appLogProvider, i_2<CallDisconnectedSendLogs> callDisconnectedSendLogsProvider, i_2<DaoClient> daoClientProvider,
      i_2<ContactDao> contactDaoProvider, i_2<ContactRepository> contactRepositoryProvider, i_2<Context> contextProvider,
      i_2<M_2> appScopeProvider, i_2<ConnectionManager> connectionManagerProvider, i_2<FeedItemDao> feedItemDaoProvider,
      i_2<FeedItemRepository> feedItemRepositoryProvider, i_2<GetNotificationTypeUseCase> getNotificationTypeUseCaseProvider,
      i_2<GetCallUseCase> getCallUseCaseProvider, i_2<GetContactUseCase> getContactUseCaseProvider, i_2<DeviceIdProvider> deviceIdProviderProvider,
      i_2<I_2> dispatcherProvider, i_2<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider,
      i_2<MessageNotificationChannels> messageNotificationChannelsProvider, i_2<MessageNotificationManager> messageNotificationManagerProvider,
      i_2<MessageNotificationFactory> messageNotificationFactoryProvider, i_2<SettingsProvider> settingsProviderProvider,
      i_2<UserRepository> userRepositoryProvider, i_2<UpdateConnectedEndpointUseCase> updateConnectedEndpointUseCaseProvider,
      i_2<CallingPushDataHandler> callingPushDataHandlerProvider, i_2<Moshi> moshiProvider) {
    return new CallPayloadProcessorImpl_Factory(defaultAppAnalyticsProvider, appLogProvider, callDisconnectedSendLogsProvider, daoClientProvider, contactDaoProvider, contactRepositoryProvider, contextProvider, appScopeProvider, connectionManagerProvider, feedItemDaoProvider, feedItemRepositoryProvider, getNotificationTypeUseCaseProvider, getCallUseCaseProvider, getContactUseCaseProvider, deviceIdProviderProvider, dispatcherProvider, isTractorSupplyExperimentEnabledUseCaseProvider, messageNotificationChannelsProvider, messageNotificationManagerProvider, messageNotificationFactoryProvider, settingsProviderProvider, userRepositoryProvider, updateConnectedEndpointUseCaseProvider, callingPushDataHandlerProvider, moshiProvider);
  }

  /**
   * Builds the processor from values already resolved, without the fields; get() delegates here,
   * so both paths construct it the same way. Parameter order must match the
   * CallPayloadProcessorImpl constructor exactly.
   */
  public static CallPayloadProcessorImpl newInstance(DefaultAppAnalytics defaultAppAnalytics,
      AppLog appLog, CallDisconnectedSendLogs callDisconnectedSendLogs, DaoClient daoClient,
      ContactDao contactDao, ContactRepository contactRepository, Context context,
      M_2 appScope, ConnectionManager connectionManager, FeedItemDao feedItemDao,
      FeedItemRepository feedItemRepository, GetNotificationTypeUseCase getNotificationTypeUseCase,
      GetCallUseCase getCallUseCase, GetContactUseCase getContactUseCase,
      DeviceIdProvider deviceIdProvider, I_2 iODispatcherProvider,
      IsTractorSupplyExperimentEnabledUseCase isTractorSupplyExperimentEnabledUseCase,
      MessageNotificationChannels messageNotificationChannels,
      MessageNotificationManager messageNotificationManager,
      MessageNotificationFactory messageNotificationFactory, SettingsProvider settingsProvider,
      UserRepository userRepository, UpdateConnectedEndpointUseCase updateConnectedEndpointUseCase,
      CallingPushDataHandler callingPushDataHandler, Moshi moshi) {
    // iODispatcherProvider is already a resolved I_2 here, not something to call get() on.
    return new CallPayloadProcessorImpl(defaultAppAnalytics, appLog, callDisconnectedSendLogs, daoClient, contactDao, contactRepository, context, appScope, connectionManager, feedItemDao, feedItemRepository, getNotificationTypeUseCase, getCallUseCase, getContactUseCase, deviceIdProvider, iODispatcherProvider, isTractorSupplyExperimentEnabledUseCase, messageNotificationChannels, messageNotificationManager, messageNotificationFactory, settingsProvider, userRepository, updateConnectedEndpointUseCase, callingPushDataHandler, moshi);
  }
}
