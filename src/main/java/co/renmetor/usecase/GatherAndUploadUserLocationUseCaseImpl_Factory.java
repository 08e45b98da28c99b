/*
 * Builds GatherAndUploadUserLocationUseCaseImpl from five providers. One of them supplies a
 * GatherUserLocationUseCase, so this use case receives another use case as a dependency. get
 * resolves the log, analytics, gather use case, location repository and settings providers in that
 * order and passes the values to newInstance. Each call constructs a new instance.
 */
package co.renmetor.usecase;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.core.domain.repository.LocationRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.settings.provider.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GatherAndUploadUserLocationUseCaseImpl_Factory implements Factory<GatherAndUploadUserLocationUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<DefaultAppAnalytics> defaultAppAnalyticsProvider;

  /**
   * GatherUserLocationUseCase has no import, so it resolves to a type in co.renmetor.usecase.
   * Which implementation arrives depends on the provider passed in.
   */
  private final Provider<GatherUserLocationUseCase> gatherUserLocationUseCaseProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Unlike the other fields, this name matches its type lowercased. settingsProvider is the Dagger
   * provider, and settingsProvider.get() returns the SettingsProvider object the use case
   * receives.
   */
  private final Provider<SettingsProvider> settingsProvider;

  public GatherAndUploadUserLocationUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<DefaultAppAnalytics> defaultAppAnalyticsProvider,
      Provider<GatherUserLocationUseCase> gatherUserLocationUseCaseProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SettingsProvider> settingsProvider) {
    this.appLogProvider = appLogProvider;
    this.defaultAppAnalyticsProvider = defaultAppAnalyticsProvider;
    this.gatherUserLocationUseCaseProvider = gatherUserLocationUseCaseProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public GatherAndUploadUserLocationUseCaseImpl get() {
    // The gather use case provider is asked third, after the log and analytics providers. If any
    // earlier provider throws, it is never reached.
    return newInstance(appLogProvider.get(), defaultAppAnalyticsProvider.get(), gatherUserLocationUseCaseProvider.get(), locationRepositoryProvider.get(), settingsProvider.get());
  }

  public static GatherAndUploadUserLocationUseCaseImpl_Factory create(
      Provider<AppLog> appLogProvider, Provider<DefaultAppAnalytics> defaultAppAnalyticsProvider,
      Provider<GatherUserLocationUseCase> gatherUserLocationUseCaseProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SettingsProvider> settingsProvider) {
    return new GatherAndUploadUserLocationUseCaseImpl_Factory(appLogProvider, defaultAppAnalyticsProvider, gatherUserLocationUseCaseProvider, locationRepositoryProvider, settingsProvider);
  }

  public static GatherAndUploadUserLocationUseCaseImpl newInstance(AppLog appLog,
      DefaultAppAnalytics defaultAppAnalytics,
      GatherUserLocationUseCase gatherUserLocationUseCase,
      LocationRepository locationRepository, SettingsProvider settingsProvider) {
    return new GatherAndUploadUserLocationUseCaseImpl(appLog, defaultAppAnalytics, gatherUserLocationUseCase, locationRepository, settingsProvider);
  }
}
