/*
 * Suspends, calling the fragment's enable or disable callback for each toggle value.
 */
package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.presentation.viewmodel.BaseConversationViewModel

internal suspend fun BaseConversationFragment.collectToggleEvents(viewModel: BaseConversationViewModel) {

        viewModel.toggleFlow().collect(ToggleCollector(this))
    }
