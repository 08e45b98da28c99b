/*
 * Builds SipConfigRepositoryImpl objects for Dagger from a UserDao, a UserRepository and a
 * GetRemoteConfigValueUseCase. The constructor or create() stores one provider for each. get()
 * pulls a value from each provider and hands the three to newSipConfigRepositoryImpl, which calls
 * the repository constructor. The static method can also be called directly when the three values
 * are already in hand.
 */
package co.renmetor.calling.rtc.repository;

import com.garbeno.core.data.store.dao.UserDao;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@link Factory} initializing {@link SipConfigRepositoryImpl}.
 */
public final class SipConfigRepositoryImpl_Factory implements Factory<SipConfigRepositoryImpl> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  /**
   * There are no null checks here, so a null provider is stored as is and fails with a
   * NullPointerException only when get() dereferences it.
   */
  public SipConfigRepositoryImpl_Factory(Provider<UserDao> userDaoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
    this.userDaoProvider = userDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCaseProvider;
  }

  @Override
  public SipConfigRepositoryImpl get() {
    // Java evaluates arguments left to right, so the DAO provider is asked first, then the user
    // repository, then the remote config use case. Each call yields a new repository object
    // through new.
    return newSipConfigRepositoryImpl(userDaoProvider.get(), userRepositoryProvider.get(), getRemoteConfigValueUseCaseProvider.get());
  }

  public static SipConfigRepositoryImpl_Factory create(Provider<UserDao> userDaoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
    return new SipConfigRepositoryImpl_Factory(userDaoProvider, userRepositoryProvider, getRemoteConfigValueUseCaseProvider);
  }

  public static SipConfigRepositoryImpl newSipConfigRepositoryImpl(UserDao userDao,
      UserRepository userRepository, GetRemoteConfigValueUseCase getRemoteConfigValueUseCase) {
    return new SipConfigRepositoryImpl(userDao, userRepository, getRemoteConfigValueUseCase);
  }
}
