package co.renmetor.conversation.util.mapper;

import android.content.Context;

import com.garbeno.core.domain.repository.UserRepository;

import rf.e_2;
import rf.i_2;

/**
 * Builds MediaViewItemMapperImpl from a Context and the user repository. The bound provider
 * decides which Context the mapper receives; this class does not choose.
 */
public final class MediaViewItemMapperImpl_Factory implements e_2<MediaViewItemMapperImpl> {
    private final i_2<Context> contextProvider;
    private final i_2<UserRepository> userRepositoryProvider;

    public MediaViewItemMapperImpl_Factory(i_2<Context> contextProvider, i_2<UserRepository> userRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public MediaViewItemMapperImpl get() {
        return newInstance(contextProvider.get(), userRepositoryProvider.get());
    }

    public static MediaViewItemMapperImpl_Factory create(i_2<Context> contextProvider, i_2<UserRepository> userRepositoryProvider) {
        return new MediaViewItemMapperImpl_Factory(contextProvider, userRepositoryProvider);
    }

    public static MediaViewItemMapperImpl newInstance(Context context, UserRepository userRepository) {
        return new MediaViewItemMapperImpl(context, userRepository);
    }
}
