/*
 * Decodes search-filter contact JSON into one of four subtypes. The Serializer named on the sealed
 * class reads each object's type field, maps it to a ContactType and passes the object to the
 * generated serializer of User, Local, ContactGroup or Department. A missing type, or any other
 * contact type, ends in a SerializationException. Only User and Local carry first and last names,
 * and only User carries an image URL.
 */
package com.garbeno.search.data.network

import com.garbeno.core.domain.model.ContactType
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer

/**
 * Defines the minimal schema of contacts for the search filters.
 */
@Serializable(with = SearchFilterContact.Serializer::class)
sealed class SearchFilterContact {
  /**
   * Every field except key defaults to null, so JSON that leaves them out still decodes.
   */
  @Serializable
  data class User(
    val key: String,
    @SerialName("first_name")
    val firstName: String? = null,
    @SerialName("last_name")
    val lastName: String? = null,
    @SerialName("display_name")
    val displayName: String? = null,
    @SerialName("primary_phone")
    val primaryPhone: String? = null,
    @SerialName("display_primary_phone")
    val displayPrimaryPhone: String? = null,
    @SerialName("image_url")
    val imageUrl: String? = null
  ) : SearchFilterContact()

  /**
   * Has the same fields as User, without imageUrl.
   */
  @Serializable
  data class Local(
    val key: String,
    @SerialName("first_name")
    val firstName: String? = null,
    @SerialName("last_name")
    val lastName: String? = null,
    @SerialName("display_name")
    val displayName: String? = null,
    @SerialName("primary_phone")
    val primaryPhone: String? = null,
    @SerialName("display_primary_phone")
    val displayPrimaryPhone: String? = null,
  ) : SearchFilterContact()

  /**
   * ContactGroup and Department have the same fields, so only the type value decides which one a
   * JSON object becomes.
   */
  @Serializable
  data class ContactGroup(
    val key: String,
    @SerialName("display_name")
    val displayName: String? = null,
    @SerialName("primary_phone")
    val primaryPhone: String? = null,
    @SerialName("display_primary_phone")
    val displayPrimaryPhone: String? = null
  ) : SearchFilterContact()

  @Serializable
  data class Department(
    val key: String,
    @SerialName("display_name")
    val displayName: String? = null,
    @SerialName("primary_phone")
    val primaryPhone: String? = null,
    @SerialName("display_primary_phone")
    val displayPrimaryPhone: String? = null
  ) : SearchFilterContact()

  object Serializer : JsonContentPolymorphicSerializer<SearchFilterContact>(
    SearchFilterContact::class
  ) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<SearchFilterContact> {
      // The safe cast sends an absent type, or an array or object under it, to the throw. A JSON
      // null is a JsonPrimitive whose content is the text null, so it gets past this check and
      // reaches fromString. jsonObject throws its own error if the element is not an object.
      val typeString = (element.jsonObject["type"] as? JsonPrimitive)?.content
        ?: throw SerializationException("Contact does not have a `type` property")
      // A type that fromString maps to GROUP, for example, selects the ContactGroup serializer for
      // the whole element.
      return when (val type: ContactType = ContactType.fromString(typeString)) {
        ContactType.USER -> serializer<User>()
        ContactType.LOCAL -> serializer<Local>()
        ContactType.GROUP -> serializer<ContactGroup>()
        ContactType.DEPARTMENT -> serializer<Department>()

        // Contact types that search filter contacts do not support; they are listed
        // explicitly so that the when stays exhaustive.
        ContactType.ANONYMOUS,
        ContactType.CALL_CENTER,
        ContactType.CALL_ROUTER,
        ContactType.CHANNEL,
        ContactType.COACHING_GROUP,
        ContactType.COACHING_TEAM,
        ContactType.DYNAMIC_CALLER,
        ContactType.EMERGENCY,
        ContactType.GOOGLE,
        ContactType.HEARING_IMPAIRED,
        ContactType.MICROSOFT,
        ContactType.MOBILE,
        ContactType.MULTIPLE,
        ContactType.NYLAS,
        ContactType.OFFICE,
        ContactType.ROOM,
        ContactType.SHARED,
        ContactType.SHARED_LINE,
        ContactType.SHORT_CODE,
        ContactType.STAFF,
        ContactType.UBER_CONFERENCE,
        ContactType.UNKNOWN ->
          throw SerializationException("Unhandled type of search filter contact: $type")
      }
    }

  }

  companion object {
    /**
     * These are the JSON property names that the subtypes declare, plus the type discriminator
     * that Serializer reads.
     */
    val contactKeys = setOf(
      "display_name",
      "display_primary_phone",
      "first_name",
      "image_url",
      "key",
      "last_name",
      "primary_phone",
      "type",
    )
  }
}
