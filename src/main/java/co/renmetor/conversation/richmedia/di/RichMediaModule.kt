/*
 * Dagger module that binds thirteen rich-media interfaces to their implementations. These are the
 * converter, extractor, decorator, linkifier, four processors, support center and four decoration
 * use cases. Each binding is marked @AppScope, so one instance is made per AppScope component and
 * shared by every class that injects it.
 */
package co.renmetor.conversation.richmedia.di

import co.renmetor.conversation.richmedia.Linkifier
import co.renmetor.conversation.richmedia.LinkifierImpl
import co.renmetor.conversation.richmedia.RichMediaConverter
import co.renmetor.conversation.richmedia.RichMediaConverterImpl
import co.renmetor.conversation.richmedia.RichMediaDecorator
import co.renmetor.conversation.richmedia.RichMediaDecoratorImpl
import co.renmetor.conversation.richmedia.RichMediaSupportCenter
import co.renmetor.conversation.richmedia.RichMediaSupportCenterImpl
import co.renmetor.conversation.richmedia.custommedia.CustomRichMediaExtractor
import co.renmetor.conversation.richmedia.custommedia.CustomRichMediaExtractorImpl
import co.renmetor.conversation.richmedia.processors.BlockProcessor
import co.renmetor.conversation.richmedia.processors.BlockProcessorImpl
import co.renmetor.conversation.richmedia.processors.CustomCardProcessor
import co.renmetor.conversation.richmedia.processors.CustomCardProcessorImpl
import co.renmetor.conversation.richmedia.processors.InlineProcessor
import co.renmetor.conversation.richmedia.processors.InlineProcessorImpl
import co.renmetor.conversation.richmedia.processors.PlainTextProcessor
import co.renmetor.conversation.richmedia.processors.PlainTextProcessorImpl
import co.renmetor.conversation.richmedia.usecase.CustomLayoutUseCase
import co.renmetor.conversation.richmedia.usecase.CustomLayoutUseCaseImpl
import co.renmetor.conversation.richmedia.usecase.MultiSectionUseCase
import co.renmetor.conversation.richmedia.usecase.MultiSectionUseCaseImpl
import co.renmetor.conversation.richmedia.usecase.NoDecorationUseCase
import co.renmetor.conversation.richmedia.usecase.NoDecorationUseCaseImpl
import co.renmetor.conversation.richmedia.usecase.SingleSectionUseCase
import co.renmetor.conversation.richmedia.usecase.SingleSectionUseCaseImpl
import co.renmetor.core.di.AppScope

import dagger.Binds
import dagger.Module

@Module
interface RichMediaModule {

    /**
     * RichMediaConverterImpl needs a Moshi instance, which must be provided somewhere else in the
     * same graph.
     */
    @AppScope
    @Binds
    fun providesRichMediaConverter(converter: RichMediaConverterImpl): RichMediaConverter

    @AppScope
    @Binds
    fun providesCustomRichMediaExtractor(extractor: CustomRichMediaExtractorImpl): CustomRichMediaExtractor

    @AppScope
    @Binds
    fun providesRichMediaDecorator(decorator: RichMediaDecoratorImpl): RichMediaDecorator

    @AppScope
    @Binds
    fun providesLinkifier(linkifier: LinkifierImpl): Linkifier

    /**
     * The four processors are separate interfaces with separate bindings, so a class can depend on
     * one of them without the others.
     */
    @AppScope
    @Binds
    fun providesRichMediaPlainTextProcessor(processor: PlainTextProcessorImpl): PlainTextProcessor

    @AppScope
    @Binds
    fun providesRichMediaBlockProcessor(processor: BlockProcessorImpl): BlockProcessor

    @AppScope
    @Binds
    fun providesRichMediaInlineProcessor(processor: InlineProcessorImpl): InlineProcessor

    @AppScope
    @Binds
    fun providesRichMediaCustomCardProcessor(processor: CustomCardProcessorImpl): CustomCardProcessor

    @AppScope
    @Binds
    fun providesRichMediaSupportCenter(supportCenter: RichMediaSupportCenterImpl): RichMediaSupportCenter

    @AppScope
    @Binds
    fun providesMultiSectionUseCase(useCase: MultiSectionUseCaseImpl): MultiSectionUseCase

    @AppScope
    @Binds
    fun providesSingleSectionUseCase(useCase: SingleSectionUseCaseImpl): SingleSectionUseCase

    @AppScope
    @Binds
    fun providesNoDecorationUseCase(useCase: NoDecorationUseCaseImpl): NoDecorationUseCase

    @AppScope
    @Binds
    fun providesCustomLayoutUseCase(useCase: CustomLayoutUseCaseImpl): CustomLayoutUseCase
}
