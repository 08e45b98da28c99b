package com.garbeno.wootric.domain;

import com.garbeno.core.domain.repository.UserRepository;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WootricUseCaseImpl_Factory implements Factory<WootricUseCaseImpl> {
  private final Provider<WootricCallObserver> callObserverProvider;

  private final Provider<UserRepository> repository;

  public WootricUseCaseImpl_Factory(Provider<WootricCallObserver> callObserverProvider,
      Provider<UserRepository> repository) {
    this.callObserverProvider = callObserverProvider;
    this.repository = repository;
  }

  @Override
  public WootricUseCaseImpl get() {
    // Unlike repository, the call observer provider is not resolved with get here; it goes through
    // DoubleCheck.b and reaches the constructor as an Lazy.
    return createInstance(DoubleCheck.lazy(callObserverProvider), repository.get());
  }

  public static WootricUseCaseImpl_Factory create(
      Provider<WootricCallObserver> callObserverProvider, Provider<UserRepository> repository) {
    return new WootricUseCaseImpl_Factory(callObserverProvider, repository);
  }

  /**
   * Takes an Lazy rather than a resolved WootricCallObserver, so direct callers must supply that
   * wrapper type.
   */
  public static WootricUseCaseImpl createInstance(Lazy<WootricCallObserver> callObserverProvider,
      UserRepository repository) {
    return new WootricUseCaseImpl(callObserverProvider, repository);
  }
}
