/*
 * Fixed human-readable labels, one for each call event or action, such as accepting, rejecting or
 * hanging up a call, or connecting or ending a call leg.
 */
package co.renmetor.calling.data

enum class CallingVarzMessages(val message: String) {
    ACCEPT_CALL("Accept call"),
    CALL_CONNECTED_PUSH("Call Connected via Push"),
    CALL_CONNECTED_LEG("Call Leg Connected"),
    CALL_ENDED_PUSH("Call Ended via Push"),
    CALL_ENDED_LEG("Call Leg Ended"),
    HANGUP_CALL("Hangup call"),
    REJECT_CALL("Reject call"),
    START_CALL_LEG("Start call Leg"),
    START_CALL_API("Start call via API"),
    START_PRE_ANSWER("Start PreAnswer")
}
