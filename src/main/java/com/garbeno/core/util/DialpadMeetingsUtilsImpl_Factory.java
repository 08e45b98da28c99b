/*
 * Builds DialpadMeetingsUtilsImpl for Dagger from two providers, a Context and a String. get()
 * resolves both, Context first, and passes them to newInstance(), which calls the constructor;
 * create() is the static way to wrap the providers.
 */
package com.garbeno.core.util;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DialpadMeetingsUtilsImpl_Factory implements Factory<DialpadMeetingsUtilsImpl> {
  private final Provider<Context> contextProvider;

  /**
   * The String this yields becomes the constructor's dpmPackageName argument, and nothing here
   * checks or changes it.
   */
  private final Provider<String> stringProvider;

  public DialpadMeetingsUtilsImpl_Factory(Provider<Context> contextProvider, Provider<String> stringProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public DialpadMeetingsUtilsImpl get() {
    return newInstance(contextProvider.get(), stringProvider.get());
  }

  public static DialpadMeetingsUtilsImpl_Factory create(Provider<Context> contextProvider,
      Provider<String> stringProvider) {
    return new DialpadMeetingsUtilsImpl_Factory(contextProvider, stringProvider);
  }

  public static DialpadMeetingsUtilsImpl newInstance(Context context, String dpmPackageName) {
    return new DialpadMeetingsUtilsImpl(context, dpmPackageName);
  }
}
