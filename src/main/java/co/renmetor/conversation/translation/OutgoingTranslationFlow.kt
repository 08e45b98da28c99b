package co.renmetor.conversation.translation

import com.garbeno.core.data.store.model.ContactTranslationSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Trims the settings Flow to just the outgoing translation setting
 */
class OutgoingTranslationFlow(
    private val source: Flow<ContactTranslationSettings>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The settings source is collected once per downstream collection; nothing is shared
        // between collections.
        source.collect(OutgoingTranslationCollector(collector))
    }
}
