/*
 * Forwards the key of each incoming User to the wrapped collector, one emitted value per User, in
 * arrival order.
 */
package co.renmetor.calling.callCenter.viewmodel

import com.garbeno.core.domain.model.User
import kotlinx.coroutines.flow.FlowCollector

/** Collector for [UserKeyFlow]. */
internal class UserKeyCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<User> {
    override suspend fun emit(value: User) {
        collector.emit(value.key)
    }
}
