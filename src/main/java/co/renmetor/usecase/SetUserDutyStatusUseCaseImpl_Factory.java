/*
 * Builds SetUserDutyStatusUseCaseImpl objects from seven injected providers, including a UserDao,
 * a UserRepository and an EventBus. Construction only keeps the providers. Each get() resolves all
 * seven and hands them to newInstance, which creates a fresh use case. Nothing is cached, so
 * objects from separate calls are distinct.
 */
package co.renmetor.usecase;

import kotlinx.coroutines.CoroutineDispatcher;

import co.renmetor.db.DaoClient;
import co.renmetor.network.client.UserApiClient;

import com.garbeno.core.data.store.dao.UserDao;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetUserDutyStatusUseCaseImpl_Factory implements Factory<SetUserDutyStatusUseCaseImpl> {
    private final Provider<UserApiClient> userApiClientProvider;

    private final Provider<DaoClient> daoClientProvider;

    private final Provider<UserDao> userDaoProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<AppLog> appLogProvider;

    /**
     * Assigns the providers unresolved, deferring every dependency lookup until get() is called.
     */
    public SetUserDutyStatusUseCaseImpl_Factory(Provider<UserApiClient> userApiClientProvider, Provider<DaoClient> daoClientProvider, Provider<UserDao> userDaoProvider, Provider<UserRepository> userRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<EventBus> eventBusProvider, Provider<AppLog> appLogProvider) {
        this.userApiClientProvider = userApiClientProvider;
        this.daoClientProvider = daoClientProvider;
        this.userDaoProvider = userDaoProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.eventBusProvider = eventBusProvider;
        this.appLogProvider = appLogProvider;
    }

    @Override
    public SetUserDutyStatusUseCaseImpl get() {
        // Resolves the providers in declared order, once each per call. Evaluation stops at the
        // first exception, and no use case is returned.
        return newInstance(userApiClientProvider.get(), daoClientProvider.get(), userDaoProvider.get(), userRepositoryProvider.get(), ioDispatcherProvider.get(), eventBusProvider.get(), appLogProvider.get());
    }

    /**
     * Static equivalent of the constructor with the same seven providers.
     */
    public static SetUserDutyStatusUseCaseImpl_Factory create(Provider<UserApiClient> userApiClientProvider, Provider<DaoClient> daoClientProvider, Provider<UserDao> userDaoProvider, Provider<UserRepository> userRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<EventBus> eventBusProvider, Provider<AppLog> appLogProvider) {
        return new SetUserDutyStatusUseCaseImpl_Factory(userApiClientProvider, daoClientProvider, userDaoProvider, userRepositoryProvider, ioDispatcherProvider, eventBusProvider, appLogProvider);
    }

    /**
     * Constructs the use case from values already at hand; get() funnels through here so the
     * constructor call is written once.
     */
    public static SetUserDutyStatusUseCaseImpl newInstance(UserApiClient userApiClient, DaoClient daoClient, UserDao userDao, UserRepository userRepository, CoroutineDispatcher ioDispatcher, EventBus eventBus, AppLog appLog) {
        return new SetUserDutyStatusUseCaseImpl(userApiClient, daoClient, userDao, userRepository, ioDispatcher, eventBus, appLog);
    }
}
