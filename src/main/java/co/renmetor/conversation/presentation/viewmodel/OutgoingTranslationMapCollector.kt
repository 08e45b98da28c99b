/*
 * Maps each ContactTranslationSettings value to its outgoingTranslation flag and emits that flag
 * downstream; other value types fail the cast.
 */
package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import com.garbeno.core.data.store.model.ContactTranslationSettings

class OutgoingTranslationMapCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        return downstream.emit((value as ContactTranslationSettings).outgoingTranslation)
    }
}
