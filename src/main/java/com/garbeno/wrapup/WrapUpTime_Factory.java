package com.garbeno.wrapup;

import Li.M_2;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Each get call resolves all three providers and builds a new WrapUpTime.
 */
public final class WrapUpTime_Factory implements e_2<WrapUpTime> {
  private final i_2<AppLog> appLog;

  private final i_2<M_2> externalScope;

  private final i_2<UserRepository> repository;

  public WrapUpTime_Factory(i_2<AppLog> appLog, i_2<M_2> externalScope,
      i_2<UserRepository> repository) {
    this.appLog = appLog;
    this.externalScope = externalScope;
    this.repository = repository;
  }

  @Override
  public WrapUpTime get() {
    // Arguments follow the WrapUpTime constructor order by position.
    return createInstance(appLog.get(), externalScope.get(), repository.get());
  }

  public static WrapUpTime_Factory create(i_2<AppLog> appLog,
      i_2<M_2> externalScope, i_2<UserRepository> repository) {
    return new WrapUpTime_Factory(appLog, externalScope, repository);
  }

  /**
   * For callers that already hold resolved dependencies.
   */
  public static WrapUpTime createInstance(AppLog appLog, M_2 externalScope,
      UserRepository repository) {
    return new WrapUpTime(appLog, externalScope, repository);
  }
}
