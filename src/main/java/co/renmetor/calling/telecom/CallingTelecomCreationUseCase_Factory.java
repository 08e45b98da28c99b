/*
 * Produces CallingTelecomCreationUseCase objects for Dagger from six dependencies: the active call
 * repository, the analytics, the log, the TelecomCreationUseCase, a value of type M_2 held as
 * helperProvider, and the TelecomJetpackRepository. The providers are kept from the constructor or
 * create(). get() asks each one for a value in field order and passes the results to
 * newCallingTelecomCreationUseCase, which calls the use case constructor with the same order.
 */
package co.renmetor.calling.telecom;

import Li.M_2;

import co.renmetor.calling.telecom.jetpack.TelecomJetpackRepository;

import com.garbeno.callanalytics.CallingAnalytics;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.telecom.TelecomCreationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@link Factory} initializing {@link CallingTelecomCreationUseCase}.
 */
public final class CallingTelecomCreationUseCase_Factory implements Factory<CallingTelecomCreationUseCase> {
  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<CallingAnalytics> callingAnalyticsProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<TelecomCreationUseCase> telecomCreationUseCaseProvider;

  /**
   * Holds the provider for the M_2 argument, which takes the fifth position in every parameter
   * list of this factory, between the TelecomCreationUseCase and the TelecomJetpackRepository.
   */
  private final Provider<M_2> helperProvider;

  private final Provider<TelecomJetpackRepository> telecomJetpackRepositoryProvider;

  /**
   * Each provider is stored without a null check, so a null value goes unnoticed until get()
   * dereferences it.
   */
  public CallingTelecomCreationUseCase_Factory(
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CallingAnalytics> callingAnalyticsProvider, Provider<AppLog> appLogProvider,
      Provider<TelecomCreationUseCase> telecomCreationUseCaseProvider,
      Provider<M_2> helperProvider,
      Provider<TelecomJetpackRepository> telecomJetpackRepositoryProvider) {
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.callingAnalyticsProvider = callingAnalyticsProvider;
    this.appLogProvider = appLogProvider;
    this.telecomCreationUseCaseProvider = telecomCreationUseCaseProvider;
    this.helperProvider = helperProvider;
    this.telecomJetpackRepositoryProvider = telecomJetpackRepositoryProvider;
  }

  @Override
  public CallingTelecomCreationUseCase get() {
    // All six values are fetched eagerly on each call, and none is wrapped in a Lazy. Any failure
    // inside a provider therefore surfaces here, before the use case is constructed, and every
    // call returns a new use case.
    return newCallingTelecomCreationUseCase(activeCallRepositoryProvider.get(), callingAnalyticsProvider.get(), appLogProvider.get(), telecomCreationUseCaseProvider.get(), helperProvider.get(), telecomJetpackRepositoryProvider.get());
  }

  public static CallingTelecomCreationUseCase_Factory create(
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CallingAnalytics> callingAnalyticsProvider, Provider<AppLog> appLogProvider,
      Provider<TelecomCreationUseCase> telecomCreationUseCaseProvider,
      Provider<M_2> helperProvider,
      Provider<TelecomJetpackRepository> telecomJetpackRepositoryProvider) {
    return new CallingTelecomCreationUseCase_Factory(activeCallRepositoryProvider, callingAnalyticsProvider, appLogProvider, telecomCreationUseCaseProvider, helperProvider, telecomJetpackRepositoryProvider);
  }

  /**
   * Lets a caller build the use case without providers. The helper must then be supplied as an M_2
   * instance in the fifth position.
   */
  public static CallingTelecomCreationUseCase newCallingTelecomCreationUseCase(
      ActiveCallRepository activeCallRepository, CallingAnalytics callingAnalytics, AppLog appLog,
      TelecomCreationUseCase telecomCreationUseCase, M_2 helper,
      TelecomJetpackRepository telecomJetpackRepository) {
    return new CallingTelecomCreationUseCase(activeCallRepository, callingAnalytics, appLog, telecomCreationUseCase, helper, telecomJetpackRepository);
  }
}
