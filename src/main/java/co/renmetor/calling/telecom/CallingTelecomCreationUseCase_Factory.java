package co.renmetor.calling.telecom;

import Li.M_2;

import co.renmetor.calling.telecom.jetpack.TelecomJetpackRepository;

import com.garbeno.callanalytics.CallingAnalytics;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.telecom.TelecomCreationUseCase;

import rf.e_2;
import rf.i_2;

/**
 * A {@link rf.e_2} initializing {@link CallingTelecomCreationUseCase}.
 */
public final class CallingTelecomCreationUseCase_Factory implements e_2<CallingTelecomCreationUseCase> {
  private final i_2<ActiveCallRepository> activeCallRepositoryProvider;

  private final i_2<CallingAnalytics> callingAnalyticsProvider;

  private final i_2<AppLog> appLogProvider;

  private final i_2<TelecomCreationUseCase> telecomCreationUseCaseProvider;

  private final i_2<M_2> helperProvider;

  private final i_2<TelecomJetpackRepository> telecomJetpackRepositoryProvider;

  /**
   * Only assignments. No source is touched until get().
   */
  public CallingTelecomCreationUseCase_Factory(
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<CallingAnalytics> callingAnalyticsProvider, i_2<AppLog> appLogProvider,
      i_2<TelecomCreationUseCase> telecomCreationUseCaseProvider,
      i_2<M_2> helperProvider,
      i_2<TelecomJetpackRepository> telecomJetpackRepositoryProvider) {
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.callingAnalyticsProvider = callingAnalyticsProvider;
    this.appLogProvider = appLogProvider;
    this.telecomCreationUseCaseProvider = telecomCreationUseCaseProvider;
    this.helperProvider = helperProvider;
    this.telecomJetpackRepositoryProvider = telecomJetpackRepositoryProvider;
  }

  @Override
  public CallingTelecomCreationUseCase get() {
    // All six sources are fetched in declaration order on every call. Each call therefore yields a
    // new CallingTelecomCreationUseCase holding whatever those sources return at that moment.
    return newCallingTelecomCreationUseCase(activeCallRepositoryProvider.get(), callingAnalyticsProvider.get(), appLogProvider.get(), telecomCreationUseCaseProvider.get(), helperProvider.get(), telecomJetpackRepositoryProvider.get());
  }

  public static CallingTelecomCreationUseCase_Factory create(
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<CallingAnalytics> callingAnalyticsProvider, i_2<AppLog> appLogProvider,
      i_2<TelecomCreationUseCase> telecomCreationUseCaseProvider,
      i_2<M_2> helperProvider,
      i_2<TelecomJetpackRepository> telecomJetpackRepositoryProvider) {
    return new CallingTelecomCreationUseCase_Factory(activeCallRepositoryProvider, callingAnalyticsProvider, appLogProvider, telecomCreationUseCaseProvider, helperProvider, telecomJetpackRepositoryProvider);
  }

  /**
   * The helper sits fifth, between the creation use case and the Jetpack repository. This order
   * must match the CallingTelecomCreationUseCase constructor.
   */
  public static CallingTelecomCreationUseCase newCallingTelecomCreationUseCase(
      ActiveCallRepository activeCallRepository, CallingAnalytics callingAnalytics, AppLog appLog,
      TelecomCreationUseCase telecomCreationUseCase, M_2 helper,
      TelecomJetpackRepository telecomJetpackRepository) {
    return new CallingTelecomCreationUseCase(activeCallRepository, callingAnalytics, appLog, telecomCreationUseCase, helper, telecomJetpackRepository);
  }
}
