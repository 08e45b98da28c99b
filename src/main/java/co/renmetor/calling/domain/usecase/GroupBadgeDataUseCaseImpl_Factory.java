package co.renmetor.calling.domain.usecase;

import android.content.res.Resources;

import com.garbeno.core.domain.repository.UserRepository;

import rf.e_2;
import rf.i_2;

/**
 * Factory for GroupBadgeDataUseCaseImpl, combining UserRepository with Android Resources.
 */
public final class GroupBadgeDataUseCaseImpl_Factory implements e_2<GroupBadgeDataUseCaseImpl> {
  private final i_2<UserRepository> userRepository;

  private final i_2<Resources> resources;

  public GroupBadgeDataUseCaseImpl_Factory(i_2<UserRepository> userRepository,
      i_2<Resources> resources) {
    this.userRepository = userRepository;
    this.resources = resources;
  }

  @Override
  public GroupBadgeDataUseCaseImpl get() {
    // Resources are fetched at call time, so each product holds whatever Resources object the
    // source returns at that moment.
    return newInstance(userRepository.get(), resources.get());
  }

  public static GroupBadgeDataUseCaseImpl_Factory create(
      i_2<UserRepository> userRepository, i_2<Resources> resources) {
    return new GroupBadgeDataUseCaseImpl_Factory(userRepository, resources);
  }

  public static GroupBadgeDataUseCaseImpl newInstance(UserRepository userRepository,
      Resources resources) {
    return new GroupBadgeDataUseCaseImpl(userRepository, resources);
  }
}
