/*
 * Creates CallDataSourceSyncHelperImpl objects from six providers covering logging, the
 * active-call and contact DAOs, the user repository, an identification creator and a contact
 * lookup use case. Construction only stores the providers; get() resolves them left to right and
 * passes the values to newInstance, which calls the helper constructor. newInstance accepts
 * already resolved values for callers that bypass the providers.
 */
package co.renmetor.calling.domain.repository;

import co.renmetor.calling.domain.usecase.callactions.GetContactUseCase;

import com.garbeno.core.data.store.dao.ActiveCallDao;
import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallDataSourceSyncHelperImpl_Factory implements Factory<CallDataSourceSyncHelperImpl> {
  private final Provider<AppLog> log;

  private final Provider<ActiveCallDao> activeCallDao;

  /**
   * Declared against the CallingIdentificationCreator type; the object it yields is whatever the
   * supplied provider returns, such as one built by CallingIdentificationCreatorImpl_Factory if
   * that is what gets passed in.
   */
  private final Provider<CallingIdentificationCreator> identificationCreator;

  private final Provider<UserRepository> userRepository;

  private final Provider<ContactDao> contactDao;

  /**
   * The only dependency here from the usecase package; the rest come from the core data, domain
   * and logging packages.
   */
  private final Provider<GetContactUseCase> getContactUseCase;

  public CallDataSourceSyncHelperImpl_Factory(Provider<AppLog> log,
      Provider<ActiveCallDao> activeCallDao,
      Provider<CallingIdentificationCreator> identificationCreator,
      Provider<UserRepository> userRepository, Provider<ContactDao> contactDao,
      Provider<GetContactUseCase> getContactUseCase) {
    this.log = log;
    this.activeCallDao = activeCallDao;
    this.identificationCreator = identificationCreator;
    this.userRepository = userRepository;
    this.contactDao = contactDao;
    this.getContactUseCase = getContactUseCase;
  }

  @Override
  public CallDataSourceSyncHelperImpl get() {
    // All six providers are queried on every call, in field order from log to getContactUseCase,
    // and a new helper is returned each time.
    return newInstance(log.get(), activeCallDao.get(), identificationCreator.get(), userRepository.get(), contactDao.get(), getContactUseCase.get());
  }

  public static CallDataSourceSyncHelperImpl_Factory create(Provider<AppLog> log,
      Provider<ActiveCallDao> activeCallDao,
      Provider<CallingIdentificationCreator> identificationCreator,
      Provider<UserRepository> userRepository, Provider<ContactDao> contactDao,
      Provider<GetContactUseCase> getContactUseCase) {
    return new CallDataSourceSyncHelperImpl_Factory(log, activeCallDao, identificationCreator, userRepository, contactDao, getContactUseCase);
  }

  public static CallDataSourceSyncHelperImpl newInstance(AppLog log, ActiveCallDao activeCallDao,
      CallingIdentificationCreator identificationCreator, UserRepository userRepository,
      ContactDao contactDao, GetContactUseCase getContactUseCase) {
    // Arguments are passed by position, so this order must follow the helper constructor's
    // parameter list.
    return new CallDataSourceSyncHelperImpl(log, activeCallDao, identificationCreator, userRepository, contactDao, getContactUseCase);
  }
}
