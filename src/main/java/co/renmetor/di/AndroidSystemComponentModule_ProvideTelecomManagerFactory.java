/*
 * Dagger factory for the TelecomManager that AndroidSystemComponentModule.provideTelecomManager
 * derives from a Context. get obtains the Context from contextProvider and passes it, with the
 * stored module, to provideTelecomManager. That method throws NullPointerException if the module
 * returns null, so a null fails at injection time rather than reaching the injected class.
 */
package co.renmetor.di;

import android.content.Context;
import android.telecom.TelecomManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AndroidSystemComponentModule_ProvideTelecomManagerFactory implements Factory<TelecomManager> {
  private final AndroidSystemComponentModule module;

  private final Provider<Context> contextProvider;

  public AndroidSystemComponentModule_ProvideTelecomManagerFactory(
      AndroidSystemComponentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TelecomManager get() {
    return provideTelecomManager(module, contextProvider.get());
  }

  public static AndroidSystemComponentModule_ProvideTelecomManagerFactory create(
      AndroidSystemComponentModule module, Provider<Context> contextProvider) {
    return new AndroidSystemComponentModule_ProvideTelecomManagerFactory(module, contextProvider);
  }

  public static TelecomManager provideTelecomManager(AndroidSystemComponentModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTelecomManager(context));
  }
}
