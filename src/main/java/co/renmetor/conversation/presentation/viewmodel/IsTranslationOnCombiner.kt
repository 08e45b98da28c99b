/*
 * Reports translation as on when at least one of two flags is true.
 */
package co.renmetor.conversation.presentation.viewmodel

internal class IsTranslationOnCombiner {
    suspend fun combineTranslationFlags(firstFlag: Boolean, secondFlag: Boolean): Boolean {
        return firstFlag || secondFlag
    }
}
