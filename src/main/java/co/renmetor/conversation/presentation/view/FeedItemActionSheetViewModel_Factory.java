/*
 * A Dagger factory that builds FeedItemActionSheetViewModel from a feed item repository and a user
 * repository. get asks both providers for values each time it is called, then passes them to
 * newInstance, which calls the constructor. The constructor and create only store the providers.
 */
package co.renmetor.conversation.presentation.view;

import co.renmetor.core.domain.repository.FeedItemRepository;
import co.renmetor.core.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedItemActionSheetViewModel_Factory implements Factory<FeedItemActionSheetViewModel> {
    private final Provider<FeedItemRepository> feedItemRepositoryProvider;

    private final Provider<UserRepository> userRepoProvider;

    public FeedItemActionSheetViewModel_Factory(
      Provider<FeedItemRepository> feedItemRepositoryProvider,
      Provider<UserRepository> userRepoProvider) {
        this.feedItemRepositoryProvider = feedItemRepositoryProvider;
        this.userRepoProvider = userRepoProvider;
    }

    @Override
    public FeedItemActionSheetViewModel get() {
        // The feed item repository is passed first, matching the view model's constructor order. A
        // new view model is built on every call.
        return newInstance(feedItemRepositoryProvider.get(), userRepoProvider.get());
    }

    public static FeedItemActionSheetViewModel_Factory create(
      Provider<FeedItemRepository> feedItemRepositoryProvider,
      Provider<UserRepository> userRepoProvider) {
        return new FeedItemActionSheetViewModel_Factory(feedItemRepositoryProvider, userRepoProvider);
    }

    /**
     * Lets callers build the view model from dependencies they already hold, without any
     * providers.
     */
    public static FeedItemActionSheetViewModel newInstance(
      FeedItemRepository feedItemRepository, UserRepository userRepo) {
        return new FeedItemActionSheetViewModel(feedItemRepository, userRepo);
    }
}
