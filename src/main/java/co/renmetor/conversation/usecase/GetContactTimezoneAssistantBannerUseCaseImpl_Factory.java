/*
 * Builds GetContactTimezoneAssistantBannerUseCaseImpl objects from four providers: AppLog, Clock,
 * IsContactWithinPersonalWorkingHoursUseCase and UserRepository. create and the constructor only
 * store the providers. get reads all four and passes them to newInstance, which calls the
 * constructor in the same order. The working-hours use case arrives through its own provider, so
 * this factory neither builds nor configures it.
 */
package co.renmetor.conversation.usecase;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.IsContactWithinPersonalWorkingHoursUseCase;
import com.garbeno.logging.AppLog;

import java.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetContactTimezoneAssistantBannerUseCaseImpl_Factory implements Factory<GetContactTimezoneAssistantBannerUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<IsContactWithinPersonalWorkingHoursUseCase> isContactWithinPersonalWorkingHoursUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetContactTimezoneAssistantBannerUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<Clock> clockProvider,
      Provider<IsContactWithinPersonalWorkingHoursUseCase> isContactWithinPersonalWorkingHoursUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appLogProvider = appLogProvider;
    this.clockProvider = clockProvider;
    this.isContactWithinPersonalWorkingHoursUseCaseProvider = isContactWithinPersonalWorkingHoursUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetContactTimezoneAssistantBannerUseCaseImpl get() {
    // Each get reads every provider anew and returns a new banner use case; a provider that throws
    // stops the call before the constructor runs.
    return newInstance(appLogProvider.get(), clockProvider.get(), isContactWithinPersonalWorkingHoursUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static GetContactTimezoneAssistantBannerUseCaseImpl_Factory create(
      Provider<AppLog> appLogProvider, Provider<Clock> clockProvider,
      Provider<IsContactWithinPersonalWorkingHoursUseCase> isContactWithinPersonalWorkingHoursUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetContactTimezoneAssistantBannerUseCaseImpl_Factory(appLogProvider, clockProvider, isContactWithinPersonalWorkingHoursUseCaseProvider, userRepositoryProvider);
  }

  /**
   * The four parameters have distinct types, so mixing up their order fails to compile, and none
   * of them is null-checked before reaching the constructor.
   */
  public static GetContactTimezoneAssistantBannerUseCaseImpl newInstance(AppLog appLog, Clock clock,
      IsContactWithinPersonalWorkingHoursUseCase isContactWithinPersonalWorkingHoursUseCase,
      UserRepository userRepository) {
    return new GetContactTimezoneAssistantBannerUseCaseImpl(appLog, clock, isContactWithinPersonalWorkingHoursUseCase, userRepository);
  }
}
