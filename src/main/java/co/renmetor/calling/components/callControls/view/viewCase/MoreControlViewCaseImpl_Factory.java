package co.renmetor.calling.components.callControls.view.viewCase;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Needs only the state provider; each get() reads it again and returns a new
 * MoreControlViewCaseImpl.
 */
public final class MoreControlViewCaseImpl_Factory implements Factory<MoreControlViewCaseImpl> {
  private final Provider<CoroutineDispatcher> stateProvider;

  public MoreControlViewCaseImpl_Factory(Provider<CoroutineDispatcher> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public MoreControlViewCaseImpl get() {
    return newInstance(stateProvider.get());
  }

  public static MoreControlViewCaseImpl_Factory create(
      Provider<CoroutineDispatcher> stateProvider) {
    return new MoreControlViewCaseImpl_Factory(stateProvider);
  }

  public static MoreControlViewCaseImpl newInstance(CoroutineDispatcher state) {
    return new MoreControlViewCaseImpl(state);
  }
}
