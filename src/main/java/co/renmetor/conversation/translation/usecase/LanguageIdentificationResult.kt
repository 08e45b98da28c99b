package co.renmetor.conversation.translation.usecase

/**
 * What language identification found in the other party's messages.
 */
sealed class LanguageIdentificationResult {
    /** One language stood out. */
    data class Identified(val languageCode: String) : LanguageIdentificationResult()

    /** Several languages were found. */
    data class MultipleLanguages(val languages: Set<String>) : LanguageIdentificationResult()

    /** Nothing reliable was found. */
    object Undefined : LanguageIdentificationResult()
}
