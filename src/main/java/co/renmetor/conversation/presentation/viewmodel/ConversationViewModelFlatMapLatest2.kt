/*
 * Turns one contact's details into a single banner state and emits it, finishing right after that
 * one value.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.ContactWithDetails
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun ConversationViewModelFlatMapLatest2(
    collector: FlowCollector<Any?>,
    it: Any?,
) {
    val contactWithDetails = it as ContactWithDetails
    // Blocked takes priority over spam: a contact that is both blocked and spam maps to Blocked,
    // and one that is neither maps to Unblocked.
    collector.emitAll(
        flowOf(
            if (contactWithDetails.isBlocked)
                BlockedBannerState
                    .Blocked
            else
                if (contactWithDetails.isSpam)
                    BlockedBannerState
                        .Spam
                else
                    BlockedBannerState
                        .Unblocked
        )
    )
}
