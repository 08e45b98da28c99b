/*
 * Builds DbTransactionRunner objects by resolving a single DialpadDatabase provider each time get
 * is called and passing the result to the DbTransactionRunner constructor through newInstance.
 */
package com.garbeno.core.data;

import com.garbeno.core.data.store.DialpadDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DbTransactionRunner_Factory implements Factory<DbTransactionRunner> {
  private final Provider<DialpadDatabase> databaseProvider;

  public DbTransactionRunner_Factory(Provider<DialpadDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DbTransactionRunner get() {
    // The database is looked up on every get call rather than in the constructor, so the factory
    // can exist before the database does.
    return newInstance(databaseProvider.get());
  }

  public static DbTransactionRunner_Factory create(Provider<DialpadDatabase> databaseProvider) {
    return new DbTransactionRunner_Factory(databaseProvider);
  }

  public static DbTransactionRunner newInstance(DialpadDatabase database) {
    return new DbTransactionRunner(database);
  }
}
