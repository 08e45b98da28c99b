/*
 * Dagger module that binds the reaction view cases and decorators to their implementations within
 * AppScope. EmptyReactionsDecorator and ReactionsDecoratorImpl are both bound to
 * ReactionsDecorator, so each binding carries a @Named qualifier. Injection points must ask for
 * one of the two names.
 */
package co.renmetor.conversation.richmedia.di

import co.renmetor.conversation.reactions.EmptyReactionsDecorator
import co.renmetor.conversation.reactions.ReactionsDecorator
import co.renmetor.conversation.reactions.ReactionsDecoratorImpl
import co.renmetor.conversation.reactions.viewcase.NoReactionsViewCase
import co.renmetor.conversation.reactions.viewcase.NoReactionsViewCaseImpl
import co.renmetor.conversation.reactions.viewcase.ReactionsViewCase
import co.renmetor.conversation.reactions.viewcase.ReactionsViewCaseImpl
import co.renmetor.core.di.AppScope

import dagger.Binds
import dagger.Module

import javax.inject.Named

@Module
interface ReactionsModule {

    @AppScope
    @Binds
    fun providesReactionsUseCase(useCase: ReactionsViewCaseImpl): ReactionsViewCase

    @AppScope
    @Binds
    fun providesNoReactionsUseCase(useCase: NoReactionsViewCaseImpl): NoReactionsViewCase

    @AppScope
    @Binds
    @Named(EMPTY_REACTIONS_DECORATOR)
    fun providesEmptyReactionDecorator(decorator: EmptyReactionsDecorator): ReactionsDecorator

    @AppScope
    @Binds
    @Named(REACTIONS_DECORATOR_IMPL)
    fun providesReactionDecorator(decorator: ReactionsDecoratorImpl): ReactionsDecorator

    companion object {
        const val EMPTY_REACTIONS_DECORATOR = "EmptyReactionsDecorator"
        const val REACTIONS_DECORATOR_IMPL = "ReactionsDecoratorImpl"
    }
}
