/*
 * Adds a reaction to a feed item through the view model's repository, optionally gated by a
 * confirmation step.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.Reaction

internal suspend fun addReactionIfAllowed(
    shouldConfirm: Boolean,
    viewModel: BaseConversationViewModel,
    feedItemID: String,
    feedItemClientID: String,
    reaction: Reaction
) {
    if (shouldConfirm) {
        // A false confirmation ends the call with no reaction added.
        if (!viewModel.confirmReaction(feedItemID, feedItemClientID)) return
    }

    viewModel.feedItemRepository.addReaction(
        feedItemClientID,
        reaction,
        feedItemID
    )

}
