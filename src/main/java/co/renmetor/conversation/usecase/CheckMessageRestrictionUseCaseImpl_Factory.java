/*
 * Builds CheckMessageRestrictionUseCaseImpl objects from three providers: AppLog, ConversationApi
 * and UserRepository. create only stores the providers; get reads all three in that order and
 * passes them to newInstance, which calls the constructor with the same order.
 */
package co.renmetor.conversation.usecase;

import com.garbeno.core.data.network.api.ConversationApi;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckMessageRestrictionUseCaseImpl_Factory implements Factory<CheckMessageRestrictionUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<ConversationApi> conversationApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CheckMessageRestrictionUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<ConversationApi> conversationApiProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appLogProvider = appLogProvider;
    this.conversationApiProvider = conversationApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CheckMessageRestrictionUseCaseImpl get() {
    // Every get reads the three providers anew, so nothing is cached in this factory and each call
    // returns a new use case; an exception thrown by a provider escapes from get before the
    // constructor runs.
    return newInstance(appLogProvider.get(), conversationApiProvider.get(), userRepositoryProvider.get());
  }

  public static CheckMessageRestrictionUseCaseImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<ConversationApi> conversationApiProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CheckMessageRestrictionUseCaseImpl_Factory(appLogProvider, conversationApiProvider, userRepositoryProvider);
  }

  public static CheckMessageRestrictionUseCaseImpl newInstance(AppLog appLog,
      ConversationApi conversationApi, UserRepository userRepository) {
    return new CheckMessageRestrictionUseCaseImpl(appLog, conversationApi, userRepository);
  }
}
