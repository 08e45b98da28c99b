/*
 * Dagger factory that hands out the AudioManager built by
 * AndroidSystemComponentModule.provideAudioManager. Every get reads contextProvider and calls the
 * module again, so whether the same AudioManager comes back each time depends on the module, not
 * on this class. A null from the module becomes a NullPointerException in provideAudioManager.
 */
package co.renmetor.di;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AndroidSystemComponentModule_ProvidesAudioManagerFactory implements Factory<AudioManager> {
  private final AndroidSystemComponentModule module;

  private final Provider<Context> contextProvider;

  public AndroidSystemComponentModule_ProvidesAudioManagerFactory(
      AndroidSystemComponentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    return provideAudioManager(module, contextProvider.get());
  }

  public static AndroidSystemComponentModule_ProvidesAudioManagerFactory create(
      AndroidSystemComponentModule module, Provider<Context> contextProvider) {
    return new AndroidSystemComponentModule_ProvidesAudioManagerFactory(module, contextProvider);
  }

  public static AudioManager provideAudioManager(AndroidSystemComponentModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioManager(context));
  }
}
