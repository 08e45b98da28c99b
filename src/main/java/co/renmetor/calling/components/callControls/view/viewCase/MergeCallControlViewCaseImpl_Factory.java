package co.renmetor.calling.components.callControls.view.viewCase;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Needs only the state provider; each get() reads it again and constructs a new
 * MergeCallControlViewCaseImpl.
 */
public final class MergeCallControlViewCaseImpl_Factory implements Factory<MergeCallControlViewCaseImpl> {
  private final Provider<CoroutineDispatcher> stateProvider;

  public MergeCallControlViewCaseImpl_Factory(Provider<CoroutineDispatcher> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public MergeCallControlViewCaseImpl get() {
    return newInstance(stateProvider.get());
  }

  public static MergeCallControlViewCaseImpl_Factory create(
      Provider<CoroutineDispatcher> stateProvider) {
    return new MergeCallControlViewCaseImpl_Factory(stateProvider);
  }

  public static MergeCallControlViewCaseImpl newInstance(CoroutineDispatcher state) {
    return new MergeCallControlViewCaseImpl(state);
  }
}
