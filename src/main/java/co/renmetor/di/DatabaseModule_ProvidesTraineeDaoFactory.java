/*
 * Creates TraineeDao instances for the graph. The path runs from the DaoClient provider through
 * get() to the static providesTraineeDao and on to DatabaseModule.INSTANCE, with a null check on
 * the way out.
 */
package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.TraineeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesTraineeDaoFactory implements Factory<TraineeDao> {
    private final Provider<DaoClient> daoClientProvider;

    public DatabaseModule_ProvidesTraineeDaoFactory(Provider<DaoClient> daoClientProvider) {
        this.daoClientProvider = daoClientProvider;
    }

    @Override
    public TraineeDao get() {
        // No caching is done: repeated get() calls fetch the DaoClient and call the module each
        // time.
        return providesTraineeDao(daoClientProvider.get());
    }

    public static DatabaseModule_ProvidesTraineeDaoFactory create(Provider<DaoClient> daoClientProvider) {
        return new DatabaseModule_ProvidesTraineeDaoFactory(daoClientProvider);
    }

    public static TraineeDao providesTraineeDao(DaoClient daoClient) {
        // A null return from DatabaseModule becomes a NullPointerException here rather than a null
        // DAO.
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesTraineeDao(daoClient));
    }
}
