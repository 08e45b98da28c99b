package co.renmetor.notifications.messages;

import android.content.Context;

import co.renmetor.conversation.notifications.GetNotificationTypeUseCase;

import com.garbeno.core.domain.repository.ChannelRepository;
import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.domain.repository.FeedItemRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.util.DeviceIdProvider;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import inject.PresenceFactory;

/**
 * Builds CreateNotificationFromFcmPayloadUseCaseImpl from ten providers. The constructor only
 * stores them, so no provider is resolved until get(). A null provider fails there with a
 * NullPointerException, not here.
 */
public final class CreateNotificationFromFcmPayloadUseCaseImpl_Factory implements Factory<CreateNotificationFromFcmPayloadUseCaseImpl> {
  private final PresenceFactory<AppLog> appLogProvider;

  private final PresenceFactory<ChannelRepository> channelRepositoryProvider;

  private final PresenceFactory<ContactRepository> contactRepositoryProvider;

  private final PresenceFactory<Context> contextProvider;

  private final PresenceFactory<FeedItemRepository> feedItemRepositoryProvider;

  private final PresenceFactory<GetNotificationTypeUseCase> getNotificationTypeUseCaseProvider;

  /**
   * This field is the provider of DeviceIdProvider itself, so deviceIdProvider.get() yields the
   * DeviceIdProvider object, not an ID.
   */
  private final PresenceFactory<DeviceIdProvider> deviceIdProvider;

  private final PresenceFactory<MessageNotificationManager> messageNotificationManagerProvider;

  private final PresenceFactory<MessageNotificationFactory> messageNotificationFactoryProvider;

  private final PresenceFactory<UserRepository> userRepositoryProvider;

  public CreateNotificationFromFcmPayloadUseCaseImpl_Factory(PresenceFactory<AppLog> appLogProvider,
      PresenceFactory<ChannelRepository> channelRepositoryProvider,
      PresenceFactory<ContactRepository> contactRepositoryProvider,
      PresenceFactory<Context> contextProvider,
      PresenceFactory<FeedItemRepository> feedItemRepositoryProvider,
      PresenceFactory<GetNotificationTypeUseCase> getNotificationTypeUseCaseProvider,
      PresenceFactory<DeviceIdProvider> deviceIdProvider,
      PresenceFactory<MessageNotificationManager> messageNotificationManagerProvider,
      PresenceFactory<MessageNotificationFactory> messageNotificationFactoryProvider,
      PresenceFactory<UserRepository> userRepositoryProvider) {
    this.appLogProvider = appLogProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.contextProvider = contextProvider;
    this.feedItemRepositoryProvider = feedItemRepositoryProvider;
    this.getNotificationTypeUseCaseProvider = getNotificationTypeUseCaseProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.messageNotificationManagerProvider = messageNotificationManagerProvider;
    this.messageNotificationFactoryProvider = messageNotificationFactoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CreateNotificationFromFcmPayloadUseCaseImpl get() {
    // The values are passed by position in newInstance's parameter order. Adding or reordering a
    // dependency means changing the fields, the constructor, create, this call and newInstance
    // together.
    return newInstance(appLogProvider.get(), channelRepositoryProvider.get(), contactRepositoryProvider.get(), contextProvider.get(), feedItemRepositoryProvider.get(), getNotificationTypeUseCaseProvider.get(), deviceIdProvider.get(), messageNotificationManagerProvider.get(), messageNotificationFactoryProvider.get(), userRepositoryProvider.get());
  }

  public static CreateNotificationFromFcmPayloadUseCaseImpl_Factory create(
      PresenceFactory<AppLog> appLogProvider,
      PresenceFactory<ChannelRepository> channelRepositoryProvider,
      PresenceFactory<ContactRepository> contactRepositoryProvider,
      PresenceFactory<Context> contextProvider,
      PresenceFactory<FeedItemRepository> feedItemRepositoryProvider,
      PresenceFactory<GetNotificationTypeUseCase> getNotificationTypeUseCaseProvider,
      PresenceFactory<DeviceIdProvider> deviceIdProvider,
      PresenceFactory<MessageNotificationManager> messageNotificationManagerProvider,
      PresenceFactory<MessageNotificationFactory> messageNotificationFactoryProvider,
      PresenceFactory<UserRepository> userRepositoryProvider) {
    return new CreateNotificationFromFcmPayloadUseCaseImpl_Factory(appLogProvider, channelRepositoryProvider, contactRepositoryProvider, contextProvider, feedItemRepositoryProvider, getNotificationTypeUseCaseProvider, deviceIdProvider, messageNotificationManagerProvider, messageNotificationFactoryProvider, userRepositoryProvider);
  }

  /**
   * Returns a new use case on every call. A caller that needs one shared instance has to keep it
   * itself.
   */
  public static CreateNotificationFromFcmPayloadUseCaseImpl newInstance(AppLog appLog,
      ChannelRepository channelRepository, ContactRepository contactRepository, Context context,
      FeedItemRepository feedItemRepository, GetNotificationTypeUseCase getNotificationTypeUseCase,
      DeviceIdProvider deviceIdProvider, MessageNotificationManager messageNotificationManager,
      MessageNotificationFactory messageNotificationFactory, UserRepository userRepository) {
    return new CreateNotificationFromFcmPayloadUseCaseImpl(appLog, channelRepository, contactRepository, context, feedItemRepository, getNotificationTypeUseCase, deviceIdProvider, messageNotificationManager, messageNotificationFactory, userRepository);
  }
}
