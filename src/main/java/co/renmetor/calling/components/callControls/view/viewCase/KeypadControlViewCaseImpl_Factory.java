package co.renmetor.calling.components.callControls.view.viewCase;

import kotlinx.coroutines.CoroutineDispatcher;

import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a fresh KeypadControlViewCaseImpl from the current values of both providers;
 * nothing is cached here.
 */
public final class KeypadControlViewCaseImpl_Factory implements Factory<KeypadControlViewCaseImpl> {
  private final Provider<CoroutineDispatcher> stateProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public KeypadControlViewCaseImpl_Factory(Provider<CoroutineDispatcher> stateProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.stateProvider = stateProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public KeypadControlViewCaseImpl get() {
    return newInstance(stateProvider.get(), userRepositoryProvider.get());
  }

  public static KeypadControlViewCaseImpl_Factory create(
      Provider<CoroutineDispatcher> stateProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new KeypadControlViewCaseImpl_Factory(stateProvider, userRepositoryProvider);
  }

  /**
   * Lets a caller that already holds both instances build one without wrapping them in providers.
   */
  public static KeypadControlViewCaseImpl newInstance(CoroutineDispatcher state,
      UserRepository userRepository) {
    return new KeypadControlViewCaseImpl(state, userRepository);
  }
}
