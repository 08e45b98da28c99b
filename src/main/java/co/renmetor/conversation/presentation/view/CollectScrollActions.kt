package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.presentation.viewmodel.BaseConversationViewModel

/** Collects the view model's scroll actions into this fragment. */
suspend fun BaseConversationFragment.collectScrollActions(viewModel: BaseConversationViewModel) = viewModel.scrollActions.collect(ScrollActionCollector(this))
