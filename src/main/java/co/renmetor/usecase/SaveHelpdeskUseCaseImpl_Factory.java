/*
 * Produces SaveHelpdeskUseCaseImpl objects from three injected providers. It stores them at
 * construction, resolves all three on each get(), and builds a new instance through newInstance
 * every time.
 */
package co.renmetor.usecase;

import co.renmetor.db.dao.HelpdeskDao;
import co.renmetor.network.client.HelpdeskApiClient;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveHelpdeskUseCaseImpl_Factory implements Factory<SaveHelpdeskUseCaseImpl> {
    private final Provider<HelpdeskApiClient> helpdeskApiClientProvider;

    private final Provider<HelpdeskDao> helpdeskDaoProvider;

    private final Provider<AppLog> appLogProvider;

    /**
     * Holds the providers unresolved until get() is called.
     */
    public SaveHelpdeskUseCaseImpl_Factory(Provider<HelpdeskApiClient> helpdeskApiClientProvider, Provider<HelpdeskDao> helpdeskDaoProvider, Provider<AppLog> appLogProvider) {
        this.helpdeskApiClientProvider = helpdeskApiClientProvider;
        this.helpdeskDaoProvider = helpdeskDaoProvider;
        this.appLogProvider = appLogProvider;
    }

    @Override
    public SaveHelpdeskUseCaseImpl get() {
        // Fetches the API client, the DAO and the logger in that order, once each per call. An
        // exception from any provider stops the build.
        return newInstance(helpdeskApiClientProvider.get(), helpdeskDaoProvider.get(), appLogProvider.get());
    }

    public static SaveHelpdeskUseCaseImpl_Factory create(Provider<HelpdeskApiClient> helpdeskApiClientProvider, Provider<HelpdeskDao> helpdeskDaoProvider, Provider<AppLog> appLogProvider) {
        return new SaveHelpdeskUseCaseImpl_Factory(helpdeskApiClientProvider, helpdeskDaoProvider, appLogProvider);
    }

    /**
     * Builds the use case from values already in hand, skipping the providers.
     */
    public static SaveHelpdeskUseCaseImpl newInstance(HelpdeskApiClient helpdeskApiClient, HelpdeskDao helpdeskDao, AppLog appLog) {
        return new SaveHelpdeskUseCaseImpl(helpdeskApiClient, helpdeskDao, appLog);
    }
}
