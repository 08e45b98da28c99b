/*
 * Holds a call's contact key, start time and identifier.
 */
package co.renmetor.calling.transfer.presentation.viewcase

data class CallInfo(
    val contactKey: String,
    val dateStarted: Long,
    val uuid: String
)
