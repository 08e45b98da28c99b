/*
 * Dagger factory that supplies a MediaController by calling RtcProvidesModule's no-argument
 * provide method and refusing a null result.
 */
package co.renmetor.calling.di;

import com.garbeno.switchrtc.media.MediaController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RtcProvidesModule_ProvidesMediaControllerFactory implements Factory<MediaController> {
  private final RtcProvidesModule module;

  public RtcProvidesModule_ProvidesMediaControllerFactory(RtcProvidesModule module) {
    this.module = module;
  }

  /**
   * This class keeps no instance, so each call asks the module again; whether the module returns
   * the same controller each time depends on the module.
   */
  @Override
  public MediaController get() {
    return providesMediaController(module);
  }

  public static RtcProvidesModule_ProvidesMediaControllerFactory create(RtcProvidesModule module) {
    return new RtcProvidesModule_ProvidesMediaControllerFactory(module);
  }

  public static MediaController providesMediaController(RtcProvidesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMediaController());
  }
}
