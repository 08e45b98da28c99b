package co.renmetor.conversation.presentation.view

/** Shared toast message collector. */
suspend fun BaseConversationFragment.collectToastMessages() = linkProcessingViewModel.snackbarFlow.collect { toastManager.showViewToast(binding.root, it) }
