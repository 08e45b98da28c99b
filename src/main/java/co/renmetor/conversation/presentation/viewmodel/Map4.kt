/*
 * Builds conversation toolbar info for each contact in the source flow. Each collect call collects
 * the source again through a fresh Map4Collector that shares the given view model.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.conversationtoolbar.domain.model.ToolbarInfo
import com.garbeno.core.domain.model.ContactWithDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class Map4(
    private val source: Flow<ContactWithDetails>,
    private val model: ConversationViewModel
) : Flow<ToolbarInfo.ConversationToolbarInfo> {
    override suspend fun collect(
        collector: FlowCollector<ToolbarInfo.ConversationToolbarInfo>
    ) {
        source.collect(
            Map4Collector(
                collector,
                model)
            )
    }
}
