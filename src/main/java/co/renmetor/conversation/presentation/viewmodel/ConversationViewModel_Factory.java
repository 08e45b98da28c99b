package co.renmetor.conversation.presentation.viewmodel;

import Li.M_2;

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
import co.renmetor.conversation.usecase.MarkContactAsReadUseCase;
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

import rf.e_2;
import rf.i_2;

/**
 * Builds a ConversationViewModel from 45 dependency sources. Each source is stored without being
 * asked for its value. Values are only pulled when get() runs, so creating this factory never
 * touches the dependencies themselves.
 */
public final class ConversationViewModel_Factory implements e_2<ConversationViewModel> {
  /**
   * All fields are final and assigned once in the constructor. Their declaration order mirrors the
   * parameter order of every method below. Keep it that way so the lists can be compared line by
   * line when a dependency is added or removed.
   */
  private final i_2<AiRecapAnalytics> aiRecapAnalytics;

  private final i_2<ConversationAnalytics> conversationAnalytics;

  private final i_2<AppLog> appLog;

  private final i_2<BlockContactUseCase> blockContactUseCase;

  private final i_2<CanContactCallUseCase> canContactCallUseCase;

  private final i_2<CheckMessageRestrictionUseCase> checkMessageRestrictionUseCase;

  private final i_2<ContactDeleteOrArchiveOperationProvider> contactDeleteOrArchiveOperationProvider;

  private final i_2<ContactRepository> contactRepository;

  private final i_2<ContactTypingProvider> contactTypingProvider;

  private final i_2<ConversationItemFactory> conversationItemFactory;

  private final i_2<ConversationsDataStore> conversationsDataStore;

  private final i_2<DialpadMeetingsUtils> dialpadMeetingsUtils;

  private final i_2<ConversationMeetingsAnalytics> conversationMeetingsAnalytics;

  private final i_2<EndWrapUpTimeUseCase> endWrapUpTimeUseCase;

  private final i_2<M_2> dispatcherProvider;

  private final i_2<FeedItemRepository> feedItemRepository;

  private final i_2<GetPreviewInfoUseCase> getPreviewInfoUseCase;

  private final i_2<GetCallReviewPageUrlUseCase> getCallReviewPageUrlUseCase;

  private final i_2<GetConversationToolbarInfoUseCase> getConversationToolbarInfoUseCase;

  private final i_2<GetSmsBannerStateUseCase> getSmsBannerStateUseCase;

  private final i_2<InAppReviewUseCase> inAppReviewUseCase;

  private final i_2<LocalReactionDao> localReactionDao;

  private final i_2<MeetingsRepository> meetingsRepository;

  private final i_2<MarkContactAsReadUseCase> markContactAsReadUseCase;

  private final i_2<MarkContactAsSpamUseCase> markContactAsSpamUseCase;

  private final i_2<MarkConversationFeedItemUnreadUseCase> markConversationFeedItemUnreadUseCase;

  private final i_2<MediaDownloader> mediaDownloader;

  private final i_2<MessageComposer> messageComposer;

  private final i_2<PhoneNumberScanner> phoneNumberScanner;

  private final i_2<RateCallUseCase> rateCallUseCase;

  private final i_2<RecordingPlayer> recordingPlayer;

  /**
   * The Resources value is taken from its source once per get() call. A ViewModel therefore keeps
   * whatever instance was current when it was built, and this factory never swaps it afterwards.
   */
  private final i_2<Resources> resources;

  private final i_2<SendTypingIndicatorUseCase> sendTypingIndicatorUseCase;

  private final i_2<NotificationsActions> notificationsActions;

  private final i_2<ThreadMemberUseCase> threadMemberUseCase;

  private final i_2<DraftMessageUseCase> draftMessageUseCase;

  private final i_2<CallingRouter> callingRouter;

  private final i_2<ConversationRouter> conversationRouter;

  private final i_2<UserRepository> userRepository;

  private final i_2<WootricViewCase> wootricViewCase;

  private final i_2<GetContactTimezoneAssistantBannerUseCase> getContactTimezoneAssistantBannerUseCase;

  private final i_2<GetContactLocalTimeFormattedUseCase> getContactLocalTimeFormattedUseCase;

  private final i_2<Translator.Factory> translatorFactory;

  private final i_2<WrapUpTime> wrapUpTime;

  private final i_2<EmojisRepository> emojisRepository;

  /**
   * No argument is checked here. A null source is stored as is and only fails with a
   * NullPointerException when get() dereferences it. A wiring mistake therefore shows up at the
   * first construction, not when the factory is set up.
   */
  public ConversationViewModel_Factory(i_2<AiRecapAnalytics> aiRecapAnalytics,
      i_2<ConversationAnalytics> conversationAnalytics, i_2<AppLog> appLog,
      i_2<BlockContactUseCase> blockContactUseCase,
      i_2<CanContactCallUseCase> canContactCallUseCase,
      i_2<CheckMessageRestrictionUseCase> checkMessageRestrictionUseCase,
      i_2<ContactDeleteOrArchiveOperationProvider> contactDeleteOrArchiveOperationProvider,
      i_2<ContactRepository> contactRepository,
      i_2<ContactTypingProvider> contactTypingProvider,
      i_2<ConversationItemFactory> conversationItemFactory,
      i_2<ConversationsDataStore> conversationsDataStore,
      i_2<DialpadMeetingsUtils> dialpadMeetingsUtils,
      i_2<ConversationMeetingsAnalytics> conversationMeetingsAnalytics,
      i_2<EndWrapUpTimeUseCase> endWrapUpTimeUseCase,
      i_2<M_2> dispatcherProvider,
      i_2<FeedItemRepository> feedItemRepository,
      i_2<GetPreviewInfoUseCase> getPreviewInfoUseCase,
      i_2<GetCallReviewPageUrlUseCase> getCallReviewPageUrlUseCase,
      i_2<GetConversationToolbarInfoUseCase> getConversationToolbarInfoUseCase,
      i_2<GetSmsBannerStateUseCase> getSmsBannerStateUseCase,
      i_2<InAppReviewUseCase> inAppReviewUseCase, i_2<LocalReactionDao> localReactionDao,
      i_2<MeetingsRepository> meetingsRepository,
      i_2<MarkContactAsReadUseCase> markContactAsReadUseCase,
      i_2<MarkContactAsSpamUseCase> markContactAsSpamUseCase,
      i_2<MarkConversationFeedItemUnreadUseCase> markConversationFeedItemUnreadUseCase,
      i_2<MediaDownloader> mediaDownloader, i_2<MessageComposer> messageComposer,
      i_2<PhoneNumberScanner> phoneNumberScanner, i_2<RateCallUseCase> rateCallUseCase,
      i_2<RecordingPlayer> recordingPlayer, i_2<Resources> resources,
      i_2<SendTypingIndicatorUseCase> sendTypingIndicatorUseCase,
      i_2<NotificationsActions> notificationsActions,
      i_2<ThreadMemberUseCase> threadMemberUseCase,
      i_2<DraftMessageUseCase> draftMessageUseCase, i_2<CallingRouter> callingRouter,
      i_2<ConversationRouter> conversationRouter, i_2<UserRepository> userRepository,
      i_2<WootricViewCase> wootricViewCase,
      i_2<GetContactTimezoneAssistantBannerUseCase> getContactTimezoneAssistantBannerUseCase,
      i_2<GetContactLocalTimeFormattedUseCase> getContactLocalTimeFormattedUseCase,
      i_2<Translator.Factory> translatorFactory, i_2<WrapUpTime> wrapUpTime,
      i_2<EmojisRepository> emojisRepository) {
    // These are plain field assignments with no calls into the sources. Keeping the constructor
    // free of side effects means creating the factory stays cheap and cannot fail because a
    // dependency is not ready yet.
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
    this.dispatcherProvider = dispatcherProvider;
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
   * Every call resolves all 45 sources again and builds a new ConversationViewModel through
   * newInstance. Whether the dependencies themselves are shared is up to each source, but a
   * ViewModel is never reused.
   */
  @Override
  public ConversationViewModel get() {
    // Java evaluates these arguments left to right, so the sources are asked in exactly this
    // order. If one throws, the later ones are not asked and no ViewModel is built. Each
    // argument's position must match newInstance. Because all 45 types differ, a misplaced
    // argument fails to compile rather than passing the wrong object.
    return newInstance(aiRecapAnalytics.get(), conversationAnalytics.get(), appLog.get(), blockContactUseCase.get(), canContactCallUseCase.get(), checkMessageRestrictionUseCase.get(), contactDeleteOrArchiveOperationProvider.get(), contactRepository.get(), contactTypingProvider.get(), conversationItemFactory.get(), conversationsDataStore.get(), dialpadMeetingsUtils.get(), conversationMeetingsAnalytics.get(), endWrapUpTimeUseCase.get(), dispatcherProvider.get(), feedItemRepository.get(), getPreviewInfoUseCase.get(), getCallReviewPageUrlUseCase.get(), getConversationToolbarInfoUseCase.get(), getSmsBannerStateUseCase.get(), inAppReviewUseCase.get(), localReactionDao.get(), meetingsRepository.get(), markContactAsReadUseCase.get(), markContactAsSpamUseCase.get(), markConversationFeedItemUnreadUseCase.get(), mediaDownloader.get(), messageComposer.get(), phoneNumberScanner.get(), rateCallUseCase.get(), recordingPlayer.get(), resources.get(), sendTypingIndicatorUseCase.get(), notificationsActions.get(), threadMemberUseCase.get(), draftMessageUseCase.get(), callingRouter.get(), conversationRouter.get(), userRepository.get(), wootricViewCase.get(), getContactTimezoneAssistantBannerUseCase.get(), getContactLocalTimeFormattedUseCase.get(), translatorFactory.get(), wrapUpTime.get(), emojisRepository.get());
  }

  /**
   * Static entry point equivalent to the constructor. It adds no caching or validation, so two
   * calls give two independent factories.
   */
  public static ConversationViewModel_Factory create(
      i_2<AiRecapAnalytics> aiRecapAnalytics,
      i_2<ConversationAnalytics> conversationAnalytics, i_2<AppLog> appLog,
      i_2<BlockContactUseCase> blockContactUseCase,
      i_2<CanContactCallUseCase> canContactCallUseCase,
      i_2<CheckMessageRestrictionUseCase> checkMessageRestrictionUseCase,
      i_2<ContactDeleteOrArchiveOperationProvider> contactDeleteOrArchiveOperationProvider,
      i_2<ContactRepository> contactRepository,
      i_2<ContactTypingProvider> contactTypingProvider,
      i_2<ConversationItemFactory> conversationItemFactory,
      i_2<ConversationsDataStore> conversationsDataStore,
      i_2<DialpadMeetingsUtils> dialpadMeetingsUtils,
      i_2<ConversationMeetingsAnalytics> conversationMeetingsAnalytics,
      i_2<EndWrapUpTimeUseCase> endWrapUpTimeUseCase,
      i_2<M_2> dispatcherProvider, i_2<FeedItemRepository> feedItemRepository,
      i_2<GetPreviewInfoUseCase> getPreviewInfoUseCase,
      i_2<GetCallReviewPageUrlUseCase> getCallReviewPageUrlUseCase,
      i_2<GetConversationToolbarInfoUseCase> getConversationToolbarInfoUseCase,
      i_2<GetSmsBannerStateUseCase> getSmsBannerStateUseCase,
      i_2<InAppReviewUseCase> inAppReviewUseCase, i_2<LocalReactionDao> localReactionDao,
      i_2<MeetingsRepository> meetingsRepository,
      i_2<MarkContactAsReadUseCase> markContactAsReadUseCase,
      i_2<MarkContactAsSpamUseCase> markContactAsSpamUseCase,
      i_2<MarkConversationFeedItemUnreadUseCase> markConversationFeedItemUnreadUseCase,
      i_2<MediaDownloader> mediaDownloader, i_2<MessageComposer> messageComposer,
      i_2<PhoneNumberScanner> phoneNumberScanner, i_2<RateCallUseCase> rateCallUseCase,
      i_2<RecordingPlayer> recordingPlayer, i_2<Resources> resources,
      i_2<SendTypingIndicatorUseCase> sendTypingIndicatorUseCase,
      i_2<NotificationsActions> notificationsActions,
      i_2<ThreadMemberUseCase> threadMemberUseCase,
      i_2<DraftMessageUseCase> draftMessageUseCase, i_2<CallingRouter> callingRouter,
      i_2<ConversationRouter> conversationRouter, i_2<UserRepository> userRepository,
      i_2<WootricViewCase> wootricViewCase,
      i_2<GetContactTimezoneAssistantBannerUseCase> getContactTimezoneAssistantBannerUseCase,
      i_2<GetContactLocalTimeFormattedUseCase> getContactLocalTimeFormattedUseCase,
      i_2<Translator.Factory> translatorFactory, i_2<WrapUpTime> wrapUpTime,
      i_2<EmojisRepository> emojisRepository) {
    // Same order as the constructor parameters. Adding a dependency means updating the fields,
    // constructor, create, get and newInstance together, in the same position in each.
    return new ConversationViewModel_Factory(aiRecapAnalytics, conversationAnalytics, appLog, blockContactUseCase, canContactCallUseCase, checkMessageRestrictionUseCase, contactDeleteOrArchiveOperationProvider, contactRepository, contactTypingProvider, conversationItemFactory, conversationsDataStore, dialpadMeetingsUtils, conversationMeetingsAnalytics, endWrapUpTimeUseCase, dispatcherProvider, feedItemRepository, getPreviewInfoUseCase, getCallReviewPageUrlUseCase, getConversationToolbarInfoUseCase, getSmsBannerStateUseCase, inAppReviewUseCase, localReactionDao, meetingsRepository, markContactAsReadUseCase, markContactAsSpamUseCase, markConversationFeedItemUnreadUseCase, mediaDownloader, messageComposer, phoneNumberScanner, rateCallUseCase, recordingPlayer, resources, sendTypingIndicatorUseCase, notificationsActions, threadMemberUseCase, draftMessageUseCase, callingRouter, conversationRouter, userRepository, wootricViewCase, getContactTimezoneAssistantBannerUseCase, getContactLocalTimeFormattedUseCase, translatorFactory, wrapUpTime, emojisRepository);
  }

  /**
   * Builds the ViewModel directly from values that are already resolved, for callers that do not
   * go through sources. Nothing is null-checked here; whatever is passed reaches the
   * ConversationViewModel constructor unchanged.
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
      EndWrapUpTimeUseCase endWrapUpTimeUseCase, M_2 dispatcherProvider,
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
    // Positional call into the ConversationViewModel constructor, so the argument order here is
    // the contract with that constructor.
    return new ConversationViewModel(aiRecapAnalytics, conversationAnalytics, appLog, blockContactUseCase, canContactCallUseCase, checkMessageRestrictionUseCase, contactDeleteOrArchiveOperationProvider, contactRepository, contactTypingProvider, conversationItemFactory, conversationsDataStore, dialpadMeetingsUtils, conversationMeetingsAnalytics, endWrapUpTimeUseCase, dispatcherProvider, feedItemRepository, getPreviewInfoUseCase, getCallReviewPageUrlUseCase, getConversationToolbarInfoUseCase, getSmsBannerStateUseCase, inAppReviewUseCase, localReactionDao, meetingsRepository, markContactAsReadUseCase, markContactAsSpamUseCase, markConversationFeedItemUnreadUseCase, mediaDownloader, messageComposer, phoneNumberScanner, rateCallUseCase, recordingPlayer, resources, sendTypingIndicatorUseCase, notificationsActions, threadMemberUseCase, draftMessageUseCase, callingRouter, conversationRouter, userRepository, wootricViewCase, getContactTimezoneAssistantBannerUseCase, getContactLocalTimeFormattedUseCase, translatorFactory, wrapUpTime, emojisRepository);
  }
}
