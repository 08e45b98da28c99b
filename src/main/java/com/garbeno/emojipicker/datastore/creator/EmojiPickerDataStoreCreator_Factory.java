package com.garbeno.emojipicker.datastore.creator;

import android.app.Application;

import rf.e_2;
import rf.i_2;

/**
 * Each get() reads the Application provider again and returns a new EmojiPickerDataStoreCreator;
 * no instance is kept.
 */
public final class EmojiPickerDataStoreCreator_Factory implements e_2<EmojiPickerDataStoreCreator> {
  private final i_2<Application> applicationProvider;

  public EmojiPickerDataStoreCreator_Factory(i_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EmojiPickerDataStoreCreator get() {
    return newInstance(applicationProvider.get());
  }

  public static EmojiPickerDataStoreCreator_Factory create(
      i_2<Application> applicationProvider) {
    return new EmojiPickerDataStoreCreator_Factory(applicationProvider);
  }

  public static EmojiPickerDataStoreCreator newInstance(Application application) {
    return new EmojiPickerDataStoreCreator(application);
  }
}
