/*
 * Creates DialerViewModel objects for Dagger from five providers: a CoroutineScope, Resources, a
 * UserRepository, a UserDao and a SetCallerIdUseCase. The providers are stored untouched at
 * construction and are only queried inside get(). get() passes the resolved values through
 * newInstance to the view model constructor in that same order. Each get() call returns a new view
 * model.
 */
package co.renmetor.viewmodel;

import kotlinx.coroutines.CoroutineScope;

import android.content.res.Resources;

import co.renmetor.db.dao.UserDao;
import co.renmetor.usecase.SetCallerIdUseCase;

import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DialerViewModel_Factory implements Factory<DialerViewModel> {
  /**
   * Supplies the scope handed to the view model as its externalScope argument; this factory
   * neither creates nor cancels it.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<SetCallerIdUseCase> setCallerIdUseCaseProvider;

  public DialerViewModel_Factory(Provider<CoroutineScope> externalScopeProvider,
      Provider<Resources> resourcesProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<UserDao> userDaoProvider, Provider<SetCallerIdUseCase> setCallerIdUseCaseProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.resourcesProvider = resourcesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userDaoProvider = userDaoProvider;
    this.setCallerIdUseCaseProvider = setCallerIdUseCaseProvider;
  }

  @Override
  public DialerViewModel get() {
    // Resolves all five providers on every call, evaluated left to right. A failing provider stops
    // construction before the view model exists.
    return newInstance(externalScopeProvider.get(), resourcesProvider.get(), userRepositoryProvider.get(), userDaoProvider.get(), setCallerIdUseCaseProvider.get());
  }

  public static DialerViewModel_Factory create(Provider<CoroutineScope> externalScopeProvider,
      Provider<Resources> resourcesProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<UserDao> userDaoProvider, Provider<SetCallerIdUseCase> setCallerIdUseCaseProvider) {
    return new DialerViewModel_Factory(externalScopeProvider, resourcesProvider, userRepositoryProvider, userDaoProvider, setCallerIdUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved values, for callers outside the provider graph.
   */
  public static DialerViewModel newInstance(CoroutineScope externalScope, Resources resources,
      UserRepository userRepository, UserDao userDao, SetCallerIdUseCase setCallerIdUseCase) {
    return new DialerViewModel(externalScope, resources, userRepository, userDao, setCallerIdUseCase);
  }
}
