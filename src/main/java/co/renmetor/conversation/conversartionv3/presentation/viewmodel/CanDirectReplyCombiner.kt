/*
 * Returns true only when both the Twilio-group flag and the call-queue flag are true; otherwise
 * false.
 */
package co.renmetor.conversation.conversartionv3.presentation.viewmodel

private class CanDirectReplyCombiner {
    suspend operator fun invoke(hasTwilioGroup: Boolean, isCallQueue: Boolean): Boolean {
        return hasTwilioGroup && isCallQueue
    }
}
