/*
 * Sets the injected fields of a CallNotificationService after it has been created. injectMembers
 * asks each stored provider for a value and passes it to a static setter; each setter can also be
 * called alone to set just its one field.
 */
package co.renmetor.service;

import co.renmetor.core.di.AppCoroutineScope;
import co.renmetor.usecase.SetOnDutyUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CallNotificationService_MembersInjector implements MembersInjector<CallNotificationService> {
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<SetOnDutyUseCase> setOnDutyProvider;

  public CallNotificationService_MembersInjector(Provider<CoroutineScope> externalScopeProvider,
      Provider<SetOnDutyUseCase> setOnDutyProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.setOnDutyProvider = setOnDutyProvider;
  }

  public static MembersInjector<CallNotificationService> create(
      Provider<CoroutineScope> externalScopeProvider,
      Provider<SetOnDutyUseCase> setOnDutyProvider) {
    return new CallNotificationService_MembersInjector(externalScopeProvider, setOnDutyProvider);
  }

  @Override
  public void injectMembers(CallNotificationService instance) {
    // These lines run on every call, so injecting the same service twice replaces both fields with
    // new provider results.
    injectExternalScope(instance, externalScopeProvider.get());
    injectSetOnDuty(instance, setOnDutyProvider.get());
  }

  @AppCoroutineScope
  public static void injectExternalScope(CallNotificationService instance,
      CoroutineScope externalScope) {
    // Assigns the field directly, so the service's field must stay accessible from this package.
    instance.externalScope = externalScope;
  }

  public static void injectSetOnDuty(CallNotificationService instance, SetOnDutyUseCase setOnDuty) {
    instance.setOnDuty = setOnDuty;
  }
}
