/*
 * Works as a type filter: each upstream option that is a TranslationInfo is forwarded unchanged,
 * and every other option is dropped.
 */
package co.renmetor.conversation.translation

import co.renmetor.conversation.translation.usecase.TranslationOption
import co.renmetor.conversation.translation.usecase.TranslationOption.TranslationInfo
import kotlinx.coroutines.flow.FlowCollector

public class TranslationInfoFilterFlowCollector2(
  private val collector: FlowCollector<TranslationInfo>,
) : FlowCollector<TranslationOption> {
  public override suspend fun emit(`value`: TranslationOption): Unit {
    // The smart cast after the is-check lets the value be emitted as TranslationInfo without an
    // explicit cast.
    if (value is TranslationInfo) {
      collector.emit(value)
    }
  }
}
