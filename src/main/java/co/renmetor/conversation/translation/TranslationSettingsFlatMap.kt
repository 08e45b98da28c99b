/*
 * Translator extension that switches a collector over to the contact's stored translation
 * settings, looked up by the translator's contactKey and targetKey.
 */
package co.renmetor.conversation.translation

import co.renmetor.conversation.translation.usecase.TranslationOption.TranslationInfo
import com.garbeno.core.data.store.model.ContactTranslationSettings
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

/** Emits the contact's translation settings whenever translation info is available. */
internal suspend fun Translator.emitTranslationSettings(
  collector: FlowCollector<ContactTranslationSettings>,
  translationInfo: TranslationInfo,
): Unit {
  // emitAll keeps relaying until the repository flow completes. distinctUntilChanged drops
  // consecutive equal settings, so an unchanged value is not emitted again.
  collector.emitAll(contactRepository.observeTranslationSettings(contactKey, targetKey).distinctUntilChanged())}
