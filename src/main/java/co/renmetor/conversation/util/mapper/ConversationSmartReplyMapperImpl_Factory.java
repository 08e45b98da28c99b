/*
 * Builds ConversationSmartReplyMapperImpl objects for Dagger from a SmartReplyProcessor provider,
 * which is only asked when get() runs.
 */
package co.renmetor.conversation.util.mapper;

import co.renmetor.conversation.smartreply.SmartReplyProcessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConversationSmartReplyMapperImpl_Factory implements Factory<ConversationSmartReplyMapperImpl> {
    private final Provider<SmartReplyProcessor> smartReplyProcessorProvider;

    public ConversationSmartReplyMapperImpl_Factory(Provider<SmartReplyProcessor> smartReplyProcessorProvider) {
        this.smartReplyProcessorProvider = smartReplyProcessorProvider;
    }

    @Override
    public ConversationSmartReplyMapperImpl get() {
        // Each call yields a new mapper. Whether mappers share one SmartReplyProcessor depends on
        // that provider's binding, and any exception it throws propagates unchanged.
        return newInstance(smartReplyProcessorProvider.get());
    }

    public static ConversationSmartReplyMapperImpl_Factory create(Provider<SmartReplyProcessor> smartReplyProcessorProvider) {
        return new ConversationSmartReplyMapperImpl_Factory(smartReplyProcessorProvider);
    }

    public static ConversationSmartReplyMapperImpl newInstance(SmartReplyProcessor smartReplyProcessor) {
        return new ConversationSmartReplyMapperImpl(smartReplyProcessor);
    }
}
