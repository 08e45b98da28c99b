/*
 * Suspends while collecting the view model's count flow into a CountCollector bound to this
 * fragment.
 */
package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.presentation.viewmodel.BaseConversationViewModel

internal suspend fun BaseConversationFragment.collectCountEvents(viewModel: BaseConversationViewModel) {

        viewModel.countFlow().collect(CountCollector(this))
    }
