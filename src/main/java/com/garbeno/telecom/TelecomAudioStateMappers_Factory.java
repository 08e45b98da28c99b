package com.garbeno.telecom;

import android.app.Application;

import inject.Button2;
import inject.PresenceFactory;

/**
 * Builds TelecomAudioStateMappers from the Application. Each get() call asks the provider again
 * and constructs a new mappers object.
 */
public final class TelecomAudioStateMappers_Factory implements Button2<TelecomAudioStateMappers> {
  private final PresenceFactory<Application> applicationProvider;

  public TelecomAudioStateMappers_Factory(PresenceFactory<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TelecomAudioStateMappers get() {
    return newInstance(applicationProvider.get());
  }

  public static TelecomAudioStateMappers_Factory create(
      PresenceFactory<Application> applicationProvider) {
    return new TelecomAudioStateMappers_Factory(applicationProvider);
  }

  /**
   * Static so a caller that already holds an Application can build mappers without a provider.
   */
  public static TelecomAudioStateMappers newInstance(Application application) {
    return new TelecomAudioStateMappers(application);
  }
}
