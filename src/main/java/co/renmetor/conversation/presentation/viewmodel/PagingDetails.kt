package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.Group

/**
 * Group and peek feed key may be null.
 */
internal data class PagingDetails(
  val contactGroup: Group?,
  val contactKey: String,
  val targetKey: String,
  val peekFeedKey: String?,
)
