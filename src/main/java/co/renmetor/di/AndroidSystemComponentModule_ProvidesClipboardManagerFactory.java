/*
 * Dagger factory that supplies a ClipboardManager from
 * AndroidSystemComponentModule.provideClipboardManager. The factory keeps the module and a Context
 * provider, and get resolves the Context first and then calls provideClipboardManager. That method
 * passes the module's result through Preconditions.checkNotNullFromProvides, so a null result
 * throws NullPointerException instead of being injected.
 */
package co.renmetor.di;

import android.content.ClipboardManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AndroidSystemComponentModule_ProvidesClipboardManagerFactory implements Factory<ClipboardManager> {
  private final AndroidSystemComponentModule module;

  private final Provider<Context> contextProvider;

  public AndroidSystemComponentModule_ProvidesClipboardManagerFactory(
      AndroidSystemComponentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    return provideClipboardManager(module, contextProvider.get());
  }

  public static AndroidSystemComponentModule_ProvidesClipboardManagerFactory create(
      AndroidSystemComponentModule module, Provider<Context> contextProvider) {
    return new AndroidSystemComponentModule_ProvidesClipboardManagerFactory(module, contextProvider);
  }

  public static ClipboardManager provideClipboardManager(AndroidSystemComponentModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideClipboardManager(context));
  }
}
