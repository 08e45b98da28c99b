package co.renmetor.calling.domain.repository;

import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

public final class CallingIdentificationCreatorImpl_Factory implements e_2<CallingIdentificationCreatorImpl> {
  private final i_2<AppLog> log;

  public CallingIdentificationCreatorImpl_Factory(i_2<AppLog> log) {
    this.log = log;
  }

  /**
   * Reads log on every call and returns a new CallingIdentificationCreatorImpl. No instance is
   * retained between calls.
   */
  @Override
  public CallingIdentificationCreatorImpl get() {
    return newInstance(log.get());
  }

  public static CallingIdentificationCreatorImpl_Factory create(i_2<AppLog> log) {
    return new CallingIdentificationCreatorImpl_Factory(log);
  }

  public static CallingIdentificationCreatorImpl newInstance(AppLog log) {
    return new CallingIdentificationCreatorImpl(log);
  }
}
