/*
 * Builds TelecomAudioStateMappers from a single Application provider. create only stores that
 * provider. Each get call reads it once and passes the result to newInstance, which constructs a
 * new mappers object every time.
 */
package com.garbeno.telecom;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TelecomAudioStateMappers_Factory implements Factory<TelecomAudioStateMappers> {
  private final Provider<Application> applicationProvider;

  public TelecomAudioStateMappers_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TelecomAudioStateMappers get() {
    return newInstance(applicationProvider.get());
  }

  public static TelecomAudioStateMappers_Factory create(
      Provider<Application> applicationProvider) {
    return new TelecomAudioStateMappers_Factory(applicationProvider);
  }

  public static TelecomAudioStateMappers newInstance(Application application) {
    return new TelecomAudioStateMappers(application);
  }
}
