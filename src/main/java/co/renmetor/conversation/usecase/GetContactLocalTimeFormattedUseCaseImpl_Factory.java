/*
 * Builds GetContactLocalTimeFormattedUseCaseImpl objects from four providers: AppLog, Clock,
 * ContactDao and UserRepository. create stores them, get reads each once per call, and newInstance
 * passes the four values to the constructor in that same order.
 */
package co.renmetor.conversation.usecase;

import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;

import java.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetContactLocalTimeFormattedUseCaseImpl_Factory implements Factory<GetContactLocalTimeFormattedUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ContactDao> contactDaoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetContactLocalTimeFormattedUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<Clock> clockProvider, Provider<ContactDao> contactDaoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appLogProvider = appLogProvider;
    this.clockProvider = clockProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetContactLocalTimeFormattedUseCaseImpl get() {
    // The providers are read in declared order on each call and nothing is cached, so every get
    // yields a new use case; the Clock it receives is whatever the clock provider returns at that
    // moment.
    return newInstance(appLogProvider.get(), clockProvider.get(), contactDaoProvider.get(), userRepositoryProvider.get());
  }

  public static GetContactLocalTimeFormattedUseCaseImpl_Factory create(
      Provider<AppLog> appLogProvider, Provider<Clock> clockProvider,
      Provider<ContactDao> contactDaoProvider, Provider<UserRepository> userRepositoryProvider) {
    return new GetContactLocalTimeFormattedUseCaseImpl_Factory(appLogProvider, clockProvider, contactDaoProvider, userRepositoryProvider);
  }

  /**
   * AppLog, Clock, ContactDao and UserRepository are distinct types, so an argument put in the
   * wrong slot fails to compile.
   */
  public static GetContactLocalTimeFormattedUseCaseImpl newInstance(AppLog appLog, Clock clock,
      ContactDao contactDao, UserRepository userRepository) {
    return new GetContactLocalTimeFormattedUseCaseImpl(appLog, clock, contactDao, userRepository);
  }
}
