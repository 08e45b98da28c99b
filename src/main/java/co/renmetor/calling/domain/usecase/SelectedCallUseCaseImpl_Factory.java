package co.renmetor.calling.domain.usecase;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Factory for SelectedCallUseCaseImpl, built over AppLog, GetCallUseCase and UserRepository.
 */
public final class SelectedCallUseCaseImpl_Factory implements e_2<SelectedCallUseCaseImpl> {
  private final i_2<AppLog> appLog;

  private final i_2<GetCallUseCase> getCallUseCase;

  private final i_2<UserRepository> userRepository;

  public SelectedCallUseCaseImpl_Factory(i_2<AppLog> appLog,
      i_2<GetCallUseCase> getCallUseCase,
      i_2<UserRepository> userRepository) {
    this.appLog = appLog;
    this.getCallUseCase = getCallUseCase;
    this.userRepository = userRepository;
  }

  @Override
  public SelectedCallUseCaseImpl get() {
    // A fresh instance each call. The GetCallUseCase it receives is whatever its source yields at
    // that moment.
    return newInstance(appLog.get(), getCallUseCase.get(), userRepository.get());
  }

  public static SelectedCallUseCaseImpl_Factory create(i_2<AppLog> appLog,
      i_2<GetCallUseCase> getCallUseCase,
      i_2<UserRepository> userRepository) {
    return new SelectedCallUseCaseImpl_Factory(appLog, getCallUseCase, userRepository);
  }

  public static SelectedCallUseCaseImpl newInstance(AppLog appLog, GetCallUseCase getCallUseCase,
      UserRepository userRepository) {
    return new SelectedCallUseCaseImpl(appLog, getCallUseCase, userRepository);
  }
}
