/*
 * Maps a string code to one of five fixed actions for an unanswered call.
 */
package com.garbeno.core.domain.model

sealed class NoAnswerAction {
    object VoiceMail : NoAnswerAction()

    data class Forward(val contact: DisplayContact?) : NoAnswerAction()

    object Menu : NoAnswerAction()

    object Message : NoAnswerAction()

    object Unknown : NoAnswerAction()

    companion object {
        /**
         * Exact, case-sensitive match; null or unmatched input gives Unknown, and only Forward
         * uses contact.
         */
        fun fromString(noAnswerAction: String?, contact: DisplayContact?): NoAnswerAction =
            when (noAnswerAction) {
                "voicemail" -> VoiceMail
                "forward" -> Forward(contact)
                "menu" -> Menu
                "message" -> Message
                else -> Unknown
            }
    }
}
