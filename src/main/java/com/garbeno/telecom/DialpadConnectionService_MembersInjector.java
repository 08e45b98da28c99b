/*
 * Fills three fields of an already created DialpadConnectionService by direct assignment: the log,
 * the repository, and a CoroutineScope that lands in externalScope although its method and
 * parameter say dispatcher.
 */
package com.garbeno.telecom;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.logging.AppLog;

public final class DialpadConnectionService_MembersInjector {
  public static void injectLog(DialpadConnectionService instance, AppLog log) {
    instance.appLog = log;
  }

  public static void injectDispatcher(DialpadConnectionService instance,
      CoroutineScope dispatcher) {
    instance.externalScope = dispatcher;
  }

  public static void injectRepository(DialpadConnectionService instance,
      TelecomConnectionRepository repository) {
    instance.telecomConnectionRepository = repository;
  }
}
