package co.renmetor.conversation.richmedia.usecase;

import co.renmetor.conversation.richmedia.Linkifier;
import co.renmetor.conversation.richmedia.processors.InlineProcessor;

import sdk.pendo.io.Kh.e;
import sdk.pendo.io.Pj.a;

/**
 * get() reads both fields on each call and builds a new SingleSectionUseCaseImpl. Unlike
 * MultiSectionUseCaseImpl_Factory, no RichMediaSupportCenter is involved.
 */
public final class SingleSectionUseCaseImpl_Factory implements e<SingleSectionUseCaseImpl> {
    private final a<InlineProcessor> inlineProcessorProvider;
    private final a<Linkifier> linkifierProvider;

    public SingleSectionUseCaseImpl_Factory(a<InlineProcessor> inlineProcessorProvider, a<Linkifier> linkifierProvider) {
        this.inlineProcessorProvider = inlineProcessorProvider;
        this.linkifierProvider = linkifierProvider;
    }

    @Override
    public SingleSectionUseCaseImpl get() {
        return newInstance(inlineProcessorProvider.get(), linkifierProvider.get());
    }

    public static SingleSectionUseCaseImpl_Factory create(a<InlineProcessor> inlineProcessorProvider, a<Linkifier> linkifierProvider) {
        return new SingleSectionUseCaseImpl_Factory(inlineProcessorProvider, linkifierProvider);
    }

    /**
     * The inline processor comes first, then the linkifier, matching the constructor.
     */
    public static SingleSectionUseCaseImpl newInstance(InlineProcessor inlineProcessor, Linkifier linkifier) {
        return new SingleSectionUseCaseImpl(inlineProcessor, linkifier);
    }
}
