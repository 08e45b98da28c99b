/*
 * Lists the three states an operator trainee group can be in.
 */
package com.garbeno.core.domain.model

enum class OperatorTraineeGroupStatus {
    AVAILABLE,
    DND,
    ON_CALL,
}
