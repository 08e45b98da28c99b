/*
 * Binds the DraftMessageUseCase interface to DraftMessageUseCaseImpl, which Dagger constructs
 * through that class's own binding whenever the interface is injected.
 */
package co.renmetor.conversation.di

import co.renmetor.conversation.usecase.DraftMessageUseCase
import co.renmetor.conversation.usecase.DraftMessageUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
interface ConversationUseCaseModule {
    @Binds
    fun bindsDraftMessageUseCase(useCase: DraftMessageUseCaseImpl): DraftMessageUseCase
}
