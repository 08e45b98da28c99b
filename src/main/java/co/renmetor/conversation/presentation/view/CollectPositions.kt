/*
 * Suspends while it passes each position from the view model's position events, after C(), to
 * PositionEmittedCollector for the lookup of server items.
 */
package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.presentation.viewmodel.BaseConversationViewModel
import kotlinx.coroutines.flow.C

internal suspend fun collectPositions(
    baseConversationViewModel: BaseConversationViewModel,
    fragment: BaseConversationFragment
) {
    baseConversationViewModel.positionEvents().C().collect(PositionEmittedCollector(fragment))
}
