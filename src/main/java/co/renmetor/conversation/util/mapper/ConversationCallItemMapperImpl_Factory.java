package co.renmetor.conversation.util.mapper;

import android.content.Context;

import com.garbeno.airecap.usecase.GetCallReviewPageUrlUseCase;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import rf.e_2;
import rf.i_2;

/**
 * Builds ConversationCallItemMapperImpl from a Context and two use cases. Each get() resolves all
 * three providers and constructs a new mapper.
 */
public final class ConversationCallItemMapperImpl_Factory implements e_2<ConversationCallItemMapperImpl> {
    private final i_2<Context> contextProvider;
    private final i_2<GetCallReviewPageUrlUseCase> getCallReviewPageUrlUseCaseProvider;
    private final i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

    public ConversationCallItemMapperImpl_Factory(i_2<Context> contextProvider, i_2<GetCallReviewPageUrlUseCase> getCallReviewPageUrlUseCaseProvider, i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.getCallReviewPageUrlUseCaseProvider = getCallReviewPageUrlUseCaseProvider;
        this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCaseProvider;
    }

    @Override
    public ConversationCallItemMapperImpl get() {
        // Provider order here must match the constructor: context, then the call review page URL
        // use case, then the remote config use case.
        return newInstance(contextProvider.get(), getCallReviewPageUrlUseCaseProvider.get(), getRemoteConfigValueUseCaseProvider.get());
    }

    public static ConversationCallItemMapperImpl_Factory create(i_2<Context> contextProvider, i_2<GetCallReviewPageUrlUseCase> getCallReviewPageUrlUseCaseProvider, i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
        return new ConversationCallItemMapperImpl_Factory(contextProvider, getCallReviewPageUrlUseCaseProvider, getRemoteConfigValueUseCaseProvider);
    }

    /**
     * Can be called directly, without providers, when the three dependencies are already at hand.
     * It does no checks of its own.
     */
    public static ConversationCallItemMapperImpl newInstance(Context context, GetCallReviewPageUrlUseCase getCallReviewPageUrlUseCase, GetRemoteConfigValueUseCase getRemoteConfigValueUseCase) {
        return new ConversationCallItemMapperImpl(context, getCallReviewPageUrlUseCase, getRemoteConfigValueUseCase);
    }
}
