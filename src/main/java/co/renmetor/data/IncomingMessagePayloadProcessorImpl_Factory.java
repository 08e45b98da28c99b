/*
 * Builds IncomingMessagePayloadProcessorImpl objects from thirteen Providers. These cover logging,
 * contact and user repositories, the contact typing provider, notification creation from FCM
 * payloads, the EventBus, the application scope, feed item storage, three message-handling use
 * cases and Moshi. The public constructor and create() store the Providers untouched. get()
 * resolves every one of them in declaration order and passes the results to newInstance, the only
 * place the processor constructor is called. All four members list the dependencies in one shared
 * order, which must be kept in step whenever a dependency changes.
 */
package co.renmetor.data;

import kotlinx.coroutines.CoroutineScope;

import co.renmetor.conversation.usecase.ContactTypingProvider;
import co.renmetor.notifications.messages.CreateNotificationFromFcmPayloadUseCase;

import com.garbeno.core.data.store.dao.FeedItemDao;
import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.domain.repository.FeedItemRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.NewChannelMessageUseCase;
import com.garbeno.core.domain.usecase.NewThreadMessageUseCase;
import com.garbeno.core.domain.usecase.ProcessNewContactMessageUseCase;
import com.garbeno.logging.AppLog;
import com.squareup.moshi.Moshi;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IncomingMessagePayloadProcessorImpl_Factory implements Factory<IncomingMessagePayloadProcessorImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  /**
   * ContactTypingPayloadProcessorImpl_Factory also receives a ContactTypingProvider. If both
   * Providers return the same scoped object, the typing processor and this message processor work
   * on one shared instance; otherwise each gets its own.
   */
  private final Provider<ContactTypingProvider> contactTypingProviderProvider;

  /**
   * The only notification-related dependency of this processor. The call processor factory instead
   * takes a notification manager, a notification factory, the notification channels and a
   * notification-type use case.
   */
  private final Provider<CreateNotificationFromFcmPayloadUseCase> createNotificationFromFcmPayloadUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * This FeedItemDao comes from com.garbeno.core.data.store.dao, while
   * CallPayloadProcessorImpl_Factory uses the co.renmetor.db.dao type of the same simple name.
   * The import decides which one is bound.
   */
  private final Provider<FeedItemDao> feedItemDaoProvider;

  private final Provider<FeedItemRepository> feedItemRepositoryProvider;

  /**
   * The three message use cases, for channel messages, new contact messages and thread messages,
   * are injected as separate objects, and this factory never groups or orders them beyond their
   * place in the argument list.
   */
  private final Provider<NewChannelMessageUseCase> newChannelMessageUseCaseProvider;

  private final Provider<ProcessNewContactMessageUseCase> processNewContactMessageUseCaseProvider;

  private final Provider<NewThreadMessageUseCase> newThreadMessageUseCaseProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Stores the Providers without resolving them, so none of the thirteen dependencies is created
   * until the first get().
   */
  public IncomingMessagePayloadProcessorImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<ContactRepository> contactRepositoryProvider, Provider<ContactTypingProvider> contactTypingProviderProvider,
      Provider<CreateNotificationFromFcmPayloadUseCase> createNotificationFromFcmPayloadUseCaseProvider, Provider<EventBus> eventBusProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<FeedItemDao> feedItemDaoProvider, Provider<FeedItemRepository> feedItemRepositoryProvider,
      Provider<NewChannelMessageUseCase> newChannelMessageUseCaseProvider, Provider<ProcessNewContactMessageUseCase> processNewContactMessageUseCaseProvider,
      Provider<NewThreadMessageUseCase> newThreadMessageUseCaseProvider, Provider<Moshi> moshiProvider, Provider<UserRepository> userRepositoryProvider) {
    this.appLogProvider = appLogProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.contactTypingProviderProvider = contactTypingProviderProvider;
    this.createNotificationFromFcmPayloadUseCaseProvider = createNotificationFromFcmPayloadUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.appScopeProvider = appScopeProvider;
    this.feedItemDaoProvider = feedItemDaoProvider;
    this.feedItemRepositoryProvider = feedItemRepositoryProvider;
    this.newChannelMessageUseCaseProvider = newChannelMessageUseCaseProvider;
    this.processNewContactMessageUseCaseProvider = processNewContactMessageUseCaseProvider;
    this.newThreadMessageUseCaseProvider = newThreadMessageUseCaseProvider;
    this.moshiProvider = moshiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call resolves all thirteen Providers left to right and builds a new processor. A failure
   * in any Provider stops the call at that point, with the later Providers left unresolved.
   */
  @Override
  public IncomingMessagePayloadProcessorImpl get() {
    return newInstance(appLogProvider.get(), contactRepositoryProvider.get(), contactTypingProviderProvider.get(), createNotificationFromFcmPayloadUseCaseProvider.get(), eventBusProvider.get(), appScopeProvider.get(), feedItemDaoProvider.get(), feedItemRepositoryProvider.get(), newChannelMessageUseCaseProvider.get(), processNewContactMessageUseCaseProvider.get(), newThreadMessageUseCaseProvider.get(), moshiProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a new factory on each call.
   */
  public static IncomingMessagePayloadProcessorImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<ContactRepository> contactRepositoryProvider, Provider<ContactTypingProvider> contactTypingProviderProvider,
      Provider<CreateNotificationFromFcmPayloadUseCase> createNotificationFromFcmPayloadUseCaseProvider, Provider<EventBus> eventBusProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<FeedItemDao> feedItemDaoProvider, Provider<FeedItemRepository> feedItemRepositoryProvider,
      Provider<NewChannelMessageUseCase> newChannelMessageUseCaseProvider, Provider<ProcessNewContactMessageUseCase> processNewContactMessageUseCaseProvider,
      Provider<NewThreadMessageUseCase> newThreadMessageUseCaseProvider, Provider<Moshi> moshiProvider, Provider<UserRepository> userRepositoryProvider) {
    return new IncomingMessagePayloadProcessorImpl_Factory(appLogProvider, contactRepositoryProvider, contactTypingProviderProvider, createNotificationFromFcmPayloadUseCaseProvider, eventBusProvider, appScopeProvider, feedItemDaoProvider, feedItemRepositoryProvider, newChannelMessageUseCaseProvider, processNewContactMessageUseCaseProvider, newThreadMessageUseCaseProvider, moshiProvider, userRepositoryProvider);
  }

  /**
   * Takes resolved dependencies directly and returns a processor without any Provider, so its
   * parameter order, including the FeedItemDao in seventh place, must mirror the constructor
   * exactly.
   */
  public static IncomingMessagePayloadProcessorImpl newInstance(AppLog appLog,
      ContactRepository contactRepository, ContactTypingProvider contactTypingProvider,
      CreateNotificationFromFcmPayloadUseCase createNotificationFromFcmPayloadUseCase,
      EventBus eventBus, CoroutineScope appScope, FeedItemDao feedItemDao,
      FeedItemRepository feedItemRepository, NewChannelMessageUseCase newChannelMessageUseCase,
      ProcessNewContactMessageUseCase processNewContactMessageUseCase,
      NewThreadMessageUseCase newThreadMessageUseCase, Moshi moshi,
      UserRepository userRepository) {
    return new IncomingMessagePayloadProcessorImpl(appLog, contactRepository, contactTypingProvider, createNotificationFromFcmPayloadUseCase, eventBus, appScope, feedItemDao, feedItemRepository, newChannelMessageUseCase, processNewContactMessageUseCase, newThreadMessageUseCase, moshi, userRepository);
  }
}
