package co.renmetor.calling.domain.repository;

import com.garbeno.core.data.network.api.CallApi;

import rf.e_2;
import rf.i_2;

public final class CallApiWrapperImpl_Factory implements e_2<CallApiWrapperImpl> {
  private final i_2<CallApi> api;

  public CallApiWrapperImpl_Factory(i_2<CallApi> api) {
    this.api = api;
  }

  /**
   * Each call reads api once and returns a new CallApiWrapperImpl, so repeated calls give distinct
   * objects.
   */
  @Override
  public CallApiWrapperImpl get() {
    return newInstance(api.get());
  }

  public static CallApiWrapperImpl_Factory create(i_2<CallApi> api) {
    return new CallApiWrapperImpl_Factory(api);
  }

  public static CallApiWrapperImpl newInstance(CallApi api) {
    return new CallApiWrapperImpl(api);
  }
}
