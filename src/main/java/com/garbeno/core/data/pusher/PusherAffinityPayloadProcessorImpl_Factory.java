/*
 * Supplies PusherAffinityPayloadProcessorImpl instances built from a logger, a contact DAO and a
 * coroutine scope, each held as a provider. get() resolves the three providers and passes the
 * values to newInstance, which calls the constructor.
 */
package com.garbeno.core.data.pusher;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PusherAffinityPayloadProcessorImpl_Factory implements Factory<PusherAffinityPayloadProcessorImpl> {
  private final Provider<AppLog> log;

  private final Provider<ContactDao> contactDao;

  private final Provider<CoroutineScope> externalScope;

  public PusherAffinityPayloadProcessorImpl_Factory(Provider<AppLog> log,
      Provider<ContactDao> contactDao, Provider<CoroutineScope> externalScope) {
    this.log = log;
    this.contactDao = contactDao;
    this.externalScope = externalScope;
  }

  /**
   * Each call makes a new processor, and the factory keeps no reference to what it returns.
   */
  @Override
  public PusherAffinityPayloadProcessorImpl get() {
    return newInstance(log.get(), contactDao.get(), externalScope.get());
  }

  public static PusherAffinityPayloadProcessorImpl_Factory create(Provider<AppLog> log,
      Provider<ContactDao> contactDao, Provider<CoroutineScope> externalScope) {
    return new PusherAffinityPayloadProcessorImpl_Factory(log, contactDao, externalScope);
  }

  /**
   * Usable without providers when the three values are already at hand.
   */
  public static PusherAffinityPayloadProcessorImpl newInstance(AppLog log, ContactDao contactDao,
      CoroutineScope externalScope) {
    return new PusherAffinityPayloadProcessorImpl(log, contactDao, externalScope);
  }
}
