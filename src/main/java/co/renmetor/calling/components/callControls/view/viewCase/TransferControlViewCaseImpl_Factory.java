package co.renmetor.calling.components.callControls.view.viewCase;

import Li.I_2;

import rf.Factory;
import rf.Provider;

/**
 * Same single-provider shape as the merge and more factories; every get() reads the state provider
 * again and returns a new TransferControlViewCaseImpl.
 */
public final class TransferControlViewCaseImpl_Factory implements Factory<TransferControlViewCaseImpl> {
  private final Provider<I_2> stateProvider;

  public TransferControlViewCaseImpl_Factory(Provider<I_2> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public TransferControlViewCaseImpl get() {
    return newInstance(stateProvider.get());
  }

  public static TransferControlViewCaseImpl_Factory create(
      Provider<I_2> stateProvider) {
    return new TransferControlViewCaseImpl_Factory(stateProvider);
  }

  public static TransferControlViewCaseImpl newInstance(I_2 state) {
    return new TransferControlViewCaseImpl(state);
  }
}
