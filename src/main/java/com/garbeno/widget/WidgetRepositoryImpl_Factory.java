/*
 * Builds WidgetRepositoryImpl objects from four Dagger sources: a log, a Clock, a widget API
 * client and a user repository. The factory only stores the sources. Each get call asks all four,
 * in parameter order, and forwards the values to newInstance, which returns a new repository.
 */
package com.garbeno.widget;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.widget.network.WidgetApiClient;

import java.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WidgetRepositoryImpl_Factory implements Factory<WidgetRepositoryImpl> {
  private final Provider<AppLog> appLog;

  /**
   * Clock is the standard java.time type, so a Clock.fixed value can stand in for the system clock
   * when the repository needs a controlled time.
   */
  private final Provider<Clock> clock;

  private final Provider<WidgetApiClient> widgetApiClient;

  private final Provider<UserRepository> userRepository;

  public WidgetRepositoryImpl_Factory(Provider<AppLog> appLog, Provider<Clock> clock,
      Provider<WidgetApiClient> widgetApiClient, Provider<UserRepository> userRepository) {
    this.appLog = appLog;
    this.clock = clock;
    this.widgetApiClient = widgetApiClient;
    this.userRepository = userRepository;
  }

  public static WidgetRepositoryImpl_Factory create(Provider<AppLog> appLog,
      Provider<Clock> clock, Provider<WidgetApiClient> widgetApiClient,
      Provider<UserRepository> userRepository) {
    return new WidgetRepositoryImpl_Factory(appLog, clock, widgetApiClient, userRepository);
  }

  public static WidgetRepositoryImpl newInstance(AppLog appLog, Clock clock,
      WidgetApiClient widgetApiClient, UserRepository userRepository) {
    return new WidgetRepositoryImpl(appLog, clock, widgetApiClient, userRepository);
  }

  @Override
  public WidgetRepositoryImpl get() {
    return newInstance(appLog.get(), clock.get(), widgetApiClient.get(), userRepository.get());
  }
}
