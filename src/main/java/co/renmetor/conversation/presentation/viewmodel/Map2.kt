/*
 * Maps a flow of contacts to a flow of Booleans by wrapping each downstream collector in a
 * Map2Collector when collection starts.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.ContactWithDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class Map2(
    private val source: Flow<ContactWithDetails>
) : Flow<Boolean> {
    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) {
        source.collect(Map2Collector(collector))
    }
}
