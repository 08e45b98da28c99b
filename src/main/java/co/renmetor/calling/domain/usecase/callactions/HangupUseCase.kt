/*
 * Declares ending a call by its uuid, and observing the hang-up result as a stream of resources.
 */
package co.renmetor.calling.domain.usecase.callactions

import com.garbeno.core.domain.model.Call
import com.garbeno.core.util.api.Resource
import kotlinx.coroutines.flow.Flow

interface HangupUseCase {
    suspend fun hangup(uuid: String)
    fun observeHangup(uuid: String): Flow<Resource<Call?>>
}
