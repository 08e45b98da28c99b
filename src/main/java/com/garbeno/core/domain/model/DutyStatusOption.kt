/*
 * Models the duty choices: one available option, whose selectability varies, and off-duty options
 * that are either a default or a custom reason.
 */
package com.garbeno.core.domain.model

sealed class DutyStatusOption {
    abstract val reason: String?
    abstract val selectable: Boolean
    abstract val isOnDuty: Boolean

    data class Available(override val selectable: Boolean) : DutyStatusOption() {
        override val isOnDuty = true
        override val reason: String? = null
    }

    sealed class OffDuty : DutyStatusOption() {
        abstract val uniqueKey: String
        override val isOnDuty = false

        data class Default(override val reason: String?) : OffDuty() {
            override val selectable: Boolean = true
            override val uniqueKey: String = "default"
        }

        data class Custom(override val reason: String) : OffDuty() {
            override val selectable: Boolean = true
            /**
             * Prefixing the reason keeps each custom key distinct per reason and never equal to
             * "default", e.g. "customLunch".
             */
            override val uniqueKey: String = "custom$reason"
        }
    }
}
