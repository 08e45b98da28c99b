/*
 * Forwards each channel unchanged to the wrapped collector after copying its name, owner key and
 * privacy into the view model.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.Channel
import com.garbeno.core.domain.model.ChannelPrivacy
import kotlinx.coroutines.flow.FlowCollector

internal class ThreadViewModelChannelCollector(
    private val collector: FlowCollector<Channel?>,
    private val viewModel: ThreadViewModel,
) : FlowCollector<Channel?> {
    override suspend fun emit(value: Channel?) {
        // A null channel yields empty strings and a false scroll flag.
        viewModel.setDraftText(value?.displayName.orEmpty())
        viewModel.setPendingDraft(value?.ownerKey.orEmpty())
        viewModel.setPendingScroll(value?.privacy == ChannelPrivacy.PRIVATE)
        collector.emit(value)
    }
}
