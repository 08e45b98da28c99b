package com.garbeno.emojipicker.datastore;

import Li.M_2;

import com.garbeno.datastore.creator.DataStoreCreator;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Reads all three providers on every get(), so each call builds a new EmojiPickerDataStoreImpl;
 * nothing is cached here.
 */
public final class EmojiPickerDataStoreImpl_Factory implements e_2<EmojiPickerDataStoreImpl> {
  private final i_2<AppLog> appLogProvider;

  private final i_2<DataStoreCreator> dataStoreCreatorProvider;

  private final i_2<M_2> scopeProvider;

  public EmojiPickerDataStoreImpl_Factory(i_2<AppLog> appLogProvider,
      i_2<DataStoreCreator> dataStoreCreatorProvider,
      i_2<M_2> scopeProvider) {
    this.appLogProvider = appLogProvider;
    this.dataStoreCreatorProvider = dataStoreCreatorProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public EmojiPickerDataStoreImpl get() {
    return newInstance(appLogProvider.get(), dataStoreCreatorProvider.get(), scopeProvider.get());
  }

  public static EmojiPickerDataStoreImpl_Factory create(i_2<AppLog> appLogProvider,
      i_2<DataStoreCreator> dataStoreCreatorProvider,
      i_2<M_2> scopeProvider) {
    return new EmojiPickerDataStoreImpl_Factory(appLogProvider, dataStoreCreatorProvider, scopeProvider);
  }

  /**
   * Arguments follow the EmojiPickerDataStoreImpl constructor order: log, creator, then scope.
   */
  public static EmojiPickerDataStoreImpl newInstance(AppLog appLog,
      DataStoreCreator dataStoreCreator, M_2 scope) {
    return new EmojiPickerDataStoreImpl(appLog, dataStoreCreator, scope);
  }
}
