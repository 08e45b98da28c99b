/*
 * Room type converters for active-call rows. Participant lists and calling contacts round-trip as
 * JSON through Moshi adapters built once on this object. Call states and direction are stored as
 * their toString text and parsed back by each type's fromString.
 */
package co.renmetor.core.data.store

import androidx.room.TypeConverter

import co.renmetor.core.data.store.model.CallingContact
import co.renmetor.core.data.store.model.Participant
import co.renmetor.core.domain.model.Direction
import co.renmetor.core.domain.model.LocalCallState
import co.renmetor.core.domain.model.RemoteCallState

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import kotlin.jvm.JvmStatic

internal object ActiveCallCollectionConverter {

    private val moshi: Moshi = Moshi.Builder().build()

    /**
     * Generic arguments are erased at runtime, so Moshi needs this explicit List<Participant>
     * token to build the adapter.
     */
    private val participantListType = Types.newParameterizedType(
        List::class.java,
        Participant::class.java
    )

    private val participantListAdapter: JsonAdapter<List<Participant>> = moshi
        .adapter(participantListType)

    private val callingContactAdapter: JsonAdapter<CallingContact> = moshi
        .adapter(CallingContact::class.java)

    @TypeConverter
    @JvmStatic
    fun fromParticipantList(value: List<Participant>?): String? {
        // A null list stays a null column instead of becoming JSON text.
        return if (value != null) participantListAdapter.toJson(value) else null
    }

    @TypeConverter
    @JvmStatic
    fun toParticipantList(value: String?): List<Participant>? {
        return if (value != null) participantListAdapter.fromJson(value) else null
    }

    /**
     * The stored text must be accepted by LocalCallState.fromString, so toString and fromString
     * have to stay in step; the same holds for the remote state and direction below.
     */
    @TypeConverter
    @JvmStatic
    fun fromLocalCallState(value: LocalCallState) = value.toString()

    @TypeConverter
    @JvmStatic
    fun toLocalCallState(value: String) = LocalCallState.fromString(value)

    @TypeConverter
    @JvmStatic
    fun fromRemoteCallState(value: RemoteCallState) = value.toString()

    @TypeConverter
    @JvmStatic
    fun toRemoteCallState(value: String) = RemoteCallState.fromString(value)

    @TypeConverter
    @JvmStatic
    fun fromDirection(value: Direction) = value.toString()

    @TypeConverter
    @JvmStatic
    fun toDirection(value: String) = Direction.fromString(value)

    @TypeConverter
    @JvmStatic
    fun fromCallingContact(callingContact: CallingContact?): String? {
        // Unlike the participant list, a null contact is handed straight to the adapter rather
        // than short-circuited here.
        return callingContactAdapter.toJson(callingContact)
    }

    @TypeConverter
    @JvmStatic
    fun toCallingContact(value: String): CallingContact? {
        // Takes non-null text. The result is nullable only because the adapter's fromJson is
        // nullable.
        return callingContactAdapter.fromJson(value)
    }
}
