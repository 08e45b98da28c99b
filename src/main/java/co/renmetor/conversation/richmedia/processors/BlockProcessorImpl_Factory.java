package co.renmetor.conversation.richmedia.processors;

import co.renmetor.conversation.richmedia.RichMediaSupportCenter;

import sdk.pendo.io.Kh.e;
import sdk.pendo.io.Pj.a;

/**
 * Every get() builds a new BlockProcessorImpl. Both providers are read at that moment, not when
 * the factory is created.
 */
public final class BlockProcessorImpl_Factory implements e<BlockProcessorImpl> {
    private final a<RichMediaSupportCenter> centerProvider;
    private final a<String> urlProvider;

    public BlockProcessorImpl_Factory(a<RichMediaSupportCenter> centerProvider, a<String> urlProvider) {
        this.centerProvider = centerProvider;
        this.urlProvider = urlProvider;
    }

    public static BlockProcessorImpl_Factory create(a<RichMediaSupportCenter> centerProvider, a<String> urlProvider) {
        return new BlockProcessorImpl_Factory(centerProvider, urlProvider);
    }

    /**
     * Both arguments must be non-null; the BlockProcessorImpl constructor rejects null.
     */
    public static BlockProcessorImpl newInstance(RichMediaSupportCenter richMediaSupportCenter, String apiUrl) {
        return new BlockProcessorImpl(richMediaSupportCenter, apiUrl);
    }

    @Override
    public BlockProcessorImpl get() {
        return newInstance(this.centerProvider.get(), this.urlProvider.get());
    }
}
