package co.renmetor.calling.components.callControls.view.viewCase;

import Li.I_2;

import rf.Factory;
import rf.Provider;

/**
 * Needs only the state provider; each get() reads it again and returns a new
 * MoreControlViewCaseImpl.
 */
public final class MoreControlViewCaseImpl_Factory implements Factory<MoreControlViewCaseImpl> {
  private final Provider<I_2> stateProvider;

  public MoreControlViewCaseImpl_Factory(Provider<I_2> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public MoreControlViewCaseImpl get() {
    return newInstance(stateProvider.get());
  }

  public static MoreControlViewCaseImpl_Factory create(
      Provider<I_2> stateProvider) {
    return new MoreControlViewCaseImpl_Factory(stateProvider);
  }

  public static MoreControlViewCaseImpl newInstance(I_2 state) {
    return new MoreControlViewCaseImpl(state);
  }
}
