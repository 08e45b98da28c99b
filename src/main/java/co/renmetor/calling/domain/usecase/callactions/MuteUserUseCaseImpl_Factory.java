/*
 * Builds MuteUserUseCaseImpl objects from seven providers: the active-call repository, calling
 * analytics, a logger, Android's AudioManager, a coroutine scope, a telecom audio use case and the
 * user repository. create keeps the providers. Each get() reads every one once, in constructor
 * order, and passes the results to newInstance, which calls the constructor. No instance is held,
 * so each get() builds a new use case around whatever values the providers supply.
 */
package co.renmetor.calling.domain.usecase.callactions;

import kotlinx.coroutines.CoroutineScope;

import android.media.AudioManager;

import com.garbeno.callanalytics.CallingAnalytics;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.telecom.TelecomAudioUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MuteUserUseCaseImpl_Factory implements Factory<MuteUserUseCaseImpl> {
  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<CallingAnalytics> callingAnalyticsProvider;

  private final Provider<AppLog> appLogProvider;

  /**
   * AudioManager is the platform audio system service type. This factory only relays what the
   * provider returns and does not look the service up itself.
   */
  private final Provider<AudioManager> audioManagerProvider;

  /**
   * The scope is supplied from outside, so any coroutine started in it follows that scope's
   * lifetime, which its owner controls, not this factory.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<TelecomAudioUseCase> telecomAudioUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MuteUserUseCaseImpl_Factory(Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CallingAnalytics> callingAnalyticsProvider, Provider<AppLog> appLogProvider,
      Provider<AudioManager> audioManagerProvider, Provider<CoroutineScope> scopeProvider,
      Provider<TelecomAudioUseCase> telecomAudioUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.callingAnalyticsProvider = callingAnalyticsProvider;
    this.appLogProvider = appLogProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.scopeProvider = scopeProvider;
    this.telecomAudioUseCaseProvider = telecomAudioUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MuteUserUseCaseImpl get() {
    // Seven lookups per call, in the same order as newInstance's parameters; reordering means
    // changing both places together.
    return newInstance(activeCallRepositoryProvider.get(), callingAnalyticsProvider.get(), appLogProvider.get(), audioManagerProvider.get(), scopeProvider.get(), telecomAudioUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static MuteUserUseCaseImpl_Factory create(
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CallingAnalytics> callingAnalyticsProvider, Provider<AppLog> appLogProvider,
      Provider<AudioManager> audioManagerProvider, Provider<CoroutineScope> scopeProvider,
      Provider<TelecomAudioUseCase> telecomAudioUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MuteUserUseCaseImpl_Factory(activeCallRepositoryProvider, callingAnalyticsProvider, appLogProvider, audioManagerProvider, scopeProvider, telecomAudioUseCaseProvider, userRepositoryProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the seven dependencies.
   */
  public static MuteUserUseCaseImpl newInstance(ActiveCallRepository activeCallRepository,
      CallingAnalytics callingAnalytics, AppLog appLog, AudioManager audioManager,
      CoroutineScope scope, TelecomAudioUseCase telecomAudioUseCase,
      UserRepository userRepository) {
    return new MuteUserUseCaseImpl(activeCallRepository, callingAnalytics, appLog, audioManager, scope, telecomAudioUseCase, userRepository);
  }
}
