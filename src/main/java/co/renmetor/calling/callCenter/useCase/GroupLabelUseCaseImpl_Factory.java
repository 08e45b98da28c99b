/*
 * Creates GroupLabelUseCaseImpl objects for Dagger from a user repository and an outer coroutine
 * scope. Both come from Providers that are read when get runs, not when the factory is built.
 */
package co.renmetor.calling.callCenter.useCase;

import co.renmetor.core.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GroupLabelUseCaseImpl_Factory implements Factory<GroupLabelUseCaseImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  public GroupLabelUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
  }

  @Override
  public GroupLabelUseCaseImpl get() {
    // Resolves the repository before the scope. Each call makes a new GroupLabelUseCaseImpl, even
    // when both Providers return the same objects.
    return newInstance(userRepositoryProvider.get(), externalCoroutineScopeProvider.get());
  }

  /**
   * Same effect as the constructor, offered statically so component code can build the factory.
   */
  public static GroupLabelUseCaseImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    return new GroupLabelUseCaseImpl_Factory(userRepositoryProvider, externalCoroutineScopeProvider);
  }

  public static GroupLabelUseCaseImpl newInstance(UserRepository userRepository,
      CoroutineScope externalCoroutineScope) {
    return new GroupLabelUseCaseImpl(userRepository, externalCoroutineScope);
  }
}
