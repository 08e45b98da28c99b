/*
 * Builds SetStatusUseCaseImpl objects from seven injected providers. These include an EventBus and
 * a DefaultAppAnalytics instance alongside the user API client, DAO access, dispatcher, logger and
 * notification channels. The constructor records the providers. Each get() resolves every one of
 * them and forwards the values to newInstance. Every call yields a new use case, and any sharing
 * of dependencies comes from the providers themselves.
 */
package co.renmetor.usecase;

import kotlinx.coroutines.CoroutineDispatcher;

import co.renmetor.conversation.notifications.MessageNotificationChannels;
import co.renmetor.db.DaoClient;
import co.renmetor.network.client.UserApiClient;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.logging.AppLog;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetStatusUseCaseImpl_Factory implements Factory<SetStatusUseCaseImpl> {
    private final Provider<UserApiClient> userApiClientProvider;

    private final Provider<DaoClient> daoClientProvider;

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<DefaultAppAnalytics> defaultAppAnalyticsProvider;

    private final Provider<AppLog> appLogProvider;

    private final Provider<MessageNotificationChannels> messageNotificationChannelsProvider;

    /**
     * Stores the providers as passed; creating the factory resolves nothing.
     */
    public SetStatusUseCaseImpl_Factory(Provider<UserApiClient> userApiClientProvider, Provider<DaoClient> daoClientProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<EventBus> eventBusProvider, Provider<DefaultAppAnalytics> defaultAppAnalyticsProvider, Provider<AppLog> appLogProvider, Provider<MessageNotificationChannels> messageNotificationChannelsProvider) {
        this.userApiClientProvider = userApiClientProvider;
        this.daoClientProvider = daoClientProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.eventBusProvider = eventBusProvider;
        this.defaultAppAnalyticsProvider = defaultAppAnalyticsProvider;
        this.appLogProvider = appLogProvider;
        this.messageNotificationChannelsProvider = messageNotificationChannelsProvider;
    }

    @Override
    public SetStatusUseCaseImpl get() {
        // Calls each provider once, left to right, from the API client through the notification
        // channels. A failure in any call aborts the build and propagates to the caller.
        return newInstance(userApiClientProvider.get(), daoClientProvider.get(), ioDispatcherProvider.get(), eventBusProvider.get(), defaultAppAnalyticsProvider.get(), appLogProvider.get(), messageNotificationChannelsProvider.get());
    }

    /**
     * Static factory method mirroring the constructor's parameter list.
     */
    public static SetStatusUseCaseImpl_Factory create(Provider<UserApiClient> userApiClientProvider, Provider<DaoClient> daoClientProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<EventBus> eventBusProvider, Provider<DefaultAppAnalytics> defaultAppAnalyticsProvider, Provider<AppLog> appLogProvider, Provider<MessageNotificationChannels> messageNotificationChannelsProvider) {
        return new SetStatusUseCaseImpl_Factory(userApiClientProvider, daoClientProvider, ioDispatcherProvider, eventBusProvider, defaultAppAnalyticsProvider, appLogProvider, messageNotificationChannelsProvider);
    }

    /**
     * Direct construction path, used by get() and available to callers holding the seven
     * dependencies. The argument order must match the SetStatusUseCaseImpl constructor.
     */
    public static SetStatusUseCaseImpl newInstance(UserApiClient userApiClient, DaoClient daoClient, CoroutineDispatcher ioDispatcher, EventBus eventBus, DefaultAppAnalytics defaultAppAnalytics, AppLog appLog, MessageNotificationChannels messageNotificationChannels) {
        return new SetStatusUseCaseImpl(userApiClient, daoClient, ioDispatcher, eventBus, defaultAppAnalytics, appLog, messageNotificationChannels);
    }
}
