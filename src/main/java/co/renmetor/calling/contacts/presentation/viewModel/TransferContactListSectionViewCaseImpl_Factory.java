/*
 * Supplies TransferContactListSectionViewCaseImpl instances from three use-case providers:
 * group-as-contact, executives and park-in-groups. get() resolves the three in that order, and
 * newInstance forwards them unchanged to the constructor.
 */
package co.renmetor.calling.contacts.presentation.viewModel;

import co.renmetor.calling.domain.usecase.ExecutivesUseCase;
import co.renmetor.calling.domain.usecase.GroupAsContactUseCase;
import co.renmetor.calling.domain.usecase.ParkInGroupsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferContactListSectionViewCaseImpl_Factory implements Factory<TransferContactListSectionViewCaseImpl> {
  private final Provider<GroupAsContactUseCase> groupAsContactUseCaseProvider;

  private final Provider<ExecutivesUseCase> executivesUseCaseProvider;

  private final Provider<ParkInGroupsUseCase> parkInGroupsUseCaseProvider;

  /**
   * Only stores the providers. None is resolved until get() runs, so building this factory creates
   * none of the use cases.
   */
  public TransferContactListSectionViewCaseImpl_Factory(
      Provider<GroupAsContactUseCase> groupAsContactUseCaseProvider,
      Provider<ExecutivesUseCase> executivesUseCaseProvider,
      Provider<ParkInGroupsUseCase> parkInGroupsUseCaseProvider) {
    this.groupAsContactUseCaseProvider = groupAsContactUseCaseProvider;
    this.executivesUseCaseProvider = executivesUseCaseProvider;
    this.parkInGroupsUseCaseProvider = parkInGroupsUseCaseProvider;
  }

  @Override
  public TransferContactListSectionViewCaseImpl get() {
    return newInstance(groupAsContactUseCaseProvider.get(), executivesUseCaseProvider.get(), parkInGroupsUseCaseProvider.get());
  }

  /**
   * Same as calling the constructor. Each call returns a new factory, and separate calls share
   * nothing.
   */
  public static TransferContactListSectionViewCaseImpl_Factory create(
      Provider<GroupAsContactUseCase> groupAsContactUseCaseProvider,
      Provider<ExecutivesUseCase> executivesUseCaseProvider,
      Provider<ParkInGroupsUseCase> parkInGroupsUseCaseProvider) {
    return new TransferContactListSectionViewCaseImpl_Factory(groupAsContactUseCaseProvider, executivesUseCaseProvider, parkInGroupsUseCaseProvider);
  }

  /**
   * Arguments keep constructor order, and a null passed here reaches the constructor as is, since
   * nothing is checked on the way.
   */
  public static TransferContactListSectionViewCaseImpl newInstance(
      GroupAsContactUseCase groupAsContactUseCase, ExecutivesUseCase executivesUseCase,
      ParkInGroupsUseCase parkInGroupsUseCase) {
    return new TransferContactListSectionViewCaseImpl(groupAsContactUseCase, executivesUseCase, parkInGroupsUseCase);
  }
}
