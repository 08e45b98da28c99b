/*
 * Builds ConversationCallItemMapperImpl objects for Dagger from providers of an Android Context
 * and two use cases, resolving them only when get() runs. The constructor and create() just store
 * the providers. get() forwards the resolved values to newInstance(), the only caller of the
 * mapper's constructor.
 */
package co.renmetor.conversation.util.mapper;

import android.content.Context;

import com.garbeno.airecap.usecase.GetCallReviewPageUrlUseCase;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConversationCallItemMapperImpl_Factory implements Factory<ConversationCallItemMapperImpl> {
    private final Provider<Context> contextProvider;
    private final Provider<GetCallReviewPageUrlUseCase> getCallReviewPageUrlUseCaseProvider;
    private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

    public ConversationCallItemMapperImpl_Factory(Provider<Context> contextProvider, Provider<GetCallReviewPageUrlUseCase> getCallReviewPageUrlUseCaseProvider, Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.getCallReviewPageUrlUseCaseProvider = getCallReviewPageUrlUseCaseProvider;
        this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCaseProvider;
    }

    @Override
    public ConversationCallItemMapperImpl get() {
        // Providers are asked in this order: Context, then the call-review-URL use case, then the
        // remote-config use case. If one throws, the later ones are not asked and no mapper is
        // built.
        return newInstance(contextProvider.get(), getCallReviewPageUrlUseCaseProvider.get(), getRemoteConfigValueUseCaseProvider.get());
    }

    public static ConversationCallItemMapperImpl_Factory create(Provider<Context> contextProvider, Provider<GetCallReviewPageUrlUseCase> getCallReviewPageUrlUseCaseProvider, Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
        return new ConversationCallItemMapperImpl_Factory(contextProvider, getCallReviewPageUrlUseCaseProvider, getRemoteConfigValueUseCaseProvider);
    }

    /**
     * Takes ready-made dependencies and skips the providers, so a caller already holding instances
     * can build a mapper directly. Argument order must match the mapper's constructor.
     */
    public static ConversationCallItemMapperImpl newInstance(Context context, GetCallReviewPageUrlUseCase getCallReviewPageUrlUseCase, GetRemoteConfigValueUseCase getRemoteConfigValueUseCase) {
        return new ConversationCallItemMapperImpl(context, getCallReviewPageUrlUseCase, getRemoteConfigValueUseCase);
    }
}
