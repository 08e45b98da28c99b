package co.renmetor.di;

import android.content.ClipboardManager;
import android.content.Context;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Nothing is stored between calls. Each get() resolves the Context and asks the module for a
 * ClipboardManager again.
 */
public final class AndroidSystemComponentModule_ProvidesClipboardManagerFactory implements e_2<ClipboardManager> {
  private final AndroidSystemComponentModule module;

  private final i_2<Context> contextProvider;

  public AndroidSystemComponentModule_ProvidesClipboardManagerFactory(
      AndroidSystemComponentModule module, i_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    return provideClipboardManager(module, contextProvider.get());
  }

  public static AndroidSystemComponentModule_ProvidesClipboardManagerFactory create(
      AndroidSystemComponentModule module, i_2<Context> contextProvider) {
    return new AndroidSystemComponentModule_ProvidesClipboardManagerFactory(module, contextProvider);
  }

  public static ClipboardManager provideClipboardManager(AndroidSystemComponentModule instance,
      Context context) {
    return h_2.e(instance.provideClipboardManager(context));
  }
}
