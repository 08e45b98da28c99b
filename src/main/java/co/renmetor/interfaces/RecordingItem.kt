package co.renmetor.interfaces

/** A feed item that carries a recording the recording player can load. */
interface RecordingItem {
    val feedKey: String
    val recordingId: String?
    val recordingUrl: String
    val recordingDuration: Long
}
