package com.garbeno.core.data.store

import com.garbeno.core.data.store.model.CallingContact
import com.garbeno.core.data.store.model.E2EKey
import com.garbeno.core.data.store.model.Participant
import com.garbeno.core.domain.model.CallType
import com.garbeno.core.domain.model.CallingErrorCode
import com.garbeno.core.domain.model.Direction
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.model.RemoteCallState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

/**
 * Converters for the collections, maps and simple types stored for active calls.
 *
 * Consolidates all collection and map converters into a single converter class:
 * - Participant lists <-> JSON
 * - E2E key maps <-> String format
 * - String lists <-> JSON
 *
 * E2E keys are stored as: {E2EKey.value}:{KeyValue}
 * Multiple key-value pairs are separated by "|" with a trailing "|".
 * Keys are matched by their value rather than by enum ordinal.
 */
object ActiveCallCollectionConverter {

    /**
     * Adapters are built once when the object is first used and shared by all calls.
     */
    private val moshi = Moshi.Builder().build()

    // Participant list converter
    private val participantListType: ParameterizedType = Types.newParameterizedType(
        List::class.java,
        Participant::class.java
    )
    private val participantListAdapter: JsonAdapter<List<Participant>> =
        moshi.adapter(participantListType)

    // String list converter
    private val stringListType: ParameterizedType = Types.newParameterizedType(
        List::class.java,
        String::class.java
    )
    private val stringListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(stringListType)

    private val callingContactAdapter: JsonAdapter<CallingContact> =
        moshi.adapter(CallingContact::class.java)

    private val e2eKeyMapType: ParameterizedType = Types.newParameterizedType(
        Map::class.java,
        E2EKey::class.java,
        String::class.java
    )
    private val e2eKeyMapAdapter: JsonAdapter<Map<E2EKey, String>> =
        moshi.adapter(e2eKeyMapType)

    private val duplicateStringListType: ParameterizedType = Types.newParameterizedType(
        List::class.java,
        String::class.java
    )
    private val duplicateStringListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(duplicateStringListType)


    // ======================= PARTICIPANT LIST CONVERTERS =======================

    @JvmStatic
    fun participantsToJson(value: List<Participant>?): String? {
        return value?.let { participantListAdapter.toJson(it) }
    }

    @JvmStatic
    fun parseParticipants(value: String?): List<Participant>? {
        // Null input gives null; malformed JSON throws from Moshi rather than returning null.
        return value?.let { participantListAdapter.fromJson(it) }
    }

    // ======================= E2E KEY MAP CONVERTERS =======================

    /**
     * Serialize an E2EKey map to a delimited string.
     *
     * The format is: {E2EKey.value}:{KeyValue}
     * Multiple key-value pairs are separated by "|" with a trailing "|".
     * A null or empty map gives "".
     */
    @JvmStatic
    fun serializeE2EKeys(map: Map<E2EKey, String>?): String {
        // Null and empty both give "", and parseE2EKeys turns "" back into an empty map, so null
        // is not preserved.
        if (map.isNullOrEmpty()) return ""
        
        // Example: keys whose values are "k1" and "k2", mapped to "a" and "b", give "k1:a|k2:b|".
        // Values are written unescaped.
        return map.entries.joinToString("|") { (key, value) ->
            "${key.value}:$value"
        } + "|"
    }

    /**
     * Deserialize a delimited string to an E2EKey map.
     *
     * The format is: {E2EKey.value}:{KeyValue}
     * Multiple key-value pairs are separated by "|" with a trailing "|".
     * Pairs that do not split into exactly two parts or name an unknown key are skipped.
     *
     * @param value The delimited string to parse
     * @return Map<E2EKey, String> mapping keys to their values; empty for null or ""
     */
    @JvmStatic
    fun parseE2EKeys(value: String?): Map<E2EKey, String> {
        // Empty input yields a new empty mutable map, never null.
        if (value.isNullOrEmpty()) return mutableMapOf()

        val result = mutableMapOf<E2EKey, String>()
        
        // Split by separator and process each key-value pair
        val entries = value.split("|").filter { it.isNotBlank() }
        
        for (entry in entries) {
            // Values must not contain ":" or "|": an extra ":" gives more than two parts and the
            // pair is dropped, and "|" splits the pair apart.
            val parts = entry.split(":")
            if (parts.size == 2) {
                val keyString = parts[0]
                val valueString = parts[1]
                
                // Map string to E2EKey enum
                val e2eKey = E2EKey.entries.find { it.value == keyString }
                if (e2eKey != null) {
                    // A repeated key overwrites the earlier one, so the last pair in the string
                    // wins.
                    result[e2eKey] = valueString
                }
            }
        }

        return result
    }

    /**
     * Encode a map of E2EKey to String into a single string for storage.
     * Same as serializeE2EKeys.
     */
    @JvmStatic
    fun encodeE2EKeys(map: Map<E2EKey, String>): String = serializeE2EKeys(map)


    // ======================= STRING LIST CONVERTERS =======================

    /**
     * Encode a list of strings to a JSON string
     */
    fun encodeStringList(value: List<String>): String {
        return stringListAdapter.toJson(value)
    }

    /**
     * Decode a JSON string back to a list of strings
     */
    fun decodeStringList(value: String): List<String> {
        // fromJson returns null for the JSON literal null, which is mapped here to an empty list;
        // malformed JSON still throws.
        return stringListAdapter.fromJson(value) ?: emptyList()
    }

    // ======================= SIMPLE TYPE CONVERTERS =======================
    @JvmStatic
    fun callTypeToString(value: CallType?): String? = value?.toString()

    /**
     * valueOf throws IllegalArgumentException for a string that is not a constant name, so an
     * unknown stored value fails rather than giving null.
     */
    @JvmStatic
    fun stringToCallType(value: String?): CallType? = value?.let { CallType.valueOf(it) }

    @JvmStatic
    fun directionToString(value: Direction): String = value.toString()

    @JvmStatic
    fun stringToDirection(value: String): Direction = Direction.fromString(value)

    @JvmStatic
    fun localCallStateToString(value: LocalCallState): String = value.toString()

    @JvmStatic
    fun stringToLocalCallState(value: String): LocalCallState = LocalCallState.fromString(value)

    @JvmStatic
    fun remoteCallStateToString(value: RemoteCallState): String = value.toString()

    @JvmStatic
    fun stringToRemoteCallState(value: String): RemoteCallState = RemoteCallState.fromString(value)

    // ======================= CALLING ERROR CODE CONVERTERS =======================
    @JvmStatic
    fun callingErrorCodeToInt(value: CallingErrorCode): Int = value.ordinal

    /**
     * Stored ints come from ordinal, so reordering CallingErrorCode constants changes what
     * existing rows decode to.
     */
    @JvmStatic
    fun callingErrorCodeFromInt(value: Int): CallingErrorCode = CallingErrorCode.fromInt(value)


}
