/*
 * Wraps a single CallApi provider; get() resolves it and newInstance builds a new
 * CallApiWrapperImpl around the value each time, with no caching of either the value or the
 * wrapper.
 */
package co.renmetor.calling.domain.repository;

import com.garbeno.core.data.network.api.CallApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallApiWrapperImpl_Factory implements Factory<CallApiWrapperImpl> {
  private final Provider<CallApi> api;

  public CallApiWrapperImpl_Factory(Provider<CallApi> api) {
    this.api = api;
  }

  @Override
  public CallApiWrapperImpl get() {
    return newInstance(api.get());
  }

  public static CallApiWrapperImpl_Factory create(Provider<CallApi> api) {
    return new CallApiWrapperImpl_Factory(api);
  }

  public static CallApiWrapperImpl newInstance(CallApi api) {
    return new CallApiWrapperImpl(api);
  }
}
