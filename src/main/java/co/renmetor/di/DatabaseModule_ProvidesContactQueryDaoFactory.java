/*
 * Provides ContactQueryDao by taking a DaoClient from an injected Provider and passing it to
 * DatabaseModule.INSTANCE. The instance method get() and the static providesContactQueryDao share
 * a single code path, and create() is the entry used to build the factory.
 */
package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.ContactQueryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesContactQueryDaoFactory implements Factory<ContactQueryDao> {
    private final Provider<DaoClient> daoClientProvider;

    public DatabaseModule_ProvidesContactQueryDaoFactory(Provider<DaoClient> daoClientProvider) {
        this.daoClientProvider = daoClientProvider;
    }

    @Override
    public ContactQueryDao get() {
        // The DaoClient is resolved at call time rather than at construction, so its own binding
        // scope decides whether a fresh client is used.
        return providesContactQueryDao(daoClientProvider.get());
    }

    public static DatabaseModule_ProvidesContactQueryDaoFactory create(Provider<DaoClient> daoClientProvider) {
        return new DatabaseModule_ProvidesContactQueryDaoFactory(daoClientProvider);
    }

    public static ContactQueryDao providesContactQueryDao(DaoClient daoClient) {
        // checkNotNullFromProvides turns a null DAO from the module into a NullPointerException at
        // this point.
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesContactQueryDao(daoClient));
    }
}
