/*
 * Holds whether the first load is in progress, plus the paged quick-reply items.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.paging.LoadStateAwareItem
import com.garbeno.paging.PagingData

internal data class UiState(
    val initialLoading: Boolean,
    val replies: PagingData<LoadStateAwareItem<QuickReplyViewItem>>
)
