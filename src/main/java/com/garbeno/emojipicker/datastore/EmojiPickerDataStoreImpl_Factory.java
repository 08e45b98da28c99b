/*
 * Builds EmojiPickerDataStoreImpl instances from three providers held for the factory's lifetime.
 * get() asks each provider for a value, in the order log, data store creator, scope, and passes
 * them to newInstance, so every get() constructs a new object; newInstance can also be called
 * directly with ready values.
 */
package com.garbeno.emojipicker.datastore;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.datastore.creator.DataStoreCreator;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmojiPickerDataStoreImpl_Factory implements Factory<EmojiPickerDataStoreImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<DataStoreCreator> dataStoreCreatorProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public EmojiPickerDataStoreImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<DataStoreCreator> dataStoreCreatorProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.appLogProvider = appLogProvider;
    this.dataStoreCreatorProvider = dataStoreCreatorProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public EmojiPickerDataStoreImpl get() {
    // No caching happens here; whether the three arguments are shared across calls depends on the
    // providers supplied to create().
    return newInstance(appLogProvider.get(), dataStoreCreatorProvider.get(), scopeProvider.get());
  }

  public static EmojiPickerDataStoreImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<DataStoreCreator> dataStoreCreatorProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new EmojiPickerDataStoreImpl_Factory(appLogProvider, dataStoreCreatorProvider, scopeProvider);
  }

  public static EmojiPickerDataStoreImpl newInstance(AppLog appLog,
      DataStoreCreator dataStoreCreator, CoroutineScope scope) {
    return new EmojiPickerDataStoreImpl(appLog, dataStoreCreator, scope);
  }
}
