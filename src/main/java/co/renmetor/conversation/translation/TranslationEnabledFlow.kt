/*
 * Turns a flow of contact translation settings into a flow of booleans, and hands each settings
 * value to a TranslationEnabledFlowCollector created for each collection.
 */
package co.renmetor.conversation.translation

import com.garbeno.core.data.store.model.ContactTranslationSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class TranslationEnabledFlow(
  private val upstream: Flow<ContactTranslationSettings>,
) : Flow<Boolean> {
  public override suspend fun collect(collector: FlowCollector<Boolean>): Unit {
    upstream.collect(TranslationEnabledFlowCollector(collector))}
}
