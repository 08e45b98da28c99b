package co.renmetor.conversation.richmedia.processors;

import co.renmetor.conversation.richmedia.RichMediaSupportCenter;

import sdk.pendo.io.Kh.e;
import sdk.pendo.io.Pj.a;

/**
 * Each get() calls get() on both fields and builds a new InlineProcessorImpl, so no instance is
 * reused between calls.
 */
public final class InlineProcessorImpl_Factory implements e<InlineProcessorImpl> {
    private final a<RichMediaSupportCenter> centerProvider;
    private final a<String> messageProvider;

    public InlineProcessorImpl_Factory(a<RichMediaSupportCenter> centerProvider, a<String> messageProvider) {
        this.centerProvider = centerProvider;
        this.messageProvider = messageProvider;
    }

    @Override
    public InlineProcessorImpl get() {
        return newInstance(centerProvider.get(), messageProvider.get());
    }

    public static InlineProcessorImpl_Factory create(a<RichMediaSupportCenter> centerProvider, a<String> messageProvider) {
        return new InlineProcessorImpl_Factory(centerProvider, messageProvider);
    }

    /**
     * Builds straight from the given values without touching the fields; the support center comes
     * first, then the message.
     */
    public static InlineProcessorImpl newInstance(RichMediaSupportCenter richMediaSupportCenter, String message) {
        return new InlineProcessorImpl(richMediaSupportCenter, message);
    }
}
