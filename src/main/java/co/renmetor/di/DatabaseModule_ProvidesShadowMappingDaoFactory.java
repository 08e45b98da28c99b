/*
 * Supplies a ShadowMappingDao to the Dagger graph. It takes a DaoClient from its provider, passes
 * it to DatabaseModule.INSTANCE.providesShadowMappingDao, and rejects a null result.
 */
package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.ShadowMappingDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvidesShadowMappingDaoFactory implements Factory<ShadowMappingDao> {
    private final Provider<DaoClient> daoClientProvider;

    public DatabaseModule_ProvidesShadowMappingDaoFactory(Provider<DaoClient> daoClientProvider) {
        this.daoClientProvider = daoClientProvider;
    }

    public static DatabaseModule_ProvidesShadowMappingDaoFactory create(Provider<DaoClient> daoClientProvider) {
        return new DatabaseModule_ProvidesShadowMappingDaoFactory(daoClientProvider);
    }

    /**
     * Used by get() and by any caller that already holds a DaoClient; checkNotNullFromProvides
     * throws if the module method returns null.
     */
    public static ShadowMappingDao provideShadowMappingDao(DaoClient daoClient) {
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesShadowMappingDao(daoClient));
    }

    @Override
    public ShadowMappingDao get() {
        // Nothing is cached here: each call asks the provider again and reruns the module method.
        return provideShadowMappingDao(this.daoClientProvider.get());
    }
}
