/*
 * Builds UpdateConnectedEndpointUseCaseImpl for dependency injection from four Providers: a log,
 * two different UserDao types and a UserRepository. get() resolves each Provider in field order
 * and passes the results by position to newInstance, which calls the constructor.
 */
package co.renmetor.usecase;

import com.garbeno.core.data.store.dao.UserDao;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateConnectedEndpointUseCaseImpl_Factory implements Factory<UpdateConnectedEndpointUseCaseImpl> {
  private final Provider<AppLog> appLog;

  /**
   * This field is the com.garbeno.core UserDao. The next field is co.renmetor.db.dao.UserDao and
   * is spelled out in full because the import already takes the short name.
   */
  private final Provider<UserDao> coreUserDao;

  private final Provider<co.renmetor.db.dao.UserDao> userDao;

  private final Provider<UserRepository> userRepository;

  public UpdateConnectedEndpointUseCaseImpl_Factory(Provider<AppLog> appLog,
      Provider<UserDao> coreUserDao, Provider<co.renmetor.db.dao.UserDao> userDao,
      Provider<UserRepository> userRepository) {
    this.appLog = appLog;
    this.coreUserDao = coreUserDao;
    this.userDao = userDao;
    this.userRepository = userRepository;
  }

  @Override
  public UpdateConnectedEndpointUseCaseImpl get() {
    // Arguments run left to right: appLog, core DAO, app DAO, then repository. An exception from
    // any Provider stops the call before later Providers are asked and before any use case exists.
    return newInstance(appLog.get(), coreUserDao.get(), userDao.get(), userRepository.get());
  }

  public static UpdateConnectedEndpointUseCaseImpl_Factory create(Provider<AppLog> appLog,
      Provider<UserDao> coreUserDao, Provider<co.renmetor.db.dao.UserDao> userDao,
      Provider<UserRepository> userRepository) {
    return new UpdateConnectedEndpointUseCaseImpl_Factory(appLog, coreUserDao, userDao, userRepository);
  }

  /**
   * The second and third parameters share the simple name UserDao but come from different
   * packages. The second is the imported com.garbeno.core type and the third is the co.renmetor
   * one.
   */
  public static UpdateConnectedEndpointUseCaseImpl newInstance(AppLog appLog, UserDao coreUserDao,
      co.renmetor.db.dao.UserDao userDao, UserRepository userRepository) {
    return new UpdateConnectedEndpointUseCaseImpl(appLog, coreUserDao, userDao, userRepository);
  }
}
