/*
 * Declares ways to look up a call by uuid or by numeric id, either as plain values or wrapped in
 * Resource.
 */
package co.renmetor.calling.domain.usecase

import com.garbeno.core.domain.model.Call
import com.garbeno.core.util.api.Resource
import kotlinx.coroutines.flow.Flow

interface GetCallUseCase {
    fun getCallFlow(uuid: String, shouldFetch: Boolean = false): Flow<Call>

    fun getCallResource(uuid: String, shouldFetch: Boolean = false): Flow<Resource<Call>>

    fun getCallResourceById(id: Long, shouldFetch: Boolean): Flow<Resource<Call>>
}
