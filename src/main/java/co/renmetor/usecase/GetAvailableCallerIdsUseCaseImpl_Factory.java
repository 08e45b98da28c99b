package co.renmetor.usecase;

import Kb.e_2;

import com.garbeno.core.data.GroupRepository;
import com.garbeno.core.data.VerifiedPhoneRepository;
import com.garbeno.core.domain.repository.UserRepository;

import td.a_2;

/**
 * Builds GetAvailableCallerIdsUseCaseImpl from the user, group and verified phone repositories. No
 * instance is kept between get() calls.
 */
public final class GetAvailableCallerIdsUseCaseImpl_Factory implements e_2<GetAvailableCallerIdsUseCaseImpl> {
  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<GroupRepository> groupRepositoryProvider;

  private final a_2<VerifiedPhoneRepository> verifiedPhoneRepositoryProvider;

  public GetAvailableCallerIdsUseCaseImpl_Factory(a_2<UserRepository> userRepositoryProvider,
      a_2<GroupRepository> groupRepositoryProvider,
      a_2<VerifiedPhoneRepository> verifiedPhoneRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.verifiedPhoneRepositoryProvider = verifiedPhoneRepositoryProvider;
  }

  @Override
  public GetAvailableCallerIdsUseCaseImpl get() {
    // All three a_2 values are read before construction. If any get() throws, nothing is built.
    return newInstance(userRepositoryProvider.get(), groupRepositoryProvider.get(), verifiedPhoneRepositoryProvider.get());
  }

  public static GetAvailableCallerIdsUseCaseImpl_Factory create(
      a_2<UserRepository> userRepositoryProvider,
      a_2<GroupRepository> groupRepositoryProvider,
      a_2<VerifiedPhoneRepository> verifiedPhoneRepositoryProvider) {
    return new GetAvailableCallerIdsUseCaseImpl_Factory(userRepositoryProvider, groupRepositoryProvider, verifiedPhoneRepositoryProvider);
  }

  /**
   * Usable without a_2 wrappers when the three repositories are already at hand.
   */
  public static GetAvailableCallerIdsUseCaseImpl newInstance(UserRepository userRepository,
      GroupRepository groupRepository, VerifiedPhoneRepository verifiedPhoneRepository) {
    return new GetAvailableCallerIdsUseCaseImpl(userRepository, groupRepository, verifiedPhoneRepository);
  }
}
