package co.renmetor.usecase

/**
 * Keeps only the user fields used, so distinctUntilChanged ignores changes to other fields.
 */
internal data class CallerIdsFlowUser(
  val callerId: String?,
  val displayCallerId: String,
  val displayName: String,
  val isFree: Boolean
)
