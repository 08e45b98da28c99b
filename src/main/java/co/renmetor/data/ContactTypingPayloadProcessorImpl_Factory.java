/*
 * Builds ContactTypingPayloadProcessorImpl objects from four Providers. get() resolves the typing
 * provider, the coroutine scope, the kotlinx Json and the logger, in that order, and passes them
 * to newInstance, which calls the constructor.
 */
package co.renmetor.data;

import kotlinx.coroutines.CoroutineScope;

import co.renmetor.conversation.usecase.ContactTypingProvider;

import com.garbeno.logging.AppLog;

import kotlinx.serialization.json.Json;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactTypingPayloadProcessorImpl_Factory implements Factory<ContactTypingPayloadProcessorImpl> {
  /**
   * Despite its bare name, this field is a Dagger Provider wrapping a ContactTypingProvider, not
   * the typing provider itself. get() unwraps it before newInstance sees it.
   */
  private final Provider<ContactTypingProvider> provider;

  private final Provider<CoroutineScope> appScope;

  private final Provider<Json> json;

  private final Provider<AppLog> log;

  public ContactTypingPayloadProcessorImpl_Factory(Provider<ContactTypingProvider> provider,
      Provider<CoroutineScope> appScope, Provider<Json> json, Provider<AppLog> log) {
    this.provider = provider;
    this.appScope = appScope;
    this.json = json;
    this.log = log;
  }

  @Override
  public ContactTypingPayloadProcessorImpl get() {
    // A new processor is built on each call; its four dependencies are shared between calls only
    // if their Providers return cached objects.
    return newInstance(provider.get(), appScope.get(), json.get(), log.get());
  }

  public static ContactTypingPayloadProcessorImpl_Factory create(
      Provider<ContactTypingProvider> provider, Provider<CoroutineScope> appScope,
      Provider<Json> json, Provider<AppLog> log) {
    return new ContactTypingPayloadProcessorImpl_Factory(provider, appScope, json, log);
  }

  public static ContactTypingPayloadProcessorImpl newInstance(
      ContactTypingProvider contactTypingProvider, CoroutineScope appScope, Json json,
      AppLog log) {
    return new ContactTypingPayloadProcessorImpl(contactTypingProvider, appScope, json, log);
  }
}
