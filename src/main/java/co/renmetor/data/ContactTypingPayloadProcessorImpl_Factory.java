package co.renmetor.data;

import Li.M_2;

import co.renmetor.conversation.usecase.ContactTypingProvider;

import com.garbeno.logging.AppLog;

import kotlinx.serialization.json.Json;

import rf.e_2;
import rf.i_2;

/**
 * Builds a ContactTypingPayloadProcessorImpl from four dependencies; every get() returns a new
 * processor.
 */
public final class ContactTypingPayloadProcessorImpl_Factory implements e_2<ContactTypingPayloadProcessorImpl> {
  /**
   * Despite the name, this field supplies the ContactTypingProvider dependency, not the processor
   * this factory builds.
   */
  private final i_2<ContactTypingProvider> provider;

  private final i_2<M_2> appScope;

  private final i_2<Json> json;

  private final i_2<AppLog> log;

  public ContactTypingPayloadProcessorImpl_Factory(i_2<ContactTypingProvider> provider,
      i_2<M_2> appScope, i_2<Json> json, i_2<AppLog> log) {
    this.provider = provider;
    this.appScope = appScope;
    this.json = json;
    this.log = log;
  }

  @Override
  public ContactTypingPayloadProcessorImpl get() {
    return newInstance(provider.get(), appScope.get(), json.get(), log.get());
  }

  public static ContactTypingPayloadProcessorImpl_Factory create(
      i_2<ContactTypingProvider> provider, i_2<M_2> appScope,
      i_2<Json> json, i_2<AppLog> log) {
    return new ContactTypingPayloadProcessorImpl_Factory(provider, appScope, json, log);
  }

  public static ContactTypingPayloadProcessorImpl newInstance(
      ContactTypingProvider contactTypingProvider, M_2 appScope, Json json,
      AppLog log) {
    return new ContactTypingPayloadProcessorImpl(contactTypingProvider, appScope, json, log);
  }
}
