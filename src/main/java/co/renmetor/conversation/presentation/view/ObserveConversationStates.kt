/*
 * Starts every conversation observation step of the fragment in the receiver scope, each in its
 * own launched coroutine. A step that suspends to collect does not hold back the steps launched
 * after it. Cancelling the scope stops all of them.
 */
package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.presentation.viewmodel.BaseConversationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.observeConversationStates(model: BaseConversationViewModel, v:
BaseConversationFragment) {
    this.apply {
        launch { v.observeStep1(model) }
        launch { v.observeStep2(model) }
        launch { v.observeStep3(model) }
        launch { v.observeStep4(model) }
        launch { v.observeStep5(model) }
        // Steps 6, 7, 9 and 11 through 18 take no view model argument here.
        launch { v.observeStep6() }
        launch { v.observeStep7() }
        launch { v.observeStep8(model) }
        launch { v.observeStep9() }
        launch { v.observeStep10() }
        launch { v.observeStep11() }
        launch { v.observeStep12() }
        launch { v.observeStep13() }
        launch { v.observeStep14()}
        launch { v.observeStep15() }
        launch { v.observeStep16() }
        launch { v.observeStep17() }
        launch { v.observeStep18() }
    }
}
