package co.renmetor.calling.callrating

/** Lightweight model passed through the event wrapper when showing the rating screen. */
data class CallRatingData(
    val callId: Long,
    val contactKey: String,
    val targetKey: String
)
