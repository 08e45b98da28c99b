package com.garbeno.widget;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.widget.network.WidgetApiClient;

import java.time.Clock;

import rf.e_2;
import rf.i_2;

/**
 * Supplies WidgetRepositoryImpl. Because the Clock is passed in, newInstance can be given any
 * Clock, such as a fixed one.
 */
public final class WidgetRepositoryImpl_Factory implements e_2<WidgetRepositoryImpl> {
  private final i_2<AppLog> appLog;

  private final i_2<Clock> clock;

  private final i_2<WidgetApiClient> widgetApiClient;

  private final i_2<UserRepository> userRepository;

  public WidgetRepositoryImpl_Factory(i_2<AppLog> appLog, i_2<Clock> clock,
      i_2<WidgetApiClient> widgetApiClient, i_2<UserRepository> userRepository) {
    this.appLog = appLog;
    this.clock = clock;
    this.widgetApiClient = widgetApiClient;
    this.userRepository = userRepository;
  }

  public static WidgetRepositoryImpl_Factory create(i_2<AppLog> appLog,
      i_2<Clock> clock, i_2<WidgetApiClient> widgetApiClient,
      i_2<UserRepository> userRepository) {
    return new WidgetRepositoryImpl_Factory(appLog, clock, widgetApiClient, userRepository);
  }

  public static WidgetRepositoryImpl newInstance(AppLog appLog, Clock clock,
      WidgetApiClient widgetApiClient, UserRepository userRepository) {
    return new WidgetRepositoryImpl(appLog, clock, widgetApiClient, userRepository);
  }

  @Override
  public WidgetRepositoryImpl get() {
    // All four sources are read on every call, in argument order, and a new repository is built
    // each time.
    return newInstance(appLog.get(), clock.get(), widgetApiClient.get(), userRepository.get());
  }
}
