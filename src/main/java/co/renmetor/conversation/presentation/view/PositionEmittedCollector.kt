package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.domain.model.ConversationServerViewItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Looks up the item at each emitted position and, if it is a
 * [ConversationServerViewItem], hands it to the fragment.
 */
internal class PositionEmittedCollector(
    private val fragment: BaseConversationFragment
) : FlowCollector<Int> {

    /**
     * Skipped when there is no adapter, no item, or an item that is not a server item. The
     * position is passed along with the item.
     */
    override suspend fun emit(value: Int) {
        (fragment.pagingAdapter?.getItemOrNull(value) as? ConversationServerViewItem)?.let {
            fragment.handleServerItem(it, value)
        }
    }
}
