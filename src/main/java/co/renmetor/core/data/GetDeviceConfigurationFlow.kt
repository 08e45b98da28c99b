/*
 * Flow of UserDeviceConfiguration built lazily over upstream: nothing runs until collect, which
 * subscribes with a new GetDeviceConfigurationCollector and returns when upstream completes.
 */
package co.renmetor.core.data

import co.renmetor.core.data.store.model.UserWithDetails
import co.renmetor.core.domain.model.UserDeviceConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetDeviceConfigurationFlow(
    private val upstream: Flow<UserWithDetails>,
) : Flow<UserDeviceConfiguration> {
    override suspend fun collect(collector: FlowCollector<UserDeviceConfiguration>) {
        return upstream.collect(GetDeviceConfigurationCollector(collector))
    }
}
