/*
 * Builds WrapUpTime objects from a log, an outer coroutine scope and a UserRepository. The
 * constructor keeps the three providers. get resolves all three on each call and passes them to
 * createInstance, which calls the WrapUpTime constructor in that same order. create is a static
 * route to the constructor.
 */
package com.garbeno.wrapup;

import kotlinx.coroutines.CoroutineScope;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WrapUpTime_Factory implements Factory<WrapUpTime> {
  private final Provider<AppLog> appLog;

  private final Provider<CoroutineScope> externalScope;

  private final Provider<UserRepository> repository;

  public WrapUpTime_Factory(Provider<AppLog> appLog, Provider<CoroutineScope> externalScope,
      Provider<UserRepository> repository) {
    this.appLog = appLog;
    this.externalScope = externalScope;
    this.repository = repository;
  }

  @Override
  public WrapUpTime get() {
    // Each call yields a separate WrapUpTime; nothing is cached in this factory.
    return createInstance(appLog.get(), externalScope.get(), repository.get());
  }

  public static WrapUpTime_Factory create(Provider<AppLog> appLog,
      Provider<CoroutineScope> externalScope, Provider<UserRepository> repository) {
    return new WrapUpTime_Factory(appLog, externalScope, repository);
  }

  public static WrapUpTime createInstance(AppLog appLog, CoroutineScope externalScope,
      UserRepository repository) {
    return new WrapUpTime(appLog, externalScope, repository);
  }
}
