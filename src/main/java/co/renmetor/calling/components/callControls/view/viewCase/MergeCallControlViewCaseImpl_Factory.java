package co.renmetor.calling.components.callControls.view.viewCase;

import Li.I_2;

import rf.Factory;
import rf.Provider;

/**
 * Needs only the state provider; each get() reads it again and constructs a new
 * MergeCallControlViewCaseImpl.
 */
public final class MergeCallControlViewCaseImpl_Factory implements Factory<MergeCallControlViewCaseImpl> {
  private final Provider<I_2> stateProvider;

  public MergeCallControlViewCaseImpl_Factory(Provider<I_2> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public MergeCallControlViewCaseImpl get() {
    return newInstance(stateProvider.get());
  }

  public static MergeCallControlViewCaseImpl_Factory create(
      Provider<I_2> stateProvider) {
    return new MergeCallControlViewCaseImpl_Factory(stateProvider);
  }

  public static MergeCallControlViewCaseImpl newInstance(I_2 state) {
    return new MergeCallControlViewCaseImpl(state);
  }
}
