package com.garbeno.search.domain.model

/** What the UI needs to display a contact in the list. */
data class EAPairDisplayContact(
  val key: String,
  val displayName: QueryTextMatch,
  val imageUrl: String?,
  val primaryPhoneNumber: String?
)
