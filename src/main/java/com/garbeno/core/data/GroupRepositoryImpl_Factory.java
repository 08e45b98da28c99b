/*
 * Supplies GroupRepositoryImpl instances to the injection graph from three providers: an AppLog, a
 * GroupApi and a Json instance. get reads one value from each provider per call and passes them to
 * newInstance. The providers here are dagger.internal.Provider values rather than
 * javax.inject.Provider.
 */
package com.garbeno.core.data;

import dagger.internal.Factory;

import com.garbeno.core.data.network.api.GroupApi;
import com.garbeno.logging.AppLog;

import kotlinx.serialization.json.Json;

import dagger.internal.Provider;

public final class GroupRepositoryImpl_Factory implements Factory<GroupRepositoryImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<GroupApi> groupApiProvider;

  private final Provider<Json> jsonProvider;

  public GroupRepositoryImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<GroupApi> groupApiProvider, Provider<Json> jsonProvider) {
    this.appLogProvider = appLogProvider;
    this.groupApiProvider = groupApiProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public GroupRepositoryImpl get() {
    // Providers are read in the constructor's parameter order, and each call builds a new
    // repository rather than reusing an earlier one.
    return newInstance(appLogProvider.get(), groupApiProvider.get(), jsonProvider.get());
  }

  public static GroupRepositoryImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<GroupApi> groupApiProvider, Provider<Json> jsonProvider) {
    return new GroupRepositoryImpl_Factory(appLogProvider, groupApiProvider, jsonProvider);
  }

  /**
   * Argument order must match the GroupRepositoryImpl constructor: the logger, then the API, then
   * the Json value.
   */
  public static GroupRepositoryImpl newInstance(AppLog appLog, GroupApi groupApi, Json json) {
    return new GroupRepositoryImpl(appLog, groupApi, json);
  }
}
