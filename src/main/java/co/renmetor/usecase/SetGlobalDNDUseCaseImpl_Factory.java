/*
 * Builds SetGlobalDNDUseCaseImpl objects from six injected providers. These include both a UserDao
 * and a UserRepository next to the DaoClient, the user API client, a dispatcher and a logger.
 * Construction keeps the providers, and each get() resolves all six and hands them to newInstance.
 * Because nothing is cached, each call gives a separate use case object.
 */
package co.renmetor.usecase;

import kotlinx.coroutines.CoroutineDispatcher;

import co.renmetor.db.DaoClient;
import co.renmetor.network.client.UserApiClient;

import com.garbeno.core.data.store.dao.UserDao;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetGlobalDNDUseCaseImpl_Factory implements Factory<SetGlobalDNDUseCaseImpl> {
    private final Provider<UserApiClient> userApiClientProvider;

    private final Provider<DaoClient> daoClientProvider;

    private final Provider<UserDao> userDaoProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    private final Provider<AppLog> appLogProvider;

    /**
     * Only saves the providers. The order of parameters determines the order get() later resolves
     * them in.
     */
    public SetGlobalDNDUseCaseImpl_Factory(Provider<UserApiClient> userApiClientProvider, Provider<DaoClient> daoClientProvider, Provider<UserDao> userDaoProvider, Provider<UserRepository> userRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<AppLog> appLogProvider) {
        this.userApiClientProvider = userApiClientProvider;
        this.daoClientProvider = daoClientProvider;
        this.userDaoProvider = userDaoProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.appLogProvider = appLogProvider;
    }

    @Override
    public SetGlobalDNDUseCaseImpl get() {
        // Resolves the six providers left to right, one call each. The first exception thrown
        // stops evaluation, so later providers are not consulted.
        return newInstance(userApiClientProvider.get(), daoClientProvider.get(), userDaoProvider.get(), userRepositoryProvider.get(), ioDispatcherProvider.get(), appLogProvider.get());
    }

    /**
     * Static entry that builds the factory with the same six providers.
     */
    public static SetGlobalDNDUseCaseImpl_Factory create(Provider<UserApiClient> userApiClientProvider, Provider<DaoClient> daoClientProvider, Provider<UserDao> userDaoProvider, Provider<UserRepository> userRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<AppLog> appLogProvider) {
        return new SetGlobalDNDUseCaseImpl_Factory(userApiClientProvider, daoClientProvider, userDaoProvider, userRepositoryProvider, ioDispatcherProvider, appLogProvider);
    }

    /**
     * Plain constructor call on ready values, shared with get() so the argument mapping exists
     * once.
     */
    public static SetGlobalDNDUseCaseImpl newInstance(UserApiClient userApiClient, DaoClient daoClient, UserDao userDao, UserRepository userRepository, CoroutineDispatcher ioDispatcher, AppLog appLog) {
        return new SetGlobalDNDUseCaseImpl(userApiClient, daoClient, userDao, userRepository, ioDispatcher, appLog);
    }
}
