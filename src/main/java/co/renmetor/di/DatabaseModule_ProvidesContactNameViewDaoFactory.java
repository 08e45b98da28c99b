/*
 * Supplies ContactNameViewDao to the graph by resolving a DaoClient and handing it to
 * DatabaseModule's INSTANCE. get() forwards to the static providesContactNameViewDao, which
 * callers holding a DaoClient can use directly. create() builds the factory around the DaoClient
 * provider.
 */
package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.ContactNameViewDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesContactNameViewDaoFactory implements Factory<ContactNameViewDao> {
    private final Provider<DaoClient> daoClientProvider;

    public DatabaseModule_ProvidesContactNameViewDaoFactory(Provider<DaoClient> daoClientProvider) {
        this.daoClientProvider = daoClientProvider;
    }

    @Override
    public ContactNameViewDao get() {
        // Nothing is cached here: every get() asks the provider for a DaoClient and the module for
        // a DAO again.
        return providesContactNameViewDao(daoClientProvider.get());
    }

    public static DatabaseModule_ProvidesContactNameViewDaoFactory create(Provider<DaoClient> daoClientProvider) {
        return new DatabaseModule_ProvidesContactNameViewDaoFactory(daoClientProvider);
    }

    public static ContactNameViewDao providesContactNameViewDao(DaoClient daoClient) {
        // If the module returns null, this throws NullPointerException, so null never enters the
        // graph.
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesContactNameViewDao(daoClient));
    }
}
