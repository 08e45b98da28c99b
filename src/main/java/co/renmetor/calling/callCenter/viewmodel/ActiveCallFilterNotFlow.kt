/*
 * Wraps an upstream flow of call results so that each collection goes through
 * ActiveCallFilterNotCollector, which strips Loading values.
 */
package co.renmetor.calling.callCenter.viewmodel

import com.garbeno.core.domain.model.Call
import com.garbeno.core.util.api.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActiveCallFilterNotFlow(private val upstream: Flow<Resource<Call>>) :
    Flow<Resource<Call>> {
    override suspend fun collect(collector: FlowCollector<Resource<Call>>) {
        upstream.collect(ActiveCallFilterNotCollector(collector))
    }
}
