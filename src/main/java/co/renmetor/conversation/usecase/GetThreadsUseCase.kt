package co.renmetor.conversation.usecase

import co.renmetor.conversation.data.ThreadsItemDetails
import g4.f0_2
import kotlinx.coroutines.flow.Flow

internal interface GetThreadsUseCase {
    /**
     * Takes no parameters and returns a Flow of f0_2 over ThreadsItemDetails.
     */
    operator fun invoke(): Flow<f0_2<ThreadsItemDetails>>
}
