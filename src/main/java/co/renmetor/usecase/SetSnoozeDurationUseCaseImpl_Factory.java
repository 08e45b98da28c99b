/*
 * Builds SetSnoozeDurationUseCaseImpl objects from seven injected providers. Besides the user API
 * client, DAO access, dispatcher, logger and notification channels, it also supplies an Android
 * Context and a greenrobot EventBus. The providers are stored at construction. Each get() resolves
 * all seven in a fixed order and passes them to newInstance, which constructs a new use case. No
 * instance is held between calls.
 */
package co.renmetor.usecase;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;

import co.renmetor.conversation.notifications.MessageNotificationChannels;
import co.renmetor.db.DaoClient;
import co.renmetor.network.client.UserApiClient;

import com.garbeno.logging.AppLog;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetSnoozeDurationUseCaseImpl_Factory implements Factory<SetSnoozeDurationUseCaseImpl> {
    private final Provider<UserApiClient> userApiClientProvider;

    private final Provider<DaoClient> daoClientProvider;

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    private final Provider<Context> contextProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<AppLog> appLogProvider;

    private final Provider<MessageNotificationChannels> messageNotificationChannelsProvider;

    /**
     * Saves the seven providers without calling them. A Context or EventBus is therefore not
     * obtained until get() runs.
     */
    public SetSnoozeDurationUseCaseImpl_Factory(Provider<UserApiClient> userApiClientProvider, Provider<DaoClient> daoClientProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<AppLog> appLogProvider, Provider<MessageNotificationChannels> messageNotificationChannelsProvider) {
        this.userApiClientProvider = userApiClientProvider;
        this.daoClientProvider = daoClientProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
        this.appLogProvider = appLogProvider;
        this.messageNotificationChannelsProvider = messageNotificationChannelsProvider;
    }

    @Override
    public SetSnoozeDurationUseCaseImpl get() {
        // Java's left-to-right argument evaluation fixes the order: API client, DaoClient,
        // dispatcher, Context, EventBus, logger, then notification channels. If one provider
        // throws, none after it are asked.
        return newInstance(userApiClientProvider.get(), daoClientProvider.get(), ioDispatcherProvider.get(), contextProvider.get(), eventBusProvider.get(), appLogProvider.get(), messageNotificationChannelsProvider.get());
    }

    /**
     * Static alternative to the constructor taking the same seven providers.
     */
    public static SetSnoozeDurationUseCaseImpl_Factory create(Provider<UserApiClient> userApiClientProvider, Provider<DaoClient> daoClientProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<AppLog> appLogProvider, Provider<MessageNotificationChannels> messageNotificationChannelsProvider) {
        return new SetSnoozeDurationUseCaseImpl_Factory(userApiClientProvider, daoClientProvider, ioDispatcherProvider, contextProvider, eventBusProvider, appLogProvider, messageNotificationChannelsProvider);
    }

    /**
     * Builds the use case from concrete values. Swapping two arguments of the same type would
     * still compile, so the order must be kept matching the target constructor.
     */
    public static SetSnoozeDurationUseCaseImpl newInstance(UserApiClient userApiClient, DaoClient daoClient, CoroutineDispatcher ioDispatcher, Context context, EventBus eventBus, AppLog appLog, MessageNotificationChannels messageNotificationChannels) {
        return new SetSnoozeDurationUseCaseImpl(userApiClient, daoClient, ioDispatcher, context, eventBus, appLog, messageNotificationChannels);
    }
}
