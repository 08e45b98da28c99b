/*
 * Creates CallingIdentificationCreatorImpl objects whose only dependency is a log. get() resolves
 * the log provider and passes the value to newInstance, which returns a new instance on every
 * call.
 */
package co.renmetor.calling.domain.repository;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallingIdentificationCreatorImpl_Factory implements Factory<CallingIdentificationCreatorImpl> {
  private final Provider<AppLog> log;

  public CallingIdentificationCreatorImpl_Factory(Provider<AppLog> log) {
    this.log = log;
  }

  @Override
  public CallingIdentificationCreatorImpl get() {
    // The log is fetched from its provider on each call rather than once in the constructor.
    return newInstance(log.get());
  }

  public static CallingIdentificationCreatorImpl_Factory create(Provider<AppLog> log) {
    return new CallingIdentificationCreatorImpl_Factory(log);
  }

  public static CallingIdentificationCreatorImpl newInstance(AppLog log) {
    return new CallingIdentificationCreatorImpl(log);
  }
}
