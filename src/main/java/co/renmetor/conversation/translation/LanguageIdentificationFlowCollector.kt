/*
 * Passes each feed-item list to the translator's language identification use case and emits its
 * result downstream, one result per upstream list.
 */
package co.renmetor.conversation.translation

import co.renmetor.conversation.translation.usecase.LanguageIdentificationResult
import com.garbeno.core.data.store.model.FeedItem
import kotlinx.coroutines.flow.FlowCollector

public class LanguageIdentificationFlowCollector(
  private val collector: FlowCollector<LanguageIdentificationResult>,
  private val translator: Translator,
) : FlowCollector<List<FeedItem>> {
  public override suspend fun emit(`value`: List<FeedItem>): Unit {
    // This runs inside upstream's emit, so the next list is not handled until this result has been
    // delivered.
    collector.emit(translator.identifyLanguageUseCase.identifyLanguages(value))}
}
