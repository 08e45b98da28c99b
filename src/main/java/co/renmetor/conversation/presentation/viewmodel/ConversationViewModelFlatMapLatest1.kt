/*
 * Turns a selection into the contact repository's observed flow and forwards every value of that
 * flow to the given collector.
 */
package co.renmetor.conversation.presentation.viewmodel

import Wg.x_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

public class ConversationViewModelFlatMapLatest1(private val viewModel: ConversationViewModel) {

    /**
     * Suspends until the observed flow ends or the call is cancelled. The casts throw if d() or
     * f() is not a non-null String.
     */
    public suspend fun transform(`$this$transformLatest`: FlowCollector<Any?>,
            selection: x_2<*, *, *>) {
        // The flag tells whether the second value differs from the first.
        `$this$transformLatest`.emitAll(
                viewModel.contactRepository.observe(selection.e() != selection.d(), selection.d() as String,
                selection.f() as String))
    }
}
