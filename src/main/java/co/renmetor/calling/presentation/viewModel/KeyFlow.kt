/*
 * Cold String flow of user keys: each collect wraps the given collector in a KeyCollector and
 * collects the User source through it.
 */
package co.renmetor.calling.presentation.viewModel

import com.garbeno.core.domain.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeyFlow(
    private val source: Flow<User>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(KeyCollector(collector))
    }
}
