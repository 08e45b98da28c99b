/*
 * Builds IdentifyLanguageUseCaseImpl objects from a Context provider and an AppLog provider;
 * create stores the providers, get reads them, and newInstance passes the Context and AppLog to
 * the constructor in that order.
 */
package co.renmetor.conversation.translation.usecase;

import android.content.Context;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IdentifyLanguageUseCaseImpl_Factory implements Factory<IdentifyLanguageUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AppLog> appLogProvider;

  public IdentifyLanguageUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<AppLog> appLogProvider) {
    this.contextProvider = contextProvider;
    this.appLogProvider = appLogProvider;
  }

  @Override
  public IdentifyLanguageUseCaseImpl get() {
    // Every get returns a new use case, built from whatever the providers return at that call.
    return newInstance(contextProvider.get(), appLogProvider.get());
  }

  public static IdentifyLanguageUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppLog> appLogProvider) {
    return new IdentifyLanguageUseCaseImpl_Factory(contextProvider, appLogProvider);
  }

  public static IdentifyLanguageUseCaseImpl newInstance(Context context, AppLog appLog) {
    return new IdentifyLanguageUseCaseImpl(context, appLog);
  }
}
