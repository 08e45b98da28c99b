/*
 * Exposes a User flow as a flow of nullable key strings, collecting the source once per collect
 * through a new UserKeyCollector.
 */
package co.renmetor.calling.callCenter.viewmodel

import com.garbeno.core.domain.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Implements `.map { it.key }`.
 */
internal class UserKeyFlow(private val source: Flow<User>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(UserKeyCollector(collector))
    }
}
