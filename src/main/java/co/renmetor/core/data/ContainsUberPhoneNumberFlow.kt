/*
 * A cold Flow of Booleans: each collect subscribes to upstream again through a new
 * ContainsUberPhoneNumberCollector, and repeated equal results are not filtered out.
 */
package co.renmetor.core.data

import co.renmetor.core.data.store.model.UserWithDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContainsUberPhoneNumberFlow(
    private val upstream: Flow<UserWithDetails>,
    private val phoneNumber: String
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return upstream.collect(ContainsUberPhoneNumberCollector(collector, phoneNumber))
    }
}
