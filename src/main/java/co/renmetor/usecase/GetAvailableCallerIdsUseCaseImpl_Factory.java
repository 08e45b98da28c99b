/*
 * Builds GetAvailableCallerIdsUseCaseImpl, a class imported from another package, out of user,
 * group and verified-phone repositories. create and the constructor only keep the three Providers;
 * get() reads them in that order and newInstance passes the values straight to the constructor. No
 * instance is held by the factory, so each get() yields a separate use case.
 */
package co.renmetor.usecase;

import dagger.internal.Factory;

import com.garbeno.core.data.GroupRepository;
import com.garbeno.core.data.VerifiedPhoneRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.GetAvailableCallerIdsUseCaseImpl;

import javax.inject.Provider;

public final class GetAvailableCallerIdsUseCaseImpl_Factory implements Factory<GetAvailableCallerIdsUseCaseImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<VerifiedPhoneRepository> verifiedPhoneRepositoryProvider;

  /**
   * Assignments only; no repository is fetched until get() runs.
   */
  public GetAvailableCallerIdsUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<VerifiedPhoneRepository> verifiedPhoneRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.verifiedPhoneRepositoryProvider = verifiedPhoneRepositoryProvider;
  }

  @Override
  public GetAvailableCallerIdsUseCaseImpl get() {
    // All three Provider values are read before construction. If any get() throws, nothing is built.
    return newInstance(userRepositoryProvider.get(), groupRepositoryProvider.get(), verifiedPhoneRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor; nothing is read here.
   */
  public static GetAvailableCallerIdsUseCaseImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<VerifiedPhoneRepository> verifiedPhoneRepositoryProvider) {
    return new GetAvailableCallerIdsUseCaseImpl_Factory(userRepositoryProvider, groupRepositoryProvider, verifiedPhoneRepositoryProvider);
  }

  /**
   * Usable without Provider wrappers when the three repositories are already at hand.
   */
  public static GetAvailableCallerIdsUseCaseImpl newInstance(UserRepository userRepository,
      GroupRepository groupRepository, VerifiedPhoneRepository verifiedPhoneRepository) {
    // Parameter types all differ, so a misordered call does not compile.
    return new GetAvailableCallerIdsUseCaseImpl(userRepository, groupRepository, verifiedPhoneRepository);
  }
}
