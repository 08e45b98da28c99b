/*
 * Dagger factory that yields the PhoneAccountHandle from CallingModule. It fetches an Application
 * and a TelecomManager from its providers and passes both to the module's provide method. Both
 * get() and the static helper end in a null check that throws rather than handing null into the
 * graph.
 */
package co.renmetor.calling.di;

import android.app.Application;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CallingModule_ProvideAccountHandle$Calling_releaseFactory implements Factory<PhoneAccountHandle> {
  private final CallingModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<TelecomManager> telecomManagerProvider;

  public CallingModule_ProvideAccountHandle$Calling_releaseFactory(CallingModule module,
      Provider<Application> applicationProvider, Provider<TelecomManager> telecomManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.telecomManagerProvider = telecomManagerProvider;
  }

  /**
   * This class keeps no result, so each call pulls from both providers again and calls the module
   * again.
   */
  @Override
  public PhoneAccountHandle get() {
    return provideAccountHandle$Calling_release(module, applicationProvider.get(), telecomManagerProvider.get());
  }

  public static CallingModule_ProvideAccountHandle$Calling_releaseFactory create(
      CallingModule module, Provider<Application> applicationProvider,
      Provider<TelecomManager> telecomManagerProvider) {
    return new CallingModule_ProvideAccountHandle$Calling_releaseFactory(module, applicationProvider, telecomManagerProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
   */
  public static PhoneAccountHandle provideAccountHandle$Calling_release(CallingModule instance,
      Application application, TelecomManager telecomManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountHandle$Calling_release(application, telecomManager));
  }
}
