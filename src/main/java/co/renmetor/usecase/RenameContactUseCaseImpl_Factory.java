/*
 * Builds RenameContactUseCaseImpl objects from six injected providers. Construction only records
 * the providers. Each get() resolves all six in turn and forwards the results to newInstance,
 * which calls the target constructor. No instance is kept, so repeated get() calls produce
 * separate objects.
 */
package co.renmetor.usecase;

import kotlinx.coroutines.CoroutineDispatcher;

import co.renmetor.db.DaoClient;
import co.renmetor.network.client.ContactApiClient;

import com.garbeno.core.data.network.model.ContactJsonAdapter;
import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RenameContactUseCaseImpl_Factory implements Factory<RenameContactUseCaseImpl> {
    private final Provider<ContactApiClient> contactApiClientProvider;

    private final Provider<DaoClient> daoClientProvider;

    private final Provider<ContactDao> contactDaoProvider;

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    private final Provider<AppLog> appLogProvider;

    private final Provider<ContactJsonAdapter> contactJsonAdapterProvider;

    /**
     * Keeps the six providers as given. Nothing is fetched yet, so a dependency that cannot be
     * resolved only fails later, inside get().
     */
    public RenameContactUseCaseImpl_Factory(Provider<ContactApiClient> contactApiClientProvider, Provider<DaoClient> daoClientProvider, Provider<ContactDao> contactDaoProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<AppLog> appLogProvider, Provider<ContactJsonAdapter> contactJsonAdapterProvider) {
        this.contactApiClientProvider = contactApiClientProvider;
        this.daoClientProvider = daoClientProvider;
        this.contactDaoProvider = contactDaoProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.appLogProvider = appLogProvider;
        this.contactJsonAdapterProvider = contactJsonAdapterProvider;
    }

    @Override
    public RenameContactUseCaseImpl get() {
        // Resolves each provider exactly once per call, left to right in parameter order. A
        // failure in any of them aborts the call before the use case exists.
        return newInstance(contactApiClientProvider.get(), daoClientProvider.get(), contactDaoProvider.get(), ioDispatcherProvider.get(), appLogProvider.get(), contactJsonAdapterProvider.get());
    }

    /**
     * Static wrapper around the constructor that takes identical arguments.
     */
    public static RenameContactUseCaseImpl_Factory create(Provider<ContactApiClient> contactApiClientProvider, Provider<DaoClient> daoClientProvider, Provider<ContactDao> contactDaoProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<AppLog> appLogProvider, Provider<ContactJsonAdapter> contactJsonAdapterProvider) {
        return new RenameContactUseCaseImpl_Factory(contactApiClientProvider, daoClientProvider, contactDaoProvider, ioDispatcherProvider, appLogProvider, contactJsonAdapterProvider);
    }

    /**
     * Direct construction path for callers that already hold the six dependencies. The argument
     * order must match the use case's own constructor.
     */
    public static RenameContactUseCaseImpl newInstance(ContactApiClient contactApiClient, DaoClient daoClient, ContactDao contactDao, CoroutineDispatcher ioDispatcher, AppLog appLog, ContactJsonAdapter contactJsonAdapter) {
        return new RenameContactUseCaseImpl(contactApiClient, daoClient, contactDao, ioDispatcher, appLog, contactJsonAdapter);
    }
}
