/*
 * Keeps a fixed set of provider references, set once through the constructor or through create(),
 * which forwards to it. get() reads twenty of those providers at once and passes the other two on
 * only as Lazy holders. All the values then go through newInstance into the PhoneActivityRouter
 * constructor. The router built here is itself a dependency of RouterImpl_Factory above. Callers
 * that already hold every value can use the public static newInstance and bypass the providers.
 */
package co.renmetor.rtc;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import co.renmetor.calling.domain.repository.CallingIdentificationCreator;
import co.renmetor.calling.domain.usecase.callactions.PlaceCallUseCase;
import co.renmetor.db.dao.PhoneNumberDao;
import co.renmetor.db.dao.ProfileContactDao;
import co.renmetor.usecase.GatherUserLocationUseCase;
import co.renmetor.usecase.GetContactByPhoneNumberUseCase;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.analytics.GroupInboxTabsAnalytics;
import com.garbeno.callanalytics.models.FirebasePerformanceTracer;
import com.garbeno.connectivity.DialpadConnectivityManager;
import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.ShouldCallBePreventedUseCase;
import com.garbeno.core.permissions.CallingPermissionsManager;
import com.garbeno.logging.AppLog;
import com.garbeno.settings.provider.SettingsProvider;
import com.garbeno.util.toast.ToastManager;

import java.time.Clock;

import dagger.Lazy;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds PhoneActivityRouter from twenty-two providers, and every get() makes a new router. Two of
 * the dependencies are handed over differently from the rest; see get().
 */
public final class PhoneActivityRouter_Factory implements Factory<PhoneActivityRouter> {
  /**
   * Field order follows the PhoneActivityRouter constructor. The constructor, get(), create() and
   * newInstance all rely on that order, so a new dependency must be inserted at the matching
   * position in each of them.
   */
  private final Provider<DefaultAppAnalytics> analyticsProvider;

  private final Provider<CallingPermissionsManager> callingPermissionsManagerProvider;

  private final Provider<CallingIdentificationCreator> callingIdentificationCreatorProvider;

  /**
   * dispatcherProvider and backgroundDispatcherProvider have the same type, CoroutineDispatcher. Swapping them in
   * any argument list still compiles, so their names and positions must be kept aligned by hand.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Supplies the CoroutineScope the router receives. RouterImpl_Factory declares a field of the
   * same name and type, but whether both hand out one scope depends on the providers passed in.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<FirebasePerformanceTracer> performanceTracerProvider;

  /**
   * This provider is held like the rest, but the router only ever sees it behind DoubleCheck.lazy.
   * The GatherUserLocationUseCase is therefore created no earlier than the first get() on that
   * Lazy, not when the router is built.
   */
  private final Provider<GatherUserLocationUseCase> gatherUserLocationUseCaseProvider;

  /**
   * The second CoroutineDispatcher provider; see dispatcherProvider.
   */
  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  /**
   * Gets the same treatment as gatherUserLocationUseCaseProvider. The first get() on the Lazy made
   * from it calls this provider, and later get() calls on that same Lazy return the cached first
   * result.
   */
  private final Provider<PlaceCallUseCase> placeCallUseCaseProvider;

  /**
   * Here settingsProvider is a Provider of SettingsProvider, while in newInstance a parameter with
   * the same name is the SettingsProvider itself. The one name stands for two different types in
   * the two places.
   */
  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<ToastManager> toastManagerProvider;

  /**
   * The router takes whatever java.time.Clock this provider returns. A fixed Clock can be supplied
   * here or through newInstance to get repeatable times.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<GetContactByPhoneNumberUseCase> getContactByPhoneNumberUseCaseProvider;

  private final Provider<ProfileContactDao> profileContactDaoProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<DialpadConnectivityManager> connectivityManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PhoneNumberDao> phoneNumberDaoProvider;

  private final Provider<ShouldCallBePreventedUseCase> shouldCallBePreventedUseCaseProvider;

  private final Provider<GroupInboxTabsAnalytics> groupInboxTabsAnalyticsProvider;

  /** The contact store the number of a contact to call is read from (added with getContactNumber). */
  private final Provider<ContactRepository> contactRepositoryProvider;

  /**
   * Only stores the twenty-two providers, with no calls and no null checks. Building the factory
   * has no side effects, and a null provider only shows up when get() reaches it.
   */
  public PhoneActivityRouter_Factory(Provider<DefaultAppAnalytics> analyticsProvider,
      Provider<CallingPermissionsManager> callingPermissionsManagerProvider,
      Provider<CallingIdentificationCreator> callingIdentificationCreatorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<FirebasePerformanceTracer> performanceTracerProvider,
      Provider<GatherUserLocationUseCase> gatherUserLocationUseCaseProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider,
      Provider<PlaceCallUseCase> placeCallUseCaseProvider,
      Provider<SettingsProvider> settingsProvider, Provider<ToastManager> toastManagerProvider,
      Provider<Clock> clockProvider,
      Provider<GetContactByPhoneNumberUseCase> getContactByPhoneNumberUseCaseProvider,
      Provider<ProfileContactDao> profileContactDaoProvider,
      Provider<EventBus> eventBusProvider, Provider<AppLog> appLogProvider,
      Provider<DialpadConnectivityManager> connectivityManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PhoneNumberDao> phoneNumberDaoProvider,
      Provider<ShouldCallBePreventedUseCase> shouldCallBePreventedUseCaseProvider,
      Provider<GroupInboxTabsAnalytics> groupInboxTabsAnalyticsProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    // Every field is final, so these assignments are the only writes the fields ever receive.
    this.analyticsProvider = analyticsProvider;
    this.callingPermissionsManagerProvider = callingPermissionsManagerProvider;
    this.callingIdentificationCreatorProvider = callingIdentificationCreatorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.gatherUserLocationUseCaseProvider = gatherUserLocationUseCaseProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
    this.placeCallUseCaseProvider = placeCallUseCaseProvider;
    this.settingsProvider = settingsProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.clockProvider = clockProvider;
    this.getContactByPhoneNumberUseCaseProvider = getContactByPhoneNumberUseCaseProvider;
    this.profileContactDaoProvider = profileContactDaoProvider;
    this.eventBusProvider = eventBusProvider;
    this.appLogProvider = appLogProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.phoneNumberDaoProvider = phoneNumberDaoProvider;
    this.shouldCallBePreventedUseCaseProvider = shouldCallBePreventedUseCaseProvider;
    this.groupInboxTabsAnalyticsProvider = groupInboxTabsAnalyticsProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  /**
   * Each call makes a new router and two new Lazy holders. For example, two get() calls give
   * routers A and B; the first PlaceCallUseCase use in A calls placeCallUseCaseProvider once, and
   * the first use in B calls it again. The two routers share that use case only if the provider
   * itself returns a shared instance.
   */
  @Override
  public PhoneActivityRouter get() {
    // Providers are called left to right in constructor order, and a throw from one stops the
    // rest. gatherUserLocationUseCaseProvider and placeCallUseCaseProvider are not called with
    // get() here. Each provider is passed to DoubleCheck.lazy, and newInstance receives the resulting Lazy
    // values instead of instances. A plain get() in either place would not match newInstance's
    // parameter types.
    return newInstance(analyticsProvider.get(), callingPermissionsManagerProvider.get(), callingIdentificationCreatorProvider.get(), dispatcherProvider.get(), externalScopeProvider.get(), performanceTracerProvider.get(), DoubleCheck.lazy(gatherUserLocationUseCaseProvider), backgroundDispatcherProvider.get(), DoubleCheck.lazy(placeCallUseCaseProvider), settingsProvider.get(), toastManagerProvider.get(), clockProvider.get(), getContactByPhoneNumberUseCaseProvider.get(), profileContactDaoProvider.get(), eventBusProvider.get(), appLogProvider.get(), connectivityManagerProvider.get(), userRepositoryProvider.get(), phoneNumberDaoProvider.get(), shouldCallBePreventedUseCaseProvider.get(), groupInboxTabsAnalyticsProvider.get(), contactRepositoryProvider.get());
  }

  /**
   * Forwards the twenty-two providers unchanged to the constructor and, like it, calls none of
   * them. The seventh and ninth stay plain providers here, and they are wrapped in Lazy only
   * inside get().
   */
  public static PhoneActivityRouter_Factory create(Provider<DefaultAppAnalytics> analyticsProvider,
      Provider<CallingPermissionsManager> callingPermissionsManagerProvider,
      Provider<CallingIdentificationCreator> callingIdentificationCreatorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<FirebasePerformanceTracer> performanceTracerProvider,
      Provider<GatherUserLocationUseCase> gatherUserLocationUseCaseProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider,
      Provider<PlaceCallUseCase> placeCallUseCaseProvider,
      Provider<SettingsProvider> settingsProvider, Provider<ToastManager> toastManagerProvider,
      Provider<Clock> clockProvider,
      Provider<GetContactByPhoneNumberUseCase> getContactByPhoneNumberUseCaseProvider,
      Provider<ProfileContactDao> profileContactDaoProvider,
      Provider<EventBus> eventBusProvider, Provider<AppLog> appLogProvider,
      Provider<DialpadConnectivityManager> connectivityManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PhoneNumberDao> phoneNumberDaoProvider,
      Provider<ShouldCallBePreventedUseCase> shouldCallBePreventedUseCaseProvider,
      Provider<GroupInboxTabsAnalytics> groupInboxTabsAnalyticsProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    return new PhoneActivityRouter_Factory(analyticsProvider, callingPermissionsManagerProvider, callingIdentificationCreatorProvider, dispatcherProvider, externalScopeProvider, performanceTracerProvider, gatherUserLocationUseCaseProvider, backgroundDispatcherProvider, placeCallUseCaseProvider, settingsProvider, toastManagerProvider, clockProvider, getContactByPhoneNumberUseCaseProvider, profileContactDaoProvider, eventBusProvider, appLogProvider, connectivityManagerProvider, userRepositoryProvider, phoneNumberDaoProvider, shouldCallBePreventedUseCaseProvider, groupInboxTabsAnalyticsProvider, contactRepositoryProvider);
  }

  /**
   * Builds a router from values the caller already holds. Parameters 7 and 9 take Lazy values, not
   * instances. Parameters 4 and 8 are both CoroutineDispatcher, so the compiler cannot catch them being swapped.
   */
  public static PhoneActivityRouter newInstance(DefaultAppAnalytics analytics,
      CallingPermissionsManager callingPermissionsManager,
      CallingIdentificationCreator callingIdentificationCreator,
      CoroutineDispatcher dispatcher, CoroutineScope externalScope,
      FirebasePerformanceTracer performanceTracer,
      Lazy<GatherUserLocationUseCase> gatherUserLocationUseCaseProvider,
      CoroutineDispatcher backgroundDispatcher, Lazy<PlaceCallUseCase> placeCallUseCaseProvider,
      SettingsProvider settingsProvider, ToastManager toastManager, Clock clock,
      GetContactByPhoneNumberUseCase getContactByPhoneNumberUseCase,
      ProfileContactDao profileContactDao, EventBus eventBus, AppLog appLog,
      DialpadConnectivityManager connectivityManager, UserRepository userRepository,
      PhoneNumberDao phoneNumberDao, ShouldCallBePreventedUseCase shouldCallBePreventedUseCase,
      GroupInboxTabsAnalytics groupInboxTabsAnalytics, ContactRepository contactRepository) {
    // Argument order mirrors the PhoneActivityRouter constructor. The types are checked, but the
    // order of the two CoroutineDispatcher values is not.
    return new PhoneActivityRouter(analytics, callingPermissionsManager, callingIdentificationCreator, dispatcher, externalScope, performanceTracer, gatherUserLocationUseCaseProvider, backgroundDispatcher, placeCallUseCaseProvider, settingsProvider, toastManager, clock, getContactByPhoneNumberUseCase, profileContactDao, eventBus, appLog, connectivityManager, userRepository, phoneNumberDao, shouldCallBePreventedUseCase, groupInboxTabsAnalytics, contactRepository);
  }
}
