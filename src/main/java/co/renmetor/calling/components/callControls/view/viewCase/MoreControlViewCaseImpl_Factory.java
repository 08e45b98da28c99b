/*
 * Supplies MoreControlViewCaseImpl objects for Dagger from one CoroutineDispatcher provider; get()
 * passes the dispatcher to newInstance(), which calls the constructor.
 */
package co.renmetor.calling.components.callControls.view.viewCase;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Needs only the dispatcher provider; each get() reads it again and returns a new
 * MoreControlViewCaseImpl.
 */
public final class MoreControlViewCaseImpl_Factory implements Factory<MoreControlViewCaseImpl> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public MoreControlViewCaseImpl_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MoreControlViewCaseImpl get() {
    return newInstance(dispatcherProvider.get());
  }

  public static MoreControlViewCaseImpl_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MoreControlViewCaseImpl_Factory(dispatcherProvider);
  }

  /**
   * Lets a caller that already has a dispatcher build the object without a Provider. Because get()
   * delegates here, this is the only constructor call in the class.
   */
  public static MoreControlViewCaseImpl newInstance(CoroutineDispatcher dispatcher) {
    return new MoreControlViewCaseImpl(dispatcher);
  }
}
