package co.renmetor.calling.domain.usecase

import co.renmetor.core.domain.model.Call
import kotlinx.coroutines.flow.Flow

/**
 * Being a flow, the result can change between a call and null.
 */
interface ContactActiveCallUseCase {
    /**
     * Retrieves the active call with the specified contact.
     * Returns null if no active call is found with the contact.
     */
    fun getCall(contactKey: String): Flow<Call?>
}
