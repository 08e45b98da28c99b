/*
 * Maps each settings value to one boolean that is true when either translation direction is
 * switched on.
 */
package co.renmetor.conversation.translation

import com.garbeno.core.data.store.model.ContactTranslationSettings
import kotlinx.coroutines.flow.FlowCollector

public class TranslationEnabledFlowCollector(
  private val collector: FlowCollector<Boolean>,
) : FlowCollector<ContactTranslationSettings> {
  public override suspend fun emit(`value`: ContactTranslationSettings): Unit {
    // For example, incoming false and outgoing true emits true. Only both false emits false.
    // Repeated values are not suppressed here.
    collector.emit(value.incomingTranslation || value.outgoingTranslation)}
}
