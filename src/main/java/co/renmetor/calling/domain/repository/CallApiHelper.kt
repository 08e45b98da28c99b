/*
 * Declares the network lookups for active calls, returning null on failure.
 */
package co.renmetor.calling.domain.repository

import com.garbeno.core.data.network.model.Call

interface CallApiHelper {
    suspend fun getNetworkActiveCalls(): List<Call>?
    suspend fun fetchActiveCall(id: Long): Call?
}
