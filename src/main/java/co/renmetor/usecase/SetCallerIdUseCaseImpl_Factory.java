/*
 * Builds SetCallerIdUseCaseImpl objects from four injected providers. The factory stores the
 * providers. Each get() resolves them in order and constructs a new use case through newInstance,
 * and no result is kept.
 */
package co.renmetor.usecase;

import kotlinx.coroutines.CoroutineDispatcher;

import co.renmetor.db.DaoClient;
import co.renmetor.network.client.ContactApiClient;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetCallerIdUseCaseImpl_Factory implements Factory<SetCallerIdUseCaseImpl> {
    private final Provider<ContactApiClient> contactApiClientProvider;

    private final Provider<DaoClient> daoClientProvider;

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    private final Provider<AppLog> appLogProvider;

    /**
     * Assigns the four providers as passed, without calling any of them.
     */
    public SetCallerIdUseCaseImpl_Factory(Provider<ContactApiClient> contactApiClientProvider, Provider<DaoClient> daoClientProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<AppLog> appLogProvider) {
        this.contactApiClientProvider = contactApiClientProvider;
        this.daoClientProvider = daoClientProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.appLogProvider = appLogProvider;
    }

    @Override
    public SetCallerIdUseCaseImpl get() {
        // Pulls the API client, DAO client, dispatcher and logger in that order, once each per
        // call. A failing provider leaves no partially built object.
        return newInstance(contactApiClientProvider.get(), daoClientProvider.get(), ioDispatcherProvider.get(), appLogProvider.get());
    }

    /**
     * Static counterpart of the constructor.
     */
    public static SetCallerIdUseCaseImpl_Factory create(Provider<ContactApiClient> contactApiClientProvider, Provider<DaoClient> daoClientProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<AppLog> appLogProvider) {
        return new SetCallerIdUseCaseImpl_Factory(contactApiClientProvider, daoClientProvider, ioDispatcherProvider, appLogProvider);
    }

    /**
     * Builds the use case directly when the dependencies are already available; get() delegates
     * here too.
     */
    public static SetCallerIdUseCaseImpl newInstance(ContactApiClient contactApiClient, DaoClient daoClient, CoroutineDispatcher ioDispatcher, AppLog appLog) {
        return new SetCallerIdUseCaseImpl(contactApiClient, daoClient, ioDispatcher, appLog);
    }
}
