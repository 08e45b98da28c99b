package com.garbeno.wrapup.domain.model

/**
 * Defines the type of call target needed to decide when wrap-up should happen.
 */
enum class TargetType {
    /**
     * Only CALL_CENTER and COACHING_TEAM lead to wrap-up info being built.
     */
    DIRECT, CALL_CENTER, COACHING_TEAM
}
