package com.garbeno.search.domain.model

import com.garbeno.core.domain.model.PhoneNumber

/** Represents a contact from the device's contact database. */
data class DeviceContact(
  val id: String,
  val name: String,
  val imageUri: String,
  val phoneNumbers: List<PhoneNumber>
)
