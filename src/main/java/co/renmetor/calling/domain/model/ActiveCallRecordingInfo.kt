/*
 * Holds whether admin or personal recording is active and which toggle mode applies, if any.
 */
package co.renmetor.calling.domain.model

data class ActiveCallRecordingInfo(
    val isAdminRecordingActive: Boolean,
    val isPersonalRecordingActive: Boolean,
    val recordingToggleMode : RecordingToggleMode?
) {
    enum class RecordingToggleMode {
        ADMIN, PERSONAL
    }
}
