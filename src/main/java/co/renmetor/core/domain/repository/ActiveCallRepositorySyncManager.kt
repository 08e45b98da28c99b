/*
 * Declares operations that refresh all active calls or a single one, and that apply a call
 * received from a push.
 */
package co.renmetor.core.domain.repository

import com.garbeno.core.data.network.model.Call as NetworkCall
import com.garbeno.core.domain.model.Call

interface ActiveCallRepositorySyncManager {

    suspend fun refreshActiveCalls()

    suspend fun refreshActiveCall(id: Long, uuid: String): Call?

    suspend fun addOrUpdateCallFromPush(networkCall: NetworkCall)
}
