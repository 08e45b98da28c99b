package com.garbeno.login.domain.model

/** Represents the MFA option that is chosen for MFA verification, either SMS or Email. */
enum class MfaOption {
    /**
     * Declared first; EMAIL is also the default preferred option.
     */
    EMAIL,
    SMS
}
