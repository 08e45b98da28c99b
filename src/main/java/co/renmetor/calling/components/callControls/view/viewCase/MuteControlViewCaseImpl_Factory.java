/*
 * Builds MuteControlViewCaseImpl objects for Dagger from eight providers: analytics, the
 * active-call repository, logging, a main dispatcher, an external coroutine scope, a mute use
 * case, a telecom audio use case and the user repository. The constructor and create() only keep
 * the providers. get() reads one value from each and passes all eight through newInstance() to the
 * constructor, so the parameter order is fixed in one place.
 */
package co.renmetor.calling.components.callControls.view.viewCase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import co.renmetor.calling.domain.usecase.callactions.MuteUserUseCase;

import com.garbeno.callanalytics.CallingAnalytics;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.telecom.TelecomAudioUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MuteControlViewCaseImpl_Factory implements Factory<MuteControlViewCaseImpl> {
  private final Provider<CallingAnalytics> callingAnalyticsProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  /**
   * The scope and the dispatcher are both held as providers, so their bindings, not this factory,
   * decide which scope and dispatcher each instance gets.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<MuteUserUseCase> muteUserUseCaseProvider;

  private final Provider<TelecomAudioUseCase> telecomAudioUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * No provider is checked here; a null one fails with a NullPointerException only when get()
   * calls it.
   */
  public MuteControlViewCaseImpl_Factory(Provider<CallingAnalytics> callingAnalyticsProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<AppLog> appLogProvider, Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<MuteUserUseCase> muteUserUseCaseProvider,
      Provider<TelecomAudioUseCase> telecomAudioUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.callingAnalyticsProvider = callingAnalyticsProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.appLogProvider = appLogProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.muteUserUseCaseProvider = muteUserUseCaseProvider;
    this.telecomAudioUseCaseProvider = telecomAudioUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MuteControlViewCaseImpl get() {
    // Providers are read left to right, callingAnalyticsProvider first and userRepositoryProvider
    // last. An exception from any get() skips the rest and no instance is built; otherwise each
    // call builds a new instance.
    return newInstance(callingAnalyticsProvider.get(), activeCallRepositoryProvider.get(), appLogProvider.get(), mainDispatcherProvider.get(), externalScopeProvider.get(), muteUserUseCaseProvider.get(), telecomAudioUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static MuteControlViewCaseImpl_Factory create(
      Provider<CallingAnalytics> callingAnalyticsProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<AppLog> appLogProvider, Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<MuteUserUseCase> muteUserUseCaseProvider,
      Provider<TelecomAudioUseCase> telecomAudioUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MuteControlViewCaseImpl_Factory(callingAnalyticsProvider, activeCallRepositoryProvider, appLogProvider, mainDispatcherProvider, externalScopeProvider, muteUserUseCaseProvider, telecomAudioUseCaseProvider, userRepositoryProvider);
  }

  /**
   * mainDispatcher (fourth) and externalScope (fifth) sit between appLog and muteUserUseCase, and
   * the order here must match the constructor. Callers that already have the objects can call this
   * directly without Providers.
   */
  public static MuteControlViewCaseImpl newInstance(CallingAnalytics callingAnalytics,
      ActiveCallRepository activeCallRepository, AppLog appLog, CoroutineDispatcher mainDispatcher,
      CoroutineScope externalScope, MuteUserUseCase muteUserUseCase,
      TelecomAudioUseCase telecomAudioUseCase, UserRepository userRepository) {
    return new MuteControlViewCaseImpl(callingAnalytics, activeCallRepository, appLog, mainDispatcher, externalScope, muteUserUseCase, telecomAudioUseCase, userRepository);
  }
}
