/*
 * Wraps a downstream collector and turns each UserWithDetails into a Boolean, emitting exactly one
 * result per upstream value.
 */
package co.renmetor.core.data

import co.renmetor.core.data.store.model.UserWithDetails
import kotlinx.coroutines.flow.FlowCollector

class ContainsUberPhoneNumberCollector(
    private val collector: FlowCollector<Boolean>,
    private val phoneNumber: String
) : FlowCollector<UserWithDetails> {
    override suspend fun emit(value: UserWithDetails) {
        // Uses an exact string comparison, and an empty didDetails list gives false.
        val didDetailsContainsPhoneNumber = value.didDetails.any { it.number == phoneNumber }
        collector.emit(didDetailsContainsPhoneNumber)
    }
}
