/*
 * A suspending extension that hands a stream of conversation items to the adapter's submitData, so
 * it must run inside a coroutine.
 */
package co.renmetor.conversation.presentation.view

import androidx.paging.PagingData
import co.renmetor.conversation.domain.model.ConversationViewItem
import co.renmetor.conversation.presentation.adapter.BaseConversationPagingAdapter

suspend fun BaseConversationPagingAdapter.submitPagingData(
    pagingData: PagingData<ConversationViewItem>
) {
    submitData(pagingData)
}
