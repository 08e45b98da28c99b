/*
 * Builds ShouldCallBePreventedUseCaseImpl objects by resolving a single UserRepository provider on
 * each get(), and returns a new instance every time.
 */
package co.renmetor.usecase;

import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldCallBePreventedUseCaseImpl_Factory implements Factory<ShouldCallBePreventedUseCaseImpl> {
    private final Provider<UserRepository> userRepositoryProvider;

    public ShouldCallBePreventedUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public ShouldCallBePreventedUseCaseImpl get() {
        // The repository is fetched on every call rather than at construction. Any exception from
        // the provider reaches the caller.
        return newInstance(userRepositoryProvider.get());
    }

    public static ShouldCallBePreventedUseCaseImpl_Factory create(Provider<UserRepository> userRepositoryProvider) {
        return new ShouldCallBePreventedUseCaseImpl_Factory(userRepositoryProvider);
    }

    public static ShouldCallBePreventedUseCaseImpl newInstance(UserRepository userRepository) {
        return new ShouldCallBePreventedUseCaseImpl(userRepository);
    }
}
