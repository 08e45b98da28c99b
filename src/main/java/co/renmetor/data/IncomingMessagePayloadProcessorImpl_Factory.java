package co.renmetor.data;

import Li.M_2;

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

import connection.ConnectionManager;

import rf.e_2;
import rf.i_2;

/**
 * Builds an IncomingMessagePayloadProcessorImpl from thirteen dependencies. Each appears at the
 * same position in the fields, constructor, create, get and newInstance. Every parameter type
 * differs, so a reorder shows up as a compile error.
 */
public final class IncomingMessagePayloadProcessorImpl_Factory implements e_2<IncomingMessagePayloadProcessorImpl> {
  private final i_2<AppLog> appLogProvider;

  private final i_2<ContactRepository> contactRepositoryProvider;

  /**
   * ContactTypingPayloadProcessorImpl_Factory also requests ContactTypingProvider. Each factory
   * calls get() on its own field, so both processors see the same ContactTypingProvider only if
   * those fields return the same object.
   */
  private final i_2<ContactTypingProvider> contactTypingProviderProvider;

  private final i_2<CreateNotificationFromFcmPayloadUseCase> createNotificationFromFcmPayloadUseCaseProvider;

  private final i_2<ConnectionManager> connectionManagerProvider;

  private final i_2<M_2> appScopeProvider;

  /**
   * This FeedItemDao comes from com.garbeno.core.data.store.dao, while
   * CallPayloadProcessorImpl_Factory uses the co.renmetor.db.dao type of the same simple name.
   * The import decides which one is bound.
   */
  private final i_2<FeedItemDao> feedItemDaoProvider;

  private final i_2<FeedItemRepository> feedItemRepositoryProvider;

  private final i_2<NewChannelMessageUseCase> newChannelMessageUseCaseProvider;

  private final i_2<ProcessNewContactMessageUseCase> processNewContactMessageUseCaseProvider;

  private final i_2<NewThreadMessageUseCase> newThreadMessageUseCaseProvider;

  private final i_2<Moshi> moshiProvider;

  private final i_2<UserRepository> userRepositoryProvider;

  public IncomingMessagePayloadProcessorImpl_Factory(i_2<AppLog> appLogProvider,
      i_2<ContactRepository> contactRepositoryProvider, i_2<ContactTypingProvider> contactTypingProviderProvider,
      i_2<CreateNotificationFromFcmPayloadUseCase> createNotificationFromFcmPayloadUseCaseProvider, i_2<ConnectionManager> connectionManagerProvider,
      i_2<M_2> appScopeProvider, i_2<FeedItemDao> feedItemDaoProvider, i_2<FeedItemRepository> feedItemRepositoryProvider,
      i_2<NewChannelMessageUseCase> newChannelMessageUseCaseProvider, i_2<ProcessNewContactMessageUseCase> processNewContactMessageUseCaseProvider,
      i_2<NewThreadMessageUseCase> newThreadMessageUseCaseProvider, i_2<Moshi> moshiProvider, i_2<UserRepository> userRepositoryProvider) {
    this.appLogProvider = appLogProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.contactTypingProviderProvider = contactTypingProviderProvider;
    this.createNotificationFromFcmPayloadUseCaseProvider = createNotificationFromFcmPayloadUseCaseProvider;
    this.connectionManagerProvider = connectionManagerProvider;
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
   * Creates a new processor on every call; nothing is cached here. Arguments are resolved left to
   * right in field order, and each value is passed on exactly as returned.
   */
  @Override
  public IncomingMessagePayloadProcessorImpl get() {
    return newInstance(appLogProvider.get(), contactRepositoryProvider.get(), contactTypingProviderProvider.get(), createNotificationFromFcmPayloadUseCaseProvider.get(), connectionManagerProvider.get(), appScopeProvider.get(), feedItemDaoProvider.get(), feedItemRepositoryProvider.get(), newChannelMessageUseCaseProvider.get(), processNewContactMessageUseCaseProvider.get(), newThreadMessageUseCaseProvider.get(), moshiProvider.get(), userRepositoryProvider.get());
  }

  public static IncomingMessagePayloadProcessorImpl_Factory create(i_2<AppLog> appLogProvider,
      i_2<ContactRepository> contactRepositoryProvider, i_2<ContactTypingProvider> contactTypingProviderProvider,
      i_2<CreateNotificationFromFcmPayloadUseCase> createNotificationFromFcmPayloadUseCaseProvider, i_2<ConnectionManager> connectionManagerProvider,
      i_2<M_2> appScopeProvider, i_2<FeedItemDao> feedItemDaoProvider, i_2<FeedItemRepository> feedItemRepositoryProvider,
      i_2<NewChannelMessageUseCase> newChannelMessageUseCaseProvider, i_2<ProcessNewContactMessageUseCase> processNewContactMessageUseCaseProvider,
      i_2<NewThreadMessageUseCase> newThreadMessageUseCaseProvider, i_2<Moshi> moshiProvider, i_2<UserRepository> userRepositoryProvider) {
    return new IncomingMessagePayloadProcessorImpl_Factory(appLogProvider, contactRepositoryProvider, contactTypingProviderProvider, createNotificationFromFcmPayloadUseCaseProvider, connectionManagerProvider, appScopeProvider, feedItemDaoProvider, feedItemRepositoryProvider, newChannelMessageUseCaseProvider, processNewContactMessageUseCaseProvider, newThreadMessageUseCaseProvider, moshiProvider, userRepositoryProvider);
  }

  /**
   * Constructs without the fields; the order must match the IncomingMessagePayloadProcessorImpl
   * constructor.
   */
  public static IncomingMessagePayloadProcessorImpl newInstance(AppLog appLog,
      ContactRepository contactRepository, ContactTypingProvider contactTypingProvider,
      CreateNotificationFromFcmPayloadUseCase createNotificationFromFcmPayloadUseCase,
      ConnectionManager connectionManager, M_2 appScope, FeedItemDao feedItemDao,
      FeedItemRepository feedItemRepository, NewChannelMessageUseCase newChannelMessageUseCase,
      ProcessNewContactMessageUseCase processNewContactMessageUseCase,
      NewThreadMessageUseCase newThreadMessageUseCase, Moshi moshi,
      UserRepository userRepository) {
    return new IncomingMessagePayloadProcessorImpl(appLog, contactRepository, contactTypingProvider, createNotificationFromFcmPayloadUseCase, connectionManager, appScope, feedItemDao, feedItemRepository, newChannelMessageUseCase, processNewContactMessageUseCase, newThreadMessageUseCase, moshi, userRepository);
  }
}
