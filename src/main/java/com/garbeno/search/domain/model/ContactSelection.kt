package com.garbeno.search.domain.model

/**
 * Represents a specific selection within a contact/group for department selection and conversation
 * selection flows.
 */
data class ContactSelection(
  val contactKey: String,
  val dialNumber: String? = null,
  val groupNumber: String? = null,
  val groupKey: String? = null,
  val operatorKey: String? = null
)
