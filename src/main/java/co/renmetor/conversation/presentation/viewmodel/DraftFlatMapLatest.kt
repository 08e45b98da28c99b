package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Forwards the stored draft for the given pair; the first value is passed twice.
public class DraftFlatMapLatest(
    private val model: ThreadViewModel
) : suspend (FlowCollector<String>, Pair<String, String>) -> Unit {

    public override suspend operator fun
        invoke(collector: FlowCollector<String>, pair: Pair<String, String>) {
        // emitAll returns only when the draft flow completes, so this call lasts as long as that
        // flow does.
        collector.emitAll(
            model.draftMessageUseCase.getDraft(
                pair.first,
                pair.second,
                pair.first
            )
        )
    }
}
