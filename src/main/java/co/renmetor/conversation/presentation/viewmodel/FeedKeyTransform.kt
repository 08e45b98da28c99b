/*
 * Switches to the channel flow for each new feed key, cancelling the previous key's observation.
 */
package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

private fun Flow<String>.getChannel(viewModel: ThreadViewModel) =
    flatMapLatest { feedKey -> viewModel.channelRepository.observeChannel(feedKey) }
