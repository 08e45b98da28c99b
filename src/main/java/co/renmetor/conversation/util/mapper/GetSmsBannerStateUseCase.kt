/*
 * Interface for computing the SMS banner state from a contact and the current user in a suspending
 * call.
 */
package co.renmetor.conversation.util.mapper

import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.model.User

internal interface GetSmsBannerStateUseCase {
    suspend fun getBannerState(
        contact: ContactWithDetails,
        user: User,
    ): SmsBannerState
}
