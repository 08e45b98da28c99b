/*
 * Builds GetTranslationOptionsUseCaseImpl objects from an AppLog provider and a Resources
 * provider; create stores the providers, and each get reads both and passes them to newInstance,
 * which calls the constructor.
 */
package co.renmetor.conversation.translation.usecase;

import android.content.res.Resources;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTranslationOptionsUseCaseImpl_Factory implements Factory<GetTranslationOptionsUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<Resources> resourcesProvider;

  public GetTranslationOptionsUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<Resources> resourcesProvider) {
    this.appLogProvider = appLogProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GetTranslationOptionsUseCaseImpl get() {
    // Both providers are read again on every get, so each call yields a new use case built from
    // their current values; appLog is read before resources.
    return newInstance(appLogProvider.get(), resourcesProvider.get());
  }

  public static GetTranslationOptionsUseCaseImpl_Factory create(
      Provider<AppLog> appLogProvider, Provider<Resources> resourcesProvider) {
    return new GetTranslationOptionsUseCaseImpl_Factory(appLogProvider, resourcesProvider);
  }

  public static GetTranslationOptionsUseCaseImpl newInstance(AppLog appLog,
      Resources resources) {
    return new GetTranslationOptionsUseCaseImpl(appLog, resources);
  }
}
