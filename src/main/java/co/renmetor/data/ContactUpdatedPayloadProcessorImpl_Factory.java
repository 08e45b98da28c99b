package co.renmetor.data;

import Li.M_2;

import co.renmetor.db.DaoClient;
import co.renmetor.usecase.DeleteLocalContactUseCase;
import co.renmetor.usecase.GetContactUseCase;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.serialization.Serializer;

import connection.ConnectionManager;

import rf.e_2;
import rf.i_2;

/**
 * Builds a ContactUpdatedPayloadProcessorImpl. Field names are shorter than the parameter names
 * they feed: log becomes appLog and client becomes daoClient, matched by position only.
 */
public final class ContactUpdatedPayloadProcessorImpl_Factory implements e_2<ContactUpdatedPayloadProcessorImpl> {
  private final i_2<AppLog> log;

  private final i_2<DaoClient> client;

  private final i_2<DeleteLocalContactUseCase> deleteLocalContactUseCase;

  private final i_2<ConnectionManager> connectionManager;

  private final i_2<M_2> appScope;

  private final i_2<GetContactUseCase> getContactUseCase;

  private final i_2<Serializer> serializer;

  private final i_2<UserRepository> userRepository;

  public ContactUpdatedPayloadProcessorImpl_Factory(i_2<AppLog> log,
      i_2<DaoClient> client, i_2<DeleteLocalContactUseCase> deleteLocalContactUseCase,
      i_2<ConnectionManager> connectionManager, i_2<M_2> appScope,
      i_2<GetContactUseCase> getContactUseCase, i_2<Serializer> serializer,
      i_2<UserRepository> userRepository) {
    this.log = log;
    this.client = client;
    this.deleteLocalContactUseCase = deleteLocalContactUseCase;
    this.connectionManager = connectionManager;
    this.appScope = appScope;
    this.getContactUseCase = getContactUseCase;
    this.serializer = serializer;
    this.userRepository = userRepository;
  }

  /**
   * Each call resolves all eight fields in declaration order and returns a new processor; values
   * pass through without null checks.
   */
  @Override
  public ContactUpdatedPayloadProcessorImpl get() {
    return newInstance(log.get(), client.get(), deleteLocalContactUseCase.get(), connectionManager.get(), appScope.get(), getContactUseCase.get(), serializer.get(), userRepository.get());
  }

  public static ContactUpdatedPayloadProcessorImpl_Factory create(i_2<AppLog> log,
      i_2<DaoClient> client, i_2<DeleteLocalContactUseCase> deleteLocalContactUseCase,
      i_2<ConnectionManager> connectionManager, i_2<M_2> appScope,
      i_2<GetContactUseCase> getContactUseCase, i_2<Serializer> serializer,
      i_2<UserRepository> userRepository) {
    return new ContactUpdatedPayloadProcessorImpl_Factory(log, client, deleteLocalContactUseCase, connectionManager, appScope, getContactUseCase, serializer, userRepository);
  }

  /**
   * Direct construction from resolved values; the argument order must follow the
   * ContactUpdatedPayloadProcessorImpl constructor.
   */
  public static ContactUpdatedPayloadProcessorImpl newInstance(AppLog appLog, DaoClient daoClient,
      DeleteLocalContactUseCase deleteLocalContactUseCase, ConnectionManager connectionManager,
      M_2 appScope, GetContactUseCase getContactUseCase, Serializer serializer,
      UserRepository userRepository) {
    return new ContactUpdatedPayloadProcessorImpl(appLog, daoClient, deleteLocalContactUseCase, connectionManager, appScope, getContactUseCase, serializer, userRepository);
  }
}
