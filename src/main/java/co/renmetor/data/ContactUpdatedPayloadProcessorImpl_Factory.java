/*
 * Builds ContactUpdatedPayloadProcessorImpl objects from eight Providers covering logging,
 * DaoClient access, local contact deletion, the EventBus, the application coroutine scope, contact
 * lookup, a Serializer and the user repository. create() and the constructor only store the
 * Providers. get() resolves them in field order and passes the results to newInstance, which calls
 * the processor constructor with the same positional order.
 */
package co.renmetor.data;

import kotlinx.coroutines.CoroutineScope;

import co.renmetor.db.DaoClient;
import co.renmetor.usecase.DeleteLocalContactUseCase;
import co.renmetor.usecase.GetContactUseCase;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.serialization.Serializer;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactUpdatedPayloadProcessorImpl_Factory implements Factory<ContactUpdatedPayloadProcessorImpl> {
  /**
   * Fields here drop the Provider suffix used in the other factories, so log and client hold
   * Providers of AppLog and DaoClient rather than the objects themselves.
   */
  private final Provider<AppLog> log;

  private final Provider<DaoClient> client;

  private final Provider<DeleteLocalContactUseCase> deleteLocalContactUseCase;

  private final Provider<EventBus> eventBus;

  private final Provider<CoroutineScope> appScope;

  private final Provider<GetContactUseCase> getContactUseCase;

  private final Provider<Serializer> serializer;

  private final Provider<UserRepository> userRepository;

  public ContactUpdatedPayloadProcessorImpl_Factory(Provider<AppLog> log,
      Provider<DaoClient> client, Provider<DeleteLocalContactUseCase> deleteLocalContactUseCase,
      Provider<EventBus> eventBus, Provider<CoroutineScope> appScope,
      Provider<GetContactUseCase> getContactUseCase, Provider<Serializer> serializer,
      Provider<UserRepository> userRepository) {
    this.log = log;
    this.client = client;
    this.deleteLocalContactUseCase = deleteLocalContactUseCase;
    this.eventBus = eventBus;
    this.appScope = appScope;
    this.getContactUseCase = getContactUseCase;
    this.serializer = serializer;
    this.userRepository = userRepository;
  }

  @Override
  public ContactUpdatedPayloadProcessorImpl get() {
    // Arguments resolve left to right; if the EventBus Provider throws, for instance, appScope,
    // getContactUseCase, serializer and userRepository are never called and no processor is
    // returned.
    return newInstance(log.get(), client.get(), deleteLocalContactUseCase.get(), eventBus.get(), appScope.get(), getContactUseCase.get(), serializer.get(), userRepository.get());
  }

  public static ContactUpdatedPayloadProcessorImpl_Factory create(Provider<AppLog> log,
      Provider<DaoClient> client, Provider<DeleteLocalContactUseCase> deleteLocalContactUseCase,
      Provider<EventBus> eventBus, Provider<CoroutineScope> appScope,
      Provider<GetContactUseCase> getContactUseCase, Provider<Serializer> serializer,
      Provider<UserRepository> userRepository) {
    return new ContactUpdatedPayloadProcessorImpl_Factory(log, client, deleteLocalContactUseCase, eventBus, appScope, getContactUseCase, serializer, userRepository);
  }

  /**
   * Parameters are named appLog and daoClient where the fields say log and client, but binding is
   * purely positional, so only the order has to match the constructor.
   */
  public static ContactUpdatedPayloadProcessorImpl newInstance(AppLog appLog, DaoClient daoClient,
      DeleteLocalContactUseCase deleteLocalContactUseCase, EventBus eventBus,
      CoroutineScope appScope, GetContactUseCase getContactUseCase, Serializer serializer,
      UserRepository userRepository) {
    return new ContactUpdatedPayloadProcessorImpl(appLog, daoClient, deleteLocalContactUseCase, eventBus, appScope, getContactUseCase, serializer, userRepository);
  }
}
