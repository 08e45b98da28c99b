package co.renmetor.calling.domain.repository;

import com.garbeno.core.data.network.api.CallApi;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

public final class CallApiHelperImpl_Factory implements e_2<CallApiHelperImpl> {
  private final i_2<AppLog> log;

  private final i_2<CallApi> api;

  public CallApiHelperImpl_Factory(i_2<AppLog> log, i_2<CallApi> api) {
    this.log = log;
    this.api = api;
  }

  /**
   * Each call reads log, then api, and returns a new CallApiHelperImpl. No instance is kept
   * between calls.
   */
  @Override
  public CallApiHelperImpl get() {
    return newInstance(log.get(), api.get());
  }

  public static CallApiHelperImpl_Factory create(i_2<AppLog> log, i_2<CallApi> api) {
    return new CallApiHelperImpl_Factory(log, api);
  }

  public static CallApiHelperImpl newInstance(AppLog log, CallApi api) {
    return new CallApiHelperImpl(log, api);
  }
}
