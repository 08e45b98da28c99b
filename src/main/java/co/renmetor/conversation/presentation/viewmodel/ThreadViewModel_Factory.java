/*
 * Builds ThreadViewModel instances for a Dagger component by holding one Provider for each of the
 * view model's thirty-one dependencies and resolving them only when an instance is requested. The
 * constructor, or the static create method, stores the providers. get pulls one value from every
 * provider in a fixed order and hands the values to newInstance, which calls the ThreadViewModel
 * constructor with the arguments in that same order. newInstance can also be called directly with
 * dependencies already in hand, skipping the providers. Apart from the stored providers, nothing
 * is kept between calls.
 */
package co.renmetor.conversation.presentation.viewmodel;

import kotlinx.coroutines.CoroutineScope;

import android.content.res.Resources;

import co.renmetor.conversation.analytics.ConversationAnalytics;
import co.renmetor.conversation.analytics.ConversationMeetingsAnalytics;
import co.renmetor.conversation.datastore.ConversationsDataStore;
import co.renmetor.conversation.domain.model.factory.ThreadItemFactory;
import co.renmetor.conversation.repository.MediaDownloader;
import co.renmetor.conversation.usecase.ChannelBannerUseCase;
import co.renmetor.conversation.usecase.CheckMessageRestrictionUseCase;
import co.renmetor.conversation.usecase.DraftMessageUseCase;
import co.renmetor.conversation.usecase.FeedItemExistsUseCase;
import co.renmetor.conversation.usecase.GetPreviewInfoUseCase;
import co.renmetor.conversation.usecase.GetThreadMemberUseCase;
import co.renmetor.conversation.usecase.JoinDpChannelUseCase;
import co.renmetor.conversation.usecase.MarkThreadAsReadUseCase;
import co.renmetor.conversation.usecase.MarkThreadFeedItemAsUnreadUseCase;
import co.renmetor.conversation.usecase.ThreadMemberUseCase;
import co.renmetor.notifications.models.NotificationsActions;

import com.garbeno.composer.MessageComposer;
import com.garbeno.core.data.pagingmediator.RequestThreadDataUseCase;
import com.garbeno.core.data.store.dao.LocalReactionDao;
import com.garbeno.core.data.store.dao.ThreadMemberDao;
import com.garbeno.core.domain.repository.ChannelRepository;
import com.garbeno.core.domain.repository.FeedItemRepository;
import com.garbeno.core.domain.repository.MeetingsRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.util.DialpadMeetingsUtils;
import com.garbeno.emojipicker.repository.EmojisRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.wrapup.WrapUpTime;
import com.garbeno.wrapup.domain.usecase.EndWrapUpTimeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implementing Factory lets a component use this object as the Provider of ThreadViewModel. Every
 * call to get builds a new ThreadViewModel through the new expression in newInstance. Whether the
 * dependencies inside it are new or reused is decided by the providers passed in, not by this
 * class.
 */
public final class ThreadViewModel_Factory implements Factory<ThreadViewModel> {
  /**
   * Each field is final and assigned once in the constructor, so the set of providers cannot
   * change after construction. A null field is not caught here; it throws a NullPointerException
   * only when get dereferences it.
   */
  private final Provider<ConversationAnalytics> conversationAnalyticsProvider;

  private final Provider<AppLog> appLogProvider;

  /**
   * Field order follows the ThreadViewModel argument order, not any sorting of the names. The
   * channel banner use case is argument three, and the same position applies in the constructor,
   * create, get and newInstance.
   */
  private final Provider<ChannelBannerUseCase> channelBannerUseCaseProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<CheckMessageRestrictionUseCase> checkMessageRestrictionUseCaseProvider;

  private final Provider<ThreadItemFactory> threadItemFactoryProvider;

  private final Provider<ConversationsDataStore> conversationsDataStoreProvider;

  private final Provider<DialpadMeetingsUtils> dialpadMeetingsUtilsProvider;

  private final Provider<ConversationMeetingsAnalytics> conversationMeetingsAnalyticsProvider;

  private final Provider<DraftMessageUseCase> draftMessageUseCaseProvider;

  /**
   * Wrap-up handling reaches the view model through two separate providers: this use case at
   * position eleven and WrapUpTime at position thirty of every argument list.
   */
  private final Provider<EndWrapUpTimeUseCase> endWrapUpTimeUseCaseProvider;

  /**
   * Typed CoroutineScope and passed on as the externalScope argument. ThreadsViewModel_Factory takes the same
   * CoroutineScope type under the name coroutineScope.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  /**
   * FeedItemRepository, GetThreadMemberUseCase and MarkThreadAsReadUseCase are also requested by
   * ThreadsViewModel_Factory. Whether both view models get one shared instance depends only on the
   * providers bound to them, because this class just calls get on what it was given.
   */
  private final Provider<FeedItemRepository> feedItemRepositoryProvider;

  private final Provider<GetPreviewInfoUseCase> getPreviewInfoUseCaseProvider;

  private final Provider<GetThreadMemberUseCase> getThreadMemberUseCaseProvider;

  private final Provider<JoinDpChannelUseCase> joinDpChannelUseCaseProvider;

  private final Provider<LocalReactionDao> localReactionDaoProvider;

  private final Provider<MarkThreadAsReadUseCase> markThreadAsReadUseCaseProvider;

  private final Provider<MarkThreadFeedItemAsUnreadUseCase> markThreadFeedItemAsUnreadUseCaseProvider;

  /**
   * MediaDownloader is also a dependency of ViewMmsViewModel_Factory. Sharing one downloader
   * between the two view models is likewise decided by the bound provider, not here.
   */
  private final Provider<MediaDownloader> mediaDownloaderProvider;

  private final Provider<MeetingsRepository> meetingsRepositoryProvider;

  private final Provider<MessageComposer> messageComposerProvider;

  private final Provider<FeedItemExistsUseCase> feedItemExistsUseCaseProvider;

  /**
   * Three member-related dependencies reach the view model: GetThreadMemberUseCase at position
   * fifteen, this DAO at twenty-four and ThreadMemberUseCase at twenty-five. They are distinct
   * types, so the component must supply a binding for each.
   */
  private final Provider<ThreadMemberDao> threadMemberDaoProvider;

  private final Provider<ThreadMemberUseCase> threadMemberUseCaseProvider;

  private final Provider<RequestThreadDataUseCase> requestThreadDataUseCaseProvider;

  /**
   * Among the dependencies listed here, Android Resources is the only one from the Android
   * framework; no Context is passed to the view model.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<NotificationsActions> notificationsActionsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WrapUpTime> wrapUpTimeProvider;

  private final Provider<EmojisRepository> emojisRepositoryProvider;

  /**
   * Stores each provider without calling it, so creating the factory resolves no dependency; all
   * resolution waits for get. Parameters are positional, thirty-one in the same order as the
   * fields and as newInstance, and none is checked for null.
   */
  public ThreadViewModel_Factory(Provider<ConversationAnalytics> conversationAnalyticsProvider,
      Provider<AppLog> appLogProvider,
      Provider<ChannelBannerUseCase> channelBannerUseCaseProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<CheckMessageRestrictionUseCase> checkMessageRestrictionUseCaseProvider,
      Provider<ThreadItemFactory> threadItemFactoryProvider,
      Provider<ConversationsDataStore> conversationsDataStoreProvider,
      Provider<DialpadMeetingsUtils> dialpadMeetingsUtilsProvider,
      Provider<ConversationMeetingsAnalytics> conversationMeetingsAnalyticsProvider,
      Provider<DraftMessageUseCase> draftMessageUseCaseProvider,
      Provider<EndWrapUpTimeUseCase> endWrapUpTimeUseCaseProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider,
      Provider<GetPreviewInfoUseCase> getPreviewInfoUseCaseProvider,
      Provider<GetThreadMemberUseCase> getThreadMemberUseCaseProvider,
      Provider<JoinDpChannelUseCase> joinDpChannelUseCaseProvider,
      Provider<LocalReactionDao> localReactionDaoProvider,
      Provider<MarkThreadAsReadUseCase> markThreadAsReadUseCaseProvider,
      Provider<MarkThreadFeedItemAsUnreadUseCase> markThreadFeedItemAsUnreadUseCaseProvider,
      Provider<MediaDownloader> mediaDownloaderProvider,
      Provider<MeetingsRepository> meetingsRepositoryProvider,
      Provider<MessageComposer> messageComposerProvider,
      Provider<FeedItemExistsUseCase> feedItemExistsUseCaseProvider,
      Provider<ThreadMemberDao> threadMemberDaoProvider,
      Provider<ThreadMemberUseCase> threadMemberUseCaseProvider,
      Provider<RequestThreadDataUseCase> requestThreadDataUseCaseProvider,
      Provider<Resources> resourcesProvider,
      Provider<NotificationsActions> notificationsActionsProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<WrapUpTime> wrapUpTimeProvider,
      Provider<EmojisRepository> emojisRepositoryProvider) {
    // Only references are copied, so the factory keeps the provider itself and calls it later
    // rather than capturing a value now.
    this.conversationAnalyticsProvider = conversationAnalyticsProvider;
    this.appLogProvider = appLogProvider;
    this.channelBannerUseCaseProvider = channelBannerUseCaseProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.checkMessageRestrictionUseCaseProvider = checkMessageRestrictionUseCaseProvider;
    this.threadItemFactoryProvider = threadItemFactoryProvider;
    this.conversationsDataStoreProvider = conversationsDataStoreProvider;
    this.dialpadMeetingsUtilsProvider = dialpadMeetingsUtilsProvider;
    this.conversationMeetingsAnalyticsProvider = conversationMeetingsAnalyticsProvider;
    this.draftMessageUseCaseProvider = draftMessageUseCaseProvider;
    this.endWrapUpTimeUseCaseProvider = endWrapUpTimeUseCaseProvider;
    // The scope provider is called once per get. Each ThreadViewModel therefore receives whatever
    // scope the provider returns at that moment, which is one shared object whenever the provider
    // always returns the same instance.
    this.externalScopeProvider = externalScopeProvider;
    this.feedItemRepositoryProvider = feedItemRepositoryProvider;
    this.getPreviewInfoUseCaseProvider = getPreviewInfoUseCaseProvider;
    this.getThreadMemberUseCaseProvider = getThreadMemberUseCaseProvider;
    this.joinDpChannelUseCaseProvider = joinDpChannelUseCaseProvider;
    this.localReactionDaoProvider = localReactionDaoProvider;
    this.markThreadAsReadUseCaseProvider = markThreadAsReadUseCaseProvider;
    this.markThreadFeedItemAsUnreadUseCaseProvider = markThreadFeedItemAsUnreadUseCaseProvider;
    this.mediaDownloaderProvider = mediaDownloaderProvider;
    this.meetingsRepositoryProvider = meetingsRepositoryProvider;
    this.messageComposerProvider = messageComposerProvider;
    this.feedItemExistsUseCaseProvider = feedItemExistsUseCaseProvider;
    this.threadMemberDaoProvider = threadMemberDaoProvider;
    this.threadMemberUseCaseProvider = threadMemberUseCaseProvider;
    this.requestThreadDataUseCaseProvider = requestThreadDataUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.notificationsActionsProvider = notificationsActionsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.wrapUpTimeProvider = wrapUpTimeProvider;
    this.emojisRepositoryProvider = emojisRepositoryProvider;
  }

  /**
   * Each call resolves all thirty-one providers again and returns a distinct ThreadViewModel, so
   * two calls mean sixty-two provider calls and two view models.
   */
  @Override
  public ThreadViewModel get() {
    // Java evaluates method arguments left to right, so conversationAnalyticsProvider is called
    // first and emojisRepositoryProvider last. If any provider throws, the providers after it are
    // never called and no view model is built.
    return newInstance(conversationAnalyticsProvider.get(), appLogProvider.get(), channelBannerUseCaseProvider.get(), channelRepositoryProvider.get(), checkMessageRestrictionUseCaseProvider.get(), threadItemFactoryProvider.get(), conversationsDataStoreProvider.get(), dialpadMeetingsUtilsProvider.get(), conversationMeetingsAnalyticsProvider.get(), draftMessageUseCaseProvider.get(), endWrapUpTimeUseCaseProvider.get(), externalScopeProvider.get(), feedItemRepositoryProvider.get(), getPreviewInfoUseCaseProvider.get(), getThreadMemberUseCaseProvider.get(), joinDpChannelUseCaseProvider.get(), localReactionDaoProvider.get(), markThreadAsReadUseCaseProvider.get(), markThreadFeedItemAsUnreadUseCaseProvider.get(), mediaDownloaderProvider.get(), meetingsRepositoryProvider.get(), messageComposerProvider.get(), feedItemExistsUseCaseProvider.get(), threadMemberDaoProvider.get(), threadMemberUseCaseProvider.get(), requestThreadDataUseCaseProvider.get(), resourcesProvider.get(), notificationsActionsProvider.get(), userRepositoryProvider.get(), wrapUpTimeProvider.get(), emojisRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same thirty-one providers in the same order.
   * It adds no logic, so a component can obtain the factory without writing new itself.
   */
  public static ThreadViewModel_Factory create(
      Provider<ConversationAnalytics> conversationAnalyticsProvider,
      Provider<AppLog> appLogProvider,
      Provider<ChannelBannerUseCase> channelBannerUseCaseProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<CheckMessageRestrictionUseCase> checkMessageRestrictionUseCaseProvider,
      Provider<ThreadItemFactory> threadItemFactoryProvider,
      Provider<ConversationsDataStore> conversationsDataStoreProvider,
      Provider<DialpadMeetingsUtils> dialpadMeetingsUtilsProvider,
      Provider<ConversationMeetingsAnalytics> conversationMeetingsAnalyticsProvider,
      Provider<DraftMessageUseCase> draftMessageUseCaseProvider,
      Provider<EndWrapUpTimeUseCase> endWrapUpTimeUseCaseProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider,
      Provider<GetPreviewInfoUseCase> getPreviewInfoUseCaseProvider,
      Provider<GetThreadMemberUseCase> getThreadMemberUseCaseProvider,
      Provider<JoinDpChannelUseCase> joinDpChannelUseCaseProvider,
      Provider<LocalReactionDao> localReactionDaoProvider,
      Provider<MarkThreadAsReadUseCase> markThreadAsReadUseCaseProvider,
      Provider<MarkThreadFeedItemAsUnreadUseCase> markThreadFeedItemAsUnreadUseCaseProvider,
      Provider<MediaDownloader> mediaDownloaderProvider,
      Provider<MeetingsRepository> meetingsRepositoryProvider,
      Provider<MessageComposer> messageComposerProvider,
      Provider<FeedItemExistsUseCase> feedItemExistsUseCaseProvider,
      Provider<ThreadMemberDao> threadMemberDaoProvider,
      Provider<ThreadMemberUseCase> threadMemberUseCaseProvider,
      Provider<RequestThreadDataUseCase> requestThreadDataUseCaseProvider,
      Provider<Resources> resourcesProvider,
      Provider<NotificationsActions> notificationsActionsProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<WrapUpTime> wrapUpTimeProvider,
      Provider<EmojisRepository> emojisRepositoryProvider) {
    // Every parameter type in this class is distinct. A provider placed in the wrong position
    // therefore fails to compile instead of being silently handed to the wrong slot.
    return new ThreadViewModel_Factory(conversationAnalyticsProvider, appLogProvider, channelBannerUseCaseProvider, channelRepositoryProvider, checkMessageRestrictionUseCaseProvider, threadItemFactoryProvider, conversationsDataStoreProvider, dialpadMeetingsUtilsProvider, conversationMeetingsAnalyticsProvider, draftMessageUseCaseProvider, endWrapUpTimeUseCaseProvider, externalScopeProvider, feedItemRepositoryProvider, getPreviewInfoUseCaseProvider, getThreadMemberUseCaseProvider, joinDpChannelUseCaseProvider, localReactionDaoProvider, markThreadAsReadUseCaseProvider, markThreadFeedItemAsUnreadUseCaseProvider, mediaDownloaderProvider, meetingsRepositoryProvider, messageComposerProvider, feedItemExistsUseCaseProvider, threadMemberDaoProvider, threadMemberUseCaseProvider, requestThreadDataUseCaseProvider, resourcesProvider, notificationsActionsProvider, userRepositoryProvider, wrapUpTimeProvider, emojisRepositoryProvider);
  }

  /**
   * Builds a ThreadViewModel from dependencies that are already resolved, with no provider
   * involved. It adds no checks of its own, so any null it receives reaches the ThreadViewModel
   * constructor unchanged.
   */
  public static ThreadViewModel newInstance(ConversationAnalytics conversationAnalytics,
      AppLog appLog, ChannelBannerUseCase channelBannerUseCase,
      ChannelRepository channelRepository,
      CheckMessageRestrictionUseCase checkMessageRestrictionUseCase,
      ThreadItemFactory threadItemFactory, ConversationsDataStore conversationsDataStore,
      DialpadMeetingsUtils dialpadMeetingsUtils,
      ConversationMeetingsAnalytics conversationMeetingsAnalytics,
      DraftMessageUseCase draftMessageUseCase, EndWrapUpTimeUseCase endWrapUpTimeUseCase,
      CoroutineScope externalScope, FeedItemRepository feedItemRepository,
      GetPreviewInfoUseCase getPreviewInfoUseCase, GetThreadMemberUseCase getThreadMemberUseCase,
      JoinDpChannelUseCase joinDpChannelUseCase, LocalReactionDao localReactionDao,
      MarkThreadAsReadUseCase markThreadAsReadUseCase,
      MarkThreadFeedItemAsUnreadUseCase markThreadFeedItemAsUnreadUseCase,
      MediaDownloader mediaDownloader, MeetingsRepository meetingsRepository,
      MessageComposer messageComposer, FeedItemExistsUseCase feedItemExistsUseCase,
      ThreadMemberDao threadMemberDao, ThreadMemberUseCase threadMemberUseCase,
      RequestThreadDataUseCase requestThreadDataUseCase, Resources resources,
      NotificationsActions notificationsActions, UserRepository userRepository,
      WrapUpTime wrapUpTime, EmojisRepository emojisRepository) {
    // The ThreadViewModel constructor takes these values by position, so this order must match it.
    // get routes through this method, so the provider path and the direct path build the view
    // model in the same way.
    return new ThreadViewModel(conversationAnalytics, appLog, channelBannerUseCase, channelRepository, checkMessageRestrictionUseCase, threadItemFactory, conversationsDataStore, dialpadMeetingsUtils, conversationMeetingsAnalytics, draftMessageUseCase, endWrapUpTimeUseCase, externalScope, feedItemRepository, getPreviewInfoUseCase, getThreadMemberUseCase, joinDpChannelUseCase, localReactionDao, markThreadAsReadUseCase, markThreadFeedItemAsUnreadUseCase, mediaDownloader, meetingsRepository, messageComposer, feedItemExistsUseCase, threadMemberDao, threadMemberUseCase, requestThreadDataUseCase, resources, notificationsActions, userRepository, wrapUpTime, emojisRepository);
  }
}
