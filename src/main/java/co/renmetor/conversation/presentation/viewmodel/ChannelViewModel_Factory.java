/*
 * Builds ChannelViewModel instances for Dagger from twenty-eight providers, one per view-model
 * dependency. The constructor and create() only store the providers, so nothing is resolved until
 * get() is called. Each get() pulls one value from every provider in parameter order and hands
 * them to newInstance(), which calls the view-model constructor with that same order. The provider
 * fields are written once in the constructor and only read afterwards, so one factory can serve
 * every request for a channel view model.
 */
package co.renmetor.conversation.presentation.viewmodel;

import kotlinx.coroutines.CoroutineScope;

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

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory so the object graph can ask it for a ChannelViewModel. No field
 * holds a built view model, so every request yields a fresh one unless the caller keeps it.
 */
public final class ChannelViewModel_Factory implements Factory<ChannelViewModel> {
  /**
   * Field order matches the parameter order of the constructor, create() and newInstance(), which
   * makes the long argument lists easy to check against each other. The order of the fields
   * themselves has no effect at run time.
   */
  private final Provider<AblySubscriptionManager> ablySubscriptionManagerProvider;

  private final Provider<ConversationAnalytics> conversationAnalyticsProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<ChannelBannerUseCase> channelBannerUseCaseProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<ChannelItemFactory> channelItemFactoryProvider;

  private final Provider<CheckMessageRestrictionUseCase> checkMessageRestrictionUseCaseProvider;

  private final Provider<ConversationsDataStore> conversationsDataStoreProvider;

  private final Provider<DialpadMeetingsUtils> dialpadMeetingsUtilsProvider;

  private final Provider<ConversationMeetingsAnalytics> conversationMeetingsAnalyticsProvider;

  private final Provider<DraftMessageUseCase> draftMessageUseCaseProvider;

  private final Provider<EndWrapUpTimeUseCase> endWrapUpTimeUseCaseProvider;

  /**
   * Typed CoroutineScope although named as a feature provider. Where it lands is set by its position in the
   * argument lists, not by its name.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  /**
   * The field name says feedItems while the type is FeedItemRepository. Its value reaches the view
   * model as the fourteenth argument of newInstance().
   */
  private final Provider<FeedItemRepository> feedItemsRepositoryProvider;

  private final Provider<GetPreviewInfoUseCase> getPreviewInfoUseCaseProvider;

  /**
   * The field name does not match its type, JoinDpChannelUseCase. Values are matched to the
   * view-model constructor by position, so the name affects only readability, and this one is
   * passed sixteenth.
   */
  private final Provider<JoinDpChannelUseCase> joinDpProLoungeUseCaseProvider;

  /**
   * A data-access object is handed to the view model directly, alongside the repositories. Its
   * provider is asked on each get() like every other.
   */
  private final Provider<LocalReactionDao> localReactionDaoProvider;

  private final Provider<MediaDownloader> mediaDownloaderProvider;

  private final Provider<MeetingsRepository> meetingsRepositoryProvider;

  private final Provider<MessageComposer> messageComposerProvider;

  private final Provider<PusherSubscriptionManager> pusherSubscriptionManagerProvider;

  /**
   * Android Resources are resolved on each get() like the other dependencies. Whichever Resources
   * instance the provider returns at that moment is the one the new view model receives.
   */
  private final Provider<Resources> resourcesProvider;

  /**
   * The field is an Provider<DialpadThemeProvider>, and only the result of its get() reaches the view
   * model. It lacks the extra Provider suffix the other fields carry, so it reads like the
   * dependency itself.
   */
  private final Provider<DialpadThemeProvider> dialpadThemeProvider;

  private final Provider<ThreadMemberUseCase> threadMemberUseCaseProvider;

  private final Provider<NotificationsActions> notificationsActionsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WrapUpTime> wrapUpTimeProvider;

  private final Provider<EmojisRepository> emojisRepositoryProvider;

  /**
   * Stores each provider as given without calling get(), so building the factory creates no
   * dependency and cannot fail because of one. A null provider is not checked here and would only
   * surface as a NullPointerException once get() is called.
   */
  public ChannelViewModel_Factory(
      Provider<AblySubscriptionManager> ablySubscriptionManagerProvider,
      Provider<ConversationAnalytics> conversationAnalyticsProvider,
      Provider<AppLog> appLogProvider,
      Provider<ChannelBannerUseCase> channelBannerUseCaseProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<ChannelItemFactory> channelItemFactoryProvider,
      Provider<CheckMessageRestrictionUseCase> checkMessageRestrictionUseCaseProvider,
      Provider<ConversationsDataStore> conversationsDataStoreProvider,
      Provider<DialpadMeetingsUtils> dialpadMeetingsUtilsProvider,
      Provider<ConversationMeetingsAnalytics> conversationMeetingsAnalyticsProvider,
      Provider<DraftMessageUseCase> draftMessageUseCaseProvider,
      Provider<EndWrapUpTimeUseCase> endWrapUpTimeUseCaseProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<FeedItemRepository> feedItemsRepositoryProvider,
      Provider<GetPreviewInfoUseCase> getPreviewInfoUseCaseProvider,
      Provider<JoinDpChannelUseCase> joinDpProLoungeUseCaseProvider,
      Provider<LocalReactionDao> localReactionDaoProvider,
      Provider<MediaDownloader> mediaDownloaderProvider,
      Provider<MeetingsRepository> meetingsRepositoryProvider,
      Provider<MessageComposer> messageComposerProvider,
      Provider<PusherSubscriptionManager> pusherSubscriptionManagerProvider,
      Provider<Resources> resourcesProvider, Provider<DialpadThemeProvider> dialpadThemeProvider,
      Provider<ThreadMemberUseCase> threadMemberUseCaseProvider,
      Provider<NotificationsActions> notificationsActionsProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<WrapUpTime> wrapUpTimeProvider,
      Provider<EmojisRepository> emojisRepositoryProvider) {
    // The assignments are one-to-one and their order does not matter. What matters is that each
    // parameter lands in the field of the same name, because get() reads the fields by name.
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
    this.externalScopeProvider = externalScopeProvider;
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

  /**
   * Java evaluates the arguments left to right, so the providers are asked in parameter order, the
   * subscription manager first and the emojis repository last. If one throws, the later ones are
   * never asked and no view model is built. Every one of the twenty-eight parameters has a
   * distinct type, so passing two values in swapped positions fails to compile rather than wiring
   * the wrong dependency.
   */
  @Override
  public ChannelViewModel get() {
    return newInstance(ablySubscriptionManagerProvider.get(), conversationAnalyticsProvider.get(), appLogProvider.get(), channelBannerUseCaseProvider.get(), channelRepositoryProvider.get(), channelItemFactoryProvider.get(), checkMessageRestrictionUseCaseProvider.get(), conversationsDataStoreProvider.get(), dialpadMeetingsUtilsProvider.get(), conversationMeetingsAnalyticsProvider.get(), draftMessageUseCaseProvider.get(), endWrapUpTimeUseCaseProvider.get(), externalScopeProvider.get(), feedItemsRepositoryProvider.get(), getPreviewInfoUseCaseProvider.get(), joinDpProLoungeUseCaseProvider.get(), localReactionDaoProvider.get(), mediaDownloaderProvider.get(), meetingsRepositoryProvider.get(), messageComposerProvider.get(), pusherSubscriptionManagerProvider.get(), resourcesProvider.get(), dialpadThemeProvider.get(), threadMemberUseCaseProvider.get(), notificationsActionsProvider.get(), userRepositoryProvider.get(), wrapUpTimeProvider.get(), emojisRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on every call, with no shared
   * instance. Two calls with the same providers give two independent factories that still share
   * those providers.
   */
  public static ChannelViewModel_Factory create(
      Provider<AblySubscriptionManager> ablySubscriptionManagerProvider,
      Provider<ConversationAnalytics> conversationAnalyticsProvider,
      Provider<AppLog> appLogProvider,
      Provider<ChannelBannerUseCase> channelBannerUseCaseProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<ChannelItemFactory> channelItemFactoryProvider,
      Provider<CheckMessageRestrictionUseCase> checkMessageRestrictionUseCaseProvider,
      Provider<ConversationsDataStore> conversationsDataStoreProvider,
      Provider<DialpadMeetingsUtils> dialpadMeetingsUtilsProvider,
      Provider<ConversationMeetingsAnalytics> conversationMeetingsAnalyticsProvider,
      Provider<DraftMessageUseCase> draftMessageUseCaseProvider,
      Provider<EndWrapUpTimeUseCase> endWrapUpTimeUseCaseProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<FeedItemRepository> feedItemsRepositoryProvider,
      Provider<GetPreviewInfoUseCase> getPreviewInfoUseCaseProvider,
      Provider<JoinDpChannelUseCase> joinDpProLoungeUseCaseProvider,
      Provider<LocalReactionDao> localReactionDaoProvider,
      Provider<MediaDownloader> mediaDownloaderProvider,
      Provider<MeetingsRepository> meetingsRepositoryProvider,
      Provider<MessageComposer> messageComposerProvider,
      Provider<PusherSubscriptionManager> pusherSubscriptionManagerProvider,
      Provider<Resources> resourcesProvider, Provider<DialpadThemeProvider> dialpadThemeProvider,
      Provider<ThreadMemberUseCase> threadMemberUseCaseProvider,
      Provider<NotificationsActions> notificationsActionsProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<WrapUpTime> wrapUpTimeProvider,
      Provider<EmojisRepository> emojisRepositoryProvider) {
    return new ChannelViewModel_Factory(ablySubscriptionManagerProvider, conversationAnalyticsProvider, appLogProvider, channelBannerUseCaseProvider, channelRepositoryProvider, channelItemFactoryProvider, checkMessageRestrictionUseCaseProvider, conversationsDataStoreProvider, dialpadMeetingsUtilsProvider, conversationMeetingsAnalyticsProvider, draftMessageUseCaseProvider, endWrapUpTimeUseCaseProvider, externalScopeProvider, feedItemsRepositoryProvider, getPreviewInfoUseCaseProvider, joinDpProLoungeUseCaseProvider, localReactionDaoProvider, mediaDownloaderProvider, meetingsRepositoryProvider, messageComposerProvider, pusherSubscriptionManagerProvider, resourcesProvider, dialpadThemeProvider, threadMemberUseCaseProvider, notificationsActionsProvider, userRepositoryProvider, wrapUpTimeProvider, emojisRepositoryProvider);
  }

  /**
   * Builds the view model straight from already resolved dependencies, with no provider involved.
   * get() is one caller, and any code holding all twenty-eight instances can use it the same way.
   */
  public static ChannelViewModel newInstance(AblySubscriptionManager ablySubscriptionManager,
      ConversationAnalytics conversationAnalytics, AppLog appLog,
      ChannelBannerUseCase channelBannerUseCase, ChannelRepository channelRepository,
      ChannelItemFactory channelItemFactory,
      CheckMessageRestrictionUseCase checkMessageRestrictionUseCase,
      ConversationsDataStore conversationsDataStore, DialpadMeetingsUtils dialpadMeetingsUtils,
      ConversationMeetingsAnalytics conversationMeetingsAnalytics,
      DraftMessageUseCase draftMessageUseCase, EndWrapUpTimeUseCase endWrapUpTimeUseCase,
      CoroutineScope externalScope, FeedItemRepository feedItemsRepository,
      GetPreviewInfoUseCase getPreviewInfoUseCase, JoinDpChannelUseCase joinDpProLoungeUseCase,
      LocalReactionDao localReactionDao, MediaDownloader mediaDownloader,
      MeetingsRepository meetingsRepository, MessageComposer messageComposer,
      PusherSubscriptionManager pusherSubscriptionManager, Resources resources,
      DialpadThemeProvider dialpadThemeProvider, ThreadMemberUseCase threadMemberUseCase,
      NotificationsActions notificationsActions, UserRepository userRepository,
      WrapUpTime wrapUpTime, EmojisRepository emojisRepository) {
    // Forwards every argument unchanged and in parameter order. Adding or reordering a view-model
    // dependency therefore means changing this call, both static signatures, the constructor, the
    // fields and get() together, or the lists fall out of step.
    return new ChannelViewModel(ablySubscriptionManager, conversationAnalytics, appLog, channelBannerUseCase, channelRepository, channelItemFactory, checkMessageRestrictionUseCase, conversationsDataStore, dialpadMeetingsUtils, conversationMeetingsAnalytics, draftMessageUseCase, endWrapUpTimeUseCase, externalScope, feedItemsRepository, getPreviewInfoUseCase, joinDpProLoungeUseCase, localReactionDao, mediaDownloader, meetingsRepository, messageComposer, pusherSubscriptionManager, resources, dialpadThemeProvider, threadMemberUseCase, notificationsActions, userRepository, wrapUpTime, emojisRepository);
  }
}
