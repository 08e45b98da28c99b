/*
 * Builds RemoveFromGroupUseCaseImpl objects from seven injected Provider handles. The constructor,
 * or the static create, only stores the providers. Each get() asks every provider for one value
 * and passes the seven values to newInstance, which runs the target constructor. Nothing is cached
 * here, so every get() returns a distinct object. Whether the dependencies inside it are shared
 * between objects depends on the providers supplied, not on this class.
 */
package co.renmetor.usecase;

import kotlinx.coroutines.CoroutineDispatcher;

import co.renmetor.db.DaoClient;
import co.renmetor.network.client.ContactApiClient;

import com.garbeno.core.data.network.model.ContactJsonAdapter;
import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.logging.AppLog;
import com.garbeno.serialization.Serializer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoveFromGroupUseCaseImpl_Factory implements Factory<RemoveFromGroupUseCaseImpl> {
    private final Provider<ContactApiClient> contactApiClientProvider;

    private final Provider<DaoClient> daoClientProvider;

    private final Provider<ContactDao> contactDaoProvider;

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    private final Provider<Serializer> serializerProvider;

    private final Provider<AppLog> appLogProvider;

    private final Provider<ContactJsonAdapter> contactJsonAdapterProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get() runs.
     * The parameter order here has to line up with the order in which get() hands values to
     * newInstance.
     */
    public RemoveFromGroupUseCaseImpl_Factory(Provider<ContactApiClient> contactApiClientProvider, Provider<DaoClient> daoClientProvider, Provider<ContactDao> contactDaoProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Serializer> serializerProvider, Provider<AppLog> appLogProvider, Provider<ContactJsonAdapter> contactJsonAdapterProvider) {
        this.contactApiClientProvider = contactApiClientProvider;
        this.daoClientProvider = daoClientProvider;
        this.contactDaoProvider = contactDaoProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.serializerProvider = serializerProvider;
        this.appLogProvider = appLogProvider;
        this.contactJsonAdapterProvider = contactJsonAdapterProvider;
    }

    @Override
    public RemoveFromGroupUseCaseImpl get() {
        // Java evaluates these arguments left to right, so the providers are asked in declared
        // order, from the API client through to the JSON adapter. If any provider throws, no use
        // case is built and the exception reaches the caller.
        return newInstance(contactApiClientProvider.get(), daoClientProvider.get(), contactDaoProvider.get(), ioDispatcherProvider.get(), serializerProvider.get(), appLogProvider.get(), contactJsonAdapterProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the same seven providers in the same order.
     */
    public static RemoveFromGroupUseCaseImpl_Factory create(Provider<ContactApiClient> contactApiClientProvider, Provider<DaoClient> daoClientProvider, Provider<ContactDao> contactDaoProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Serializer> serializerProvider, Provider<AppLog> appLogProvider, Provider<ContactJsonAdapter> contactJsonAdapterProvider) {
        return new RemoveFromGroupUseCaseImpl_Factory(contactApiClientProvider, daoClientProvider, contactDaoProvider, ioDispatcherProvider, serializerProvider, appLogProvider, contactJsonAdapterProvider);
    }

    /**
     * Builds the use case from values the caller already has, bypassing the providers. get() also
     * goes through here, so the constructor call lives in one place.
     */
    public static RemoveFromGroupUseCaseImpl newInstance(ContactApiClient contactApiClient, DaoClient daoClient, ContactDao contactDao, CoroutineDispatcher ioDispatcher, Serializer serializer, AppLog appLog, ContactJsonAdapter contactJsonAdapter) {
        return new RemoveFromGroupUseCaseImpl(contactApiClient, daoClient, contactDao, ioDispatcher, serializer, appLog, contactJsonAdapter);
    }
}
