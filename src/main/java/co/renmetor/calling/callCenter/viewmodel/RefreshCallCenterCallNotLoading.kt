/*
 * Returns true for null, Success or Error and false only for Loading, so it fits as a filter
 * predicate.
 */
package co.renmetor.calling.callCenter.viewmodel

import com.garbeno.core.domain.model.Call
import com.garbeno.core.util.api.Resource

class RefreshCallCenterCallNotLoading {
    suspend operator fun invoke(resource: Resource<Call>?) =
        resource !is Resource.Loading
}
