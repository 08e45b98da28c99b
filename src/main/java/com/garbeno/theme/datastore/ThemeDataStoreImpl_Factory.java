package com.garbeno.theme.datastore;

import Li.M_2;

import com.garbeno.datastore.creator.DataStoreCreator;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Supplies ThemeDataStoreImpl. Its three sources stay unread until get() runs.
 */
public final class ThemeDataStoreImpl_Factory implements e_2<ThemeDataStoreImpl> {
  private final i_2<AppLog> appLog;

  private final i_2<DataStoreCreator> dataStoreCreator;

  private final i_2<M_2> dispatcher;

  public ThemeDataStoreImpl_Factory(i_2<AppLog> appLog,
      i_2<DataStoreCreator> dataStoreCreator, i_2<M_2> dispatcher) {
    this.appLog = appLog;
    this.dataStoreCreator = dataStoreCreator;
    this.dispatcher = dispatcher;
  }

  public static ThemeDataStoreImpl_Factory create(i_2<AppLog> appLog,
      i_2<DataStoreCreator> dataStoreCreator, i_2<M_2> dispatcher) {
    return new ThemeDataStoreImpl_Factory(appLog, dataStoreCreator, dispatcher);
  }

  public static ThemeDataStoreImpl newInstance(AppLog appLog, DataStoreCreator dataStoreCreator,
      M_2 dispatcher) {
    return new ThemeDataStoreImpl(appLog, dataStoreCreator, dispatcher);
  }

  @Override
  public ThemeDataStoreImpl get() {
    // Reads appLog, dataStoreCreator and dispatcher in that order on every call, and returns a new
    // ThemeDataStoreImpl each time.
    return newInstance(appLog.get(), dataStoreCreator.get(), dispatcher.get());
  }
}
