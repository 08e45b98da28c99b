package co.renmetor.conversation.util.mapper;

import co.renmetor.conversation.smartreply.SmartReplyProcessor;

import rf.e_2;
import rf.i_2;

/**
 * Builds ConversationSmartReplyMapperImpl around a SmartReplyProcessor. Each get() asks the
 * provider again, so whether mappers share one processor depends on that provider, not on this
 * class.
 */
public final class ConversationSmartReplyMapperImpl_Factory implements e_2<ConversationSmartReplyMapperImpl> {
    private final i_2<SmartReplyProcessor> smartReplyProcessorProvider;

    public ConversationSmartReplyMapperImpl_Factory(i_2<SmartReplyProcessor> smartReplyProcessorProvider) {
        this.smartReplyProcessorProvider = smartReplyProcessorProvider;
    }

    @Override
    public ConversationSmartReplyMapperImpl get() {
        return newInstance(smartReplyProcessorProvider.get());
    }

    public static ConversationSmartReplyMapperImpl_Factory create(i_2<SmartReplyProcessor> smartReplyProcessorProvider) {
        return new ConversationSmartReplyMapperImpl_Factory(smartReplyProcessorProvider);
    }

    public static ConversationSmartReplyMapperImpl newInstance(SmartReplyProcessor smartReplyProcessor) {
        return new ConversationSmartReplyMapperImpl(smartReplyProcessor);
    }
}
