/*
 * Produces TelecomCreationUseCaseImpl objects wired with a log, a PhoneAccountHandle, the
 * TelecomConnectionRepository and an Android TelecomManager. The four Providers are kept from
 * construction and each is queried once per get() call, in constructor-parameter order, before
 * newInstance calls the constructor. Arguments are matched by position, so reordering the
 * constructor's parameters means updating newInstance, get() and create together.
 */
package co.renmetor.calling.telecom;

import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import co.renmetor.calling.domain.repository.TelecomConnectionRepository;
import co.renmetor.core.util.AppLog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TelecomCreationUseCaseImpl_Factory implements Factory<TelecomCreationUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  /**
   * Supplies the android.telecom.PhoneAccountHandle passed to the use case; which handle it is
   * depends on the binding that provides it to the graph.
   */
  private final Provider<PhoneAccountHandle> phoneAccountHandleProvider;

  private final Provider<TelecomConnectionRepository> telecomConnectionRepositoryProvider;

  /**
   * Supplies the android.telecom.TelecomManager passed as the last constructor argument.
   */
  private final Provider<TelecomManager> telecomManagerProvider;

  public TelecomCreationUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<PhoneAccountHandle> phoneAccountHandleProvider,
      Provider<TelecomConnectionRepository> telecomConnectionRepositoryProvider,
      Provider<TelecomManager> telecomManagerProvider) {
    this.appLogProvider = appLogProvider;
    this.phoneAccountHandleProvider = phoneAccountHandleProvider;
    this.telecomConnectionRepositoryProvider = telecomConnectionRepositoryProvider;
    this.telecomManagerProvider = telecomManagerProvider;
  }

  /**
   * Nothing is cached, so each call creates a separate use case even when the providers return
   * shared dependencies.
   */
  @Override
  public TelecomCreationUseCaseImpl get() {
    return newInstance(appLogProvider.get(), phoneAccountHandleProvider.get(), telecomConnectionRepositoryProvider.get(), telecomManagerProvider.get());
  }

  public static TelecomCreationUseCaseImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<PhoneAccountHandle> phoneAccountHandleProvider,
      Provider<TelecomConnectionRepository> telecomConnectionRepositoryProvider,
      Provider<TelecomManager> telecomManagerProvider) {
    return new TelecomCreationUseCaseImpl_Factory(appLogProvider, phoneAccountHandleProvider, telecomConnectionRepositoryProvider, telecomManagerProvider);
  }

  /**
   * Static entry point that bypasses the Providers, so callers can pass ready dependencies
   * directly.
   */
  public static TelecomCreationUseCaseImpl newInstance(AppLog appLog,
      PhoneAccountHandle phoneAccountHandle,
      TelecomConnectionRepository telecomConnectionRepository, TelecomManager telecomManager) {
    return new TelecomCreationUseCaseImpl(appLog, phoneAccountHandle, telecomConnectionRepository, telecomManager);
  }
}
