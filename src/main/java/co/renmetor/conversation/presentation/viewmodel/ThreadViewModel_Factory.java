package co.renmetor.conversation.presentation.viewmodel;

import Li.M_2;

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

import rf.e_2;
import rf.i_2;

/**
 * Builds ThreadViewModel from 31 holders, one per constructor argument, listed in the same order
 * as the arguments of newInstance. Adding, removing or reordering a ThreadViewModel dependency
 * means changing the field, the constructor, create, get and newInstance together.
 */
public final class ThreadViewModel_Factory implements e_2<ThreadViewModel> {
  private final i_2<ConversationAnalytics> conversationAnalyticsProvider;

  private final i_2<AppLog> appLogProvider;

  private final i_2<ChannelBannerUseCase> channelBannerUseCaseProvider;

  private final i_2<ChannelRepository> channelRepositoryProvider;

  private final i_2<CheckMessageRestrictionUseCase> checkMessageRestrictionUseCaseProvider;

  private final i_2<ThreadItemFactory> threadItemFactoryProvider;

  private final i_2<ConversationsDataStore> conversationsDataStoreProvider;

  private final i_2<DialpadMeetingsUtils> dialpadMeetingsUtilsProvider;

  private final i_2<ConversationMeetingsAnalytics> conversationMeetingsAnalyticsProvider;

  private final i_2<DraftMessageUseCase> draftMessageUseCaseProvider;

  private final i_2<EndWrapUpTimeUseCase> endWrapUpTimeUseCaseProvider;

  /**
   * Typed M_2 and passed on as the dispatcher argument. ThreadsViewModel_Factory takes the same
   * M_2 type under the name coroutineScope.
   */
  private final i_2<M_2> dispatcherProvider;

  private final i_2<FeedItemRepository> feedItemRepositoryProvider;

  private final i_2<GetPreviewInfoUseCase> getPreviewInfoUseCaseProvider;

  private final i_2<GetThreadMemberUseCase> getThreadMemberUseCaseProvider;

  private final i_2<JoinDpChannelUseCase> joinDpChannelUseCaseProvider;

  private final i_2<LocalReactionDao> localReactionDaoProvider;

  private final i_2<MarkThreadAsReadUseCase> markThreadAsReadUseCaseProvider;

  private final i_2<MarkThreadFeedItemAsUnreadUseCase> markThreadFeedItemAsUnreadUseCaseProvider;

  private final i_2<MediaDownloader> mediaDownloaderProvider;

  private final i_2<MeetingsRepository> meetingsRepositoryProvider;

  private final i_2<MessageComposer> messageComposerProvider;

  private final i_2<FeedItemExistsUseCase> feedItemExistsUseCaseProvider;

  private final i_2<ThreadMemberDao> threadMemberDaoProvider;

  private final i_2<ThreadMemberUseCase> threadMemberUseCaseProvider;

  private final i_2<RequestThreadDataUseCase> requestThreadDataUseCaseProvider;

  private final i_2<Resources> resourcesProvider;

  private final i_2<NotificationsActions> notificationsActionsProvider;

  private final i_2<UserRepository> userRepositoryProvider;

  private final i_2<WrapUpTime> wrapUpTimeProvider;

  private final i_2<EmojisRepository> emojisRepositoryProvider;

  /**
   * Only stores the holders. No holder is read here, so building the factory never resolves any
   * dependency, and a holder that fails is only noticed on the first get().
   */
  public ThreadViewModel_Factory(i_2<ConversationAnalytics> conversationAnalyticsProvider,
      i_2<AppLog> appLogProvider,
      i_2<ChannelBannerUseCase> channelBannerUseCaseProvider,
      i_2<ChannelRepository> channelRepositoryProvider,
      i_2<CheckMessageRestrictionUseCase> checkMessageRestrictionUseCaseProvider,
      i_2<ThreadItemFactory> threadItemFactoryProvider,
      i_2<ConversationsDataStore> conversationsDataStoreProvider,
      i_2<DialpadMeetingsUtils> dialpadMeetingsUtilsProvider,
      i_2<ConversationMeetingsAnalytics> conversationMeetingsAnalyticsProvider,
      i_2<DraftMessageUseCase> draftMessageUseCaseProvider,
      i_2<EndWrapUpTimeUseCase> endWrapUpTimeUseCaseProvider,
      i_2<M_2> dispatcherProvider,
      i_2<FeedItemRepository> feedItemRepositoryProvider,
      i_2<GetPreviewInfoUseCase> getPreviewInfoUseCaseProvider,
      i_2<GetThreadMemberUseCase> getThreadMemberUseCaseProvider,
      i_2<JoinDpChannelUseCase> joinDpChannelUseCaseProvider,
      i_2<LocalReactionDao> localReactionDaoProvider,
      i_2<MarkThreadAsReadUseCase> markThreadAsReadUseCaseProvider,
      i_2<MarkThreadFeedItemAsUnreadUseCase> markThreadFeedItemAsUnreadUseCaseProvider,
      i_2<MediaDownloader> mediaDownloaderProvider,
      i_2<MeetingsRepository> meetingsRepositoryProvider,
      i_2<MessageComposer> messageComposerProvider,
      i_2<FeedItemExistsUseCase> feedItemExistsUseCaseProvider,
      i_2<ThreadMemberDao> threadMemberDaoProvider,
      i_2<ThreadMemberUseCase> threadMemberUseCaseProvider,
      i_2<RequestThreadDataUseCase> requestThreadDataUseCaseProvider,
      i_2<Resources> resourcesProvider,
      i_2<NotificationsActions> notificationsActionsProvider,
      i_2<UserRepository> userRepositoryProvider, i_2<WrapUpTime> wrapUpTimeProvider,
      i_2<EmojisRepository> emojisRepositoryProvider) {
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
    this.dispatcherProvider = dispatcherProvider;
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
   * Each call reads every holder again and constructs a new ThreadViewModel. This class keeps no
   * built instance. Whether two view models share a repository or DAO depends on what each holder
   * returns, not on this factory.
   */
  @Override
  public ThreadViewModel get() {
    // Java evaluates the arguments left to right, so holders are read in field order. If one
    // throws, the holders after it are never read and no view model is created. Nothing here
    // checks for null; whatever a holder returns goes straight into the constructor.
    return newInstance(conversationAnalyticsProvider.get(), appLogProvider.get(), channelBannerUseCaseProvider.get(), channelRepositoryProvider.get(), checkMessageRestrictionUseCaseProvider.get(), threadItemFactoryProvider.get(), conversationsDataStoreProvider.get(), dialpadMeetingsUtilsProvider.get(), conversationMeetingsAnalyticsProvider.get(), draftMessageUseCaseProvider.get(), endWrapUpTimeUseCaseProvider.get(), dispatcherProvider.get(), feedItemRepositoryProvider.get(), getPreviewInfoUseCaseProvider.get(), getThreadMemberUseCaseProvider.get(), joinDpChannelUseCaseProvider.get(), localReactionDaoProvider.get(), markThreadAsReadUseCaseProvider.get(), markThreadFeedItemAsUnreadUseCaseProvider.get(), mediaDownloaderProvider.get(), meetingsRepositoryProvider.get(), messageComposerProvider.get(), feedItemExistsUseCaseProvider.get(), threadMemberDaoProvider.get(), threadMemberUseCaseProvider.get(), requestThreadDataUseCaseProvider.get(), resourcesProvider.get(), notificationsActionsProvider.get(), userRepositoryProvider.get(), wrapUpTimeProvider.get(), emojisRepositoryProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor. Its parameter list must stay
   * identical in order to the constructor's, because arguments are matched by position.
   */
  public static ThreadViewModel_Factory create(
      i_2<ConversationAnalytics> conversationAnalyticsProvider,
      i_2<AppLog> appLogProvider,
      i_2<ChannelBannerUseCase> channelBannerUseCaseProvider,
      i_2<ChannelRepository> channelRepositoryProvider,
      i_2<CheckMessageRestrictionUseCase> checkMessageRestrictionUseCaseProvider,
      i_2<ThreadItemFactory> threadItemFactoryProvider,
      i_2<ConversationsDataStore> conversationsDataStoreProvider,
      i_2<DialpadMeetingsUtils> dialpadMeetingsUtilsProvider,
      i_2<ConversationMeetingsAnalytics> conversationMeetingsAnalyticsProvider,
      i_2<DraftMessageUseCase> draftMessageUseCaseProvider,
      i_2<EndWrapUpTimeUseCase> endWrapUpTimeUseCaseProvider,
      i_2<M_2> dispatcherProvider,
      i_2<FeedItemRepository> feedItemRepositoryProvider,
      i_2<GetPreviewInfoUseCase> getPreviewInfoUseCaseProvider,
      i_2<GetThreadMemberUseCase> getThreadMemberUseCaseProvider,
      i_2<JoinDpChannelUseCase> joinDpChannelUseCaseProvider,
      i_2<LocalReactionDao> localReactionDaoProvider,
      i_2<MarkThreadAsReadUseCase> markThreadAsReadUseCaseProvider,
      i_2<MarkThreadFeedItemAsUnreadUseCase> markThreadFeedItemAsUnreadUseCaseProvider,
      i_2<MediaDownloader> mediaDownloaderProvider,
      i_2<MeetingsRepository> meetingsRepositoryProvider,
      i_2<MessageComposer> messageComposerProvider,
      i_2<FeedItemExistsUseCase> feedItemExistsUseCaseProvider,
      i_2<ThreadMemberDao> threadMemberDaoProvider,
      i_2<ThreadMemberUseCase> threadMemberUseCaseProvider,
      i_2<RequestThreadDataUseCase> requestThreadDataUseCaseProvider,
      i_2<Resources> resourcesProvider,
      i_2<NotificationsActions> notificationsActionsProvider,
      i_2<UserRepository> userRepositoryProvider, i_2<WrapUpTime> wrapUpTimeProvider,
      i_2<EmojisRepository> emojisRepositoryProvider) {
    return new ThreadViewModel_Factory(conversationAnalyticsProvider, appLogProvider, channelBannerUseCaseProvider, channelRepositoryProvider, checkMessageRestrictionUseCaseProvider, threadItemFactoryProvider, conversationsDataStoreProvider, dialpadMeetingsUtilsProvider, conversationMeetingsAnalyticsProvider, draftMessageUseCaseProvider, endWrapUpTimeUseCaseProvider, dispatcherProvider, feedItemRepositoryProvider, getPreviewInfoUseCaseProvider, getThreadMemberUseCaseProvider, joinDpChannelUseCaseProvider, localReactionDaoProvider, markThreadAsReadUseCaseProvider, markThreadFeedItemAsUnreadUseCaseProvider, mediaDownloaderProvider, meetingsRepositoryProvider, messageComposerProvider, feedItemExistsUseCaseProvider, threadMemberDaoProvider, threadMemberUseCaseProvider, requestThreadDataUseCaseProvider, resourcesProvider, notificationsActionsProvider, userRepositoryProvider, wrapUpTimeProvider, emojisRepositoryProvider);
  }

  /**
   * Builds the view model from instances the caller already has, bypassing the holders entirely.
   * get() delegates here, so both paths construct it the same way.
   */
  public static ThreadViewModel newInstance(ConversationAnalytics conversationAnalytics,
      AppLog appLog, ChannelBannerUseCase channelBannerUseCase,
      ChannelRepository channelRepository,
      CheckMessageRestrictionUseCase checkMessageRestrictionUseCase,
      ThreadItemFactory threadItemFactory, ConversationsDataStore conversationsDataStore,
      DialpadMeetingsUtils dialpadMeetingsUtils,
      ConversationMeetingsAnalytics conversationMeetingsAnalytics,
      DraftMessageUseCase draftMessageUseCase, EndWrapUpTimeUseCase endWrapUpTimeUseCase,
      M_2 dispatcher, FeedItemRepository feedItemRepository,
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
    // Arguments are passed by position. A reorder compiles silently only where two neighbouring
    // parameters of ThreadViewModel share a type, so keep this list aligned with the constructor.
    return new ThreadViewModel(conversationAnalytics, appLog, channelBannerUseCase, channelRepository, checkMessageRestrictionUseCase, threadItemFactory, conversationsDataStore, dialpadMeetingsUtils, conversationMeetingsAnalytics, draftMessageUseCase, endWrapUpTimeUseCase, dispatcher, feedItemRepository, getPreviewInfoUseCase, getThreadMemberUseCase, joinDpChannelUseCase, localReactionDao, markThreadAsReadUseCase, markThreadFeedItemAsUnreadUseCase, mediaDownloader, meetingsRepository, messageComposer, feedItemExistsUseCase, threadMemberDao, threadMemberUseCase, requestThreadDataUseCase, resources, notificationsActions, userRepository, wrapUpTime, emojisRepository);
  }
}
