/*
 * Holds a contact in a flat, JSON-friendly shape, with the company split into an id and a name and
 * the type kept as text. The from functions flatten a domain CallingContact or a DisplayContact.
 * asDomainModel rebuilds the domain object, restoring the company and parsing the type back
 * through ContactType.fromString.
 */
package com.garbeno.core.data.store.model

import com.garbeno.core.domain.model.ContactCompany
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.DisplayContact
import com.squareup.moshi.JsonClass

/**
 * Moshi-serializable counterpart of [com.garbeno.core.domain.model.CallingContact] that keeps
 * the contact type as a string.
 */
@JsonClass(generateAdapter = true)
data class CallingContact(
  val companyId: Long?,
  val companyName: String?,
  val displayName: String?,
  val displayPrimaryPhone: String?,
  val imageUrl: String?,
  val jobTitle: String?,
  val key: String,
  val primaryEmail: String?,
  val primaryPhone: String?,
  val shortName: String?,
  val type: String?,
) {
  companion object {
    fun from(callingContact: com.garbeno.core.domain.model.CallingContact): CallingContact {
      return CallingContact(
        companyId = callingContact.company?.id,
        companyName = callingContact.company?.name,
        displayName = callingContact.displayName,
        displayPrimaryPhone = callingContact.displayPrimaryPhone,
        imageUrl = callingContact.imageUrl,
        jobTitle = callingContact.jobTitle,
        key = callingContact.key,
        primaryEmail = callingContact.primaryEmail,
        primaryPhone = callingContact.primaryPhone,
        shortName = callingContact.shortName,
        type = callingContact.type.stringValue
      )
    }

    /**
     * Both phone fields come from one primaryPhoneNumber: its display form goes to
     * displayPrimaryPhone and its dial form to primaryPhone, and both are null when it is absent.
     */
    fun from(displayContact: DisplayContact): CallingContact {
      return CallingContact(
        companyId = displayContact.company?.id,
        companyName = displayContact.company?.name,
        displayName = displayContact.displayName,
        displayPrimaryPhone = displayContact.primaryPhoneNumber?.displayString,
        imageUrl = displayContact.imageUrl,
        jobTitle = displayContact.jobTitle,
        key = displayContact.key,
        primaryEmail = displayContact.primaryEmail,
        primaryPhone = displayContact.primaryPhoneNumber?.dialString,
        shortName = displayContact.shortName,
        type = displayContact.type.stringValue
      )
    }
  }
  /**
   * The company is rebuilt only when companyId is present, so a companyName stored with a null id
   * is dropped on the way back.
   */
  private val company: ContactCompany?
    get() = companyId?.let { ContactCompany(id = it, name = companyName) }

  /**
   * The type text is resolved by ContactType.fromString, so any value it does not recognise is
   * handled there rather than here.
   */
  fun asDomainModel(): com.garbeno.core.domain.model.CallingContact {
    return com.garbeno.core.domain.model.CallingContact(
      company = company,
      displayName = displayName,
      displayPrimaryPhone = displayPrimaryPhone,
      imageUrl = imageUrl,
      jobTitle = jobTitle,
      key = key,
      primaryEmail = primaryEmail,
      primaryPhone = primaryPhone,
      shortName = shortName,
      type = ContactType.fromString(type)
    )
  }
}
