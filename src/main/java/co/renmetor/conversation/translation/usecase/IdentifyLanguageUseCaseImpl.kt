/*
 * Identifies conversation languages by running ML Kit language identification over each feed
 * item's text, counting how often each language appears, and collapsing the counts into a single,
 * multiple or undefined result. The identifier client is created lazily on first use. If creation
 * throws, it stays null and every call returns Undefined.
 */
package co.renmetor.conversation.translation.usecase

import android.content.Context
import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.logging.AppLog
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentificationOptions
import kotlinx.coroutines.tasks.await

class IdentifyLanguageUseCaseImpl(
    private val context: Context,
    private val appLog: AppLog
) : IdentifyLanguageUseCase {

    companion object {
        private val TAG = IdentifyLanguageUseCaseImpl::class.java.simpleName
    }

    /**
     * Being lazy, initialization and any failure happen once. The 0.9 confidence threshold makes
     * lower-confidence texts come back as "und".
     */
    private val languageIdentifier by lazy {
        try {
            MlKitContext.initializeIfNeeded(context)
            LanguageIdentification.getClient(
                LanguageIdentificationOptions.Builder()
                    .setConfidenceThreshold(0.9f)
                    .build()
            )
        } catch (e: Exception) {
            appLog.logError(TAG, "Failed to initialize language identifier", e)
            null
        }
    }

    override suspend fun identifyLanguages(
        feedItems: List<FeedItem>
    ): LanguageIdentificationResult {
        // Texts are identified sequentially, each awaited before the next, and undetermined
        // results are dropped before counting.
        return languageIdentifier?.let { identifier ->
            feedItems
                .map { item -> identifier.identifyLanguage(item.text).await() }
                .filter { it != "und" }
                .groupingBy { it }.eachCount()
                .let { languages ->
                    appLog.logInfo(TAG, "Language identification results: $languages")
                    when {
                        // With several languages, those seen only once are dropped unless every
                        // language was seen exactly once. For example, {en:3, de:1, fr:1} becomes
                        // {en} and is Identified, while {en:1, de:1} stays MultipleLanguages.
                        languages.size > 1 -> languages.values.any { it != 1 }
                            .let { removeOneTimeLanguages ->
                                when {
                                    removeOneTimeLanguages -> languages.filter { it.value > 1 }
                                    else -> languages
                                }.keys.toSet()
                            }
                            .let { identifiedLanguages ->
                                when (identifiedLanguages.size) {
                                    1 -> LanguageIdentificationResult.Identified(identifiedLanguages.first())
                                    else -> LanguageIdentificationResult.MultipleLanguages(identifiedLanguages)
                                }
                            }
                        // Exactly one language is Identified. An empty map, including one from an
                        // empty feed list, falls to Undefined.
                        languages.size == 1 -> LanguageIdentificationResult.Identified(languages.keys.first())
                        else -> LanguageIdentificationResult.Undefined
                    }
                }
        } ?: LanguageIdentificationResult.Undefined.also {
            appLog.logError(TAG, "Language identifier was not initialized")
        }
    }
}
