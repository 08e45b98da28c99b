/*
 * Lists the call categories along with two predicates that group them.
 */
package com.garbeno.core.domain.model

enum class CallType {
    USER_LOCAL_CALL,
    USER_SUPERVISOR_CALL_CENTER_CALL,
    USER_OPERATOR_LOCAL_CALL,
    OPERATOR_REMOTE_CALL_CENTER_CALL;

    /**
     * The two predicates are complementary, so each constant satisfies exactly one of them.
     */
    fun isNotUserCall() = this == OPERATOR_REMOTE_CALL_CENTER_CALL
    fun isUserLocalCall() =
        this == USER_LOCAL_CALL
        || this == USER_SUPERVISOR_CALL_CENTER_CALL
        || this == USER_OPERATOR_LOCAL_CALL
}
