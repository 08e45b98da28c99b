package com.garbeno.core.data;

import Kb.e_2;

import com.garbeno.core.data.network.api.GroupApi;
import com.garbeno.logging.AppLog;

import kotlinx.serialization.json.b_2;

import td.a_2;

/**
 * Each get() constructs a new GroupRepositoryImpl from the current values of the three holders.
 */
public final class GroupRepositoryImpl_Factory implements e_2<GroupRepositoryImpl> {
  private final a_2<AppLog> appLogProvider;

  private final a_2<GroupApi> groupApiProvider;

  private final a_2<b_2> jsonProvider;

  public GroupRepositoryImpl_Factory(a_2<AppLog> appLogProvider,
      a_2<GroupApi> groupApiProvider, a_2<b_2> jsonProvider) {
    this.appLogProvider = appLogProvider;
    this.groupApiProvider = groupApiProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public GroupRepositoryImpl get() {
    return newInstance(appLogProvider.get(), groupApiProvider.get(), jsonProvider.get());
  }

  public static GroupRepositoryImpl_Factory create(a_2<AppLog> appLogProvider,
      a_2<GroupApi> groupApiProvider, a_2<b_2> jsonProvider) {
    return new GroupRepositoryImpl_Factory(appLogProvider, groupApiProvider, jsonProvider);
  }

  /**
   * Argument order must match the GroupRepositoryImpl constructor: the logger, then the API, then
   * the b_2 value.
   */
  public static GroupRepositoryImpl newInstance(AppLog appLog, GroupApi groupApi, b_2 json) {
    return new GroupRepositoryImpl(appLog, groupApi, json);
  }
}
