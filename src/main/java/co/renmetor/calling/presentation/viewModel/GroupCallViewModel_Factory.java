/*
 * Builds GroupCallViewModel objects from a call-lookup use case, a group-badge data use case and
 * the user repository. The constructor and create only store the three providers. newInstance is
 * where the view model is actually constructed, and get() is the path the dependency graph uses to
 * reach it.
 */
package co.renmetor.calling.presentation.viewModel;

import co.renmetor.calling.domain.usecase.GetCallUseCase;
import co.renmetor.calling.domain.usecase.GroupBadgeDataUseCase;

import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Resolves all three holders with get(), then builds a new GroupCallViewModel on each call.
 * Nothing is cached, and nothing goes through DoubleCheck.lazy.
 */
public final class GroupCallViewModel_Factory implements Factory<GroupCallViewModel> {
  private final Provider<GetCallUseCase> getCallUseCase;

  private final Provider<GroupBadgeDataUseCase> groupBadgeDataUseCase;

  private final Provider<UserRepository> userRepository;

  public GroupCallViewModel_Factory(Provider<GetCallUseCase> getCallUseCase,
      Provider<GroupBadgeDataUseCase> groupBadgeDataUseCase,
      Provider<UserRepository> userRepository) {
    this.getCallUseCase = getCallUseCase;
    this.groupBadgeDataUseCase = groupBadgeDataUseCase;
    this.userRepository = userRepository;
  }

  @Override
  public GroupCallViewModel get() {
    // Left-to-right evaluation means getCallUseCase is resolved first. If it throws, the other two
    // providers are not called.
    return newInstance(getCallUseCase.get(), groupBadgeDataUseCase.get(), userRepository.get());
  }

  public static GroupCallViewModel_Factory create(Provider<GetCallUseCase> getCallUseCase,
      Provider<GroupBadgeDataUseCase> groupBadgeDataUseCase,
      Provider<UserRepository> userRepository) {
    return new GroupCallViewModel_Factory(getCallUseCase, groupBadgeDataUseCase, userRepository);
  }

  /**
   * Direct callers pass plain instances here, and nothing is checked before the constructor runs.
   */
  public static GroupCallViewModel newInstance(GetCallUseCase getCallUseCase,
      GroupBadgeDataUseCase groupBadgeDataUseCase, UserRepository userRepository) {
    return new GroupCallViewModel(getCallUseCase, groupBadgeDataUseCase, userRepository);
  }
}
