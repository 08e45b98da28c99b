package com.garbeno.switchrtcinfra.rtc

/**
 * Represents the possible login states for a user.
 */
enum class LoginState {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal comparisons.
     */
    LOGGED_IN, LOGGED_OUT, IN_PROGRESS
}
