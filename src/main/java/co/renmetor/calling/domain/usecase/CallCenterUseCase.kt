/*
 * Declares the call center operations on calls identified by UUID: suspend checks that return
 * Boolean, a nullable supervisor UUID lookup, ending a call, and a non-suspending flow that
 * observes one call.
 */
package co.renmetor.calling.domain.usecase

import com.garbeno.core.domain.model.Call
import kotlinx.coroutines.flow.Flow

interface CallCenterUseCase {
    suspend fun isSupervisorCall(uuid: String): Boolean
    suspend fun isCallCenterCallActive(uuid: String): Boolean
    suspend fun isCallCenterCallOnHold(uuid: String): Boolean
    suspend fun getSupervisorCallUuid(supervisorCallUuid: String): String?
    suspend fun endCallCenterCall(uuid: String): Boolean
    fun observeCallCenterCall(callCenterCallUuid: String): Flow<Call?>
}
