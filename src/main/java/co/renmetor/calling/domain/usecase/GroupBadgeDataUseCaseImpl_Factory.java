/*
 * Builds GroupBadgeDataUseCaseImpl objects from the user repository and Android Resources. get
 * resolves both providers and calls newInstance, which runs the constructor, so each call gives a
 * new object.
 */
package co.renmetor.calling.domain.usecase;

import android.content.res.Resources;

import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GroupBadgeDataUseCaseImpl_Factory implements Factory<GroupBadgeDataUseCaseImpl> {
  private final Provider<UserRepository> userRepository;

  private final Provider<Resources> resources;

  public GroupBadgeDataUseCaseImpl_Factory(Provider<UserRepository> userRepository,
      Provider<Resources> resources) {
    this.userRepository = userRepository;
    this.resources = resources;
  }

  @Override
  public GroupBadgeDataUseCaseImpl get() {
    // Resources are resolved at get time, so the instance uses whatever Resources object the
    // binding supplies at that moment.
    return newInstance(userRepository.get(), resources.get());
  }

  public static GroupBadgeDataUseCaseImpl_Factory create(
      Provider<UserRepository> userRepository, Provider<Resources> resources) {
    return new GroupBadgeDataUseCaseImpl_Factory(userRepository, resources);
  }

  public static GroupBadgeDataUseCaseImpl newInstance(UserRepository userRepository,
      Resources resources) {
    return new GroupBadgeDataUseCaseImpl(userRepository, resources);
  }
}
