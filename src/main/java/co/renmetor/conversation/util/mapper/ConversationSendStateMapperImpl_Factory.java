/*
 * Builds ConversationSendStateMapperImpl objects for Dagger. Each one gets the Android Resources
 * object its provider returns when get() runs.
 */
package co.renmetor.conversation.util.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConversationSendStateMapperImpl_Factory implements Factory<ConversationSendStateMapperImpl> {
    private final Provider<Resources> resourcesProvider;

    public ConversationSendStateMapperImpl_Factory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public ConversationSendStateMapperImpl get() {
        return newInstance(resourcesProvider.get());
    }

    public static ConversationSendStateMapperImpl_Factory create(Provider<Resources> resourcesProvider) {
        return new ConversationSendStateMapperImpl_Factory(resourcesProvider);
    }

    /**
     * Lets a caller that already holds Resources build the mapper directly, bypassing both the
     * provider and the factory instance.
     */
    public static ConversationSendStateMapperImpl newInstance(Resources resources) {
        return new ConversationSendStateMapperImpl(resources);
    }
}
