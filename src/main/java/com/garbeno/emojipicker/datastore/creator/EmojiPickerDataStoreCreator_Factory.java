/*
 * Creates an EmojiPickerDataStoreCreator from the Application supplied by a provider: create()
 * wraps the provider, and each get() fetches the Application and calls newInstance, yielding a
 * fresh creator per call.
 */
package com.garbeno.emojipicker.datastore.creator;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmojiPickerDataStoreCreator_Factory implements Factory<EmojiPickerDataStoreCreator> {
  private final Provider<Application> applicationProvider;

  public EmojiPickerDataStoreCreator_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EmojiPickerDataStoreCreator get() {
    return newInstance(applicationProvider.get());
  }

  public static EmojiPickerDataStoreCreator_Factory create(
      Provider<Application> applicationProvider) {
    return new EmojiPickerDataStoreCreator_Factory(applicationProvider);
  }

  /**
   * Direct construction path that skips the provider, for callers already holding the Application.
   */
  public static EmojiPickerDataStoreCreator newInstance(Application application) {
    return new EmojiPickerDataStoreCreator(application);
  }
}
