/*
 * Room type converters that flatten store-model collections and strings into JSON text columns and
 * rebuild them. One Moshi instance and one prebuilt adapter per collection type are kept on this
 * object. Most readers fall back to an empty collection when parsing yields null. Participant
 * lists are the exception and keep null in both directions. Call state and direction go through
 * toString and fromString.
 */
package co.renmetor.core.data.store

import androidx.room.TypeConverter

import co.renmetor.core.data.store.model.DidsDetail
import co.renmetor.core.data.store.model.Group
import co.renmetor.core.data.store.model.GroupDetails
import co.renmetor.core.data.store.model.IceServer
import co.renmetor.core.data.store.model.Participant
import co.renmetor.core.data.store.model.Reaction
import co.renmetor.core.data.store.model.RichMedia
import co.renmetor.core.domain.model.Direction
import co.renmetor.core.domain.model.LocalCallState

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.ParameterizedType

import kotlin.jvm.JvmStatic

internal object CollectionConverter {

    private val moshi: Moshi = Moshi.Builder().build()

    /**
     * Each collection gets a token from Types.newParameterizedType because generic arguments are
     * erased. The adapter built from it is reused on every call.
     */
    private val stringListType: ParameterizedType = Types.newParameterizedType(List::class.java, String::class.java)
    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(stringListType)

    private val stringSetType: ParameterizedType = Types.newParameterizedType(Set::class.java, String::class.java)
    private val stringSetAdapter: JsonAdapter<Set<String>> = moshi.adapter(stringSetType)

    private val iceServerListType: ParameterizedType = Types.newParameterizedType(List::class.java, IceServer::class.java)
    private val iceServerListAdapter: JsonAdapter<List<IceServer>> = moshi
        .adapter(iceServerListType)

    private val groupListType = Types.newParameterizedType(
        List::class.java,
        Group::class.java
    )
    private val groupListAdapter: JsonAdapter<List<Group>> = moshi
        .adapter(groupListType)

    private val didsDetailsListType = Types.newParameterizedType(
        List::class.java,
        DidsDetail::class.java
    )
    private val didsDetailListAdapter: JsonAdapter<List<DidsDetail>> = moshi
        .adapter(didsDetailsListType)

    private val participantListType = Types.newParameterizedType(
        List::class.java,
        Participant::class.java
    )
    private val participantListAdapter: JsonAdapter<List<Participant>> = moshi
        .adapter(participantListType)

    private val groupDetailsListType = Types.newParameterizedType(
        List::class.java,
        GroupDetails::class.java
    )
    private val groupDetailsListAdapter: JsonAdapter<List<GroupDetails>> = moshi
        .adapter(groupDetailsListType)

    private val richMediaListType: ParameterizedType = Types.newParameterizedType(List::class.java, RichMedia::class.java)
    private val richMediaListAdapter: JsonAdapter<List<RichMedia>> = moshi.adapter(richMediaListType)

    /**
     * A string-keyed map, which Moshi writes as a JSON object whose keys are the map's keys.
     */
    private val reactionMapType: ParameterizedType = Types.newParameterizedType(Map::class.java, String::class.java, Reaction::class.java)
    private val reactionMapAdapter: JsonAdapter<Map<String, Reaction>> = moshi.adapter(reactionMapType)

    /**
     * The nullable list goes straight to the adapter, yet the result is typed as a non-null
     * String.
     */
    @TypeConverter
    @JvmStatic
    fun fromDidsDetailList(value: List<DidsDetail>?): String = didsDetailListAdapter.toJson(value)

    /**
     * An empty list comes back both from stored [] and when fromJson returns null, so callers
     * cannot tell the two apart.
     */
    @TypeConverter
    @JvmStatic
    fun toDidsDetailList(value: String): List<DidsDetail> = didsDetailListAdapter.fromJson(value) ?: emptyList()

    @TypeConverter
    @JvmStatic
    fun fromGroupList(value: List<Group>?): String = groupListAdapter.toJson(value)

    @TypeConverter
    @JvmStatic
    fun toGroupList(value: String): List<Group> = groupListAdapter.fromJson(value) ?: emptyList()

    @TypeConverter
    @JvmStatic
    fun fromGroupDetailsList(value: List<GroupDetails>?): String = groupDetailsListAdapter.toJson(value)

    /**
     * The return type is inferred as List<GroupDetails> from the elvis fallback.
     */
    @TypeConverter
    @JvmStatic
    fun toGroupDetailsList(value: String) = groupDetailsListAdapter.fromJson(value) ?: emptyList()

    /**
     * Here the parameter is non-null: unlike the detail lists, string lists and sets accept no
     * null.
     */
    @TypeConverter
    @JvmStatic
    fun fromStringList(value: List<String>): String = stringListAdapter.toJson(value)

    @TypeConverter
    @JvmStatic
    fun toStringList(value: String): List<String> = stringListAdapter.fromJson(value) ?: emptyList()

    /**
     * A set is written as a JSON array. Reading it back into a Set drops repeats, so stored
     * ["a","a"] gives {"a"}.
     */
    @TypeConverter
    @JvmStatic
    fun fromStringSet(value: Set<String>): String = stringSetAdapter.toJson(value)

    @TypeConverter
    @JvmStatic
    fun toStringSet(value: String): Set<String> = stringSetAdapter.fromJson(value) ?: emptySet()

    @TypeConverter
    @JvmStatic
    fun fromIceServerList(value: List<IceServer>): String = iceServerListAdapter.toJson(value)

    @TypeConverter
    @JvmStatic
    fun toIceServerList(value: String): List<IceServer> = iceServerListAdapter.fromJson(value) ?: emptyList()

    /**
     * Nullable end to end: null in gives a null column, and a null column gives null. The other
     * readers substitute empty collections instead.
     */
    @TypeConverter
    @JvmStatic
    fun fromParticipantList(value: List<Participant>?): String? {
        return if (value != null) participantListAdapter.toJson(value) else null
    }

    @TypeConverter
    @JvmStatic
    fun toParticipantList(value: String?): List<Participant>? {
        return if (value != null) participantListAdapter.fromJson(value) else null
    }

    /**
     * Stored as toString text, the same form ActiveCallCollectionConverter writes for this type.
     */
    @TypeConverter
    @JvmStatic
    fun fromLocalCallState(value: LocalCallState) = value.toString()

    @TypeConverter
    @JvmStatic
    fun fromDirection(value: Direction) = value.toString()

    /**
     * Parses with Direction.fromString, so the text must be what fromDirection wrote.
     */
    @TypeConverter
    @JvmStatic
    fun toDirection(value: String) = Direction.fromString(value)

    /**
     * A null list is passed to the adapter as-is. Its reader turns a null parse into an empty
     * list.
     */
    @TypeConverter
    @JvmStatic
    fun fromRichMediaList(value: List<RichMedia>?): String = richMediaListAdapter.toJson(value)

    @TypeConverter
    @JvmStatic
    fun toRichMediaList(value: String): List<RichMedia> = richMediaListAdapter.fromJson(value) ?: emptyList()

    @TypeConverter
    @JvmStatic
    fun fromReactionMap(value: Map<String, Reaction>?): String = reactionMapAdapter.toJson(value)

    /**
     * A null column and a null parse both give an empty map, so a stored JSON null reads back as
     * emptyMap().
     */
    @TypeConverter
    @JvmStatic
    fun toReactionMap(value: String?): Map<String, Reaction> = if (value != null) reactionMapAdapter.fromJson(value) ?: emptyMap() else emptyMap()
}
