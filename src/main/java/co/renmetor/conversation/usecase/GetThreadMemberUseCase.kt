package co.renmetor.conversation.usecase

import com.garbeno.core.data.store.model.ThreadMember
import kotlinx.coroutines.flow.Flow

/**
 * Callers get a flow whose emitted value can be null.
 */
internal interface GetThreadMemberUseCase {
    /**
     * @return container of a single [ThreadMember]
     */
    suspend operator fun invoke(parentFeedKey: String): Flow<ThreadMember?>
}
