/*
 * Builds SetOnDutyUseCaseImpl instances from seven dependencies: a UserApiClient, a DaoClient, a
 * UserDao, a UserRepository, a CoroutineDispatcher, an EventBus and an AppLog. get() takes one
 * value from each Provider on every call, in constructor order, and newInstance passes them
 * straight to the constructor. The factory caches nothing, so anything shared between use cases is
 * shared only because a Provider returns the same object.
 */
package co.renmetor.usecase;

import dagger.internal.Factory;

import org.greenrobot.eventbus.EventBus;

import co.renmetor.db.DaoClient;
import co.renmetor.network.client.UserApiClient;

import com.garbeno.core.data.store.dao.UserDao;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class SetOnDutyUseCaseImpl_Factory implements Factory<SetOnDutyUseCaseImpl> {
  private final Provider<UserApiClient> userApiClientProvider;

  private final Provider<DaoClient> daoClientProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Typed only as CoroutineDispatcher; which dispatcher the use case receives is set entirely by
   * this Provider's binding.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppLog> appLogProvider;

  /**
   * Stores the Providers without reading any of them.
   */
  public SetOnDutyUseCaseImpl_Factory(Provider<UserApiClient> userApiClientProvider,
      Provider<DaoClient> daoClientProvider, Provider<UserDao> userDaoProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<EventBus> eventBusProvider, Provider<AppLog> appLogProvider) {
    this.userApiClientProvider = userApiClientProvider;
    this.daoClientProvider = daoClientProvider;
    this.userDaoProvider = userDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.eventBusProvider = eventBusProvider;
    this.appLogProvider = appLogProvider;
  }

  @Override
  public SetOnDutyUseCaseImpl get() {
    // Arguments are evaluated left to right, so if one Provider throws, the later ones are not
    // read and no use case is built.
    return newInstance(userApiClientProvider.get(), daoClientProvider.get(), userDaoProvider.get(), userRepositoryProvider.get(), ioDispatcherProvider.get(), eventBusProvider.get(), appLogProvider.get());
  }

  public static SetOnDutyUseCaseImpl_Factory create(Provider<UserApiClient> userApiClientProvider,
      Provider<DaoClient> daoClientProvider, Provider<UserDao> userDaoProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<EventBus> eventBusProvider, Provider<AppLog> appLogProvider) {
    // Only stores the Provider values. None of them is read until get() runs.
    return new SetOnDutyUseCaseImpl_Factory(userApiClientProvider, daoClientProvider, userDaoProvider, userRepositoryProvider, ioDispatcherProvider, eventBusProvider, appLogProvider);
  }

  /**
   * All seven parameter types differ, so arguments in the wrong order fail to compile.
   */
  public static SetOnDutyUseCaseImpl newInstance(UserApiClient userApiClient, DaoClient daoClient,
      UserDao userDao, UserRepository userRepository, CoroutineDispatcher ioDispatcher, EventBus eventBus,
      AppLog appLog) {
    return new SetOnDutyUseCaseImpl(userApiClient, daoClient, userDao, userRepository, ioDispatcher, eventBus, appLog);
  }
}
