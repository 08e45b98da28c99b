package co.renmetor.calling.rtc.repository;

import com.garbeno.core.data.store.dao.UserDao;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import rf.e_2;
import rf.i_2;

/**
 * A {@link rf.e_2} initializing {@link SipConfigRepositoryImpl}.
 */
public final class SipConfigRepositoryImpl_Factory implements e_2<SipConfigRepositoryImpl> {
  private final i_2<UserDao> userDaoProvider;

  private final i_2<UserRepository> userRepositoryProvider;

  private final i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  /**
   * The constructor only stores the three sources. Nothing is fetched from the DAO, repository or
   * config use case until get() runs.
   */
  public SipConfigRepositoryImpl_Factory(i_2<UserDao> userDaoProvider,
      i_2<UserRepository> userRepositoryProvider,
      i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
    this.userDaoProvider = userDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCaseProvider;
  }

  @Override
  public SipConfigRepositoryImpl get() {
    // Every call fetches from each source again and constructs a new SipConfigRepositoryImpl. Java
    // evaluates arguments left to right, so the DAO source is consulted first.
    return newSipConfigRepositoryImpl(userDaoProvider.get(), userRepositoryProvider.get(), getRemoteConfigValueUseCaseProvider.get());
  }

  public static SipConfigRepositoryImpl_Factory create(i_2<UserDao> userDaoProvider,
      i_2<UserRepository> userRepositoryProvider,
      i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
    return new SipConfigRepositoryImpl_Factory(userDaoProvider, userRepositoryProvider, getRemoteConfigValueUseCaseProvider);
  }

  /**
   * For callers that already hold all three dependencies. This path ignores the stored sources.
   */
  public static SipConfigRepositoryImpl newSipConfigRepositoryImpl(UserDao userDao,
      UserRepository userRepository, GetRemoteConfigValueUseCase getRemoteConfigValueUseCase) {
    return new SipConfigRepositoryImpl(userDao, userRepository, getRemoteConfigValueUseCase);
  }
}
