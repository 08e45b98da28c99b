/*
 * Supplies KeypadControlViewCaseImpl objects for Dagger from a dispatcher provider and a
 * UserRepository provider, which the constructor and create() store unchanged. get() reads both,
 * dispatcher first, and passes them to newInstance(), the one place that calls the constructor.
 */
package co.renmetor.calling.components.callControls.view.viewCase;

import kotlinx.coroutines.CoroutineDispatcher;

import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KeypadControlViewCaseImpl_Factory implements Factory<KeypadControlViewCaseImpl> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public KeypadControlViewCaseImpl_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public KeypadControlViewCaseImpl get() {
    // Both providers are read on every call, so each call builds a separate instance. If the
    // dispatcher provider throws, the repository is never read.
    return newInstance(dispatcherProvider.get(), userRepositoryProvider.get());
  }

  public static KeypadControlViewCaseImpl_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new KeypadControlViewCaseImpl_Factory(dispatcherProvider, userRepositoryProvider);
  }

  public static KeypadControlViewCaseImpl newInstance(CoroutineDispatcher dispatcher,
      UserRepository userRepository) {
    return new KeypadControlViewCaseImpl(dispatcher, userRepository);
  }
}
