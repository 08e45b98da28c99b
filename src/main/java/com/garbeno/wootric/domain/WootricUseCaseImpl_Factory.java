package com.garbeno.wootric.domain;

import com.garbeno.core.domain.repository.UserRepository;

import of.a_2;

import rf.d_2;
import rf.e_2;
import rf.i_2;

public final class WootricUseCaseImpl_Factory implements e_2<WootricUseCaseImpl> {
  private final i_2<WootricCallObserver> callObserverProvider;

  private final i_2<UserRepository> repository;

  public WootricUseCaseImpl_Factory(i_2<WootricCallObserver> callObserverProvider,
      i_2<UserRepository> repository) {
    this.callObserverProvider = callObserverProvider;
    this.repository = repository;
  }

  @Override
  public WootricUseCaseImpl get() {
    // Unlike repository, the call observer provider is not resolved with get here; it goes through
    // d_2.b and reaches the constructor as an a_2.
    return createInstance(d_2.b(callObserverProvider), repository.get());
  }

  public static WootricUseCaseImpl_Factory create(
      i_2<WootricCallObserver> callObserverProvider, i_2<UserRepository> repository) {
    return new WootricUseCaseImpl_Factory(callObserverProvider, repository);
  }

  /**
   * Takes an a_2 rather than a resolved WootricCallObserver, so direct callers must supply that
   * wrapper type.
   */
  public static WootricUseCaseImpl createInstance(a_2<WootricCallObserver> callObserverProvider,
      UserRepository repository) {
    return new WootricUseCaseImpl(callObserverProvider, repository);
  }
}
