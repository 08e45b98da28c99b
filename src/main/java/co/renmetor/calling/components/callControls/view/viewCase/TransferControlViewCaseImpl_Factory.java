package co.renmetor.calling.components.callControls.view.viewCase;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Same single-provider shape as the merge and more factories; every get() reads the state provider
 * again and returns a new TransferControlViewCaseImpl.
 */
public final class TransferControlViewCaseImpl_Factory implements Factory<TransferControlViewCaseImpl> {
  private final Provider<CoroutineDispatcher> stateProvider;

  public TransferControlViewCaseImpl_Factory(Provider<CoroutineDispatcher> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public TransferControlViewCaseImpl get() {
    return newInstance(stateProvider.get());
  }

  public static TransferControlViewCaseImpl_Factory create(
      Provider<CoroutineDispatcher> stateProvider) {
    return new TransferControlViewCaseImpl_Factory(stateProvider);
  }

  public static TransferControlViewCaseImpl newInstance(CoroutineDispatcher state) {
    return new TransferControlViewCaseImpl(state);
  }
}
