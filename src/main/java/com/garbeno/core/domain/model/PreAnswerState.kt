/*
 * Enumerates pre-answer states: NONE, INITIATED and PRE_ANSWERING, plus the outcomes COMPLETE and
 * FAILURE.
 */
package com.garbeno.core.domain.model

enum class PreAnswerState {
    NONE,
    INITIATED,
    PRE_ANSWERING,
    COMPLETE,
    FAILURE
}
