/*
 * Wraps a single required Contact under the JSON key contact.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ContactWrapper(
  public val contact: Contact,
)
