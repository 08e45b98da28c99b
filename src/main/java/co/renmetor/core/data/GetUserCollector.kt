/*
 * Emits the domain User converted from the user field of each UserWithDetails, and the other
 * details in the value are ignored.
 */
package co.renmetor.core.data

import co.renmetor.core.data.store.model.UserWithDetails
import co.renmetor.core.domain.model.User
import kotlinx.coroutines.flow.FlowCollector

class GetUserCollector(private val collector: FlowCollector<User>): FlowCollector<UserWithDetails> {
    override suspend fun emit(value: UserWithDetails) {
        (value.user.asDomainModel()).let { collector.emit(it) }
    }
}
