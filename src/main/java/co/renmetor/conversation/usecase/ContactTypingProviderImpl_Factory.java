/*
 * Builds ContactTypingProviderImpl objects around a java.time.Clock. create stores the clock
 * provider, get reads it on each call, and newInstance passes the Clock straight to the
 * constructor, so whichever Clock the provider yields is the one the new object receives.
 */
package co.renmetor.conversation.usecase;

import java.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactTypingProviderImpl_Factory implements Factory<ContactTypingProviderImpl> {
  private final Provider<Clock> clockProvider;

  public ContactTypingProviderImpl_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public ContactTypingProviderImpl get() {
    return newInstance(clockProvider.get());
  }

  public static ContactTypingProviderImpl_Factory create(Provider<Clock> clockProvider) {
    return new ContactTypingProviderImpl_Factory(clockProvider);
  }

  public static ContactTypingProviderImpl newInstance(Clock clock) {
    return new ContactTypingProviderImpl(clock);
  }
}
