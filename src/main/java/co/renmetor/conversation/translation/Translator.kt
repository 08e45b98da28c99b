package co.renmetor.conversation.translation

import android.content.Context
import android.content.res.Resources
import co.renmetor.conversation.richmedia.models.RichMediaType
import co.renmetor.conversation.translation.usecase.GetTranslationOptionsUseCase
import co.renmetor.conversation.translation.usecase.IdentifyLanguageUseCase
import co.renmetor.conversation.translation.usecase.LanguageIdentificationResult
import co.renmetor.conversation.translation.usecase.TranslationOption
import com.garbeno.core.data.store.model.ContactTranslationSettings
import com.garbeno.core.data.store.model.FeedItemTranslation
import com.garbeno.core.data.store.model.FeedItemWithTranslation
import com.garbeno.core.data.store.model.FeedType
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.dialtrack.Dialtrack
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.settings.provider.local.LocalSettingsProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentifier
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator as MlKitTranslator
import com.google.mlkit.nl.translate.TranslatorOptions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Coordinates translation for one conversation, identified by contactKey and targetKey. Its flows
 * share work in the given scope.
 */
class Translator(
    private val dialtrack: Dialtrack,
    private val contactKey: String,
    private val context: Context,
    private val targetKey: String,
    private val scope: CoroutineScope,
    userKey: String,
    private val contactRepository: ContactRepository,
    feedItemRepository: FeedItemRepository,
    private val getRcValue: GetRemoteConfigValueUseCase,
    private val getRemoteConfigValue: GetRemoteConfigValueUseCase,
    private val getTranslationOptions: GetTranslationOptionsUseCase,
    private val identifyLanguage: IdentifyLanguageUseCase,
    private val localSettingsProvider: LocalSettingsProvider,
    private val resources: Resources
) {

    /**
     * A requested and running translation operation, updated by translation events happening as a result
     * from operations on the current instance of [Translator].
     */
    private val mutableOperationState: MutableStateFlow<TranslationOperationState> =
        MutableStateFlow(TranslationOperationState.Idle)

    /**
     * Emits states of translation operations such as translating or lead-up to it.
     */
    internal val operationState: StateFlow<TranslationOperationState> = mutableOperationState

    /**
     * ML Kit language identifier, created lazily; null if ML Kit could not be initialized.
     */
    private val mlKitTranslator: LanguageIdentifier? by lazy { createMlKitTranslator() }

    /**
     * Returns null when ML Kit setup or client creation throws, so language detection is then
     * skipped.
     */
    private fun createMlKitTranslator(): LanguageIdentifier? {
        return try {
            MlKitContext.initializeIfNeeded(context)
            LanguageIdentification.getClient()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Flow emitting result of the identified language of the feed items sent by [userKey]
     */
    private val languageIdentification: Flow<LanguageIdentificationResult> =
        feedItemRepository.getFeedItemsWithTranslation(contactKey, targetKey)
            .map { items -> items.orEmpty().filterNotNull() }
            .distinctUntilChanged()
            .map { feedItemWithTranslations ->
                feedItemWithTranslations.filter { feedItemsWithTranslation ->
                    feedItemsWithTranslation.feedItem.senderKey == userKey
                }
            }
            .distinctUntilChanged()
            .map { feedItemWithTranslation ->
                identifyLanguage.identifyLanguages(feedItemWithTranslation.map { it.feedItem })
            }

    /**
     * Translation options emitted live as a [StateFlow] of [TranslationOption].
     * A set up is given to Translator indicating the context - being the language between user and contact.
     */
    val translationOptions: StateFlow<TranslationOption> =
        languageIdentification.map { languageIdentificationResult ->
            getTranslationOptions.getTranslationOptions(languageIdentificationResult)
        }.onStart {
            // Since languageIdentification above only emits on change, the stored
            // language setup of the contact is emitted up front, unless translation is disabled
            if (isTranslationDisabled()) {
                // With translation disabled nothing is emitted up front, and the state stays
                // NoTranslation until language identification emits.
                return@onStart
            }
            // A null display name also skips the up-front emission.
            val contactName = contactRepository.getDisplayName(contactKey, targetKey)
            contactName?.let {
                // Only the language part of the first configured locale is used, for example "en"
                // for en-US.
                val locale = resources.configuration.locales[0].language
                emit(TranslationOption.TranslationInfo(it, locale))
            }
        }.stateIn(
            scope,
            SharingStarted.Lazily,
            TranslationOption.NoTranslation
        )

    /**
     * Disabled when the remote config flag is off or notifications are off. Only the first
     * settings value is read, on each start of the options flow.
     */
    private suspend fun isTranslationDisabled(): Boolean {
        if (!getRemoteConfigValue.getBooleanValue(RemoteConfigKeys.LIVE_TRANSLATION)) return true
        return !localSettingsProvider.notificationsEnabled.first()
    }

    /**
     * Flow emitting current [ContactTranslationSettings] once [translationOptions] provides translation info
     */
    val contactTranslationSettings: Flow<ContactTranslationSettings> =
        translationOptions.filterIsInstance<TranslationOption.TranslationInfo>()
            .flatMapLatest {
                // flatMapLatest drops the previous settings subscription whenever new translation
                // info arrives.
                contactRepository.getContactTranslationSettings(
                    contactKey,
                    targetKey
                )
            }

    /**
     * State of the incoming translator. It's automatically updated when the incoming
     * translation setting changes
     */
    private val incomingTranslator: StateFlow<MlKitTranslator?> =
        contactTranslationSettings.map { it.incomingTranslation }
            .distinctUntilChanged()
            .combine(translationOptions) { enabled, option -> enabled to option }
            .distinctUntilChanged()
            .map { (enabled, option) ->
                // The language pair comes from translationOptions, so a change of the enabled flag
                // or of the languages rebuilds this translator.
                if (enabled && option is TranslationOption.TranslationInfo) {
                    // The client is emitted only after its model download completes, so the state
                    // stays null while downloading.
                    try {
                        Translation.getClient(
                            TranslatorOptions.Builder()
                                .setSourceLanguage(option.opponentLanguageCode)
                                .setTargetLanguage(option.userLanguageCode)
                                .build()
                        ).also { it.downloadModelIfNeeded().await() }
                    } catch (e: Exception) {
                        // Any failure to create or download leaves null, which makes
                        // translatedItems emit an empty map.
                        null
                    }
                } else {
                    null
                }
            }
            .runningReduce { previous, next ->
                previous?.close()
                next
            }
            .stateIn(
                scope = scope,
                started = SharingStarted.Lazily,
                initialValue = null
            )

    /**
     * State of the outgoing translator, acts as the gatekeeper to whether you can trigger
     * outgoing translation or not. It's automatically updated when the outgoing translation setting changes
     */
    private val outgoingTranslator: StateFlow<MlKitTranslator?> =
        contactTranslationSettings.map { it.outgoingTranslation }
            .distinctUntilChanged()
            .combine(translationOptions) { enabled, option -> enabled to option }
            .distinctUntilChanged()
            .map { (enabled, option) ->
                // Direction is the reverse of the incoming translator: user language to contact
                // language.
                if (enabled && option is TranslationOption.TranslationInfo) {
                    try {
                        Translation.getClient(
                            TranslatorOptions.Builder()
                                .setSourceLanguage(option.userLanguageCode)
                                .setTargetLanguage(option.opponentLanguageCode)
                                .build()
                        ).also { it.downloadModelIfNeeded().await() }
                    } catch (e: Exception) {
                        // Null keeps isOutgoingTranslationReady false and makes
                        // translateOutgoingMessage throw.
                        null
                    }
                } else {
                    null
                }
            }
            .runningReduce { previous, next ->
                previous?.close()
                next
            }
            .stateIn(
                scope = scope,
                started = SharingStarted.Lazily,
                initialValue = null
            )

    /**
     * Flow emitting the translations of the latest feed items of the conversation,
     * as a map of feed key to translated text for view ui.
     */
    val translatedItems: Flow<Map<String, String>> =
        combine(
            feedItemRepository.getFeedItemsWithTranslation(contactKey, targetKey).map { items -> items.orEmpty().filterNotNull() }.distinctUntilChanged(),
            incomingTranslator,
            contactTranslationSettings.map { it.incomingTranslation }.distinctUntilChanged(),
            contactTranslationSettings.map { it.outgoingTranslation }.distinctUntilChanged(),
            translationOptions.filterIsInstance<TranslationOption.TranslationInfo>()
        ) { translatedFeedItems, translator, incoming, outgoing, translationInfo ->
            if ((!incoming && !outgoing) || translator == null) return@combine mapOf()

            // Read on every emission, so a remote config change takes effect on the next pass.
            val filterOutRichMedia =
                getRcValue.getBooleanValue(RemoteConfigKeys.LIVE_TRANSLATION_WITH_RICH_MEDIA)

            // Set before any translation work and reset to Idle only after both branches finish.
            mutableOperationState.value = TranslationOperationState.Translating

            val translationsToSave = mutableSetOf<FeedItemTranslation>()

            // Outgoing and incoming items are split by senderKey, so the two branches never write
            // the same feed key.
            return@combine buildMap<String, String> {
                if (outgoing) {
                    translatedFeedItems
                        .filter { it.feedItem.senderKey == userKey }
                        .forEach { item ->
                            val preservedRichMediaTypes =
                                item.feedItem.richMedia.firstOrNull { media ->
                                    media.type.isPreservedRichMediaType()
                                }
                            // A preserved rich media item shows its originalText verbatim, with no
                            // translation and nothing recorded; a null originalText adds no entry.
                            if (preservedRichMediaTypes != null) {
                                val originalText = preservedRichMediaTypes.originalText
                                originalText?.let {
                                    this[item.feedItem.feedKey] = it
                                }
                            } else {
                                translateItemIfChanged(
                                    this,
                                    item,
                                    translationInfo,
                                    translator,
                                    translationsToSave
                                )
                            }
                        }
                }

                // Incoming items must be text messages that pass the rich media rule and are not
                // sent by the user.
                if (incoming) {
                    // Translate by default
                    translatedFeedItems
                        // Only translate TextMessages
                        .filter { it.feedItem.type == FeedType.TEXT_MESSAGE }
                        // Don't translate rich media messages in many cases
                        .filter { it.shouldTranslate(filterOutRichMedia) }
                        // Incoming
                        .filter { it.feedItem.senderKey != userKey }
                        // Proceed with translation flow, save item as well
                        .forEach { item ->
                            translateItemIfChanged(
                                this,
                                item,
                                translationInfo,
                                translator,
                                translationsToSave
                            )
                        }

                    // Every translation collected in this pass, from both branches, is written in
                    // one call; an empty set writes an empty array.
                    feedItemRepository.saveFeedItemsTranslations(
                        translationsToSave.toTypedArray<FeedItemTranslation?>()
                    )
                }

                mutableOperationState.value = TranslationOperationState.Idle
            }
        }

    /**
     * Both translator states start Lazily, so without this collection outgoingTranslator.value
     * would stay null until something else subscribed.
     */
    init {
        // Keep the outgoing translator running so outgoing messages can be translated
        outgoingTranslator.launchIn(scope)
    }

    /**
     * Note that the calling outgoing translation from [translateOutgoingMessage]
     * must be ready by observing [isOutgoingTranslationReady]
     */
    fun isOutgoingTranslationReady(): Boolean = outgoingTranslator.value != null

    // Translation-related operations

    /**
     * Requests incoming translation for chat with [contactKey] and [targetKey].
     * Result of this is emitted by [contactTranslationSettings].
     */
    fun requestIncomingTranslation() {
        // Runs in the background and returns at once; the change shows up through
        // contactTranslationSettings.
        scope.launch {
            contactRepository.setTranslation(contactKey, targetKey, true)
        }
    }

    /**
     * Requests outgoing translation for chat with [contactKey] and [targetKey].
     * Result of this is emitted by [contactTranslationSettings].
     */
    fun requestOutgoingTranslation() {
        // Outgoing uses setTranslationFlag, while incoming uses setTranslation.
        scope.launch {
            contactRepository.setTranslationFlag(contactKey, targetKey, true)
        }
    }

    fun turnOffIncomingTranslation() {
        scope.launch {
            contactRepository.setTranslation(contactKey, targetKey, false)
        }
    }

    fun turnOffOutgoingTranslation() {
        scope.launch {
            contactRepository.setTranslationFlag(contactKey, targetKey, false)
        }
    }

    /** Wrapper to translate an outgoing message */
    @Throws(IllegalStateException::class)
    suspend fun translateOutgoingMessage(text: String): String {
        // Throws IllegalStateException when the outgoing translator is not ready, so callers check
        // isOutgoingTranslationReady first.
        return outgoingTranslator
            .value
            ?.translate(text)
            ?.await() ?: throw IllegalStateException("Outgoing translation is not set up")
    }

    // Private helpers

    /** Build [FeedItemTranslation] */
    private fun buildTranslation(
        item: FeedItemWithTranslation,
        itemDate: Long,
        info: TranslationOption.TranslationInfo,
        translated: String?
    ): FeedItemTranslation = FeedItemTranslation(
        feedKey = item.feedItem.feedKey,
        date = itemDate,
        sourceLanguage = info.opponentLanguageCode,
        targetLanguage = info.userLanguageCode,
        text = translated
    )

    /** Whether this rich media type must keep its text as it was before translation */
    private fun String.isPreservedRichMediaType(): Boolean =
        RichMediaType.fromValue(this) == RichMediaType.PRESERVE_PRE_TRANSLATION

    /** Whether this item may be translated, given the rich media it carries */
    private fun FeedItemWithTranslation.shouldTranslate(filterOutRichMedia: Boolean): Boolean =
        !filterOutRichMedia || feedItem.richMedia.isEmpty() ||
                feedItem.richMedia.size == 1 && feedItem.richMedia.first().type.isPreservedRichMediaType()

    /**
     * Translates an item if its detected language is the contact's language,
     * and records the result to be saved
     */
    private suspend fun translateAndSaveItem(
        translationMap: MutableMap<String, String>,
        item: FeedItemWithTranslation,
        info: TranslationOption.TranslationInfo,
        translator: MlKitTranslator,
        translations: MutableSet<FeedItemTranslation>,
        itemDate: Long
    ) {
        // Without a language identifier the item is skipped entirely, with no map entry and
        // nothing recorded, so it is tried again on the next emission.
        if (mlKitTranslator == null) return
        mlKitTranslator?.identifyLanguage(item.feedItem.text)
            ?.await()
            .also { detectedSourceLanguage ->
                if (detectedSourceLanguage != info.opponentLanguageCode) {
                    // When the detected language is not the contact's, a translation with null
                    // text is still recorded under the current date and language pair, so the next
                    // pass hits the cache check and skips identification; null text adds no map
                    // entry.
                    translations.add(
                        buildTranslation(item, itemDate, info, null)
                    )
                } else {
                    // Items are translated one at a time, each awaited before the next.
                    val translated = translator.translate(item.feedItem.text).await()!!
                    translationMap[item.feedItem.feedKey] = translated
                    translations.add(
                        buildTranslation(item, itemDate, info, translated)
                    )
                }
            }
    }

    /** Translating an item if its dateModified is different, otherwise it doesn't */
    private suspend fun translateItemIfChanged(
        translationMap: MutableMap<String, String>,
        item: FeedItemWithTranslation,
        info: TranslationOption.TranslationInfo,
        translator: MlKitTranslator,
        translations: MutableSet<FeedItemTranslation>,
    ) {
        // Translate + save if dateModified or the languages are different
        val itemDate = item.feedItem.dateModified ?: item.feedItem.feedDate
        // Reuses the stored translation only when date, source and target all match; an edited
        // message gets a new dateModified and is translated again. The date falls back to feedDate
        // when dateModified is null.
        if (item.translation?.date == itemDate &&
            item.translation?.sourceLanguage == info.opponentLanguageCode &&
            item.translation?.targetLanguage == info.userLanguageCode
        ) {
            // Item hasn't changed, no new translation to save, but update translationMap with cached translation if applicable
            item.translation?.text?.let { translationMap.put(item.feedItem.feedKey, it) }
        } else {
            // Proceed to translate normally
            try {
                translateAndSaveItem(
                    translationMap,
                    item,
                    info,
                    translator,
                    translations,
                    itemDate
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed identification or translation leaves this item out of this pass
            }
        }
    }

    /**
     * Takes the per-conversation values; the other dependencies come from elsewhere.
     */
    interface Factory {
        fun create(
            contactKey: String,
            targetKey: String,
            scope: CoroutineScope,
            userKey: String
        ): Translator
    }
}
