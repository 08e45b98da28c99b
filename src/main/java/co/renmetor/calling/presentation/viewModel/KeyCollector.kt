/*
 * Emits the key of each upstream User; values must be non-null User instances, otherwise the cast
 * throws.
 */
package co.renmetor.calling.presentation.viewModel

import com.garbeno.core.domain.model.User
import kotlinx.coroutines.flow.FlowCollector

class KeyCollector<T>(
    private val downstream: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as User).key)
    }
}
