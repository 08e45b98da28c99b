/*
 * Builds ConversationViewModel instances for the Dagger graph by holding one Provider for each of
 * its 45 dependencies and resolving them only when an instance is requested. The static create
 * method wraps a set of providers in a new factory. get() pulls one value from every provider and
 * hands them to newInstance, which calls the ViewModel constructor. The factory keeps no state
 * besides the final provider references, so one factory can serve repeated get() calls, and each
 * call yields a new ViewModel. The dependencies are listed in four places, all passed by position,
 * so those lists must keep the ViewModel constructor's order.
 */
package co.renmetor.conversation.presentation.viewmodel;

import kotlinx.coroutines.CoroutineScope;

import android.content.res.Resources;

import co.renmetor.conversation.analytics.ConversationAnalytics;
import co.renmetor.conversation.analytics.ConversationMeetingsAnalytics;
import co.renmetor.conversation.datastore.ConversationsDataStore;
import co.renmetor.conversation.domain.model.factory.ConversationItemFactory;
import co.renmetor.conversation.repository.MediaDownloader;
import co.renmetor.conversation.translation.Translator;
import co.renmetor.conversation.usecase.BlockContactUseCase;
import co.renmetor.conversation.usecase.CanContactCallUseCase;
import co.renmetor.conversation.usecase.CheckMessageRestrictionUseCase;
import co.renmetor.conversation.usecase.ContactDeleteOrArchiveOperationProvider;
import co.renmetor.conversation.usecase.ContactTypingProvider;
import co.renmetor.conversation.usecase.DraftMessageUseCase;
import co.renmetor.conversation.usecase.GetContactTimezoneAssistantBannerUseCase;
import co.renmetor.conversation.usecase.GetPreviewInfoUseCase;
import co.renmetor.usecase.MarkContactAsReadUseCase;
import co.renmetor.conversation.usecase.MarkContactAsSpamUseCase;
import co.renmetor.conversation.usecase.MarkConversationFeedItemUnreadUseCase;
import co.renmetor.conversation.usecase.SendTypingIndicatorUseCase;
import co.renmetor.conversation.usecase.ThreadMemberUseCase;
import co.renmetor.conversation.util.mapper.GetSmsBannerStateUseCase;
import co.renmetor.notifications.models.NotificationsActions;

import com.garbeno.airecap.analytics.AiRecapAnalytics;
import com.garbeno.airecap.usecase.GetCallReviewPageUrlUseCase;
import com.garbeno.callrating.domain.usecase.RateCallUseCase;
import com.garbeno.composer.MessageComposer;
import com.garbeno.conversationtoolbar.domain.usecase.GetConversationToolbarInfoUseCase;
import com.garbeno.core.data.store.dao.LocalReactionDao;
import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.domain.repository.FeedItemRepository;
import com.garbeno.core.domain.repository.MeetingsRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.GetContactLocalTimeFormattedUseCase;
import com.garbeno.core.util.DialpadMeetingsUtils;
import com.garbeno.core.util.PhoneNumberScanner;
import com.garbeno.emojipicker.repository.EmojisRepository;
import com.garbeno.inappreview.usecase.InAppReviewUseCase;
import com.garbeno.logging.AppLog;
import com.garbeno.recording.RecordingPlayer;
import com.garbeno.router.calling.CallingRouter;
import com.garbeno.router.conversation.ConversationRouter;
import com.garbeno.wootric.presentation.WootricViewCase;
import com.garbeno.wrapup.WrapUpTime;
import com.garbeno.wrapup.domain.usecase.EndWrapUpTimeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory is Dagger's provider contract for a single type, so the graph can ask this object for a
 * ConversationViewModel through get() without knowing how its dependencies are obtained.
 */
public final class ConversationViewModel_Factory implements Factory<ConversationViewModel> {
  /**
   * Each field stores a provider rather than the dependency itself, so nothing is created or
   * looked up until get() runs; all fields are final and set once, in the constructor.
   */
  private final Provider<AiRecapAnalytics> aiRecapAnalytics;

  private final Provider<ConversationAnalytics> conversationAnalytics;

  /**
   * AppLog is also required by CreateReminderViewModel_Factory, but each factory holds its own
   * provider reference, and whether the two yield the same object depends on the binding, not on
   * either factory.
   */
  private final Provider<AppLog> appLog;

  private final Provider<BlockContactUseCase> blockContactUseCase;

  private final Provider<CanContactCallUseCase> canContactCallUseCase;

  private final Provider<CheckMessageRestrictionUseCase> checkMessageRestrictionUseCase;

  /**
   * The dependency's own type name ends in Provider, but here it is an ordinary dependency wrapped
   * in a dagger Provider like the rest; get() calls only the outer get() to obtain it and never
   * calls into the object itself.
   */
  private final Provider<ContactDeleteOrArchiveOperationProvider> contactDeleteOrArchiveOperationProvider;

  private final Provider<ContactRepository> contactRepository;

  private final Provider<ContactTypingProvider> contactTypingProvider;

  /**
   * Likewise a dependency named as a factory: the outer Provider yields a ConversationItemFactory
   * object, and this class only passes that object on, never using it to build anything.
   */
  private final Provider<ConversationItemFactory> conversationItemFactory;

  private final Provider<ConversationsDataStore> conversationsDataStore;

  private final Provider<DialpadMeetingsUtils> dialpadMeetingsUtils;

  private final Provider<ConversationMeetingsAnalytics> conversationMeetingsAnalytics;

  private final Provider<EndWrapUpTimeUseCase> endWrapUpTimeUseCase;

  /**
   * The CoroutineScope is supplied by the graph rather than created by the ViewModel, and it is
   * the fifteenth argument, between endWrapUpTimeUseCase and feedItemRepository; its lifetime is
   * set by whatever binding backs this provider.
   */
  private final Provider<CoroutineScope> externalScope;

  private final Provider<FeedItemRepository> feedItemRepository;

  private final Provider<GetPreviewInfoUseCase> getPreviewInfoUseCase;

  private final Provider<GetCallReviewPageUrlUseCase> getCallReviewPageUrlUseCase;

  private final Provider<GetConversationToolbarInfoUseCase> getConversationToolbarInfoUseCase;

  private final Provider<GetSmsBannerStateUseCase> getSmsBannerStateUseCase;

  private final Provider<InAppReviewUseCase> inAppReviewUseCase;

  private final Provider<LocalReactionDao> localReactionDao;

  private final Provider<MeetingsRepository> meetingsRepository;

  /**
   * The order is not alphabetical (markContactAsReadUseCase follows meetingsRepository), so when
   * adding a dependency copy its position from the ViewModel constructor rather than sorting the
   * list.
   */
  private final Provider<MarkContactAsReadUseCase> markContactAsReadUseCase;

  private final Provider<MarkContactAsSpamUseCase> markContactAsSpamUseCase;

  private final Provider<MarkConversationFeedItemUnreadUseCase> markConversationFeedItemUnreadUseCase;

  private final Provider<MediaDownloader> mediaDownloader;

  private final Provider<MessageComposer> messageComposer;

  private final Provider<PhoneNumberScanner> phoneNumberScanner;

  private final Provider<RateCallUseCase> rateCallUseCase;

  private final Provider<RecordingPlayer> recordingPlayer;

  /**
   * Android Resources arrive through a provider like every other dependency, so the ViewModel
   * receives whatever Resources object the graph binds at the moment get() is called.
   */
  private final Provider<Resources> resources;

  private final Provider<SendTypingIndicatorUseCase> sendTypingIndicatorUseCase;

  /**
   * notificationsActions sits between sendTypingIndicatorUseCase and threadMemberUseCase in all
   * four lists; moving it in one list only would break the positional match with the constructor.
   */
  private final Provider<NotificationsActions> notificationsActions;

  private final Provider<ThreadMemberUseCase> threadMemberUseCase;

  private final Provider<DraftMessageUseCase> draftMessageUseCase;

  private final Provider<CallingRouter> callingRouter;

  private final Provider<ConversationRouter> conversationRouter;

  private final Provider<UserRepository> userRepository;

  private final Provider<WootricViewCase> wootricViewCase;

  private final Provider<GetContactTimezoneAssistantBannerUseCase> getContactTimezoneAssistantBannerUseCase;

  private final Provider<GetContactLocalTimeFormattedUseCase> getContactLocalTimeFormattedUseCase;

  /**
   * The provider yields a Translator.Factory, the nested type, rather than a Translator, and that
   * object is passed to the ViewModel unchanged.
   */
  private final Provider<Translator.Factory> translatorFactory;

  /**
   * WrapUpTime comes through its own provider, separate from endWrapUpTimeUseCase (the fourteenth
   * argument); this class does not relate the two values.
   */
  private final Provider<WrapUpTime> wrapUpTime;

  /**
   * emojisRepository is the forty-fifth and last argument in every list here, and
   * MentionSuggestionsViewModel_Factory takes the same type through its own provider.
   */
  private final Provider<EmojisRepository> emojisRepository;

  /**
   * Only stores the providers and calls get() on none of them, so building the factory creates no
   * dependencies; any failure of a binding surfaces later, inside get().
   */
  public ConversationViewModel_Factory(Provider<AiRecapAnalytics> aiRecapAnalytics,
      Provider<ConversationAnalytics> conversationAnalytics, Provider<AppLog> appLog,
      Provider<BlockContactUseCase> blockContactUseCase,
      Provider<CanContactCallUseCase> canContactCallUseCase,
      Provider<CheckMessageRestrictionUseCase> checkMessageRestrictionUseCase,
      Provider<ContactDeleteOrArchiveOperationProvider> contactDeleteOrArchiveOperationProvider,
      Provider<ContactRepository> contactRepository,
      Provider<ContactTypingProvider> contactTypingProvider,
      Provider<ConversationItemFactory> conversationItemFactory,
      Provider<ConversationsDataStore> conversationsDataStore,
      Provider<DialpadMeetingsUtils> dialpadMeetingsUtils,
      Provider<ConversationMeetingsAnalytics> conversationMeetingsAnalytics,
      Provider<EndWrapUpTimeUseCase> endWrapUpTimeUseCase,
      Provider<CoroutineScope> externalScope,
      Provider<FeedItemRepository> feedItemRepository,
      Provider<GetPreviewInfoUseCase> getPreviewInfoUseCase,
      Provider<GetCallReviewPageUrlUseCase> getCallReviewPageUrlUseCase,
      Provider<GetConversationToolbarInfoUseCase> getConversationToolbarInfoUseCase,
      Provider<GetSmsBannerStateUseCase> getSmsBannerStateUseCase,
      Provider<InAppReviewUseCase> inAppReviewUseCase, Provider<LocalReactionDao> localReactionDao,
      Provider<MeetingsRepository> meetingsRepository,
      Provider<MarkContactAsReadUseCase> markContactAsReadUseCase,
      Provider<MarkContactAsSpamUseCase> markContactAsSpamUseCase,
      Provider<MarkConversationFeedItemUnreadUseCase> markConversationFeedItemUnreadUseCase,
      Provider<MediaDownloader> mediaDownloader, Provider<MessageComposer> messageComposer,
      Provider<PhoneNumberScanner> phoneNumberScanner, Provider<RateCallUseCase> rateCallUseCase,
      Provider<RecordingPlayer> recordingPlayer, Provider<Resources> resources,
      Provider<SendTypingIndicatorUseCase> sendTypingIndicatorUseCase,
      Provider<NotificationsActions> notificationsActions,
      Provider<ThreadMemberUseCase> threadMemberUseCase,
      Provider<DraftMessageUseCase> draftMessageUseCase, Provider<CallingRouter> callingRouter,
      Provider<ConversationRouter> conversationRouter, Provider<UserRepository> userRepository,
      Provider<WootricViewCase> wootricViewCase,
      Provider<GetContactTimezoneAssistantBannerUseCase> getContactTimezoneAssistantBannerUseCase,
      Provider<GetContactLocalTimeFormattedUseCase> getContactLocalTimeFormattedUseCase,
      Provider<Translator.Factory> translatorFactory, Provider<WrapUpTime> wrapUpTime,
      Provider<EmojisRepository> emojisRepository) {
    // Every field has a different Provider type, so assigning a parameter to the wrong field would
    // not compile; each field simply takes the parameter of the same name.
    this.aiRecapAnalytics = aiRecapAnalytics;
    this.conversationAnalytics = conversationAnalytics;
    this.appLog = appLog;
    this.blockContactUseCase = blockContactUseCase;
    this.canContactCallUseCase = canContactCallUseCase;
    this.checkMessageRestrictionUseCase = checkMessageRestrictionUseCase;
    this.contactDeleteOrArchiveOperationProvider = contactDeleteOrArchiveOperationProvider;
    this.contactRepository = contactRepository;
    this.contactTypingProvider = contactTypingProvider;
    this.conversationItemFactory = conversationItemFactory;
    this.conversationsDataStore = conversationsDataStore;
    this.dialpadMeetingsUtils = dialpadMeetingsUtils;
    this.conversationMeetingsAnalytics = conversationMeetingsAnalytics;
    this.endWrapUpTimeUseCase = endWrapUpTimeUseCase;
    this.externalScope = externalScope;
    this.feedItemRepository = feedItemRepository;
    this.getPreviewInfoUseCase = getPreviewInfoUseCase;
    this.getCallReviewPageUrlUseCase = getCallReviewPageUrlUseCase;
    this.getConversationToolbarInfoUseCase = getConversationToolbarInfoUseCase;
    this.getSmsBannerStateUseCase = getSmsBannerStateUseCase;
    this.inAppReviewUseCase = inAppReviewUseCase;
    this.localReactionDao = localReactionDao;
    this.meetingsRepository = meetingsRepository;
    this.markContactAsReadUseCase = markContactAsReadUseCase;
    this.markContactAsSpamUseCase = markContactAsSpamUseCase;
    this.markConversationFeedItemUnreadUseCase = markConversationFeedItemUnreadUseCase;
    this.mediaDownloader = mediaDownloader;
    this.messageComposer = messageComposer;
    this.phoneNumberScanner = phoneNumberScanner;
    this.rateCallUseCase = rateCallUseCase;
    this.recordingPlayer = recordingPlayer;
    this.resources = resources;
    this.sendTypingIndicatorUseCase = sendTypingIndicatorUseCase;
    this.notificationsActions = notificationsActions;
    this.threadMemberUseCase = threadMemberUseCase;
    this.draftMessageUseCase = draftMessageUseCase;
    this.callingRouter = callingRouter;
    this.conversationRouter = conversationRouter;
    this.userRepository = userRepository;
    this.wootricViewCase = wootricViewCase;
    this.getContactTimezoneAssistantBannerUseCase = getContactTimezoneAssistantBannerUseCase;
    this.getContactLocalTimeFormattedUseCase = getContactLocalTimeFormattedUseCase;
    this.translatorFactory = translatorFactory;
    this.wrapUpTime = wrapUpTime;
    this.emojisRepository = emojisRepository;
  }

  /**
   * Each call builds a separate ConversationViewModel through newInstance; nothing here caches or
   * reuses an earlier instance.
   */
  @Override
  public ConversationViewModel get() {
    // Java evaluates the 45 arguments left to right, so providers are queried in the listed order,
    // aiRecapAnalytics first and emojisRepository last; if one throws, the providers after it are
    // not called and no ViewModel is built. The values are neither checked nor stored, so a null
    // returned by any provider goes straight into the constructor.
    return newInstance(aiRecapAnalytics.get(), conversationAnalytics.get(), appLog.get(), blockContactUseCase.get(), canContactCallUseCase.get(), checkMessageRestrictionUseCase.get(), contactDeleteOrArchiveOperationProvider.get(), contactRepository.get(), contactTypingProvider.get(), conversationItemFactory.get(), conversationsDataStore.get(), dialpadMeetingsUtils.get(), conversationMeetingsAnalytics.get(), endWrapUpTimeUseCase.get(), externalScope.get(), feedItemRepository.get(), getPreviewInfoUseCase.get(), getCallReviewPageUrlUseCase.get(), getConversationToolbarInfoUseCase.get(), getSmsBannerStateUseCase.get(), inAppReviewUseCase.get(), localReactionDao.get(), meetingsRepository.get(), markContactAsReadUseCase.get(), markContactAsSpamUseCase.get(), markConversationFeedItemUnreadUseCase.get(), mediaDownloader.get(), messageComposer.get(), phoneNumberScanner.get(), rateCallUseCase.get(), recordingPlayer.get(), resources.get(), sendTypingIndicatorUseCase.get(), notificationsActions.get(), threadMemberUseCase.get(), draftMessageUseCase.get(), callingRouter.get(), conversationRouter.get(), userRepository.get(), wootricViewCase.get(), getContactTimezoneAssistantBannerUseCase.get(), getContactLocalTimeFormattedUseCase.get(), translatorFactory.get(), wrapUpTime.get(), emojisRepository.get());
  }

  /**
   * Static entry point that only wraps the given providers in a new factory; because it takes
   * providers rather than values, resolution stays deferred until get().
   */
  public static ConversationViewModel_Factory create(
      Provider<AiRecapAnalytics> aiRecapAnalytics,
      Provider<ConversationAnalytics> conversationAnalytics, Provider<AppLog> appLog,
      Provider<BlockContactUseCase> blockContactUseCase,
      Provider<CanContactCallUseCase> canContactCallUseCase,
      Provider<CheckMessageRestrictionUseCase> checkMessageRestrictionUseCase,
      Provider<ContactDeleteOrArchiveOperationProvider> contactDeleteOrArchiveOperationProvider,
      Provider<ContactRepository> contactRepository,
      Provider<ContactTypingProvider> contactTypingProvider,
      Provider<ConversationItemFactory> conversationItemFactory,
      Provider<ConversationsDataStore> conversationsDataStore,
      Provider<DialpadMeetingsUtils> dialpadMeetingsUtils,
      Provider<ConversationMeetingsAnalytics> conversationMeetingsAnalytics,
      Provider<EndWrapUpTimeUseCase> endWrapUpTimeUseCase,
      Provider<CoroutineScope> externalScope, Provider<FeedItemRepository> feedItemRepository,
      Provider<GetPreviewInfoUseCase> getPreviewInfoUseCase,
      Provider<GetCallReviewPageUrlUseCase> getCallReviewPageUrlUseCase,
      Provider<GetConversationToolbarInfoUseCase> getConversationToolbarInfoUseCase,
      Provider<GetSmsBannerStateUseCase> getSmsBannerStateUseCase,
      Provider<InAppReviewUseCase> inAppReviewUseCase, Provider<LocalReactionDao> localReactionDao,
      Provider<MeetingsRepository> meetingsRepository,
      Provider<MarkContactAsReadUseCase> markContactAsReadUseCase,
      Provider<MarkContactAsSpamUseCase> markContactAsSpamUseCase,
      Provider<MarkConversationFeedItemUnreadUseCase> markConversationFeedItemUnreadUseCase,
      Provider<MediaDownloader> mediaDownloader, Provider<MessageComposer> messageComposer,
      Provider<PhoneNumberScanner> phoneNumberScanner, Provider<RateCallUseCase> rateCallUseCase,
      Provider<RecordingPlayer> recordingPlayer, Provider<Resources> resources,
      Provider<SendTypingIndicatorUseCase> sendTypingIndicatorUseCase,
      Provider<NotificationsActions> notificationsActions,
      Provider<ThreadMemberUseCase> threadMemberUseCase,
      Provider<DraftMessageUseCase> draftMessageUseCase, Provider<CallingRouter> callingRouter,
      Provider<ConversationRouter> conversationRouter, Provider<UserRepository> userRepository,
      Provider<WootricViewCase> wootricViewCase,
      Provider<GetContactTimezoneAssistantBannerUseCase> getContactTimezoneAssistantBannerUseCase,
      Provider<GetContactLocalTimeFormattedUseCase> getContactLocalTimeFormattedUseCase,
      Provider<Translator.Factory> translatorFactory, Provider<WrapUpTime> wrapUpTime,
      Provider<EmojisRepository> emojisRepository) {
    // The argument list mirrors this class's constructor exactly; for example externalScope is
    // fifteenth in both, so an insertion in one list must be repeated in the other.
    return new ConversationViewModel_Factory(aiRecapAnalytics, conversationAnalytics, appLog, blockContactUseCase, canContactCallUseCase, checkMessageRestrictionUseCase, contactDeleteOrArchiveOperationProvider, contactRepository, contactTypingProvider, conversationItemFactory, conversationsDataStore, dialpadMeetingsUtils, conversationMeetingsAnalytics, endWrapUpTimeUseCase, externalScope, feedItemRepository, getPreviewInfoUseCase, getCallReviewPageUrlUseCase, getConversationToolbarInfoUseCase, getSmsBannerStateUseCase, inAppReviewUseCase, localReactionDao, meetingsRepository, markContactAsReadUseCase, markContactAsSpamUseCase, markConversationFeedItemUnreadUseCase, mediaDownloader, messageComposer, phoneNumberScanner, rateCallUseCase, recordingPlayer, resources, sendTypingIndicatorUseCase, notificationsActions, threadMemberUseCase, draftMessageUseCase, callingRouter, conversationRouter, userRepository, wootricViewCase, getContactTimezoneAssistantBannerUseCase, getContactLocalTimeFormattedUseCase, translatorFactory, wrapUpTime, emojisRepository);
  }

  /**
   * Builds the ViewModel from already resolved values with no providers involved, so a caller that
   * holds all 45 objects can construct it directly; get() routes through this method, so both
   * paths reach the constructor the same way.
   */
  public static ConversationViewModel newInstance(AiRecapAnalytics aiRecapAnalytics,
      ConversationAnalytics conversationAnalytics, AppLog appLog,
      BlockContactUseCase blockContactUseCase, CanContactCallUseCase canContactCallUseCase,
      CheckMessageRestrictionUseCase checkMessageRestrictionUseCase,
      ContactDeleteOrArchiveOperationProvider contactDeleteOrArchiveOperationProvider,
      ContactRepository contactRepository, ContactTypingProvider contactTypingProvider,
      ConversationItemFactory conversationItemFactory, ConversationsDataStore conversationsDataStore,
      DialpadMeetingsUtils dialpadMeetingsUtils,
      ConversationMeetingsAnalytics conversationMeetingsAnalytics,
      EndWrapUpTimeUseCase endWrapUpTimeUseCase, CoroutineScope externalScope,
      FeedItemRepository feedItemRepository, GetPreviewInfoUseCase getPreviewInfoUseCase,
      GetCallReviewPageUrlUseCase getCallReviewPageUrlUseCase,
      GetConversationToolbarInfoUseCase getConversationToolbarInfoUseCase,
      GetSmsBannerStateUseCase getSmsBannerStateUseCase, InAppReviewUseCase inAppReviewUseCase,
      LocalReactionDao localReactionDao, MeetingsRepository meetingsRepository,
      MarkContactAsReadUseCase markContactAsReadUseCase,
      MarkContactAsSpamUseCase markContactAsSpamUseCase,
      MarkConversationFeedItemUnreadUseCase markConversationFeedItemUnreadUseCase,
      MediaDownloader mediaDownloader, MessageComposer messageComposer,
      PhoneNumberScanner phoneNumberScanner, RateCallUseCase rateCallUseCase,
      RecordingPlayer recordingPlayer, Resources resources,
      SendTypingIndicatorUseCase sendTypingIndicatorUseCase,
      NotificationsActions notificationsActions, ThreadMemberUseCase threadMemberUseCase,
      DraftMessageUseCase draftMessageUseCase, CallingRouter callingRouter,
      ConversationRouter conversationRouter, UserRepository userRepository,
      WootricViewCase wootricViewCase,
      GetContactTimezoneAssistantBannerUseCase getContactTimezoneAssistantBannerUseCase,
      GetContactLocalTimeFormattedUseCase getContactLocalTimeFormattedUseCase,
      Translator.Factory translatorFactory, WrapUpTime wrapUpTime,
      EmojisRepository emojisRepository) {
    // Values go to the ConversationViewModel constructor by position, in field order; a change to
    // that constructor needs the same change here, in get(), in create and in this class's
    // constructor.
    return new ConversationViewModel(aiRecapAnalytics, conversationAnalytics, appLog, blockContactUseCase, canContactCallUseCase, checkMessageRestrictionUseCase, contactDeleteOrArchiveOperationProvider, contactRepository, contactTypingProvider, conversationItemFactory, conversationsDataStore, dialpadMeetingsUtils, conversationMeetingsAnalytics, endWrapUpTimeUseCase, externalScope, feedItemRepository, getPreviewInfoUseCase, getCallReviewPageUrlUseCase, getConversationToolbarInfoUseCase, getSmsBannerStateUseCase, inAppReviewUseCase, localReactionDao, meetingsRepository, markContactAsReadUseCase, markContactAsSpamUseCase, markConversationFeedItemUnreadUseCase, mediaDownloader, messageComposer, phoneNumberScanner, rateCallUseCase, recordingPlayer, resources, sendTypingIndicatorUseCase, notificationsActions, threadMemberUseCase, draftMessageUseCase, callingRouter, conversationRouter, userRepository, wootricViewCase, getContactTimezoneAssistantBannerUseCase, getContactLocalTimeFormattedUseCase, translatorFactory, wrapUpTime, emojisRepository);
  }
}
