/*
 * Supplies CreateNotificationFromFcmPayloadUseCaseImpl from ten providers: logging, the channel,
 * contact, feed item and user repositories, a Context, notification-type lookup, the device ID
 * provider, and the message notification manager and factory. The constructor and create only
 * store the providers. get() resolves every one of them in field order and passes the results to
 * newInstance, which calls the use case constructor. Nothing is cached, so each get() yields a new
 * use case built from whatever the providers return at that moment.
 */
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
import dagger.internal.Provider;
public final class CreateNotificationFromFcmPayloadUseCaseImpl_Factory implements Factory<CreateNotificationFromFcmPayloadUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FeedItemRepository> feedItemRepositoryProvider;

  private final Provider<GetNotificationTypeUseCase> getNotificationTypeUseCaseProvider;

  /**
   * Holds a Provider of DeviceIdProvider, so calling get() on it yields the DeviceIdProvider
   * object itself, not an ID.
   */
  private final Provider<DeviceIdProvider> deviceIdProvider;

  private final Provider<MessageNotificationManager> messageNotificationManagerProvider;

  private final Provider<MessageNotificationFactory> messageNotificationFactoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Stores the providers without calling them, so building this factory never touches the
   * dependency graph. A null provider is only noticed when get() dereferences it.
   */
  public CreateNotificationFromFcmPayloadUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider,
      Provider<GetNotificationTypeUseCase> getNotificationTypeUseCaseProvider,
      Provider<DeviceIdProvider> deviceIdProvider,
      Provider<MessageNotificationManager> messageNotificationManagerProvider,
      Provider<MessageNotificationFactory> messageNotificationFactoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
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
    // The argument order must match newInstance and the use case constructor. All ten types
    // differ, so a reordering fails to compile instead of silently swapping values. A provider
    // that throws stops resolution before the later providers run and before any use case is
    // built.
    return newInstance(appLogProvider.get(), channelRepositoryProvider.get(), contactRepositoryProvider.get(), contextProvider.get(), feedItemRepositoryProvider.get(), getNotificationTypeUseCaseProvider.get(), deviceIdProvider.get(), messageNotificationManagerProvider.get(), messageNotificationFactoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Only forwards the same ten providers, in the same order, to the constructor.
   */
  public static CreateNotificationFromFcmPayloadUseCaseImpl_Factory create(
      Provider<AppLog> appLogProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider,
      Provider<GetNotificationTypeUseCase> getNotificationTypeUseCaseProvider,
      Provider<DeviceIdProvider> deviceIdProvider,
      Provider<MessageNotificationManager> messageNotificationManagerProvider,
      Provider<MessageNotificationFactory> messageNotificationFactoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CreateNotificationFromFcmPayloadUseCaseImpl_Factory(appLogProvider, channelRepositoryProvider, contactRepositoryProvider, contextProvider, feedItemRepositoryProvider, getNotificationTypeUseCaseProvider, deviceIdProvider, messageNotificationManagerProvider, messageNotificationFactoryProvider, userRepositoryProvider);
  }

  /**
   * Takes already-resolved values, so it can build the use case without any providers. It adds no
   * null checks, unlike provideInstance in the module factory, so null arguments reach the
   * constructor as they are.
   */
  public static CreateNotificationFromFcmPayloadUseCaseImpl newInstance(AppLog appLog,
      ChannelRepository channelRepository, ContactRepository contactRepository, Context context,
      FeedItemRepository feedItemRepository, GetNotificationTypeUseCase getNotificationTypeUseCase,
      DeviceIdProvider deviceIdProvider, MessageNotificationManager messageNotificationManager,
      MessageNotificationFactory messageNotificationFactory, UserRepository userRepository) {
    return new CreateNotificationFromFcmPayloadUseCaseImpl(appLog, channelRepository, contactRepository, context, feedItemRepository, getNotificationTypeUseCase, deviceIdProvider, messageNotificationManager, messageNotificationFactory, userRepository);
  }
}
