/*
 * Produces SaveSalesforceUseCaseImpl objects from three injected providers. Construction saves
 * them, and each get() resolves all three and passes them to newInstance. That method calls the
 * target constructor, so each call yields a fresh object.
 */
package co.renmetor.usecase;

import co.renmetor.db.dao.SalesforceDao;
import co.renmetor.network.client.SalesforceApiClient;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveSalesforceUseCaseImpl_Factory implements Factory<SaveSalesforceUseCaseImpl> {
    private final Provider<SalesforceApiClient> salesforceApiClientProvider;

    private final Provider<SalesforceDao> salesforceDaoProvider;

    private final Provider<AppLog> appLogProvider;

    /**
     * Records the providers only; resolution is deferred to get().
     */
    public SaveSalesforceUseCaseImpl_Factory(Provider<SalesforceApiClient> salesforceApiClientProvider, Provider<SalesforceDao> salesforceDaoProvider, Provider<AppLog> appLogProvider) {
        this.salesforceApiClientProvider = salesforceApiClientProvider;
        this.salesforceDaoProvider = salesforceDaoProvider;
        this.appLogProvider = appLogProvider;
    }

    @Override
    public SaveSalesforceUseCaseImpl get() {
        // Asks each provider once per call in argument order. If one throws, the exception
        // propagates and nothing is constructed.
        return newInstance(salesforceApiClientProvider.get(), salesforceDaoProvider.get(), appLogProvider.get());
    }

    public static SaveSalesforceUseCaseImpl_Factory create(Provider<SalesforceApiClient> salesforceApiClientProvider, Provider<SalesforceDao> salesforceDaoProvider, Provider<AppLog> appLogProvider) {
        return new SaveSalesforceUseCaseImpl_Factory(salesforceApiClientProvider, salesforceDaoProvider, appLogProvider);
    }

    /**
     * Constructor path that needs no providers. Both get() and outside callers can use it with
     * ready values.
     */
    public static SaveSalesforceUseCaseImpl newInstance(SalesforceApiClient salesforceApiClient, SalesforceDao salesforceDao, AppLog appLog) {
        return new SaveSalesforceUseCaseImpl(salesforceApiClient, salesforceDao, appLog);
    }
}
