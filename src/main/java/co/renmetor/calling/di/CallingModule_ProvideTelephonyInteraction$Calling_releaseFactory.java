/*
 * Builds a TelephonyInteraction from a TelecomManager and a PhoneAccountHandle by handing both to
 * the CallingModule's provide method. get resolves both providers on every call and keeps no
 * result, so each call asks the module again. The static provide method can be called without a
 * factory instance and rejects a null result.
 */
package co.renmetor.calling.di;

import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import co.renmetor.calling.domain.TelephonyInteraction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CallingModule_ProvideTelephonyInteraction$Calling_releaseFactory implements Factory<TelephonyInteraction> {
  private final CallingModule module;

  private final Provider<TelecomManager> telecomManagerProvider;

  private final Provider<PhoneAccountHandle> accountHandleProvider;

  public CallingModule_ProvideTelephonyInteraction$Calling_releaseFactory(CallingModule module,
      Provider<TelecomManager> telecomManagerProvider,
      Provider<PhoneAccountHandle> accountHandleProvider) {
    this.module = module;
    this.telecomManagerProvider = telecomManagerProvider;
    this.accountHandleProvider = accountHandleProvider;
  }

  @Override
  public TelephonyInteraction get() {
    // The telecom manager is resolved before the account handle. A failure in either provider
    // aborts the call before the module runs.
    return provideTelephonyInteraction$Calling_release(module, telecomManagerProvider.get(), accountHandleProvider.get());
  }

  public static CallingModule_ProvideTelephonyInteraction$Calling_releaseFactory create(
      CallingModule module, Provider<TelecomManager> telecomManagerProvider,
      Provider<PhoneAccountHandle> accountHandleProvider) {
    return new CallingModule_ProvideTelephonyInteraction$Calling_releaseFactory(module, telecomManagerProvider, accountHandleProvider);
  }

  public static TelephonyInteraction provideTelephonyInteraction$Calling_release(
      CallingModule instance, TelecomManager telecomManager, PhoneAccountHandle accountHandle) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // the failure shows up here instead of later where the value is used.
    return Preconditions.checkNotNull(instance.provideTelephonyInteraction$Calling_release(telecomManager, accountHandle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
