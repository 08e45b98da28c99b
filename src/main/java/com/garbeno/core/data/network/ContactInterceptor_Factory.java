/*
 * Produces ContactInterceptor objects, giving each a ContactDao, a CoroutineScope and two JSON
 * tools: a kotlinx.serialization Json and a Moshi instance. Providers are held unresolved and read
 * once each per get(). The values then go to newInstance, which calls the constructor in the order
 * contact DAO, scope, Json, Moshi.
 */
package com.garbeno.core.data.network;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.core.data.store.dao.ContactDao;
import com.squareup.moshi.Moshi;

import kotlinx.serialization.json.Json;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactInterceptor_Factory implements Factory<ContactInterceptor> {
  private final Provider<ContactDao> contactDaoProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * get() resolves both JSON providers, Json and Moshi, so both bindings must be available
   * whenever an interceptor is built.
   */
  private final Provider<Json> jsonProvider;

  private final Provider<Moshi> moshiProvider;

  public ContactInterceptor_Factory(Provider<ContactDao> contactDaoProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Json> jsonProvider,
      Provider<Moshi> moshiProvider) {
    this.contactDaoProvider = contactDaoProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.jsonProvider = jsonProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ContactInterceptor get() {
    return newInstance(contactDaoProvider.get(), coroutineScopeProvider.get(), jsonProvider.get(), moshiProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the four providers in the same order.
   */
  public static ContactInterceptor_Factory create(Provider<ContactDao> contactDaoProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Json> jsonProvider,
      Provider<Moshi> moshiProvider) {
    return new ContactInterceptor_Factory(contactDaoProvider, coroutineScopeProvider, jsonProvider, moshiProvider);
  }

  public static ContactInterceptor newInstance(ContactDao contactDao,
      CoroutineScope coroutineScope, Json json, Moshi moshi) {
    return new ContactInterceptor(contactDao, coroutineScope, json, moshi);
  }
}
