/*
 * Produces WootricCallObserverImpl objects backed by an ActiveCallRepository. The repository
 * provider is stored at construction and resolved only in get, which forwards the result to
 * createInstance. Each get call therefore constructs a new observer, and createInstance can be
 * called directly when a repository is already at hand.
 */
package com.garbeno.wootric.domain;

import com.garbeno.core.domain.repository.ActiveCallRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WootricCallObserverImpl_Factory implements Factory<WootricCallObserverImpl> {
  private final Provider<ActiveCallRepository> repository;

  public WootricCallObserverImpl_Factory(Provider<ActiveCallRepository> repository) {
    this.repository = repository;
  }

  @Override
  public WootricCallObserverImpl get() {
    return createInstance(repository.get());
  }

  public static WootricCallObserverImpl_Factory create(Provider<ActiveCallRepository> repository) {
    return new WootricCallObserverImpl_Factory(repository);
  }

  public static WootricCallObserverImpl createInstance(ActiveCallRepository repository) {
    return new WootricCallObserverImpl(repository);
  }
}
