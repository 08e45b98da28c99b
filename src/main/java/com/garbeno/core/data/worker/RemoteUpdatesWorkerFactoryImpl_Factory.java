/*
 * Supplies RemoteUpdatesWorkerFactoryImpl objects built from a log, a contact repository, a
 * remote-config use case, a remote-updates repository, a user-patch payload processor and a
 * kotlinx Json. The six providers are stored at construction and resolved only inside get(). get()
 * passes their values in that order to newInstance, and from there to the constructor. No result
 * is kept, so a second get() builds a second worker factory.
 */
package com.garbeno.core.data.worker;

import com.garbeno.core.data.RemoteUpdatesRepository;
import com.garbeno.core.data.payload.UserPatchPayloadProcessor;
import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import kotlinx.serialization.json.Json;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteUpdatesWorkerFactoryImpl_Factory implements Factory<RemoteUpdatesWorkerFactoryImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider;

  private final Provider<RemoteUpdatesRepository> remoteUpdatesRepositoryProvider;

  /**
   * The user-patch processor goes straight to the worker factory; this class calls nothing on it.
   */
  private final Provider<UserPatchPayloadProcessor> userPatchPayloadProcessorProvider;

  private final Provider<Json> jsonProvider;

  /**
   * Stores each provider as given. A null one is not caught here; it only fails, with a
   * NullPointerException, when get() dereferences it.
   */
  public RemoteUpdatesWorkerFactoryImpl_Factory(Provider<AppLog> appLogProvider2,
      Provider<ContactRepository> contactRepositoryProvider2,
      Provider<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider2,
      Provider<RemoteUpdatesRepository> remoteUpdatesRepositoryProvider2,
      Provider<UserPatchPayloadProcessor> userPatchPayloadProcessorProvider2,
      Provider<Json> jsonProvider2) {
    this.appLogProvider = appLogProvider2;
    this.contactRepositoryProvider = contactRepositoryProvider2;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider2;
    this.remoteUpdatesRepositoryProvider = remoteUpdatesRepositoryProvider2;
    this.userPatchPayloadProcessorProvider = userPatchPayloadProcessorProvider2;
    this.jsonProvider = jsonProvider2;
  }

  @Override
  public RemoteUpdatesWorkerFactoryImpl get() {
    // Arguments are evaluated left to right, so appLogProvider is asked first and jsonProvider
    // last. A failure in, for example, remoteUpdatesRepositoryProvider leaves the user-patch and
    // Json providers uncalled, and no worker factory is returned.
    return newInstance(appLogProvider.get(), contactRepositoryProvider.get(), remoteConfigUseCaseProvider.get(), remoteUpdatesRepositoryProvider.get(), userPatchPayloadProcessorProvider.get(), jsonProvider.get());
  }

  public static RemoteUpdatesWorkerFactoryImpl_Factory create(Provider<AppLog> appLogProvider2,
      Provider<ContactRepository> contactRepositoryProvider2,
      Provider<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider2,
      Provider<RemoteUpdatesRepository> remoteUpdatesRepositoryProvider2,
      Provider<UserPatchPayloadProcessor> userPatchPayloadProcessorProvider2,
      Provider<Json> jsonProvider2) {
    return new RemoteUpdatesWorkerFactoryImpl_Factory(appLogProvider2, contactRepositoryProvider2, remoteConfigUseCaseProvider2, remoteUpdatesRepositoryProvider2, userPatchPayloadProcessorProvider2, jsonProvider2);
  }

  /**
   * The wiring is positional, but all six parameter types differ, so swapping two arguments is a
   * compile error rather than a silent mix-up.
   */
  public static RemoteUpdatesWorkerFactoryImpl newInstance(AppLog appLog,
      ContactRepository contactRepository, GetRemoteConfigValueUseCase remoteConfigUseCase,
      RemoteUpdatesRepository remoteUpdatesRepository,
      UserPatchPayloadProcessor userPatchPayloadProcessor, Json json) {
    return new RemoteUpdatesWorkerFactoryImpl(appLog, contactRepository, remoteConfigUseCase, remoteUpdatesRepository, userPatchPayloadProcessor, json);
  }
}
