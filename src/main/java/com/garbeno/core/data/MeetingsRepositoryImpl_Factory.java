/*
 * Builds MeetingsRepositoryImpl objects from a log provider and a MeetingsApi provider. get
 * resolves both on every call and hands them to newInstance for construction.
 */
package com.garbeno.core.data;

import com.garbeno.core.data.network.api.MeetingsApi;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MeetingsRepositoryImpl_Factory implements Factory<MeetingsRepositoryImpl> {
  private final Provider<AppLog> logProvider;

  private final Provider<MeetingsApi> apiProvider;

  public MeetingsRepositoryImpl_Factory(Provider<AppLog> logProvider,
      Provider<MeetingsApi> apiProvider) {
    this.logProvider = logProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public MeetingsRepositoryImpl get() {
    // Each call returns a new repository; the providers are only touched here, never in the
    // constructor or create.
    return newInstance(logProvider.get(), apiProvider.get());
  }

  public static MeetingsRepositoryImpl_Factory create(Provider<AppLog> logProvider,
      Provider<MeetingsApi> apiProvider) {
    return new MeetingsRepositoryImpl_Factory(logProvider, apiProvider);
  }

  public static MeetingsRepositoryImpl newInstance(AppLog log, MeetingsApi api) {
    return new MeetingsRepositoryImpl(log, api);
  }
}
