/*
 * Passes only settled call results, Success or Error, to the wrapped collector and silently drops
 * every Loading marker.
 */
package co.renmetor.calling.callCenter.viewmodel

import com.garbeno.core.domain.model.Call
import com.garbeno.core.util.api.Resource
import kotlinx.coroutines.flow.FlowCollector

class ActiveCallFilterNotCollector(private val downstream: FlowCollector<Resource<Call>>) :
    FlowCollector<Resource<Call>> {
    override suspend fun emit(value: Resource<Call>) {
        if (value !is Resource.Loading) downstream.emit(value)
    }
}
