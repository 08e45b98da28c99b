package co.renmetor.viewmodel;

import coroutines.CoroutineScope;

import android.content.res.Resources;

import co.renmetor.conversation.usecase.BlockContactUseCase;
import co.renmetor.conversation.usecase.MarkContactAsSpamUseCase;
import co.renmetor.db.dao.ContactTagDao;
import co.renmetor.db.dao.HelpdeskDao;
import co.renmetor.db.dao.InteractionDao;
import co.renmetor.db.dao.ProfileContactDao;
import co.renmetor.db.dao.ProfileEventDao;
import co.renmetor.db.dao.ProfileGdocDao;
import co.renmetor.db.dao.ProfileGmailDao;
import co.renmetor.db.dao.SalesforceDao;
import co.renmetor.db.dao.UserDao;
import co.renmetor.usecase.DeleteSalesforceUseCase;
import co.renmetor.usecase.FavoriteContactUseCase;
import co.renmetor.usecase.GetContactUseCase;
import co.renmetor.usecase.UpdateIntegrationCalendarUseCase;
import co.renmetor.usecase.UpdateIntegrationDocumentsUseCase;
import co.renmetor.usecase.UpdateIntegrationEmailsUseCase;
import co.renmetor.usecase.UpdateIntegrationHelpdeskUseCase;
import co.renmetor.usecase.UpdateIntegrationSalesforceUseCase;
import co.renmetor.usecase.UpdateInteractionUseCase;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.browser.Browser;
import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.domain.usecase.GetContactLocalTimeFormattedUseCase;
import com.garbeno.core.domain.usecase.SetSelectedPhoneUseCase;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import inject.PresenceFactory;

/**
 * Builds ProfileViewModel from twenty-eight providers, one for each ProfileViewModel constructor
 * argument and in the same order. It keeps nothing but the providers and never caches what they
 * return.
 */
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * Providers are stored as given, with no null check. A null one fails with a
   * NullPointerException only when get() reaches it.
   */
  private final PresenceFactory<CoroutineScope> coroutineScopeProvider;

  private final PresenceFactory<Resources> resourcesProvider;

  private final PresenceFactory<FirebaseCrashlytics> crashlyticsProvider;

  private final PresenceFactory<ContactRepository> contactRepositoryProvider;

  private final PresenceFactory<ContactTagDao> contactTagDaoProvider;

  private final PresenceFactory<HelpdeskDao> helpdeskDaoProvider;

  private final PresenceFactory<InteractionDao> interactionDaoProvider;

  private final PresenceFactory<ProfileContactDao> profileContactDaoProvider;

  private final PresenceFactory<ProfileEventDao> profileEventDaoProvider;

  private final PresenceFactory<ProfileGdocDao> profileGdocDaoProvider;

  private final PresenceFactory<ProfileGmailDao> profileGmailDaoProvider;

  private final PresenceFactory<SalesforceDao> salesforceDaoProvider;

  private final PresenceFactory<UserDao> userDaoProvider;

  private final PresenceFactory<BlockContactUseCase> blockContactUseCaseProvider;

  private final PresenceFactory<DeleteSalesforceUseCase> deleteSalesforceUseCaseProvider;

  private final PresenceFactory<FavoriteContactUseCase> favoriteContactUseCaseProvider;

  private final PresenceFactory<GetContactUseCase> getContactUseCaseProvider;

  private final PresenceFactory<MarkContactAsSpamUseCase> markContactAsSpamUseCaseProvider;

  private final PresenceFactory<SetSelectedPhoneUseCase> setSelectedPhoneUseCaseProvider;

  private final PresenceFactory<UpdateIntegrationCalendarUseCase> updateIntegrationCalendarUseCaseProvider;

  private final PresenceFactory<UpdateIntegrationDocumentsUseCase> updateIntegrationDocumentsUseCaseProvider;

  private final PresenceFactory<UpdateIntegrationEmailsUseCase> updateIntegrationEmailsUseCaseProvider;

  private final PresenceFactory<UpdateIntegrationHelpdeskUseCase> updateIntegrationHelpdeskUseCaseProvider;

  private final PresenceFactory<UpdateIntegrationSalesforceUseCase> updateIntegrationSalesforceUseCaseProvider;

  private final PresenceFactory<UpdateInteractionUseCase> updateInteractionUseCaseProvider;

  private final PresenceFactory<Browser> browserProvider;

  private final PresenceFactory<GetContactLocalTimeFormattedUseCase> getContactLocalTimeFormattedUseCaseProvider;

  private final PresenceFactory<DefaultAppAnalytics> analyticsProvider;

  /**
   * Parameter order here, in create, in get and in newInstance must match the ProfileViewModel
   * constructor. Every argument has a different type, so the compiler rejects a swapped pair. A
   * second argument of a type already in the list would lose that protection.
   */
  public ProfileViewModel_Factory(
      PresenceFactory<CoroutineScope> coroutineScopeProvider,
      PresenceFactory<Resources> resourcesProvider,
      PresenceFactory<FirebaseCrashlytics> crashlyticsProvider,
      PresenceFactory<ContactRepository> contactRepositoryProvider,
      PresenceFactory<ContactTagDao> contactTagDaoProvider,
      PresenceFactory<HelpdeskDao> helpdeskDaoProvider,
      PresenceFactory<InteractionDao> interactionDaoProvider,
      PresenceFactory<ProfileContactDao> profileContactDaoProvider,
      PresenceFactory<ProfileEventDao> profileEventDaoProvider,
      PresenceFactory<ProfileGdocDao> profileGdocDaoProvider,
      PresenceFactory<ProfileGmailDao> profileGmailDaoProvider,
      PresenceFactory<SalesforceDao> salesforceDaoProvider,
      PresenceFactory<UserDao> userDaoProvider,
      PresenceFactory<BlockContactUseCase> blockContactUseCaseProvider,
      PresenceFactory<DeleteSalesforceUseCase> deleteSalesforceUseCaseProvider,
      PresenceFactory<FavoriteContactUseCase> favoriteContactUseCaseProvider,
      PresenceFactory<GetContactUseCase> getContactUseCaseProvider,
      PresenceFactory<MarkContactAsSpamUseCase> markContactAsSpamUseCaseProvider,
      PresenceFactory<SetSelectedPhoneUseCase> setSelectedPhoneUseCaseProvider,
      PresenceFactory<UpdateIntegrationCalendarUseCase> updateIntegrationCalendarUseCaseProvider,
      PresenceFactory<UpdateIntegrationDocumentsUseCase> updateIntegrationDocumentsUseCaseProvider,
      PresenceFactory<UpdateIntegrationEmailsUseCase> updateIntegrationEmailsUseCaseProvider,
      PresenceFactory<UpdateIntegrationHelpdeskUseCase> updateIntegrationHelpdeskUseCaseProvider,
      PresenceFactory<UpdateIntegrationSalesforceUseCase> updateIntegrationSalesforceUseCaseProvider,
      PresenceFactory<UpdateInteractionUseCase> updateInteractionUseCaseProvider,
      PresenceFactory<Browser> browserProvider,
      PresenceFactory<GetContactLocalTimeFormattedUseCase> getContactLocalTimeFormattedUseCaseProvider,
      PresenceFactory<DefaultAppAnalytics> analyticsProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.resourcesProvider = resourcesProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.contactTagDaoProvider = contactTagDaoProvider;
    this.helpdeskDaoProvider = helpdeskDaoProvider;
    this.interactionDaoProvider = interactionDaoProvider;
    this.profileContactDaoProvider = profileContactDaoProvider;
    this.profileEventDaoProvider = profileEventDaoProvider;
    this.profileGdocDaoProvider = profileGdocDaoProvider;
    this.profileGmailDaoProvider = profileGmailDaoProvider;
    this.salesforceDaoProvider = salesforceDaoProvider;
    this.userDaoProvider = userDaoProvider;
    this.blockContactUseCaseProvider = blockContactUseCaseProvider;
    this.deleteSalesforceUseCaseProvider = deleteSalesforceUseCaseProvider;
    this.favoriteContactUseCaseProvider = favoriteContactUseCaseProvider;
    this.getContactUseCaseProvider = getContactUseCaseProvider;
    this.markContactAsSpamUseCaseProvider = markContactAsSpamUseCaseProvider;
    this.setSelectedPhoneUseCaseProvider = setSelectedPhoneUseCaseProvider;
    this.updateIntegrationCalendarUseCaseProvider = updateIntegrationCalendarUseCaseProvider;
    this.updateIntegrationDocumentsUseCaseProvider = updateIntegrationDocumentsUseCaseProvider;
    this.updateIntegrationEmailsUseCaseProvider = updateIntegrationEmailsUseCaseProvider;
    this.updateIntegrationHelpdeskUseCaseProvider = updateIntegrationHelpdeskUseCaseProvider;
    this.updateIntegrationSalesforceUseCaseProvider = updateIntegrationSalesforceUseCaseProvider;
    this.updateInteractionUseCaseProvider = updateInteractionUseCaseProvider;
    this.browserProvider = browserProvider;
    this.getContactLocalTimeFormattedUseCaseProvider = getContactLocalTimeFormattedUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Returns a new ProfileViewModel on every call, because newInstance always uses new.
   */
  @Override
  public ProfileViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order: the
    // coroutine scope first, analytics last. If one throws, the later ones are never asked and no
    // view model is built. Each call asks every provider again, so whether two view models share a
    // DAO or use case depends on that provider.
    return newInstance(coroutineScopeProvider.get(), resourcesProvider.get(), crashlyticsProvider.get(), contactRepositoryProvider.get(), contactTagDaoProvider.get(), helpdeskDaoProvider.get(), interactionDaoProvider.get(), profileContactDaoProvider.get(), profileEventDaoProvider.get(), profileGdocDaoProvider.get(), profileGmailDaoProvider.get(), salesforceDaoProvider.get(), userDaoProvider.get(), blockContactUseCaseProvider.get(), deleteSalesforceUseCaseProvider.get(), favoriteContactUseCaseProvider.get(), getContactUseCaseProvider.get(), markContactAsSpamUseCaseProvider.get(), setSelectedPhoneUseCaseProvider.get(), updateIntegrationCalendarUseCaseProvider.get(), updateIntegrationDocumentsUseCaseProvider.get(), updateIntegrationEmailsUseCaseProvider.get(), updateIntegrationHelpdeskUseCaseProvider.get(), updateIntegrationSalesforceUseCaseProvider.get(), updateInteractionUseCaseProvider.get(), browserProvider.get(), getContactLocalTimeFormattedUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor. It adds no checks and no caching.
   */
  public static ProfileViewModel_Factory create(
      PresenceFactory<CoroutineScope> coroutineScopeProvider,
      PresenceFactory<Resources> resourcesProvider,
      PresenceFactory<FirebaseCrashlytics> crashlyticsProvider,
      PresenceFactory<ContactRepository> contactRepositoryProvider,
      PresenceFactory<ContactTagDao> contactTagDaoProvider,
      PresenceFactory<HelpdeskDao> helpdeskDaoProvider,
      PresenceFactory<InteractionDao> interactionDaoProvider,
      PresenceFactory<ProfileContactDao> profileContactDaoProvider,
      PresenceFactory<ProfileEventDao> profileEventDaoProvider,
      PresenceFactory<ProfileGdocDao> profileGdocDaoProvider,
      PresenceFactory<ProfileGmailDao> profileGmailDaoProvider,
      PresenceFactory<SalesforceDao> salesforceDaoProvider,
      PresenceFactory<UserDao> userDaoProvider,
      PresenceFactory<BlockContactUseCase> blockContactUseCaseProvider,
      PresenceFactory<DeleteSalesforceUseCase> deleteSalesforceUseCaseProvider,
      PresenceFactory<FavoriteContactUseCase> favoriteContactUseCaseProvider,
      PresenceFactory<GetContactUseCase> getContactUseCaseProvider,
      PresenceFactory<MarkContactAsSpamUseCase> markContactAsSpamUseCaseProvider,
      PresenceFactory<SetSelectedPhoneUseCase> setSelectedPhoneUseCaseProvider,
      PresenceFactory<UpdateIntegrationCalendarUseCase> updateIntegrationCalendarUseCaseProvider,
      PresenceFactory<UpdateIntegrationDocumentsUseCase> updateIntegrationDocumentsUseCaseProvider,
      PresenceFactory<UpdateIntegrationEmailsUseCase> updateIntegrationEmailsUseCaseProvider,
      PresenceFactory<UpdateIntegrationHelpdeskUseCase> updateIntegrationHelpdeskUseCaseProvider,
      PresenceFactory<UpdateIntegrationSalesforceUseCase> updateIntegrationSalesforceUseCaseProvider,
      PresenceFactory<UpdateInteractionUseCase> updateInteractionUseCaseProvider,
      PresenceFactory<Browser> browserProvider,
      PresenceFactory<GetContactLocalTimeFormattedUseCase> getContactLocalTimeFormattedUseCaseProvider,
      PresenceFactory<DefaultAppAnalytics> analyticsProvider) {
    return new ProfileViewModel_Factory(coroutineScopeProvider, resourcesProvider, crashlyticsProvider, contactRepositoryProvider, contactTagDaoProvider, helpdeskDaoProvider, interactionDaoProvider, profileContactDaoProvider, profileEventDaoProvider, profileGdocDaoProvider, profileGmailDaoProvider, salesforceDaoProvider, userDaoProvider, blockContactUseCaseProvider, deleteSalesforceUseCaseProvider, favoriteContactUseCaseProvider, getContactUseCaseProvider, markContactAsSpamUseCaseProvider, setSelectedPhoneUseCaseProvider, updateIntegrationCalendarUseCaseProvider, updateIntegrationDocumentsUseCaseProvider, updateIntegrationEmailsUseCaseProvider, updateIntegrationHelpdeskUseCaseProvider, updateIntegrationSalesforceUseCaseProvider, updateInteractionUseCaseProvider, browserProvider, getContactLocalTimeFormattedUseCaseProvider, analyticsProvider);
  }

  /**
   * Builds directly from ready instances and skips the providers. Nothing is validated, and each
   * value is handed to ProfileViewModel unchanged.
   */
  public static ProfileViewModel newInstance(CoroutineScope coroutineScope, Resources resources,
      FirebaseCrashlytics crashlytics, ContactRepository contactRepository,
      ContactTagDao contactTagDao, HelpdeskDao helpdeskDao, InteractionDao interactionDao,
      ProfileContactDao profileContactDao, ProfileEventDao profileEventDao,
      ProfileGdocDao profileGdocDao, ProfileGmailDao profileGmailDao,
      SalesforceDao salesforceDao, UserDao userDao, BlockContactUseCase blockContactUseCase,
      DeleteSalesforceUseCase deleteSalesforceUseCase,
      FavoriteContactUseCase favoriteContactUseCase, GetContactUseCase getContactUseCase,
      MarkContactAsSpamUseCase markContactAsSpamUseCase,
      SetSelectedPhoneUseCase setSelectedPhoneUseCase,
      UpdateIntegrationCalendarUseCase updateIntegrationCalendarUseCase,
      UpdateIntegrationDocumentsUseCase updateIntegrationDocumentsUseCase,
      UpdateIntegrationEmailsUseCase updateIntegrationEmailsUseCase,
      UpdateIntegrationHelpdeskUseCase updateIntegrationHelpdeskUseCase,
      UpdateIntegrationSalesforceUseCase updateIntegrationSalesforceUseCase,
      UpdateInteractionUseCase updateInteractionUseCase, Browser browser,
      GetContactLocalTimeFormattedUseCase getContactLocalTimeFormattedUseCase,
      DefaultAppAnalytics analytics) {
    // Changing ProfileViewModel's constructor means changing the fields, the constructor, create,
    // get and this call together, all in the same order.
    return new ProfileViewModel(coroutineScope, resources, crashlytics, contactRepository, contactTagDao, helpdeskDao, interactionDao, profileContactDao, profileEventDao, profileGdocDao, profileGmailDao, salesforceDao, userDao, blockContactUseCase, deleteSalesforceUseCase, favoriteContactUseCase, getContactUseCase, markContactAsSpamUseCase, setSelectedPhoneUseCase, updateIntegrationCalendarUseCase, updateIntegrationDocumentsUseCase, updateIntegrationEmailsUseCase, updateIntegrationHelpdeskUseCase, updateIntegrationSalesforceUseCase, updateInteractionUseCase, browser, getContactLocalTimeFormattedUseCase, analytics);
  }
}
