package co.renmetor.conversation.richmedia.usecase;

import co.renmetor.conversation.richmedia.Linkifier;
import co.renmetor.conversation.richmedia.RichMediaSupportCenter;
import co.renmetor.conversation.richmedia.processors.BlockProcessor;
import co.renmetor.conversation.richmedia.processors.CustomCardProcessor;
import co.renmetor.conversation.richmedia.processors.InlineProcessor;

import sdk.pendo.io.Kh.e;
import sdk.pendo.io.Pj.a;

/**
 * Holds one field for each MultiSectionUseCaseImpl constructor argument. get() reads all five
 * again on every call, so each call builds a new use case.
 */
public final class MultiSectionUseCaseImpl_Factory implements e<MultiSectionUseCaseImpl> {
    private final a<BlockProcessor> blockProcessorProvider;
    private final a<CustomCardProcessor> customCardProcessorProvider;
    private final a<InlineProcessor> inlineProcessorProvider;
    private final a<Linkifier> linkifierProvider;
    private final a<RichMediaSupportCenter> centerProvider;

    public MultiSectionUseCaseImpl_Factory(a<BlockProcessor> blockProcessorProvider, a<CustomCardProcessor> customCardProcessorProvider, a<InlineProcessor> inlineProcessorProvider, a<Linkifier> linkifierProvider, a<RichMediaSupportCenter> centerProvider) {
        this.blockProcessorProvider = blockProcessorProvider;
        this.customCardProcessorProvider = customCardProcessorProvider;
        this.inlineProcessorProvider = inlineProcessorProvider;
        this.linkifierProvider = linkifierProvider;
        this.centerProvider = centerProvider;
    }

    @Override
    public MultiSectionUseCaseImpl get() {
        // The order must match the constructor: block, custom card, inline, linkifier, support
        // center. The five types are all distinct, so a swap fails to compile.
        return newInstance(blockProcessorProvider.get(), customCardProcessorProvider.get(), inlineProcessorProvider.get(), linkifierProvider.get(), centerProvider.get());
    }

    public static MultiSectionUseCaseImpl_Factory create(a<BlockProcessor> blockProcessorProvider, a<CustomCardProcessor> customCardProcessorProvider, a<InlineProcessor> inlineProcessorProvider, a<Linkifier> linkifierProvider, a<RichMediaSupportCenter> centerProvider) {
        return new MultiSectionUseCaseImpl_Factory(blockProcessorProvider, customCardProcessorProvider, inlineProcessorProvider, linkifierProvider, centerProvider);
    }

    /**
     * Builds from objects already in hand and ignores the stored fields.
     */
    public static MultiSectionUseCaseImpl newInstance(BlockProcessor blockProcessor, CustomCardProcessor customCardProcessor, InlineProcessor inlineProcessor, Linkifier linkifier, RichMediaSupportCenter richMediaSupportCenter) {
        return new MultiSectionUseCaseImpl(blockProcessor, customCardProcessor, inlineProcessor, linkifier, richMediaSupportCenter);
    }
}
