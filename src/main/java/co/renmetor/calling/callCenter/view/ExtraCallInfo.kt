package co.renmetor.calling.callCenter.view

import co.renmetor.calling.domain.usecase.GroupBadgeData
import java.time.Instant

/**
 * Data class containing extra information about a call shown beneath a participant row
 */
data class ExtraCallInfo(
  val dateConnected: Instant,
  val groupBadgeData: GroupBadgeData?,
  val isOnHold: Boolean,
)
