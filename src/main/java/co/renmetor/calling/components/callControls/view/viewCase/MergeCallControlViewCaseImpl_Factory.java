/*
 * Supplies MergeCallControlViewCaseImpl objects for Dagger from a single CoroutineDispatcher
 * provider, routing get() through newInstance() to the constructor.
 */
package co.renmetor.calling.components.callControls.view.viewCase;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Needs only the dispatcher provider; each get() reads it again and constructs a new
 * MergeCallControlViewCaseImpl.
 */
public final class MergeCallControlViewCaseImpl_Factory implements Factory<MergeCallControlViewCaseImpl> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public MergeCallControlViewCaseImpl_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MergeCallControlViewCaseImpl get() {
    return newInstance(dispatcherProvider.get());
  }

  public static MergeCallControlViewCaseImpl_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Same result as calling the constructor directly; no checks or caching are added.
    return new MergeCallControlViewCaseImpl_Factory(dispatcherProvider);
  }

  /**
   * Builds the object straight from a dispatcher the caller already has, with no Provider. Because
   * get() delegates here, this is the only constructor call in the class.
   */
  public static MergeCallControlViewCaseImpl newInstance(CoroutineDispatcher dispatcher) {
    return new MergeCallControlViewCaseImpl(dispatcher);
  }
}
