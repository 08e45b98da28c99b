/*
 * Turns a settings flow into a Boolean flow of outgoingTranslation flags by wrapping each
 * collector in OutgoingTranslationMapCollector.
 */
package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.garbeno.core.data.store.model.ContactTranslationSettings

class OutgoingTranslationMapFlow(
    private val upstream: Flow<ContactTranslationSettings>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(OutgoingTranslationMapCollector(collector))
    }
}
