/*
 * Creates ThreadsViewModel instances from nine providers that are stored at construction and
 * resolved only when get is called. get reads every provider in declared order and passes the
 * values to newInstance, which calls the ThreadsViewModel constructor; create is a static route to
 * the same factory constructor. FeedItemRepository, GetThreadMemberUseCase,
 * MarkThreadAsReadUseCase and a CoroutineScope also feed ThreadViewModel_Factory, and whether the
 * two view models share those instances is up to the providers supplied.
 */
package co.renmetor.conversation.presentation.viewmodel;

import kotlinx.coroutines.CoroutineScope;

import co.renmetor.conversation.domain.model.factory.ThreadsListItemFactory;
import co.renmetor.conversation.usecase.GetThreadMemberUseCase;
import co.renmetor.conversation.usecase.GetThreadsUseCase;
import co.renmetor.conversation.usecase.MarkAllThreadsAsReadUseCase;
import co.renmetor.conversation.usecase.MarkThreadAsReadUseCase;

import com.garbeno.core.domain.repository.FeedItemRepository;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThreadsViewModel_Factory implements Factory<ThreadsViewModel> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<FeedItemRepository> feedItemRepositoryProvider;

  private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  private final Provider<GetThreadMemberUseCase> getThreadMemberUseCaseProvider;

  private final Provider<GetThreadsUseCase> getThreadsUseCaseProvider;

  private final Provider<MarkAllThreadsAsReadUseCase> markAllThreadsAsReadUseCaseProvider;

  private final Provider<MarkThreadAsReadUseCase> markThreadAsReadUseCaseProvider;

  private final Provider<ThreadsListItemFactory> threadsListItemFactoryProvider;

  /**
   * This is the only plain String provider among the nine. Its value is passed as the last
   * ThreadsViewModel argument with no check or transformation in this factory.
   */
  private final Provider<String> apiUrlProvider;

  /**
   * Keeps the nine providers without calling any of them, so nothing is resolved or validated
   * until get runs.
   */
  public ThreadsViewModel_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      Provider<GetThreadMemberUseCase> getThreadMemberUseCaseProvider,
      Provider<GetThreadsUseCase> getThreadsUseCaseProvider,
      Provider<MarkAllThreadsAsReadUseCase> markAllThreadsAsReadUseCaseProvider,
      Provider<MarkThreadAsReadUseCase> markThreadAsReadUseCaseProvider,
      Provider<ThreadsListItemFactory> threadsListItemFactoryProvider,
      Provider<String> apiUrlProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.feedItemRepositoryProvider = feedItemRepositoryProvider;
    this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCaseProvider;
    this.getThreadMemberUseCaseProvider = getThreadMemberUseCaseProvider;
    this.getThreadsUseCaseProvider = getThreadsUseCaseProvider;
    this.markAllThreadsAsReadUseCaseProvider = markAllThreadsAsReadUseCaseProvider;
    this.markThreadAsReadUseCaseProvider = markThreadAsReadUseCaseProvider;
    this.threadsListItemFactoryProvider = threadsListItemFactoryProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  /**
   * The nine provider calls are evaluated left to right, from the scope to the API URL. A provider
   * that throws stops the ones after it and no view model is created; otherwise each call returns
   * a new ThreadsViewModel.
   */
  @Override
  public ThreadsViewModel get() {
    return newInstance(coroutineScopeProvider.get(), feedItemRepositoryProvider.get(), getRemoteConfigValueUseCaseProvider.get(), getThreadMemberUseCaseProvider.get(), getThreadsUseCaseProvider.get(), markAllThreadsAsReadUseCaseProvider.get(), markThreadAsReadUseCaseProvider.get(), threadsListItemFactoryProvider.get(), apiUrlProvider.get());
  }

  /**
   * Same providers, same order and same result as calling the constructor, exposed as a static
   * method.
   */
  public static ThreadsViewModel_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      Provider<GetThreadMemberUseCase> getThreadMemberUseCaseProvider,
      Provider<GetThreadsUseCase> getThreadsUseCaseProvider,
      Provider<MarkAllThreadsAsReadUseCase> markAllThreadsAsReadUseCaseProvider,
      Provider<MarkThreadAsReadUseCase> markThreadAsReadUseCaseProvider,
      Provider<ThreadsListItemFactory> threadsListItemFactoryProvider,
      Provider<String> apiUrlProvider) {
    return new ThreadsViewModel_Factory(coroutineScopeProvider, feedItemRepositoryProvider, getRemoteConfigValueUseCaseProvider, getThreadMemberUseCaseProvider, getThreadsUseCaseProvider, markAllThreadsAsReadUseCaseProvider, markThreadAsReadUseCaseProvider, threadsListItemFactoryProvider, apiUrlProvider);
  }

  /**
   * Builds the view model from values already in hand, bypassing the providers. The argument order
   * must match the ThreadsViewModel constructor, which takes them by position.
   */
  public static ThreadsViewModel newInstance(CoroutineScope coroutineScope,
      FeedItemRepository feedItemRepository,
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase,
      GetThreadMemberUseCase getThreadMemberUseCase, GetThreadsUseCase getThreadsUseCase,
      MarkAllThreadsAsReadUseCase markAllThreadsAsReadUseCase,
      MarkThreadAsReadUseCase markThreadAsReadUseCase,
      ThreadsListItemFactory threadsListItemFactory, String apiUrl) {
    return new ThreadsViewModel(coroutineScope, feedItemRepository, getRemoteConfigValueUseCase, getThreadMemberUseCase, getThreadsUseCase, markAllThreadsAsReadUseCase, markThreadAsReadUseCase, threadsListItemFactory, apiUrl);
  }
}
