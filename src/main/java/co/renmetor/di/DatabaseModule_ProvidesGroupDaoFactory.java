/*
 * Makes GroupDao injectable. A DaoClient is resolved through its Provider and given to
 * DatabaseModule.INSTANCE.providesGroupDao. Both get() and the static helper end in that call, and
 * create() wraps the provider.
 */
package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.GroupDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesGroupDaoFactory implements Factory<GroupDao> {
    private final Provider<DaoClient> daoClientProvider;

    public DatabaseModule_ProvidesGroupDaoFactory(Provider<DaoClient> daoClientProvider) {
        this.daoClientProvider = daoClientProvider;
    }

    @Override
    public GroupDao get() {
        // Each call re-runs the whole chain, from DaoClient lookup to module call, with no
        // memoization in this class.
        return providesGroupDao(daoClientProvider.get());
    }

    public static DatabaseModule_ProvidesGroupDaoFactory create(Provider<DaoClient> daoClientProvider) {
        return new DatabaseModule_ProvidesGroupDaoFactory(daoClientProvider);
    }

    public static GroupDao providesGroupDao(DaoClient daoClient) {
        // A null result fails fast with NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesGroupDao(daoClient));
    }
}
