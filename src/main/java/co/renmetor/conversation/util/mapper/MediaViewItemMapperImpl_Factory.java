/*
 * Builds MediaViewItemMapperImpl objects for Dagger from providers of an Android Context and a
 * UserRepository, both resolved only inside get().
 */
package co.renmetor.conversation.util.mapper;

import android.content.Context;

import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MediaViewItemMapperImpl_Factory implements Factory<MediaViewItemMapperImpl> {
    private final Provider<Context> contextProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public MediaViewItemMapperImpl_Factory(Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public MediaViewItemMapperImpl get() {
        // Context is resolved before UserRepository. Each call produces a separate mapper, and the
        // dependencies are shared only if their providers return the same object.
        return newInstance(contextProvider.get(), userRepositoryProvider.get());
    }

    public static MediaViewItemMapperImpl_Factory create(Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
        return new MediaViewItemMapperImpl_Factory(contextProvider, userRepositoryProvider);
    }

    /**
     * Builds a mapper from ready instances without touching any provider.
     */
    public static MediaViewItemMapperImpl newInstance(Context context, UserRepository userRepository) {
        return new MediaViewItemMapperImpl(context, userRepository);
    }
}
