package co.renmetor.conversation.usecase

import co.renmetor.conversation.data.ThreadsItemDetails
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

internal interface GetThreadsUseCase {
    /**
     * Takes no parameters and returns a Flow of PagingData over ThreadsItemDetails.
     */
    operator fun invoke(): Flow<PagingData<ThreadsItemDetails>>
}
