package co.renmetor.usecase

/**
 * One user caller ID, with raw and display forms and isFree.
 * Keeps only the user fields used, so distinctUntilChanged ignores changes to other fields.
 */
internal data class CallerIdsFlowUser(
    val callerId: String?,
    val displayCallerId: String,
    val displayName: String,
    val isFree: Boolean,
)
