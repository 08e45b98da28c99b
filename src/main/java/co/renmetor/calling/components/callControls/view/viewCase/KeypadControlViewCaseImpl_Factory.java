package co.renmetor.calling.components.callControls.view.viewCase;

import Li.I_2;

import com.garbeno.core.domain.repository.UserRepository;

import rf.Factory;
import rf.Provider;

/**
 * Each get() builds a fresh KeypadControlViewCaseImpl from the current values of both providers;
 * nothing is cached here.
 */
public final class KeypadControlViewCaseImpl_Factory implements Factory<KeypadControlViewCaseImpl> {
  private final Provider<I_2> stateProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public KeypadControlViewCaseImpl_Factory(Provider<I_2> stateProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.stateProvider = stateProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public KeypadControlViewCaseImpl get() {
    return newInstance(stateProvider.get(), userRepositoryProvider.get());
  }

  public static KeypadControlViewCaseImpl_Factory create(
      Provider<I_2> stateProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new KeypadControlViewCaseImpl_Factory(stateProvider, userRepositoryProvider);
  }

  /**
   * Lets a caller that already holds both instances build one without wrapping them in providers.
   */
  public static KeypadControlViewCaseImpl newInstance(I_2 state,
      UserRepository userRepository) {
    return new KeypadControlViewCaseImpl(state, userRepository);
  }
}
