/*
 * Maps a flow of users to a flow of their key strings; each collect call starts a new collection
 * of the source.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class Map3(
    private val source: Flow<User>
) : Flow<String> {
    override suspend fun collect(
        collector: FlowCollector<String>
    ) {
        source.collect(Map3Collector(collector))
    }
}
