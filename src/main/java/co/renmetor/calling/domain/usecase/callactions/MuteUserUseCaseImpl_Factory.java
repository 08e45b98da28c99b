package co.renmetor.calling.domain.usecase.callactions;

import Li.M_2;

import android.media.AudioManager;

import com.garbeno.callanalytics.CallingAnalytics;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.telecom.TelecomAudioUseCase;

import rf.e_2;
import rf.i_2;

/**
 * Seven providers, one per MuteUserUseCaseImpl constructor parameter, stored in constructor order.
 */
public final class MuteUserUseCaseImpl_Factory implements e_2<MuteUserUseCaseImpl> {
  private final i_2<ActiveCallRepository> activeCallRepositoryProvider;

  private final i_2<CallingAnalytics> callingAnalyticsProvider;

  private final i_2<AppLog> appLogProvider;

  /**
   * AudioManager is also fetched through a provider, so the platform service is requested only
   * when get() runs.
   */
  private final i_2<AudioManager> audioManagerProvider;

  private final i_2<M_2> scopeProvider;

  private final i_2<TelecomAudioUseCase> telecomAudioUseCaseProvider;

  private final i_2<UserRepository> userRepositoryProvider;

  public MuteUserUseCaseImpl_Factory(i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<CallingAnalytics> callingAnalyticsProvider, i_2<AppLog> appLogProvider,
      i_2<AudioManager> audioManagerProvider, i_2<M_2> scopeProvider,
      i_2<TelecomAudioUseCase> telecomAudioUseCaseProvider,
      i_2<UserRepository> userRepositoryProvider) {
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
    // Seven lookups happen on every call, left to right. If telecomAudioUseCaseProvider throws,
    // the earlier objects have already been fetched, but no instance is returned.
    return newInstance(activeCallRepositoryProvider.get(), callingAnalyticsProvider.get(), appLogProvider.get(), audioManagerProvider.get(), scopeProvider.get(), telecomAudioUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static MuteUserUseCaseImpl_Factory create(
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<CallingAnalytics> callingAnalyticsProvider, i_2<AppLog> appLogProvider,
      i_2<AudioManager> audioManagerProvider, i_2<M_2> scopeProvider,
      i_2<TelecomAudioUseCase> telecomAudioUseCaseProvider,
      i_2<UserRepository> userRepositoryProvider) {
    return new MuteUserUseCaseImpl_Factory(activeCallRepositoryProvider, callingAnalyticsProvider, appLogProvider, audioManagerProvider, scopeProvider, telecomAudioUseCaseProvider, userRepositoryProvider);
  }

  /**
   * All seven parameter types differ, so reordering them here without changing the constructor
   * fails to compile.
   */
  public static MuteUserUseCaseImpl newInstance(ActiveCallRepository activeCallRepository,
      CallingAnalytics callingAnalytics, AppLog appLog, AudioManager audioManager,
      M_2 scope, TelecomAudioUseCase telecomAudioUseCase,
      UserRepository userRepository) {
    return new MuteUserUseCaseImpl(activeCallRepository, callingAnalytics, appLog, audioManager, scope, telecomAudioUseCase, userRepository);
  }
}
