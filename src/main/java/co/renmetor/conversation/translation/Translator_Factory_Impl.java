/*
 * Adapts Translator_Factory to the Translator.Factory interface: create forwards its four
 * call-site arguments unchanged to the delegate's get, and createFactoryProvider wraps a single
 * adapter in a Provider that hands back that same adapter on every read.
 */
package co.renmetor.conversation.translation;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class Translator_Factory_Impl implements Translator.Factory {
  private final Translator_Factory delegateFactory;

  Translator_Factory_Impl(Translator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public Translator create(String contactKey, String contactType, CoroutineScope coroutineScope,
      String languageCode) {
    return delegateFactory.get(contactKey, contactType, coroutineScope, languageCode);
  }

  public static Provider<Translator.Factory> createFactoryProvider(Translator_Factory delegateFactory) {
    return InstanceFactory.create(new Translator_Factory_Impl(delegateFactory));
  }
}
