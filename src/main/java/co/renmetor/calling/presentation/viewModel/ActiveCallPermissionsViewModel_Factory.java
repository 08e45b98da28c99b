/*
 * Builds ActiveCallPermissionsViewModel objects from a permissions-manager provider and a
 * selected-call use-case provider. Both providers are stored unchanged. The use case reaches the
 * view model as a Lazy, so it is fetched only when the view model first asks for it, and later
 * asks through that Lazy return the same value.
 */
package co.renmetor.calling.presentation.viewModel;

import co.renmetor.calling.domain.usecase.SelectedCallUseCase;

import com.garbeno.core.permissions.CallingPermissionsManager;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActiveCallPermissionsViewModel_Factory implements Factory<ActiveCallPermissionsViewModel> {
  private final Provider<CallingPermissionsManager> callingPermissionsManager;

  private final Provider<SelectedCallUseCase> selectedCallUseCase;

  public ActiveCallPermissionsViewModel_Factory(
      Provider<CallingPermissionsManager> callingPermissionsManager,
      Provider<SelectedCallUseCase> selectedCallUseCase) {
    this.callingPermissionsManager = callingPermissionsManager;
    this.selectedCallUseCase = selectedCallUseCase;
  }

  @Override
  public ActiveCallPermissionsViewModel get() {
    // Only the permissions manager is resolved here. The use-case holder goes through DoubleCheck.lazy to
    // match the Lazy parameter of newInstance.
    return newInstance(callingPermissionsManager.get(), DoubleCheck.lazy(selectedCallUseCase));
  }

  public static ActiveCallPermissionsViewModel_Factory create(
      Provider<CallingPermissionsManager> callingPermissionsManager,
      Provider<SelectedCallUseCase> selectedCallUseCase) {
    return new ActiveCallPermissionsViewModel_Factory(callingPermissionsManager, selectedCallUseCase);
  }

  /**
   * Takes the use case already wrapped. A plain SelectedCallUseCase cannot be passed, so direct
   * callers must wrap it themselves.
   */
  public static ActiveCallPermissionsViewModel newInstance(
      CallingPermissionsManager callingPermissionsManager,
      Lazy<SelectedCallUseCase> selectedCallUseCase) {
    return new ActiveCallPermissionsViewModel(callingPermissionsManager, selectedCallUseCase);
  }
}
