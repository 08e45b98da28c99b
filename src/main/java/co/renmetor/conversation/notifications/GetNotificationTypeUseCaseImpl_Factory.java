/*
 * Produces GetNotificationTypeUseCaseImpl objects that depend only on a UserRepository obtained
 * from a provider.
 */
package co.renmetor.conversation.notifications;

import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetNotificationTypeUseCaseImpl_Factory implements Factory<GetNotificationTypeUseCaseImpl> {
    /**
     * Held for the factory's lifetime and read lazily, only when get runs.
     */
    private final Provider<UserRepository> repositoryProvider;

    public GetNotificationTypeUseCaseImpl_Factory(Provider<UserRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetNotificationTypeUseCaseImpl get() {
        // The repository is looked up anew on each call, and each call returns a new use case
        // wrapping it.
        return newInstance(repositoryProvider.get());
    }

    public static GetNotificationTypeUseCaseImpl_Factory create(
            Provider<UserRepository> repositoryProvider) {
        return new GetNotificationTypeUseCaseImpl_Factory(repositoryProvider);
    }

    public static GetNotificationTypeUseCaseImpl newInstance(UserRepository repository) {
        return new GetNotificationTypeUseCaseImpl(repository);
    }
}
