/*
 * Write side for network call data: a bulk active-list sync or a single-call update.
 */
package co.renmetor.calling.domain.repository

import co.renmetor.core.data.network.model.Call as NetworkCall

interface CallDataSourceSync {
    suspend fun syncActiveCallDao(networkCalls: List<NetworkCall>)
    suspend fun updateActiveCall(networkCall: NetworkCall)
}
