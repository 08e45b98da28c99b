/*
 * Converts the user inside each UserWithDetails with asUserDeviceConfiguration and emits the
 * result, one configuration per upstream value, in upstream order.
 */
package co.renmetor.core.data

import co.renmetor.core.data.store.model.UserWithDetails
import co.renmetor.core.domain.model.UserDeviceConfiguration
import kotlinx.coroutines.flow.FlowCollector

class GetDeviceConfigurationCollector(
    private val collector: FlowCollector<UserDeviceConfiguration>,
) : FlowCollector<UserWithDetails> {
    override suspend fun emit(value: UserWithDetails) {
        value.user.asUserDeviceConfiguration().let { collector.emit(it) }
    }
}
