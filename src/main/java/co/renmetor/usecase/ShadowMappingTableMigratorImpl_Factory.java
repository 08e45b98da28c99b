/*
 * Builds ShadowMappingTableMigratorImpl objects from three injected providers: a
 * SettingsDataStore, the DaoClient and a ShadowMappingDao. The providers are stored at
 * construction. Each get() resolves the three and creates a new migrator through newInstance.
 */
package co.renmetor.usecase;

import co.renmetor.db.DaoClient;

import com.garbeno.core.data.store.dao.ShadowMappingDao;
import com.garbeno.settings.datastore.SettingsDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShadowMappingTableMigratorImpl_Factory implements Factory<ShadowMappingTableMigratorImpl> {
    private final Provider<SettingsDataStore> settingsDataStoreProvider;

    private final Provider<DaoClient> daoClientProvider;

    private final Provider<ShadowMappingDao> shadowMappingDaoProvider;

    /**
     * Records the providers without calling them, so the settings store and DAOs are not touched
     * when the factory is created.
     */
    public ShadowMappingTableMigratorImpl_Factory(Provider<SettingsDataStore> settingsDataStoreProvider, Provider<DaoClient> daoClientProvider, Provider<ShadowMappingDao> shadowMappingDaoProvider) {
        this.settingsDataStoreProvider = settingsDataStoreProvider;
        this.daoClientProvider = daoClientProvider;
        this.shadowMappingDaoProvider = shadowMappingDaoProvider;
    }

    @Override
    public ShadowMappingTableMigratorImpl get() {
        // Asks each provider once per call in argument order. A throwing provider means no
        // migrator is built.
        return newInstance(settingsDataStoreProvider.get(), daoClientProvider.get(), shadowMappingDaoProvider.get());
    }

    public static ShadowMappingTableMigratorImpl_Factory create(Provider<SettingsDataStore> settingsDataStoreProvider, Provider<DaoClient> daoClientProvider, Provider<ShadowMappingDao> shadowMappingDaoProvider) {
        return new ShadowMappingTableMigratorImpl_Factory(settingsDataStoreProvider, daoClientProvider, shadowMappingDaoProvider);
    }

    /**
     * Builds the migrator directly from ready values, skipping the providers.
     */
    public static ShadowMappingTableMigratorImpl newInstance(SettingsDataStore settingsDataStore, DaoClient daoClient, ShadowMappingDao shadowMappingDao) {
        return new ShadowMappingTableMigratorImpl(settingsDataStore, daoClient, shadowMappingDao);
    }
}
