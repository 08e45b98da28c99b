/*
 * Wraps access data with an optional code; converting it ignores the code and returns the inner
 * data's domain model.
 */
package com.garbeno.airecap.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CallAccessDPM(
    val code: Int? = null,
    val data: CallAccessDP
) : CallAccess {
    fun toDomainModel(): com.garbeno.airecap.data.domain.model.CallAccess {
        return data.toDomainModel()
    }
}
