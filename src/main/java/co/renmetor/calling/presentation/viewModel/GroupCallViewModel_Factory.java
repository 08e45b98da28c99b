package co.renmetor.calling.presentation.viewModel;

import co.renmetor.calling.domain.usecase.GetCallUseCase;
import co.renmetor.calling.domain.usecase.GroupBadgeDataUseCase;

import com.garbeno.core.domain.repository.UserRepository;

import rf.e_2;
import rf.i_2;

/**
 * Resolves all three holders with get(), then builds a new GroupCallViewModel on each call.
 * Nothing is cached, and nothing goes through d_2.b.
 */
public final class GroupCallViewModel_Factory implements e_2<GroupCallViewModel> {
  private final i_2<GetCallUseCase> getCallUseCase;

  private final i_2<GroupBadgeDataUseCase> groupBadgeDataUseCase;

  private final i_2<UserRepository> userRepository;

  public GroupCallViewModel_Factory(i_2<GetCallUseCase> getCallUseCase,
      i_2<GroupBadgeDataUseCase> groupBadgeDataUseCase,
      i_2<UserRepository> userRepository) {
    this.getCallUseCase = getCallUseCase;
    this.groupBadgeDataUseCase = groupBadgeDataUseCase;
    this.userRepository = userRepository;
  }

  @Override
  public GroupCallViewModel get() {
    return newInstance(getCallUseCase.get(), groupBadgeDataUseCase.get(), userRepository.get());
  }

  public static GroupCallViewModel_Factory create(i_2<GetCallUseCase> getCallUseCase,
      i_2<GroupBadgeDataUseCase> groupBadgeDataUseCase,
      i_2<UserRepository> userRepository) {
    return new GroupCallViewModel_Factory(getCallUseCase, groupBadgeDataUseCase, userRepository);
  }

  /**
   * Takes resolved values, not holders, so callers outside get() must fetch them first.
   */
  public static GroupCallViewModel newInstance(GetCallUseCase getCallUseCase,
      GroupBadgeDataUseCase groupBadgeDataUseCase, UserRepository userRepository) {
    return new GroupCallViewModel(getCallUseCase, groupBadgeDataUseCase, userRepository);
  }
}
