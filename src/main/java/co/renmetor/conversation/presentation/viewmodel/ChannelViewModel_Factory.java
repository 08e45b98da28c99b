package co.renmetor.conversation.presentation.viewmodel;

import Li.M_2;

import android.content.res.Resources;

import co.renmetor.conversation.analytics.ConversationAnalytics;
import co.renmetor.conversation.analytics.ConversationMeetingsAnalytics;
import co.renmetor.conversation.datastore.ConversationsDataStore;
import co.renmetor.conversation.domain.model.factory.ChannelItemFactory;
import co.renmetor.conversation.repository.MediaDownloader;
import co.renmetor.conversation.usecase.ChannelBannerUseCase;
import co.renmetor.conversation.usecase.CheckMessageRestrictionUseCase;
import co.renmetor.conversation.usecase.DraftMessageUseCase;
import co.renmetor.conversation.usecase.GetPreviewInfoUseCase;
import co.renmetor.conversation.usecase.JoinDpChannelUseCase;
import co.renmetor.conversation.usecase.ThreadMemberUseCase;
import co.renmetor.notifications.models.NotificationsActions;

import com.garbeno.ably.data.AblySubscriptionManager;
import com.garbeno.composer.MessageComposer;
import com.garbeno.core.data.pusher.PusherSubscriptionManager;
import com.garbeno.core.data.store.dao.LocalReactionDao;
import com.garbeno.core.domain.repository.ChannelRepository;
import com.garbeno.core.domain.repository.FeedItemRepository;
import com.garbeno.core.domain.repository.MeetingsRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.util.DialpadMeetingsUtils;
import com.garbeno.emojipicker.repository.EmojisRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.wrapup.WrapUpTime;
import com.garbeno.wrapup.domain.usecase.EndWrapUpTimeUseCase;

import rf.e_2;
import rf.i_2;

/**
 * Assembles ChannelViewModel from 28 providers. Nothing is cached: each get() calls every provider
 * once and constructs a new view model. A new dependency has to be added in five places together
 * (field, constructor, create, get and newInstance) and at the same position in each.
 */
public final class ChannelViewModel_Factory implements e_2<ChannelViewModel> {
  private final i_2<AblySubscriptionManager> ablySubscriptionManagerProvider;

  private final i_2<ConversationAnalytics> conversationAnalyticsProvider;

  private final i_2<AppLog> appLogProvider;

  private final i_2<ChannelBannerUseCase> channelBannerUseCaseProvider;

  private final i_2<ChannelRepository> channelRepositoryProvider;

  private final i_2<ChannelItemFactory> channelItemFactoryProvider;

  private final i_2<CheckMessageRestrictionUseCase> checkMessageRestrictionUseCaseProvider;

  private final i_2<ConversationsDataStore> conversationsDataStoreProvider;

  private final i_2<DialpadMeetingsUtils> dialpadMeetingsUtilsProvider;

  private final i_2<ConversationMeetingsAnalytics> conversationMeetingsAnalyticsProvider;

  private final i_2<DraftMessageUseCase> draftMessageUseCaseProvider;

  private final i_2<EndWrapUpTimeUseCase> endWrapUpTimeUseCaseProvider;

  /**
   * Typed M_2 although named as a feature provider. Where it lands is set by its position in the
   * argument lists, not by its name.
   */
  private final i_2<M_2> dialpadFeatureProvider;

  private final i_2<FeedItemRepository> feedItemsRepositoryProvider;

  private final i_2<GetPreviewInfoUseCase> getPreviewInfoUseCaseProvider;

  /**
   * The name does not follow the type JoinDpChannelUseCase. The same name is used in the
   * constructor, create and newInstance, so renaming it means changing all four together.
   */
  private final i_2<JoinDpChannelUseCase> joinDpProLoungeUseCaseProvider;

  private final i_2<LocalReactionDao> localReactionDaoProvider;

  private final i_2<MediaDownloader> mediaDownloaderProvider;

  private final i_2<MeetingsRepository> meetingsRepositoryProvider;

  private final i_2<MessageComposer> messageComposerProvider;

  private final i_2<PusherSubscriptionManager> pusherSubscriptionManagerProvider;

  private final i_2<Resources> resourcesProvider;

  /**
   * The field is an i_2<DialpadThemeProvider>, and only the result of its get() reaches the view
   * model. It lacks the extra Provider suffix the other fields carry, so it reads like the
   * dependency itself.
   */
  private final i_2<DialpadThemeProvider> dialpadThemeProvider;

  private final i_2<ThreadMemberUseCase> threadMemberUseCaseProvider;

  private final i_2<NotificationsActions> notificationsActionsProvider;

  private final i_2<UserRepository> userRepositoryProvider;

  private final i_2<WrapUpTime> wrapUpTimeProvider;

  private final i_2<EmojisRepository> emojisRepositoryProvider;

  /**
   * This only stores the providers and calls none of them, so no dependency is built until get().
   * Nulls are not checked here: a null provider surfaces as a NullPointerException on the first
   * get().
   */
  public ChannelViewModel_Factory(
      i_2<AblySubscriptionManager> ablySubscriptionManagerProvider,
      i_2<ConversationAnalytics> conversationAnalyticsProvider,
      i_2<AppLog> appLogProvider,
      i_2<ChannelBannerUseCase> channelBannerUseCaseProvider,
      i_2<ChannelRepository> channelRepositoryProvider,
      i_2<ChannelItemFactory> channelItemFactoryProvider,
      i_2<CheckMessageRestrictionUseCase> checkMessageRestrictionUseCaseProvider,
      i_2<ConversationsDataStore> conversationsDataStoreProvider,
      i_2<DialpadMeetingsUtils> dialpadMeetingsUtilsProvider,
      i_2<ConversationMeetingsAnalytics> conversationMeetingsAnalyticsProvider,
      i_2<DraftMessageUseCase> draftMessageUseCaseProvider,
      i_2<EndWrapUpTimeUseCase> endWrapUpTimeUseCaseProvider,
      i_2<M_2> dialpadFeatureProvider,
      i_2<FeedItemRepository> feedItemsRepositoryProvider,
      i_2<GetPreviewInfoUseCase> getPreviewInfoUseCaseProvider,
      i_2<JoinDpChannelUseCase> joinDpProLoungeUseCaseProvider,
      i_2<LocalReactionDao> localReactionDaoProvider,
      i_2<MediaDownloader> mediaDownloaderProvider,
      i_2<MeetingsRepository> meetingsRepositoryProvider,
      i_2<MessageComposer> messageComposerProvider,
      i_2<PusherSubscriptionManager> pusherSubscriptionManagerProvider,
      i_2<Resources> resourcesProvider, i_2<DialpadThemeProvider> dialpadThemeProvider,
      i_2<ThreadMemberUseCase> threadMemberUseCaseProvider,
      i_2<NotificationsActions> notificationsActionsProvider,
      i_2<UserRepository> userRepositoryProvider, i_2<WrapUpTime> wrapUpTimeProvider,
      i_2<EmojisRepository> emojisRepositoryProvider) {
    this.ablySubscriptionManagerProvider = ablySubscriptionManagerProvider;
    this.conversationAnalyticsProvider = conversationAnalyticsProvider;
    this.appLogProvider = appLogProvider;
    this.channelBannerUseCaseProvider = channelBannerUseCaseProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.channelItemFactoryProvider = channelItemFactoryProvider;
    this.checkMessageRestrictionUseCaseProvider = checkMessageRestrictionUseCaseProvider;
    this.conversationsDataStoreProvider = conversationsDataStoreProvider;
    this.dialpadMeetingsUtilsProvider = dialpadMeetingsUtilsProvider;
    this.conversationMeetingsAnalyticsProvider = conversationMeetingsAnalyticsProvider;
    this.draftMessageUseCaseProvider = draftMessageUseCaseProvider;
    this.endWrapUpTimeUseCaseProvider = endWrapUpTimeUseCaseProvider;
    this.dialpadFeatureProvider = dialpadFeatureProvider;
    this.feedItemsRepositoryProvider = feedItemsRepositoryProvider;
    this.getPreviewInfoUseCaseProvider = getPreviewInfoUseCaseProvider;
    this.joinDpProLoungeUseCaseProvider = joinDpProLoungeUseCaseProvider;
    this.localReactionDaoProvider = localReactionDaoProvider;
    this.mediaDownloaderProvider = mediaDownloaderProvider;
    this.meetingsRepositoryProvider = meetingsRepositoryProvider;
    this.messageComposerProvider = messageComposerProvider;
    this.pusherSubscriptionManagerProvider = pusherSubscriptionManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.dialpadThemeProvider = dialpadThemeProvider;
    this.threadMemberUseCaseProvider = threadMemberUseCaseProvider;
    this.notificationsActionsProvider = notificationsActionsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.wrapUpTimeProvider = wrapUpTimeProvider;
    this.emojisRepositoryProvider = emojisRepositoryProvider;
  }

  @Override
  public ChannelViewModel get() {
    // Java evaluates these calls left to right, so providers are consulted in declaration order.
    // If one throws, the later ones are never called, values already obtained are dropped and no
    // view model is built.
    return newInstance(ablySubscriptionManagerProvider.get(), conversationAnalyticsProvider.get(), appLogProvider.get(), channelBannerUseCaseProvider.get(), channelRepositoryProvider.get(), channelItemFactoryProvider.get(), checkMessageRestrictionUseCaseProvider.get(), conversationsDataStoreProvider.get(), dialpadMeetingsUtilsProvider.get(), conversationMeetingsAnalyticsProvider.get(), draftMessageUseCaseProvider.get(), endWrapUpTimeUseCaseProvider.get(), dialpadFeatureProvider.get(), feedItemsRepositoryProvider.get(), getPreviewInfoUseCaseProvider.get(), joinDpProLoungeUseCaseProvider.get(), localReactionDaoProvider.get(), mediaDownloaderProvider.get(), meetingsRepositoryProvider.get(), messageComposerProvider.get(), pusherSubscriptionManagerProvider.get(), resourcesProvider.get(), dialpadThemeProvider.get(), threadMemberUseCaseProvider.get(), notificationsActionsProvider.get(), userRepositoryProvider.get(), wrapUpTimeProvider.get(), emojisRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call, with no instance holder, because each factory keeps its
   * own providers. Parameter order mirrors the constructor exactly.
   */
  public static ChannelViewModel_Factory create(
      i_2<AblySubscriptionManager> ablySubscriptionManagerProvider,
      i_2<ConversationAnalytics> conversationAnalyticsProvider,
      i_2<AppLog> appLogProvider,
      i_2<ChannelBannerUseCase> channelBannerUseCaseProvider,
      i_2<ChannelRepository> channelRepositoryProvider,
      i_2<ChannelItemFactory> channelItemFactoryProvider,
      i_2<CheckMessageRestrictionUseCase> checkMessageRestrictionUseCaseProvider,
      i_2<ConversationsDataStore> conversationsDataStoreProvider,
      i_2<DialpadMeetingsUtils> dialpadMeetingsUtilsProvider,
      i_2<ConversationMeetingsAnalytics> conversationMeetingsAnalyticsProvider,
      i_2<DraftMessageUseCase> draftMessageUseCaseProvider,
      i_2<EndWrapUpTimeUseCase> endWrapUpTimeUseCaseProvider,
      i_2<M_2> dialpadFeatureProvider,
      i_2<FeedItemRepository> feedItemsRepositoryProvider,
      i_2<GetPreviewInfoUseCase> getPreviewInfoUseCaseProvider,
      i_2<JoinDpChannelUseCase> joinDpProLoungeUseCaseProvider,
      i_2<LocalReactionDao> localReactionDaoProvider,
      i_2<MediaDownloader> mediaDownloaderProvider,
      i_2<MeetingsRepository> meetingsRepositoryProvider,
      i_2<MessageComposer> messageComposerProvider,
      i_2<PusherSubscriptionManager> pusherSubscriptionManagerProvider,
      i_2<Resources> resourcesProvider, i_2<DialpadThemeProvider> dialpadThemeProvider,
      i_2<ThreadMemberUseCase> threadMemberUseCaseProvider,
      i_2<NotificationsActions> notificationsActionsProvider,
      i_2<UserRepository> userRepositoryProvider, i_2<WrapUpTime> wrapUpTimeProvider,
      i_2<EmojisRepository> emojisRepositoryProvider) {
    return new ChannelViewModel_Factory(ablySubscriptionManagerProvider, conversationAnalyticsProvider, appLogProvider, channelBannerUseCaseProvider, channelRepositoryProvider, channelItemFactoryProvider, checkMessageRestrictionUseCaseProvider, conversationsDataStoreProvider, dialpadMeetingsUtilsProvider, conversationMeetingsAnalyticsProvider, draftMessageUseCaseProvider, endWrapUpTimeUseCaseProvider, dialpadFeatureProvider, feedItemsRepositoryProvider, getPreviewInfoUseCaseProvider, joinDpProLoungeUseCaseProvider, localReactionDaoProvider, mediaDownloaderProvider, meetingsRepositoryProvider, messageComposerProvider, pusherSubscriptionManagerProvider, resourcesProvider, dialpadThemeProvider, threadMemberUseCaseProvider, notificationsActionsProvider, userRepositoryProvider, wrapUpTimeProvider, emojisRepositoryProvider);
  }

  /**
   * Builds the view model from ready instances without touching any provider. get() routes through
   * here, so a change to this method changes every view model the factory produces.
   */
  public static ChannelViewModel newInstance(AblySubscriptionManager ablySubscriptionManager,
      ConversationAnalytics conversationAnalytics, AppLog appLog,
      ChannelBannerUseCase channelBannerUseCase, ChannelRepository channelRepository,
      ChannelItemFactory channelItemFactory,
      CheckMessageRestrictionUseCase checkMessageRestrictionUseCase,
      ConversationsDataStore conversationsDataStore, DialpadMeetingsUtils dialpadMeetingsUtils,
      ConversationMeetingsAnalytics conversationMeetingsAnalytics,
      DraftMessageUseCase draftMessageUseCase, EndWrapUpTimeUseCase endWrapUpTimeUseCase,
      M_2 dialpadFeature, FeedItemRepository feedItemsRepository,
      GetPreviewInfoUseCase getPreviewInfoUseCase, JoinDpChannelUseCase joinDpProLoungeUseCase,
      LocalReactionDao localReactionDao, MediaDownloader mediaDownloader,
      MeetingsRepository meetingsRepository, MessageComposer messageComposer,
      PusherSubscriptionManager pusherSubscriptionManager, Resources resources,
      DialpadThemeProvider dialpadThemeProvider, ThreadMemberUseCase threadMemberUseCase,
      NotificationsActions notificationsActions, UserRepository userRepository,
      WrapUpTime wrapUpTime, EmojisRepository emojisRepository) {
    // The 28 arguments pass straight through in declared order. Nothing is checked or defaulted,
    // so a null argument reaches the constructor unchanged.
    return new ChannelViewModel(ablySubscriptionManager, conversationAnalytics, appLog, channelBannerUseCase, channelRepository, channelItemFactory, checkMessageRestrictionUseCase, conversationsDataStore, dialpadMeetingsUtils, conversationMeetingsAnalytics, draftMessageUseCase, endWrapUpTimeUseCase, dialpadFeature, feedItemsRepository, getPreviewInfoUseCase, joinDpProLoungeUseCase, localReactionDao, mediaDownloader, meetingsRepository, messageComposer, pusherSubscriptionManager, resources, dialpadThemeProvider, threadMemberUseCase, notificationsActions, userRepository, wrapUpTime, emojisRepository);
  }
}
