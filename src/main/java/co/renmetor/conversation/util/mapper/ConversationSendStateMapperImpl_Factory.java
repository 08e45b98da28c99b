package co.renmetor.conversation.util.mapper;

import android.content.res.Resources;

import rf.e_2;
import rf.i_2;

/**
 * Builds ConversationSendStateMapperImpl from one Resources provider. The provider is resolved
 * again on every get(), and no instance is kept here.
 */
public final class ConversationSendStateMapperImpl_Factory implements e_2<ConversationSendStateMapperImpl> {
    private final i_2<Resources> resourcesProvider;

    public ConversationSendStateMapperImpl_Factory(i_2<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public ConversationSendStateMapperImpl get() {
        return newInstance(resourcesProvider.get());
    }

    public static ConversationSendStateMapperImpl_Factory create(i_2<Resources> resourcesProvider) {
        return new ConversationSendStateMapperImpl_Factory(resourcesProvider);
    }

    /**
     * Passes Resources through without a null check.
     */
    public static ConversationSendStateMapperImpl newInstance(Resources resources) {
        return new ConversationSendStateMapperImpl(resources);
    }
}
