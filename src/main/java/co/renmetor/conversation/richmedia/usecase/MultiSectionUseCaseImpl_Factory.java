/*
 * Assembles MultiSectionUseCaseImpl from five providers: block, custom card and inline processors,
 * a linkifier and a rich media support center. The constructor and create only store the
 * providers, so no dependency is resolved until get runs. get then resolves every provider and
 * passes the results to newInstance in a fixed order.
 */
package co.renmetor.conversation.richmedia.usecase;

import co.renmetor.conversation.richmedia.Linkifier;
import co.renmetor.conversation.richmedia.RichMediaSupportCenter;
import co.renmetor.conversation.richmedia.processors.BlockProcessor;
import co.renmetor.conversation.richmedia.processors.CustomCardProcessor;
import co.renmetor.conversation.richmedia.processors.InlineProcessor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MultiSectionUseCaseImpl_Factory implements Factory<MultiSectionUseCaseImpl> {
    private final Provider<BlockProcessor> blockProcessorProvider;
    private final Provider<CustomCardProcessor> customCardProcessorProvider;
    private final Provider<InlineProcessor> inlineProcessorProvider;
    private final Provider<Linkifier> linkifierProvider;
    private final Provider<RichMediaSupportCenter> centerProvider;

    /**
     * Only keeps the providers; none of them is asked for a value until this factory's get is
     * called.
     */
    public MultiSectionUseCaseImpl_Factory(Provider<BlockProcessor> blockProcessorProvider, Provider<CustomCardProcessor> customCardProcessorProvider, Provider<InlineProcessor> inlineProcessorProvider, Provider<Linkifier> linkifierProvider, Provider<RichMediaSupportCenter> centerProvider) {
        this.blockProcessorProvider = blockProcessorProvider;
        this.customCardProcessorProvider = customCardProcessorProvider;
        this.inlineProcessorProvider = inlineProcessorProvider;
        this.linkifierProvider = linkifierProvider;
        this.centerProvider = centerProvider;
    }

    @Override
    public MultiSectionUseCaseImpl get() {
        // Resolves all five providers on each call, in the order they are listed, and builds a new
        // use case. If any provider throws, construction stops before the use case constructor
        // runs.
        return newInstance(blockProcessorProvider.get(), customCardProcessorProvider.get(), inlineProcessorProvider.get(), linkifierProvider.get(), centerProvider.get());
    }

    public static MultiSectionUseCaseImpl_Factory create(Provider<BlockProcessor> blockProcessorProvider, Provider<CustomCardProcessor> customCardProcessorProvider, Provider<InlineProcessor> inlineProcessorProvider, Provider<Linkifier> linkifierProvider, Provider<RichMediaSupportCenter> centerProvider) {
        return new MultiSectionUseCaseImpl_Factory(blockProcessorProvider, customCardProcessorProvider, inlineProcessorProvider, linkifierProvider, centerProvider);
    }

    /**
     * The parameter order mirrors both the MultiSectionUseCaseImpl constructor it calls and the
     * order in which get resolves its providers.
     */
    public static MultiSectionUseCaseImpl newInstance(BlockProcessor blockProcessor, CustomCardProcessor customCardProcessor, InlineProcessor inlineProcessor, Linkifier linkifier, RichMediaSupportCenter richMediaSupportCenter) {
        return new MultiSectionUseCaseImpl(blockProcessor, customCardProcessor, inlineProcessor, linkifier, richMediaSupportCenter);
    }
}
