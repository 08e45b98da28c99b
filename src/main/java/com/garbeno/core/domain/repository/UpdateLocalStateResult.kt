/*
 * Outcome of a call's local-state update, as ActiveCallRepository.updateLocalState returns it.
 */
package com.garbeno.core.domain.repository

enum class UpdateLocalStateResult {
    SUCCESS,
    FAILURE,
    ALREADY_IN_STATE,
    CAN_NOT_CHANGE_STATE;

    /**
     * Only FAILURE counts; a refused or redundant change does not.
     */
    fun isFailure(): Boolean {
        return this == FAILURE
    }
}
