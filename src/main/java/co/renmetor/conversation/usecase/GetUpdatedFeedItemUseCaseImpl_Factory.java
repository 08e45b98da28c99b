/*
 * Lets Dagger create GetUpdatedFeedItemUseCaseImpl, whose only dependency is a logger. get()
 * fetches the logger from its provider and passes it to newInstance, which constructs a new use
 * case each time.
 */
package co.renmetor.conversation.usecase;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUpdatedFeedItemUseCaseImpl_Factory implements Factory<GetUpdatedFeedItemUseCaseImpl> {
  private final Provider<AppLog> loggerProvider;

  public GetUpdatedFeedItemUseCaseImpl_Factory(Provider<AppLog> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetUpdatedFeedItemUseCaseImpl get() {
    return newInstance(loggerProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor; the provider is not resolved here.
   */
  public static GetUpdatedFeedItemUseCaseImpl_Factory create(Provider<AppLog> loggerProvider) {
    return new GetUpdatedFeedItemUseCaseImpl_Factory(loggerProvider);
  }

  public static GetUpdatedFeedItemUseCaseImpl newInstance(AppLog logger) {
    return new GetUpdatedFeedItemUseCaseImpl(logger);
  }
}
