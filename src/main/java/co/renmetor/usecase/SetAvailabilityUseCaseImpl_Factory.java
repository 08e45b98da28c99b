/*
 * Builds SetAvailabilityUseCaseImpl objects from five injected providers, covering the user API
 * client, DAO access, an I/O dispatcher, logging and the message notification channels. The
 * providers are stored at construction. Every get() resolves all five and forwards them to
 * newInstance, and no built object is retained between calls.
 */
package co.renmetor.usecase;

import kotlinx.coroutines.CoroutineDispatcher;

import co.renmetor.conversation.notifications.MessageNotificationChannels;
import co.renmetor.db.DaoClient;
import co.renmetor.network.client.UserApiClient;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetAvailabilityUseCaseImpl_Factory implements Factory<SetAvailabilityUseCaseImpl> {
    private final Provider<UserApiClient> userApiClientProvider;

    private final Provider<DaoClient> daoClientProvider;

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    private final Provider<AppLog> appLogProvider;

    private final Provider<MessageNotificationChannels> messageNotificationChannelsProvider;

    /**
     * Only assigns the fields, so creating the factory has no side effects on the dependencies.
     */
    public SetAvailabilityUseCaseImpl_Factory(Provider<UserApiClient> userApiClientProvider, Provider<DaoClient> daoClientProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<AppLog> appLogProvider, Provider<MessageNotificationChannels> messageNotificationChannelsProvider) {
        this.userApiClientProvider = userApiClientProvider;
        this.daoClientProvider = daoClientProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.appLogProvider = appLogProvider;
        this.messageNotificationChannelsProvider = messageNotificationChannelsProvider;
    }

    @Override
    public SetAvailabilityUseCaseImpl get() {
        // One get() per provider per call, evaluated left to right. Two calls to this method fetch
        // every dependency twice and return two different use case objects.
        return newInstance(userApiClientProvider.get(), daoClientProvider.get(), ioDispatcherProvider.get(), appLogProvider.get(), messageNotificationChannelsProvider.get());
    }

    /**
     * Static way to obtain the factory, with the same five providers in the same order as the
     * constructor.
     */
    public static SetAvailabilityUseCaseImpl_Factory create(Provider<UserApiClient> userApiClientProvider, Provider<DaoClient> daoClientProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<AppLog> appLogProvider, Provider<MessageNotificationChannels> messageNotificationChannelsProvider) {
        return new SetAvailabilityUseCaseImpl_Factory(userApiClientProvider, daoClientProvider, ioDispatcherProvider, appLogProvider, messageNotificationChannelsProvider);
    }

    /**
     * Skips the providers and builds the use case from concrete values. The order of values must
     * match the SetAvailabilityUseCaseImpl constructor.
     */
    public static SetAvailabilityUseCaseImpl newInstance(UserApiClient userApiClient, DaoClient daoClient, CoroutineDispatcher ioDispatcher, AppLog appLog, MessageNotificationChannels messageNotificationChannels) {
        return new SetAvailabilityUseCaseImpl(userApiClient, daoClient, ioDispatcher, appLog, messageNotificationChannels);
    }
}
