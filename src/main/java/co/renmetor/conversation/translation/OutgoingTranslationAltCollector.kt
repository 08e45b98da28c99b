/*
 * Forwards each ContactTranslationSettings value's outgoingTranslation flag, one value for one
 * value, to the wrapped Boolean collector.
 */
package co.renmetor.conversation.translation

import com.garbeno.core.data.store.model.ContactTranslationSettings
import kotlinx.coroutines.flow.FlowCollector

class OutgoingTranslationAltCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<ContactTranslationSettings> {
    override suspend fun emit(value: ContactTranslationSettings) {
        collector.emit(value.outgoingTranslation)
    }
}
