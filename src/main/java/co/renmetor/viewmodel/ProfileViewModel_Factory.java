/*
 * Builds ProfileViewModel instances for Dagger. The constructor stores 28 providers, one per
 * dependency. get() resolves every one of them and passes the results to newInstance, which calls
 * the ProfileViewModel constructor. Nothing is resolved when the factory itself is created, so
 * each dependency is looked up only when a ViewModel is requested. Each get() call builds a fresh
 * ProfileViewModel rather than returning a cached one. The parameter order is identical in the
 * constructor, create, get, newInstance and the ProfileViewModel constructor call, and it must
 * stay identical in all five places whenever a dependency is added or removed.
 */
package co.renmetor.viewmodel;

import kotlinx.coroutines.CoroutineScope;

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
import dagger.internal.Provider;
/**
 * Implementing Dagger's Factory lets the graph use this object wherever a Factory of
 * ProfileViewModel is expected. Its only state is the final provider fields, so one instance can
 * serve any number of get() calls without carrying anything from one call to the next.
 */
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * The scope handed to the ViewModel comes from this provider on every get(). Which scope it is,
   * and whether successive ViewModels share it, depends entirely on the provider passed in, not on
   * this class.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Crashlytics is forwarded to the ViewModel like every other dependency. This factory reports
   * nothing itself, so an exception thrown inside get() reaches the caller unrecorded by this
   * code.
   */
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  /**
   * The seven DAO providers from here through userDaoProvider are held as providers rather than
   * instances, so no database access object is requested until get() runs.
   */
  private final Provider<ContactTagDao> contactTagDaoProvider;

  private final Provider<HelpdeskDao> helpdeskDaoProvider;

  private final Provider<InteractionDao> interactionDaoProvider;

  private final Provider<ProfileContactDao> profileContactDaoProvider;

  private final Provider<ProfileEventDao> profileEventDaoProvider;

  private final Provider<ProfileGdocDao> profileGdocDaoProvider;

  private final Provider<ProfileGmailDao> profileGmailDaoProvider;

  private final Provider<SalesforceDao> salesforceDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  /**
   * The use-case providers from blockContactUseCaseProvider through
   * updateInteractionUseCaseProvider are likewise resolved only inside get(), in the order they
   * are declared.
   */
  private final Provider<BlockContactUseCase> blockContactUseCaseProvider;

  private final Provider<DeleteSalesforceUseCase> deleteSalesforceUseCaseProvider;

  private final Provider<FavoriteContactUseCase> favoriteContactUseCaseProvider;

  private final Provider<GetContactUseCase> getContactUseCaseProvider;

  private final Provider<MarkContactAsSpamUseCase> markContactAsSpamUseCaseProvider;

  private final Provider<SetSelectedPhoneUseCase> setSelectedPhoneUseCaseProvider;

  private final Provider<UpdateIntegrationCalendarUseCase> updateIntegrationCalendarUseCaseProvider;

  private final Provider<UpdateIntegrationDocumentsUseCase> updateIntegrationDocumentsUseCaseProvider;

  private final Provider<UpdateIntegrationEmailsUseCase> updateIntegrationEmailsUseCaseProvider;

  private final Provider<UpdateIntegrationHelpdeskUseCase> updateIntegrationHelpdeskUseCaseProvider;

  private final Provider<UpdateIntegrationSalesforceUseCase> updateIntegrationSalesforceUseCaseProvider;

  private final Provider<UpdateInteractionUseCase> updateInteractionUseCaseProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<GetContactLocalTimeFormattedUseCase> getContactLocalTimeFormattedUseCaseProvider;

  /**
   * The provider type names the concrete DefaultAppAnalytics rather than a broader analytics type,
   * so the binding must supply that class or a subclass of it.
   */
  private final Provider<DefaultAppAnalytics> analyticsProvider;

  /**
   * Only stores the providers and checks none of them for null. A missing provider therefore
   * surfaces as a NullPointerException on the first get(), not here.
   */
  public ProfileViewModel_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Resources> resourcesProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<ContactTagDao> contactTagDaoProvider,
      Provider<HelpdeskDao> helpdeskDaoProvider,
      Provider<InteractionDao> interactionDaoProvider,
      Provider<ProfileContactDao> profileContactDaoProvider,
      Provider<ProfileEventDao> profileEventDaoProvider,
      Provider<ProfileGdocDao> profileGdocDaoProvider,
      Provider<ProfileGmailDao> profileGmailDaoProvider,
      Provider<SalesforceDao> salesforceDaoProvider,
      Provider<UserDao> userDaoProvider,
      Provider<BlockContactUseCase> blockContactUseCaseProvider,
      Provider<DeleteSalesforceUseCase> deleteSalesforceUseCaseProvider,
      Provider<FavoriteContactUseCase> favoriteContactUseCaseProvider,
      Provider<GetContactUseCase> getContactUseCaseProvider,
      Provider<MarkContactAsSpamUseCase> markContactAsSpamUseCaseProvider,
      Provider<SetSelectedPhoneUseCase> setSelectedPhoneUseCaseProvider,
      Provider<UpdateIntegrationCalendarUseCase> updateIntegrationCalendarUseCaseProvider,
      Provider<UpdateIntegrationDocumentsUseCase> updateIntegrationDocumentsUseCaseProvider,
      Provider<UpdateIntegrationEmailsUseCase> updateIntegrationEmailsUseCaseProvider,
      Provider<UpdateIntegrationHelpdeskUseCase> updateIntegrationHelpdeskUseCaseProvider,
      Provider<UpdateIntegrationSalesforceUseCase> updateIntegrationSalesforceUseCaseProvider,
      Provider<UpdateInteractionUseCase> updateInteractionUseCaseProvider,
      Provider<Browser> browserProvider,
      Provider<GetContactLocalTimeFormattedUseCase> getContactLocalTimeFormattedUseCaseProvider,
      Provider<DefaultAppAnalytics> analyticsProvider) {
    // The assignments mirror the parameter list one to one. Every one of the 28 provider types
    // differs, so wiring a parameter into the wrong field, or passing arguments in the wrong
    // order, fails to compile instead of silently swapping two dependencies.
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
   * Java evaluates the arguments left to right, so the providers are called in field order,
   * coroutine scope first and analytics last. If one throws, the providers after it are never
   * called, no ViewModel is built, and the exception propagates to the caller of get().
   */
  @Override
  public ProfileViewModel get() {
    // All 28 providers are asked again on every call. Whether two ViewModels end up sharing the
    // same DAO, repository or use-case object depends only on what each provider returns, since
    // nothing is kept here between calls.
    return newInstance(coroutineScopeProvider.get(), resourcesProvider.get(), crashlyticsProvider.get(), contactRepositoryProvider.get(), contactTagDaoProvider.get(), helpdeskDaoProvider.get(), interactionDaoProvider.get(), profileContactDaoProvider.get(), profileEventDaoProvider.get(), profileGdocDaoProvider.get(), profileGmailDaoProvider.get(), salesforceDaoProvider.get(), userDaoProvider.get(), blockContactUseCaseProvider.get(), deleteSalesforceUseCaseProvider.get(), favoriteContactUseCaseProvider.get(), getContactUseCaseProvider.get(), markContactAsSpamUseCaseProvider.get(), setSelectedPhoneUseCaseProvider.get(), updateIntegrationCalendarUseCaseProvider.get(), updateIntegrationDocumentsUseCaseProvider.get(), updateIntegrationEmailsUseCaseProvider.get(), updateIntegrationHelpdeskUseCaseProvider.get(), updateIntegrationSalesforceUseCaseProvider.get(), updateInteractionUseCaseProvider.get(), browserProvider.get(), getContactLocalTimeFormattedUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same 28 parameters in the same order. It
   * adds no caching, scoping or validation, so any wrapping of the returned factory in a scoped
   * provider is left to the caller.
   */
  public static ProfileViewModel_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Resources> resourcesProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<ContactTagDao> contactTagDaoProvider,
      Provider<HelpdeskDao> helpdeskDaoProvider,
      Provider<InteractionDao> interactionDaoProvider,
      Provider<ProfileContactDao> profileContactDaoProvider,
      Provider<ProfileEventDao> profileEventDaoProvider,
      Provider<ProfileGdocDao> profileGdocDaoProvider,
      Provider<ProfileGmailDao> profileGmailDaoProvider,
      Provider<SalesforceDao> salesforceDaoProvider,
      Provider<UserDao> userDaoProvider,
      Provider<BlockContactUseCase> blockContactUseCaseProvider,
      Provider<DeleteSalesforceUseCase> deleteSalesforceUseCaseProvider,
      Provider<FavoriteContactUseCase> favoriteContactUseCaseProvider,
      Provider<GetContactUseCase> getContactUseCaseProvider,
      Provider<MarkContactAsSpamUseCase> markContactAsSpamUseCaseProvider,
      Provider<SetSelectedPhoneUseCase> setSelectedPhoneUseCaseProvider,
      Provider<UpdateIntegrationCalendarUseCase> updateIntegrationCalendarUseCaseProvider,
      Provider<UpdateIntegrationDocumentsUseCase> updateIntegrationDocumentsUseCaseProvider,
      Provider<UpdateIntegrationEmailsUseCase> updateIntegrationEmailsUseCaseProvider,
      Provider<UpdateIntegrationHelpdeskUseCase> updateIntegrationHelpdeskUseCaseProvider,
      Provider<UpdateIntegrationSalesforceUseCase> updateIntegrationSalesforceUseCaseProvider,
      Provider<UpdateInteractionUseCase> updateInteractionUseCaseProvider,
      Provider<Browser> browserProvider,
      Provider<GetContactLocalTimeFormattedUseCase> getContactLocalTimeFormattedUseCaseProvider,
      Provider<DefaultAppAnalytics> analyticsProvider) {
    return new ProfileViewModel_Factory(coroutineScopeProvider, resourcesProvider, crashlyticsProvider, contactRepositoryProvider, contactTagDaoProvider, helpdeskDaoProvider, interactionDaoProvider, profileContactDaoProvider, profileEventDaoProvider, profileGdocDaoProvider, profileGmailDaoProvider, salesforceDaoProvider, userDaoProvider, blockContactUseCaseProvider, deleteSalesforceUseCaseProvider, favoriteContactUseCaseProvider, getContactUseCaseProvider, markContactAsSpamUseCaseProvider, setSelectedPhoneUseCaseProvider, updateIntegrationCalendarUseCaseProvider, updateIntegrationDocumentsUseCaseProvider, updateIntegrationEmailsUseCaseProvider, updateIntegrationHelpdeskUseCaseProvider, updateIntegrationSalesforceUseCaseProvider, updateInteractionUseCaseProvider, browserProvider, getContactLocalTimeFormattedUseCaseProvider, analyticsProvider);
  }

  /**
   * Takes already-resolved dependencies and calls the ProfileViewModel constructor directly, so
   * code that already holds the objects, such as a test, can build a ViewModel without any
   * providers. get() routes through here, so both paths construct the ViewModel in exactly the
   * same way.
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
    // The argument order must match the ProfileViewModel constructor exactly. When a dependency is
    // added there, the same position has to change in the constructor, create, get and this call.
    return new ProfileViewModel(coroutineScope, resources, crashlytics, contactRepository, contactTagDao, helpdeskDao, interactionDao, profileContactDao, profileEventDao, profileGdocDao, profileGmailDao, salesforceDao, userDao, blockContactUseCase, deleteSalesforceUseCase, favoriteContactUseCase, getContactUseCase, markContactAsSpamUseCase, setSelectedPhoneUseCase, updateIntegrationCalendarUseCase, updateIntegrationDocumentsUseCase, updateIntegrationEmailsUseCase, updateIntegrationHelpdeskUseCase, updateIntegrationSalesforceUseCase, updateInteractionUseCase, browser, getContactLocalTimeFormattedUseCase, analytics);
  }
}
