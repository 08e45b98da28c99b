/*
 * Converts store model values to and from JSON text with one shared Moshi instance, and
 * `UpdateType` to and from its string form. Each supported shape gets a Moshi adapter built once
 * when the converter is constructed and reused on every call. Serializing methods hand the value
 * straight to that adapter. Parsing methods follow one of three null rules. Nullable input gives a
 * nullable result, nullable input gives an empty collection, or non-null input gives an empty
 * collection. Nothing here catches parse errors, so malformed JSON surfaces as an exception from
 * Moshi in the caller.
 */
package com.garbeno.core.data.store

import com.garbeno.core.data.store.model.DidsDetail
import com.garbeno.core.data.store.model.GroupDetails
import com.garbeno.core.data.store.model.IceServer
import com.garbeno.core.data.store.model.OperatorTarget
import com.garbeno.core.data.store.model.Participant
import com.garbeno.core.data.store.model.Reaction
import com.garbeno.core.data.store.model.RichMedia
import com.garbeno.core.data.store.model.SimpleThreadMember
import com.garbeno.core.data.store.model.TransferContact
import com.garbeno.core.data.store.model.UpdateType
import com.garbeno.core.data.store.model.WorkingHours
import com.garbeno.core.data.store.model.toStoreModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapter
import java.lang.reflect.ParameterizedType

/**
 * The opt-in is needed for the reified `moshi.adapter()` extension used for the three
 * single-object adapters further down.
 */
@OptIn(ExperimentalStdlibApi::class)
class CollectionConverter(private val moshi: Moshi) {
  /**
   * Generic types are built explicitly because `List::class.java` alone loses its element type to
   * erasure. Without the full parameterized type, Moshi could not choose the element adapter.
   */
  private val listStringType: ParameterizedType = Types.newParameterizedType(
    List::class.java,
    String::class.java
  )
  private val listStringAdapter: JsonAdapter<List<String>> = moshi.adapter(listStringType)

  private val setStringType: ParameterizedType = Types.newParameterizedType(
    Set::class.java,
    String::class.java
  )
  private val setStringAdapter: JsonAdapter<Set<String>> = moshi.adapter(setStringType)

  /**
   * `javaObjectType` gives the boxed `java.lang.Long`, since a primitive `long` cannot be a type
   * argument of `List`.
   */
  private val listLongType: ParameterizedType = Types.newParameterizedType(
    List::class.java,
    Long::class.javaObjectType
  )
  private val listLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(listLongType)

  private val mapStringStringType: ParameterizedType = Types.newParameterizedType(
    Map::class.java,
    String::class.java,
    String::class.java
  )
  private val mapStringStringAdapter: JsonAdapter<Map<String, String>> =
    moshi.adapter(mapStringStringType)

  private val listIceServerType: ParameterizedType = Types.newParameterizedType(
    List::class.java,
    IceServer::class.java
  )
  private val listIceServerAdapter: JsonAdapter<List<IceServer>> = moshi.adapter(listIceServerType)

  private val listDidsDetailType: ParameterizedType = Types.newParameterizedType(
    List::class.java,
    DidsDetail::class.java
  )
  private val listDidsDetailAdapter: JsonAdapter<List<DidsDetail>> =
    moshi.adapter(listDidsDetailType)

  private val listParticipantType: ParameterizedType = Types.newParameterizedType(
    List::class.java,
    Participant::class.java
  )
  private val listParticipantAdapter: JsonAdapter<List<Participant>> =
    moshi.adapter(listParticipantType)

  private val listGroupDetailsType: ParameterizedType =
    Types.newParameterizedType(List::class.java, GroupDetails::class.java)
  private val listGroupDetailsAdapter: JsonAdapter<List<GroupDetails>> =
    moshi.adapter(listGroupDetailsType)

  private val listRichMediaType: ParameterizedType =
    Types.newParameterizedType(List::class.java, RichMedia::class.java)
  private val listRichMediaAdapter: JsonAdapter<List<RichMedia>> =
    moshi.adapter(listRichMediaType)

  private val mapStringReactionType: ParameterizedType =
    Types.newParameterizedType(Map::class.java, String::class.java, Reaction::class.java)
  private val mapStringReactionAdapter: JsonAdapter<Map<String, Reaction>> =
    moshi.adapter(mapStringReactionType)

  /**
   * These three adapters take their type from the declared property type through the reified
   * extension, so no `ParameterizedType` field is kept for them.
   */
  private val operatorTargetAdapter: JsonAdapter<OperatorTarget> = moshi.adapter()
  private val transferContactAdapter: JsonAdapter<TransferContact> = moshi.adapter()
  private val workingHoursAdapter: JsonAdapter<WorkingHours> = moshi.adapter()
  private val listSimpleThreadMemberType: ParameterizedType =
    Types.newParameterizedType(List::class.java, SimpleThreadMember::class.java)
  private val listSimpleThreadMemberAdapter: JsonAdapter<List<SimpleThreadMember>> =
    moshi.adapter(listSimpleThreadMemberType)

  /**
   * A null column value short-circuits to null without touching the adapter; any non-null string
   * is parsed.
   */
  fun parseTransferContact(value: String?): TransferContact? =
    value?.let { transferContactAdapter.fromJson(it) }

  /**
   * Both directions of the `UpdateType` mapping delegate to the model package, so the stored
   * string format is defined there and not in this converter.
   */
  fun parseUpdateType(typeString: String): UpdateType =
    UpdateType.fromStoreModel(typeString)

  /**
   * Several serializers accept nullable values and pass them to the adapter unchanged, while
   * `iceServersToJson` and `stringSetToJson` accept only non-null values.
   */
  fun workingHoursToJson(value: WorkingHours?): String = workingHoursAdapter.toJson(value)
  fun didsDetailsToJson(value: List<DidsDetail>?): String = listDidsDetailAdapter.toJson(value)
  fun groupDetailsToJson(value: List<GroupDetails>?): String = listGroupDetailsAdapter.toJson(value)
  fun iceServersToJson(value: List<IceServer>): String = listIceServerAdapter.toJson(value)
  fun longListToJson(value: List<Long>?): String = listLongAdapter.toJson(value)
  fun operatorTargetToJson(value: OperatorTarget?): String = operatorTargetAdapter.toJson(value)
  fun reactionsToJson(value: Map<String, Reaction>?): String = mapStringReactionAdapter.toJson(value)
  fun richMediaToJson(value: List<RichMedia>?): String = listRichMediaAdapter.toJson(value)
  fun threadMembersToJson(value: List<SimpleThreadMember>?): String =
    listSimpleThreadMemberAdapter.toJson(value)
  fun stringListToJson(value: List<String>?): String = listStringAdapter.toJson(value)
  fun stringMapToJson(value: Map<String, String>?): String = mapStringStringAdapter.toJson(value)
  fun stringSetToJson(value: Set<String>): String = setStringAdapter.toJson(value)
  fun transferContactToJson(value: TransferContact?): String = transferContactAdapter.toJson(value)
  fun updateTypeToString(type: UpdateType): String = type.toStoreModel()

  fun parseWorkingHours(value: String?): WorkingHours? =
    value?.let { workingHoursAdapter.fromJson(it) }

  /**
   * A non-null string is required. `fromJson` is declared to return a nullable value, and
   * `orEmpty` maps that null to an empty list, so callers never receive null.
   */
  fun parseDidsDetails(value: String): List<DidsDetail> =
    listDidsDetailAdapter.fromJson(value).orEmpty()

  fun parseGroupDetails(value: String): List<GroupDetails> =
    listGroupDetailsAdapter.fromJson(value).orEmpty()

  fun parseIceServers(value: String): List<IceServer> =
    listIceServerAdapter.fromJson(value).orEmpty()

  /**
   * A null input and a parse that yields null both end as an empty list. For example, a null input
   * gives `[]`, and the text `[1,2]` gives the list 1 and 2.
   */
  fun parseLongList(value: String?): List<Long> =
    value?.let { listLongAdapter.fromJson(it) }.orEmpty()

  fun parseOperatorTarget(value: String?): OperatorTarget? =
    value?.let { operatorTargetAdapter.fromJson(it) }

  fun parseReactions(value: String?): Map<String, Reaction> =
    value?.let { mapStringReactionAdapter.fromJson(it) }.orEmpty()

  fun parseRichMedia(value: String): List<RichMedia> =
    listRichMediaAdapter.fromJson(value).orEmpty()

  /**
   * Unlike `parseStringList`, this keeps null as null, so callers can tell a missing member list
   * apart from an empty one.
   */
  fun parseThreadMembers(value: String?): List<SimpleThreadMember>? =
    value?.let { listSimpleThreadMemberAdapter.fromJson(it) }

  fun parseStringList(value: String?): List<String> =
    value?.let { listStringAdapter.fromJson(it) }.orEmpty()

  /**
   * Returns null for null input, unlike `parseReactions`, which falls back to an empty map.
   */
  fun parseStringMap(value: String?): Map<String, String>? =
    value?.let { mapStringStringAdapter.fromJson(it) }

  fun parseStringSet(value: String): Set<String> =
    setStringAdapter.fromJson(value).orEmpty()
}
