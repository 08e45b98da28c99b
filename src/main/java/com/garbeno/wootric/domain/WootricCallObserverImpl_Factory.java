package com.garbeno.wootric.domain;

import com.garbeno.core.domain.repository.ActiveCallRepository;

import rf.e_2;
import rf.i_2;

/**
 * Each get call resolves the repository provider and builds a new WootricCallObserverImpl; no
 * instance is kept.
 */
public final class WootricCallObserverImpl_Factory implements e_2<WootricCallObserverImpl> {
  private final i_2<ActiveCallRepository> repository;

  public WootricCallObserverImpl_Factory(i_2<ActiveCallRepository> repository) {
    this.repository = repository;
  }

  @Override
  public WootricCallObserverImpl get() {
    return createInstance(repository.get());
  }

  public static WootricCallObserverImpl_Factory create(i_2<ActiveCallRepository> repository) {
    return new WootricCallObserverImpl_Factory(repository);
  }

  /**
   * Usable directly when the repository is already resolved.
   */
  public static WootricCallObserverImpl createInstance(ActiveCallRepository repository) {
    return new WootricCallObserverImpl(repository);
  }
}
