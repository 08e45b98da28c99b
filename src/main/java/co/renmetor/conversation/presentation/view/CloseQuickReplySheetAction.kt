/*
 * Wraps the view model's call that closes the quick reply sheet as a no-argument function, for
 * places that expect a () -> Unit callback.
 */
package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.presentation.viewmodel.BaseConversationViewModel

/**
 * Closes the quick reply sheet.
 */
internal class CloseQuickReplySheetAction(
    private val viewModel: BaseConversationViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.closeQuickReplySheet()
    }
}
