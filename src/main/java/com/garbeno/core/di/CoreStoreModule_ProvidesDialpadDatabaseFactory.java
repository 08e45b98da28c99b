/*
 * Builds the DialpadDatabase by asking applicationProvider and moshiProvider for their values and
 * passing both, with the held CoreStoreModule, to provideDialpadDatabase; the DAO factories in
 * this package each take a Provider<DialpadDatabase> as their input.
 */
package com.garbeno.core.di;

import android.app.Application;

import com.garbeno.core.data.store.DialpadDatabase;
import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoreStoreModule_ProvidesDialpadDatabaseFactory implements Factory<DialpadDatabase> {
  private final CoreStoreModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Moshi> moshiProvider;

  public CoreStoreModule_ProvidesDialpadDatabaseFactory(CoreStoreModule module,
      Provider<Application> applicationProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public DialpadDatabase get() {
    // Application is requested before Moshi because Java evaluates arguments left to right; each
    // call to get() asks both providers again and calls the module again.
    return provideDialpadDatabase(module, applicationProvider.get(), moshiProvider.get());
  }

  public static CoreStoreModule_ProvidesDialpadDatabaseFactory create(CoreStoreModule module,
      Provider<Application> applicationProvider, Provider<Moshi> moshiProvider) {
    return new CoreStoreModule_ProvidesDialpadDatabaseFactory(module, applicationProvider, moshiProvider);
  }

  public static DialpadDatabase provideDialpadDatabase(CoreStoreModule instance,
      Application application, Moshi moshi) {
    // A null database from the module ends in a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideDialpadDatabase(application, moshi));
  }
}
