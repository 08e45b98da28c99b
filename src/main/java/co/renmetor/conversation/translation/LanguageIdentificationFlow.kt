/*
 * Turns a flow of feed-item lists into a flow of language identification results. Each collect
 * call subscribes to upstream again and sends every list through a new
 * LanguageIdentificationFlowCollector that shares the translator.
 */
package co.renmetor.conversation.translation

import co.renmetor.conversation.translation.usecase.LanguageIdentificationResult
import com.garbeno.core.data.store.model.FeedItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class LanguageIdentificationFlow(
  private val upstream: Flow<List<FeedItem>>,
  private val translator: Translator,
) : Flow<LanguageIdentificationResult> {
  public override suspend fun collect(collector: FlowCollector<LanguageIdentificationResult>):
      Unit {
    upstream.collect(LanguageIdentificationFlowCollector(collector, translator))}
}
