/*
 * Builds SetSelectedPhoneUseCaseImpl objects from four injected providers: the phone number API
 * client, DaoClient, a coroutine dispatcher and a logger. The constructor stores them. Each get()
 * resolves all four and creates a fresh use case through newInstance.
 */
package co.renmetor.usecase;

import kotlinx.coroutines.CoroutineDispatcher;

import co.renmetor.db.DaoClient;
import co.renmetor.network.client.PhoneNumberApiClient;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetSelectedPhoneUseCaseImpl_Factory implements Factory<SetSelectedPhoneUseCaseImpl> {
    private final Provider<PhoneNumberApiClient> phoneNumberApiClientProvider;

    private final Provider<DaoClient> daoClientProvider;

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    private final Provider<AppLog> appLogProvider;

    /**
     * Assigns the providers unresolved; no dependency lookup happens at this point.
     */
    public SetSelectedPhoneUseCaseImpl_Factory(Provider<PhoneNumberApiClient> phoneNumberApiClientProvider, Provider<DaoClient> daoClientProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<AppLog> appLogProvider) {
        this.phoneNumberApiClientProvider = phoneNumberApiClientProvider;
        this.daoClientProvider = daoClientProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.appLogProvider = appLogProvider;
    }

    @Override
    public SetSelectedPhoneUseCaseImpl get() {
        // Each provider is called exactly once per get(), in declared order. An exception from any
        // of them propagates and no object is returned.
        return newInstance(phoneNumberApiClientProvider.get(), daoClientProvider.get(), ioDispatcherProvider.get(), appLogProvider.get());
    }

    /**
     * Static equivalent of the constructor, with identical parameters.
     */
    public static SetSelectedPhoneUseCaseImpl_Factory create(Provider<PhoneNumberApiClient> phoneNumberApiClientProvider, Provider<DaoClient> daoClientProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<AppLog> appLogProvider) {
        return new SetSelectedPhoneUseCaseImpl_Factory(phoneNumberApiClientProvider, daoClientProvider, ioDispatcherProvider, appLogProvider);
    }

    /**
     * Builds the use case from ready values; the argument order must match the
     * SetSelectedPhoneUseCaseImpl constructor.
     */
    public static SetSelectedPhoneUseCaseImpl newInstance(PhoneNumberApiClient phoneNumberApiClient, DaoClient daoClient, CoroutineDispatcher ioDispatcher, AppLog appLog) {
        return new SetSelectedPhoneUseCaseImpl(phoneNumberApiClient, daoClient, ioDispatcher, appLog);
    }
}
