/*
 * Narrows translation options the same way as TranslationInfoFilterFlow, through a
 * TranslationInfoFilterFlowCollector2 created for each collection. Only TranslationInfo values
 * reach the collector, and other options are skipped silently.
 */
package co.renmetor.conversation.translation

import co.renmetor.conversation.translation.usecase.TranslationOption
import co.renmetor.conversation.translation.usecase.TranslationOption.TranslationInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class TranslationInfoFilterFlow2(
  private val upstream: Flow<TranslationOption>,
) : Flow<TranslationInfo> {
  public override suspend fun collect(collector: FlowCollector<TranslationInfo>): Unit {
    upstream.collect(TranslationInfoFilterFlowCollector2(collector))}
}
