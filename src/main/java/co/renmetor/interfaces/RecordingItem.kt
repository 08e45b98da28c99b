package co.renmetor.interfaces

/**
 * A feed item that carries a recording the recording player can load. Written from its
 * implementers: no file of the tree declared it.
 */
interface RecordingItem {
    val feedKey: String
    val recordingId: String?
    val recordingUrl: String
    val recordingDuration: Long
}
