package co.renmetor.calling.presentation.viewModel;

import co.renmetor.calling.domain.usecase.SelectedCallUseCase;

import com.garbeno.core.permissions.CallingPermissionsManager;

import of.a_2;

import rf.d_2;
import rf.e_2;
import rf.i_2;

/**
 * Builds a new ActiveCallPermissionsViewModel on every get(). Nothing is cached.
 */
public final class ActiveCallPermissionsViewModel_Factory implements e_2<ActiveCallPermissionsViewModel> {
  private final i_2<CallingPermissionsManager> callingPermissionsManager;

  private final i_2<SelectedCallUseCase> selectedCallUseCase;

  public ActiveCallPermissionsViewModel_Factory(
      i_2<CallingPermissionsManager> callingPermissionsManager,
      i_2<SelectedCallUseCase> selectedCallUseCase) {
    this.callingPermissionsManager = callingPermissionsManager;
    this.selectedCallUseCase = selectedCallUseCase;
  }

  @Override
  public ActiveCallPermissionsViewModel get() {
    // Only the permissions manager is resolved here. The use-case holder goes through d_2.b to
    // match the a_2 parameter of newInstance.
    return newInstance(callingPermissionsManager.get(), d_2.b(selectedCallUseCase));
  }

  public static ActiveCallPermissionsViewModel_Factory create(
      i_2<CallingPermissionsManager> callingPermissionsManager,
      i_2<SelectedCallUseCase> selectedCallUseCase) {
    return new ActiveCallPermissionsViewModel_Factory(callingPermissionsManager, selectedCallUseCase);
  }

  public static ActiveCallPermissionsViewModel newInstance(
      CallingPermissionsManager callingPermissionsManager,
      a_2<SelectedCallUseCase> selectedCallUseCase) {
    return new ActiveCallPermissionsViewModel(callingPermissionsManager, selectedCallUseCase);
  }
}
