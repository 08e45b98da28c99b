/*
 * Converts language identification results into translation options by collecting upstream with a
 * TranslationOptionFlowCollector that shares the given translator, so each result gives one option
 * downstream.
 */
package co.renmetor.conversation.translation

import co.renmetor.conversation.translation.usecase.LanguageIdentificationResult
import co.renmetor.conversation.translation.usecase.TranslationOption
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class TranslationOptionFlow(
  private val upstream: Flow<LanguageIdentificationResult>,
  private val translator: Translator,
) : Flow<TranslationOption> {
  public override suspend fun collect(collector: FlowCollector<TranslationOption>): Unit {
    upstream.collect(TranslationOptionFlowCollector(collector, translator))}
}
