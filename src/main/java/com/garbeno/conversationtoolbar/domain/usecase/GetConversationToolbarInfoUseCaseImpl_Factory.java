/*
 * Builds GetConversationToolbarInfoUseCaseImpl for Dagger from a Resources provider and a
 * UserRepository provider. create only wraps the providers. Each get call asks both providers for
 * a value and passes them to newInstance, which calls the constructor, so every get returns a new
 * use case object.
 */
package com.garbeno.conversationtoolbar.domain.usecase;

import android.content.res.Resources;

import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetConversationToolbarInfoUseCaseImpl_Factory implements Factory<GetConversationToolbarInfoUseCaseImpl> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetConversationToolbarInfoUseCaseImpl_Factory(Provider<Resources> resourcesProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetConversationToolbarInfoUseCaseImpl get() {
    // Resources is fetched before the repository, and both are fetched again on every call rather
    // than cached here.
    return newInstance(resourcesProvider.get(), userRepositoryProvider.get());
  }

  public static GetConversationToolbarInfoUseCaseImpl_Factory create(
      Provider<Resources> resourcesProvider, Provider<UserRepository> userRepositoryProvider) {
    return new GetConversationToolbarInfoUseCaseImpl_Factory(resourcesProvider, userRepositoryProvider);
  }

  public static GetConversationToolbarInfoUseCaseImpl newInstance(Resources resources,
      UserRepository userRepository) {
    return new GetConversationToolbarInfoUseCaseImpl(resources, userRepository);
  }
}
