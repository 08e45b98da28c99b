package co.renmetor.calling.components.callControls.view.viewCase;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Same single-provider shape as the merge and more factories; every get() reads the dispatcher provider
 * again and returns a new TransferControlViewCaseImpl.
 */
public final class TransferControlViewCaseImpl_Factory implements Factory<TransferControlViewCaseImpl> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public TransferControlViewCaseImpl_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TransferControlViewCaseImpl get() {
    return newInstance(dispatcherProvider.get());
  }

  public static TransferControlViewCaseImpl_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TransferControlViewCaseImpl_Factory(dispatcherProvider);
  }

  public static TransferControlViewCaseImpl newInstance(CoroutineDispatcher dispatcher) {
    return new TransferControlViewCaseImpl(dispatcher);
  }
}
