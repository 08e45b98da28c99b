package co.renmetor.usecase

/**
 * One user caller ID, with raw and display forms and isFree.
 */
internal data class CallerIdsFlowUser(
    val callerId: String,
    val displayCallerId: String,
    val displayName: String,
    val isFree: Boolean,
)
