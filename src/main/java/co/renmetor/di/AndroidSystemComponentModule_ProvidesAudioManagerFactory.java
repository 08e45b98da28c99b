package co.renmetor.di;

import android.content.Context;
import android.media.AudioManager;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * The AudioManager is requested from the module on every get(), using whatever Context the
 * provider returns at that moment.
 */
public final class AndroidSystemComponentModule_ProvidesAudioManagerFactory implements e_2<AudioManager> {
  private final AndroidSystemComponentModule module;

  private final i_2<Context> contextProvider;

  public AndroidSystemComponentModule_ProvidesAudioManagerFactory(
      AndroidSystemComponentModule module, i_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    return provideAudioManager(module, contextProvider.get());
  }

  public static AndroidSystemComponentModule_ProvidesAudioManagerFactory create(
      AndroidSystemComponentModule module, i_2<Context> contextProvider) {
    return new AndroidSystemComponentModule_ProvidesAudioManagerFactory(module, contextProvider);
  }

  public static AudioManager provideAudioManager(AndroidSystemComponentModule instance,
      Context context) {
    return h_2.e(instance.provideAudioManager(context));
  }
}
