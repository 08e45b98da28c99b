package co.renmetor.conversation.presentation.view

/** Navigation event collector. */
suspend fun BaseConversationFragment.collectNavigationEvents() = linkProcessingViewModel.navDirectionsFlow.collect { navigateFor(it) }
