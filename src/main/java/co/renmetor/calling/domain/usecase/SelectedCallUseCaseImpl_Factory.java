/*
 * Produces SelectedCallUseCaseImpl objects from a logger, a GetCallUseCase and the user
 * repository. Construction and create only store the providers. get resolves the three providers
 * in argument order and forwards them to newInstance, which calls the constructor and returns a
 * new object every time.
 */
package co.renmetor.calling.domain.usecase;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelectedCallUseCaseImpl_Factory implements Factory<SelectedCallUseCaseImpl> {
  private final Provider<AppLog> appLog;

  private final Provider<GetCallUseCase> getCallUseCase;

  private final Provider<UserRepository> userRepository;

  public SelectedCallUseCaseImpl_Factory(Provider<AppLog> appLog,
      Provider<GetCallUseCase> getCallUseCase,
      Provider<UserRepository> userRepository) {
    this.appLog = appLog;
    this.getCallUseCase = getCallUseCase;
    this.userRepository = userRepository;
  }

  @Override
  public SelectedCallUseCaseImpl get() {
    // A new GetCallUseCase is requested from its provider here on each call. Whether it is the
    // same object as the one other use cases receive depends on how that provider is bound.
    return newInstance(appLog.get(), getCallUseCase.get(), userRepository.get());
  }

  public static SelectedCallUseCaseImpl_Factory create(Provider<AppLog> appLog,
      Provider<GetCallUseCase> getCallUseCase,
      Provider<UserRepository> userRepository) {
    return new SelectedCallUseCaseImpl_Factory(appLog, getCallUseCase, userRepository);
  }

  public static SelectedCallUseCaseImpl newInstance(AppLog appLog, GetCallUseCase getCallUseCase,
      UserRepository userRepository) {
    return new SelectedCallUseCaseImpl(appLog, getCallUseCase, userRepository);
  }
}
