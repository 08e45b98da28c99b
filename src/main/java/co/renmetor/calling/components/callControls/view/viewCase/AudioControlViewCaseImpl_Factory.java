/*
 * Supplies AudioControlViewCaseImpl objects for Dagger from seven providers: logging, analytics,
 * the active-call repository, a main dispatcher, a telecom audio use case, a leg connection
 * manager and the user repository. create() and the constructor only keep the providers in fields,
 * and nothing is read until get(). get() pulls one value from each provider and passes them to
 * newInstance(). That method is the only place that calls the constructor, so the argument order
 * is set there.
 */
package co.renmetor.calling.components.callControls.view.viewCase;

import kotlinx.coroutines.CoroutineDispatcher;

import com.garbeno.callanalytics.CallingAnalytics;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager;
import com.garbeno.telecom.TelecomAudioUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AudioControlViewCaseImpl_Factory implements Factory<AudioControlViewCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<CallingAnalytics> callingAnalyticsProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<TelecomAudioUseCase> telecomAudioUseCaseProvider;

  private final Provider<SwitchRTCLegConnectionManager> switchRTCLegConnectionManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The seven providers are stored as given with no null check. A null provider only surfaces as a
   * NullPointerException when get() dereferences it.
   */
  public AudioControlViewCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<CallingAnalytics> callingAnalyticsProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<TelecomAudioUseCase> telecomAudioUseCaseProvider,
      Provider<SwitchRTCLegConnectionManager> switchRTCLegConnectionManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appLogProvider = appLogProvider;
    this.callingAnalyticsProvider = callingAnalyticsProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.telecomAudioUseCaseProvider = telecomAudioUseCaseProvider;
    this.switchRTCLegConnectionManagerProvider = switchRTCLegConnectionManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AudioControlViewCaseImpl get() {
    // Java evaluates arguments left to right, so appLogProvider is asked first and
    // userRepositoryProvider last. If any get() throws, the later providers are not read and no
    // instance is built.
    return newInstance(appLogProvider.get(), callingAnalyticsProvider.get(), activeCallRepositoryProvider.get(), mainDispatcherProvider.get(), telecomAudioUseCaseProvider.get(), switchRTCLegConnectionManagerProvider.get(), userRepositoryProvider.get());
  }

  public static AudioControlViewCaseImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<CallingAnalytics> callingAnalyticsProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<TelecomAudioUseCase> telecomAudioUseCaseProvider,
      Provider<SwitchRTCLegConnectionManager> switchRTCLegConnectionManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AudioControlViewCaseImpl_Factory(appLogProvider, callingAnalyticsProvider, activeCallRepositoryProvider, mainDispatcherProvider, telecomAudioUseCaseProvider, switchRTCLegConnectionManagerProvider, userRepositoryProvider);
  }

  /**
   * The seven parameters all have different types and go to the constructor in the order they are
   * taken here. Code that already holds the objects can call this directly without wrapping them
   * in Providers.
   */
  public static AudioControlViewCaseImpl newInstance(AppLog appLog,
      CallingAnalytics callingAnalytics, ActiveCallRepository activeCallRepository,
      CoroutineDispatcher mainDispatcher, TelecomAudioUseCase telecomAudioUseCase,
      SwitchRTCLegConnectionManager switchRTCLegConnectionManager, UserRepository userRepository) {
    return new AudioControlViewCaseImpl(appLog, callingAnalytics, activeCallRepository, mainDispatcher, telecomAudioUseCase, switchRTCLegConnectionManager, userRepository);
  }
}
