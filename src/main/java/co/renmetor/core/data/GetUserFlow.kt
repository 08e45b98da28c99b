/*
 * Flow of User: collecting it collects upstream through GetUserCollector and emits one converted
 * User per UserWithDetails until upstream completes or throws.
 */
package co.renmetor.core.data

import co.renmetor.core.data.store.model.UserWithDetails
import co.renmetor.core.domain.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetUserFlow(private val upstream: Flow<UserWithDetails>): Flow<User> {
    override suspend fun collect(collector: FlowCollector<User>) {
        return upstream.collect(GetUserCollector(collector))
    }
}
