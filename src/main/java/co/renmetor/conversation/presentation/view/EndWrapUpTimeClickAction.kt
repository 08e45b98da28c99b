/*
 * A no-argument click callback that forwards each call to the view model's onEndWrapUpTimeClick
 * handler.
 */
package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.presentation.viewmodel.BaseConversationViewModel

class EndWrapUpTimeClickAction(
    private val viewModel: BaseConversationViewModel

) : Function0<Unit> {
    override fun invoke() {
        viewModel.onEndWrapUpTimeClick()
    }

}
