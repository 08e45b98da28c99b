/*
 * Models a recent-calls entry as either a Meeting or a Call; the sealed base exposes shared
 * operator fields, a string key and a date so callers can treat both alike.
 */
package com.garbeno.groupinboxtabs.ui.model

import com.garbeno.core.domain.model.CallerIdVerification
import java.time.Instant

sealed class RecentCall {
    abstract val key: String
    abstract val operatorKey: String
    abstract val operatorAvatarUrl: String?
    abstract val operatorName: String
    abstract val date: Instant

    data class Meeting(
        val id: Long,
        override val operatorKey: String,
        override val operatorAvatarUrl: String?,
        override val operatorName: String,
        override val date: Instant,
        val hasVoiceAi: Boolean,
    ) : RecentCall() {
        /**
         * A meeting derives its key from its id, so id 42 gives key "42", while a Call receives
         * its key separately from its id.
         */
        override val key: String = id.toString()
    }

    data class Call(
        override val key: String,
        val id: Long,
        override val operatorKey: String,
        override val operatorAvatarUrl: String?,
        override val operatorName: String,
        val contactName: String,
        val callerIdVerification: CallerIdVerification?,
        override val date: Instant,
        val hasVoiceAi: Boolean,
    ) : RecentCall()
}
