package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.ShadowMappingDao;

import sdk.pendo.io.Kh.e;
import sdk.pendo.io.Kh.h;
import sdk.pendo.io.Pj.a;

/**
 * Builds a ShadowMappingDao on each get(), resolving DaoClient from its provider at call time
 * rather than at construction.
 */
public final class DatabaseModule_ProvidesShadowMappingDaoFactory implements e<ShadowMappingDao> {
    private final a<DaoClient> daoClientProvider;

    public DatabaseModule_ProvidesShadowMappingDaoFactory(a<DaoClient> daoClientProvider) {
        this.daoClientProvider = daoClientProvider;
    }

    public static DatabaseModule_ProvidesShadowMappingDaoFactory create(a<DaoClient> daoClientProvider) {
        return new DatabaseModule_ProvidesShadowMappingDaoFactory(daoClientProvider);
    }

    /**
     * Static entry for callers that already hold a DaoClient and need no provider.
     */
    public static ShadowMappingDao provideShadowMappingDao(DaoClient daoClient) {
        return h.e(DatabaseModule.INSTANCE.providesShadowMappingDao(daoClient));
    }

    @Override
    public ShadowMappingDao get() {
        return provideShadowMappingDao(this.daoClientProvider.get());
    }
}
