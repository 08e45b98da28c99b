/*
 * Creates GroupNavigationViewModelFactory objects from six injected providers. The constructor
 * stores them, get resolves each one and passes the values to newInstance, and create is a static
 * shortcut to the constructor. Each get call constructs a new GroupNavigationViewModelFactory, and
 * the only state is the final provider fields.
 */
package co.renmetor.viewmodel;

import android.app.Application;

import co.renmetor.core.domain.repository.UserRepository;
import co.renmetor.usecase.SetAvailabilityUseCase;
import co.renmetor.usecase.UpdateGroupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GroupNavigationViewModelFactory_Factory implements Factory<GroupNavigationViewModelFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<SetAvailabilityUseCase> setAvailabilityProvider;

  private final Provider<UpdateGroupUseCase> updateGroupProvider;

  /**
   * A bare String binding supplies targetKey, so whichever String the graph provides for this slot
   * is what the created object receives. This provider is called again on every get.
   */
  private final Provider<String> targetKeyProvider;

  public GroupNavigationViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<SetAvailabilityUseCase> setAvailabilityProvider,
      Provider<UpdateGroupUseCase> updateGroupProvider, Provider<String> targetKeyProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.setAvailabilityProvider = setAvailabilityProvider;
    this.updateGroupProvider = updateGroupProvider;
    this.targetKeyProvider = targetKeyProvider;
  }

  /**
   * The providers are read left to right in argument order, with targetKeyProvider last. A
   * provider that throws stops construction before the later ones run.
   */
  @Override
  public GroupNavigationViewModelFactory get() {
    return newInstance(applicationProvider.get(), userRepositoryProvider.get(), externalScopeProvider.get(), setAvailabilityProvider.get(), updateGroupProvider.get(), targetKeyProvider.get());
  }

  public static GroupNavigationViewModelFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<SetAvailabilityUseCase> setAvailabilityProvider,
      Provider<UpdateGroupUseCase> updateGroupProvider, Provider<String> targetKeyProvider) {
    return new GroupNavigationViewModelFactory_Factory(applicationProvider, userRepositoryProvider, externalScopeProvider, setAvailabilityProvider, updateGroupProvider, targetKeyProvider);
  }

  /**
   * Lets code that already holds all six values build the object directly. get delegates here, so
   * the constructor call lives in one place.
   */
  public static GroupNavigationViewModelFactory newInstance(Application application,
      UserRepository userRepository, CoroutineScope externalScope,
      SetAvailabilityUseCase setAvailability, UpdateGroupUseCase updateGroup, String targetKey) {
    return new GroupNavigationViewModelFactory(application, userRepository, externalScope, setAvailability, updateGroup, targetKey);
  }
}
