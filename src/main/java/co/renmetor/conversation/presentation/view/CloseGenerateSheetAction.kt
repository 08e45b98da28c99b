/*
 * Wraps the view model's call that closes the generate sheet as a no-argument function, usable
 * wherever a () -> Unit callback is expected.
 */
package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.presentation.viewmodel.BaseConversationViewModel

/**
 * Closes the generate sheet.
 */
internal class CloseGenerateSheetAction(
    private val viewModel: BaseConversationViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.closeGenerateSheet()
    }
}
