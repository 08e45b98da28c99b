/*
 * Creates CallApiHelperImpl objects by resolving a log and a CallApi provider on each get() and
 * passing both values, in that order, to newInstance, which calls the constructor.
 */
package co.renmetor.calling.domain.repository;

import com.garbeno.core.data.network.api.CallApi;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallApiHelperImpl_Factory implements Factory<CallApiHelperImpl> {
  private final Provider<AppLog> log;

  private final Provider<CallApi> api;

  public CallApiHelperImpl_Factory(Provider<AppLog> log, Provider<CallApi> api) {
    this.log = log;
    this.api = api;
  }

  @Override
  public CallApiHelperImpl get() {
    // Both providers are queried on every call, so two get() calls yield two distinct helpers.
    return newInstance(log.get(), api.get());
  }

  public static CallApiHelperImpl_Factory create(Provider<AppLog> log, Provider<CallApi> api) {
    return new CallApiHelperImpl_Factory(log, api);
  }

  public static CallApiHelperImpl newInstance(AppLog log, CallApi api) {
    return new CallApiHelperImpl(log, api);
  }
}
