/*
 * Builds SharedSearchViewModel from five providers: a contact DAO, a conversation router, an
 * experiment-check use case, a SearchClickAction publisher and a user repository. create() only
 * stores the providers. get() resolves each one at call time and passes the values to newInstance,
 * which calls the constructor. Each call returns a new view model; whether the dependencies are
 * shared depends only on how the providers are bound.
 */
package co.renmetor.searchv2;

import co.renmetor.db.dao.ContactDao;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase;
import com.garbeno.core.util.SingleUseActionPublisher;
import com.garbeno.router.conversation.ConversationRouter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SharedSearchViewModel_Factory implements Factory<SharedSearchViewModel> {
  /**
   * The field order follows the constructor's parameter order, which get() and newInstance rely on
   * when passing values positionally.
   */
  private final Provider<ContactDao> contactDaoProvider;

  private final Provider<ConversationRouter> conversationRouterProvider;

  private final Provider<IsTractorSupplyExperimentEnabledUseCase> experimentUseCaseProvider;

  /**
   * The same publisher type feeds the calls, messages and mapper factories, so this view model can
   * share click actions with them when one instance is bound.
   */
  private final Provider<SingleUseActionPublisher<SearchClickAction>> publisherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SharedSearchViewModel_Factory(Provider<ContactDao> contactDaoProvider,
      Provider<ConversationRouter> conversationRouterProvider,
      Provider<IsTractorSupplyExperimentEnabledUseCase> experimentUseCaseProvider,
      Provider<SingleUseActionPublisher<SearchClickAction>> publisherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contactDaoProvider = contactDaoProvider;
    this.conversationRouterProvider = conversationRouterProvider;
    this.experimentUseCaseProvider = experimentUseCaseProvider;
    this.publisherProvider = publisherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SharedSearchViewModel get() {
    // All five providers are read before construction, so an exception from any of them leaves no
    // view model created; swapping two arguments of the same type would go unnoticed, so the order
    // here must match newInstance.
    return newInstance(contactDaoProvider.get(), conversationRouterProvider.get(), experimentUseCaseProvider.get(), publisherProvider.get(), userRepositoryProvider.get());
  }

  public static SharedSearchViewModel_Factory create(
      Provider<ContactDao> contactDaoProvider,
      Provider<ConversationRouter> conversationRouterProvider,
      Provider<IsTractorSupplyExperimentEnabledUseCase> experimentUseCaseProvider,
      Provider<SingleUseActionPublisher<SearchClickAction>> publisherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SharedSearchViewModel_Factory(contactDaoProvider, conversationRouterProvider, experimentUseCaseProvider, publisherProvider, userRepositoryProvider);
  }

  /**
   * Builds the view model straight from dependencies already in hand, skipping providers.
   */
  public static SharedSearchViewModel newInstance(ContactDao contactDao,
      ConversationRouter conversationRouter,
      IsTractorSupplyExperimentEnabledUseCase experimentUseCase,
      SingleUseActionPublisher<SearchClickAction> publisher, UserRepository userRepository) {
    return new SharedSearchViewModel(contactDao, conversationRouter, experimentUseCase, publisher, userRepository);
  }
}
