package co.renmetor.calling.domain.repository;

import co.renmetor.calling.domain.usecase.callactions.GetContactUseCase;

import com.garbeno.core.data.store.dao.ActiveCallDao;
import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Holds six sources for CallDataSourceSyncHelperImpl. Fields are read only inside get(), so
 * storing them here resolves nothing.
 */
public final class CallDataSourceSyncHelperImpl_Factory implements e_2<CallDataSourceSyncHelperImpl> {
  private final i_2<AppLog> log;

  private final i_2<ActiveCallDao> activeCallDao;

  private final i_2<CallingIdentificationCreator> identificationCreator;

  private final i_2<UserRepository> userRepository;

  private final i_2<ContactDao> contactDao;

  private final i_2<GetContactUseCase> getContactUseCase;

  /**
   * Stores references only; no argument is checked for null.
   */
  public CallDataSourceSyncHelperImpl_Factory(i_2<AppLog> log,
      i_2<ActiveCallDao> activeCallDao,
      i_2<CallingIdentificationCreator> identificationCreator,
      i_2<UserRepository> userRepository, i_2<ContactDao> contactDao,
      i_2<GetContactUseCase> getContactUseCase) {
    this.log = log;
    this.activeCallDao = activeCallDao;
    this.identificationCreator = identificationCreator;
    this.userRepository = userRepository;
    this.contactDao = contactDao;
    this.getContactUseCase = getContactUseCase;
  }

  /**
   * Every call reads all six fields in constructor order and returns a new helper. Nothing is
   * cached, so repeated calls give distinct objects.
   */
  @Override
  public CallDataSourceSyncHelperImpl get() {
    return newInstance(log.get(), activeCallDao.get(), identificationCreator.get(), userRepository.get(), contactDao.get(), getContactUseCase.get());
  }

  public static CallDataSourceSyncHelperImpl_Factory create(i_2<AppLog> log,
      i_2<ActiveCallDao> activeCallDao,
      i_2<CallingIdentificationCreator> identificationCreator,
      i_2<UserRepository> userRepository, i_2<ContactDao> contactDao,
      i_2<GetContactUseCase> getContactUseCase) {
    return new CallDataSourceSyncHelperImpl_Factory(log, activeCallDao, identificationCreator, userRepository, contactDao, getContactUseCase);
  }

  /**
   * Builds from resolved values, bypassing the held fields.
   */
  public static CallDataSourceSyncHelperImpl newInstance(AppLog log, ActiveCallDao activeCallDao,
      CallingIdentificationCreator identificationCreator, UserRepository userRepository,
      ContactDao contactDao, GetContactUseCase getContactUseCase) {
    return new CallDataSourceSyncHelperImpl(log, activeCallDao, identificationCreator, userRepository, contactDao, getContactUseCase);
  }
}
