package co.renmetor.usecase;

import com.garbeno.core.data.store.dao.UserDao;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;

import rf.Button2;
import rf.PresenceFactory;

public final class UpdateConnectedEndpointUseCaseImpl_Factory implements Button2<UpdateConnectedEndpointUseCaseImpl> {
  private final PresenceFactory<AppLog> appLog;

  /**
   * This field is the com.garbeno.core UserDao. The next field is co.renmetor.db.dao.UserDao and
   * is spelled out in full because the import already takes the short name.
   */
  private final PresenceFactory<UserDao> coreUserDao;

  private final PresenceFactory<co.renmetor.db.dao.UserDao> userDao;

  private final PresenceFactory<UserRepository> userRepository;

  public UpdateConnectedEndpointUseCaseImpl_Factory(PresenceFactory<AppLog> appLog,
      PresenceFactory<UserDao> coreUserDao, PresenceFactory<co.renmetor.db.dao.UserDao> userDao,
      PresenceFactory<UserRepository> userRepository) {
    this.appLog = appLog;
    this.coreUserDao = coreUserDao;
    this.userDao = userDao;
    this.userRepository = userRepository;
  }

  @Override
  public UpdateConnectedEndpointUseCaseImpl get() {
    // Arguments are positional and must follow the UpdateConnectedEndpointUseCaseImpl constructor.
    // The two UserDao types differ, so swapping them fails to compile.
    return newInstance(appLog.get(), coreUserDao.get(), userDao.get(), userRepository.get());
  }

  public static UpdateConnectedEndpointUseCaseImpl_Factory create(PresenceFactory<AppLog> appLog,
      PresenceFactory<UserDao> coreUserDao, PresenceFactory<co.renmetor.db.dao.UserDao> userDao,
      PresenceFactory<UserRepository> userRepository) {
    return new UpdateConnectedEndpointUseCaseImpl_Factory(appLog, coreUserDao, userDao, userRepository);
  }

  public static UpdateConnectedEndpointUseCaseImpl newInstance(AppLog appLog, UserDao coreUserDao,
      co.renmetor.db.dao.UserDao userDao, UserRepository userRepository) {
    return new UpdateConnectedEndpointUseCaseImpl(appLog, coreUserDao, userDao, userRepository);
  }
}
