package co.renmetor.calling.presentation.viewcase;

import Li.I_2;

import android.content.pm.PackageManager;
import android.os.PowerManager;

import com.garbeno.logging.AppLog;
import com.garbeno.telecom.TelecomAudioUseCase;

import rf.e_2;
import rf.i_2;

/**
 * Builds CallWakeLockViewCaseImpl from five holders. Every get() constructs a new instance,
 * because newInstance always calls the constructor.
 */
public final class CallWakeLockViewCaseImpl_Factory implements e_2<CallWakeLockViewCaseImpl> {
  private final i_2<AppLog> logProvider;

  private final i_2<PackageManager> packageManagerProvider;

  private final i_2<PowerManager> powerManagerProvider;

  private final i_2<TelecomAudioUseCase> telecomAudioUseCaseProvider;

  /**
   * Despite the field name, newInstance receives this value as ioDispatcher.
   */
  private final i_2<I_2> extraProvider;

  public CallWakeLockViewCaseImpl_Factory(i_2<AppLog> logProvider,
      i_2<PackageManager> packageManagerProvider,
      i_2<PowerManager> powerManagerProvider,
      i_2<TelecomAudioUseCase> telecomAudioUseCaseProvider,
      i_2<I_2> extraProvider) {
    // The holders are stored without null checks. A null holder fails only when get() dereferences
    // it.
    this.logProvider = logProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.powerManagerProvider = powerManagerProvider;
    this.telecomAudioUseCaseProvider = telecomAudioUseCaseProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public CallWakeLockViewCaseImpl get() {
    // The arguments are positional, so this order must match newInstance: log, package manager,
    // power manager, audio use case, then the I_2 value.
    return newInstance(logProvider.get(), packageManagerProvider.get(), powerManagerProvider.get(), telecomAudioUseCaseProvider.get(), extraProvider.get());
  }

  public static CallWakeLockViewCaseImpl_Factory create(i_2<AppLog> logProvider,
      i_2<PackageManager> packageManagerProvider,
      i_2<PowerManager> powerManagerProvider,
      i_2<TelecomAudioUseCase> telecomAudioUseCaseProvider,
      i_2<I_2> extraProvider) {
    return new CallWakeLockViewCaseImpl_Factory(logProvider, packageManagerProvider, powerManagerProvider, telecomAudioUseCaseProvider, extraProvider);
  }

  public static CallWakeLockViewCaseImpl newInstance(AppLog log, PackageManager packageManager,
      PowerManager powerManager, TelecomAudioUseCase telecomAudioUseCase,
      I_2 ioDispatcher) {
    return new CallWakeLockViewCaseImpl(log, packageManager, powerManager, telecomAudioUseCase, ioDispatcher);
  }
}
