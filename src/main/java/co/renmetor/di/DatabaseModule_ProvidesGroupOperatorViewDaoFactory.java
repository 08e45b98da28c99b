/*
 * Yields GroupOperatorViewDao for injection sites. get() pulls a DaoClient from the stored
 * Provider and delegates to the static providesGroupOperatorViewDao, which calls
 * DatabaseModule.INSTANCE. create() is a static shortcut for the constructor.
 */
package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.GroupOperatorViewDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesGroupOperatorViewDaoFactory implements Factory<GroupOperatorViewDao> {
    /**
     * The field holds a Provider rather than a DaoClient, so resolving the client is deferred
     * until a DAO is actually requested.
     */
    private final Provider<DaoClient> daoClientProvider;

    public DatabaseModule_ProvidesGroupOperatorViewDaoFactory(Provider<DaoClient> daoClientProvider) {
        this.daoClientProvider = daoClientProvider;
    }

    @Override
    public GroupOperatorViewDao get() {
        return providesGroupOperatorViewDao(daoClientProvider.get());
    }

    public static DatabaseModule_ProvidesGroupOperatorViewDaoFactory create(Provider<DaoClient> daoClientProvider) {
        return new DatabaseModule_ProvidesGroupOperatorViewDaoFactory(daoClientProvider);
    }

    public static GroupOperatorViewDao providesGroupOperatorViewDao(DaoClient daoClient) {
        // Null from the module method raises NullPointerException, so consumers can assume a
        // non-null DAO.
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesGroupOperatorViewDao(daoClient));
    }
}
