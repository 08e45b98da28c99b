/*
 * Builds CallWakeLockViewCaseImpl instances for Dagger. The factory keeps five providers, and
 * get() pulls one value from each and hands them to the static newInstance, which calls the
 * constructor. create wraps a set of providers in a new factory. newInstance can also be called
 * directly with ready-made values, without going through the providers.
 */
package co.renmetor.calling.presentation.viewcase;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.pm.PackageManager;
import android.os.PowerManager;

import com.garbeno.logging.AppLog;
import com.garbeno.telecom.TelecomAudioUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallWakeLockViewCaseImpl_Factory implements Factory<CallWakeLockViewCaseImpl> {
  private final Provider<AppLog> logProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<PowerManager> powerManagerProvider;

  private final Provider<TelecomAudioUseCase> telecomAudioUseCaseProvider;

  /**
   * Supplies the CoroutineDispatcher that newInstance passes on as ioDispatcher, the last
   * constructor argument.
   */
  private final Provider<CoroutineDispatcher> extraProvider;

  /**
   * Only stores the providers; no provider is asked for a value until get() runs on this factory,
   * so building the factory creates none of the dependencies.
   */
  public CallWakeLockViewCaseImpl_Factory(Provider<AppLog> logProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<PowerManager> powerManagerProvider,
      Provider<TelecomAudioUseCase> telecomAudioUseCaseProvider,
      Provider<CoroutineDispatcher> extraProvider) {
    this.logProvider = logProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.powerManagerProvider = powerManagerProvider;
    this.telecomAudioUseCaseProvider = telecomAudioUseCaseProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public CallWakeLockViewCaseImpl get() {
    // The arguments are positional, so this order must match newInstance: log, package manager,
    // power manager, audio use case, then the CoroutineDispatcher value.
    return newInstance(logProvider.get(), packageManagerProvider.get(), powerManagerProvider.get(), telecomAudioUseCaseProvider.get(), extraProvider.get());
  }

  public static CallWakeLockViewCaseImpl_Factory create(Provider<AppLog> logProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<PowerManager> powerManagerProvider,
      Provider<TelecomAudioUseCase> telecomAudioUseCaseProvider,
      Provider<CoroutineDispatcher> extraProvider) {
    return new CallWakeLockViewCaseImpl_Factory(logProvider, packageManagerProvider, powerManagerProvider, telecomAudioUseCaseProvider, extraProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order and does no checks, so a
   * null argument reaches the constructor unchanged.
   */
  public static CallWakeLockViewCaseImpl newInstance(AppLog log, PackageManager packageManager,
      PowerManager powerManager, TelecomAudioUseCase telecomAudioUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new CallWakeLockViewCaseImpl(log, packageManager, powerManager, telecomAudioUseCase, ioDispatcher);
  }
}
