/*
 * Mirrors each paging load-state update into the view model, the fragment's isSending flag and the
 * silent loading indicator. collectLatest drops unfinished handling once a newer state arrives.
 */
package co.renmetor.conversation.presentation.view

import android.view.View
import androidx.paging.LoadState
import co.renmetor.conversation.presentation.adapter.BaseConversationPagingAdapter
import kotlinx.coroutines.flow.collectLatest

suspend fun observeLoadStates(adapter: BaseConversationPagingAdapter, v: BaseConversationFragment) {
    adapter.loadStateFlow.collectLatest { loadStates ->
        v.baseConversationViewModel.updateContactState(v.pagingAdapter?.isEmpty() == true, loadStates)

        // Only a false flag is written: a null mediator or a refresh that is not Loading turns it
        // true, and nothing here sets it back to false.
        if (!v.isSending.value)
            v.isSending.value = loadStates.mediator?.refresh !is LoadState.Loading

        // The silent indicator shows only while the mediator refreshes over items already listed.
        v.binding.silentLoadingIndicator.visibility =
            if ((loadStates.mediator?.refresh is LoadState.Loading)
                && v.pagingAdapter?.isEmpty() == false) View.VISIBLE else View.GONE
    }
}
