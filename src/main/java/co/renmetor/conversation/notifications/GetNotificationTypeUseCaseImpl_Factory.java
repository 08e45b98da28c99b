package co.renmetor.conversation.notifications;

import com.garbeno.core.domain.repository.UserRepository;

import rf.e_2;
import rf.i_2;

/**
 * UserRepository is fetched from its provider each time get() runs, and every call yields a new
 * use case.
 */
public final class GetNotificationTypeUseCaseImpl_Factory implements e_2<GetNotificationTypeUseCaseImpl> {
    private final i_2<UserRepository> repositoryProvider;

    public GetNotificationTypeUseCaseImpl_Factory(i_2<UserRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetNotificationTypeUseCaseImpl get() {
        return newInstance(repositoryProvider.get());
    }

    public static GetNotificationTypeUseCaseImpl_Factory create(
            i_2<UserRepository> repositoryProvider) {
        return new GetNotificationTypeUseCaseImpl_Factory(repositoryProvider);
    }

    /**
     * Direct construction for callers already holding a UserRepository.
     */
    public static GetNotificationTypeUseCaseImpl newInstance(UserRepository repository) {
        return new GetNotificationTypeUseCaseImpl(repository);
    }
}
