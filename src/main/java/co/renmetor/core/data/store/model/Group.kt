/*
 * Holds a group record as stored locally and serialized to JSON, and converts it into the domain
 * group and the network group. Each converter builds a new object from this record's fields and
 * shares no state with the other. The DID details list is converted item by item through
 * DidsDetail's own converters, and most null values pass through unchanged.
 */
package co.renmetor.core.data.store.model

import co.renmetor.core.data.network.model.OfficeSettings
import co.renmetor.core.domain.model.GroupType
import com.squareup.moshi.JsonClass
import co.renmetor.core.data.network.model.Group as SdkGroup
import co.renmetor.core.domain.model.Group as DbGroup

/**
 * Moshi generates the JSON adapter, so stored JSON must supply the non-null properties id,
 * contactKey, isUserOperatorOfGroup, key and mayPark for reading to succeed.
 */
@JsonClass(generateAdapter = true)
data class Group(
        val blockCallerIdDisabled: Boolean?,
        val id: String,
        val contactKey: String,
        val callerId: String?,
        val country: String?,
        val didsDetails: List<DidsDetail>?,
        val displayCallerId: String?,
        val displayName: String?,
        val displayPrimaryPhone: String?,
        val displayUberPhone: String?,
        val groupId: Long?,
        val imageUrl: String?,
        val isTarget: Boolean?,
        val isUserOperatorOfGroup: Boolean,
        val key: String,
        val mayPark: Boolean,
        val name: String?,
        val officeId: Long?,
        val primaryPhone: String?,
        val principalKey: String?,
        val setCallerIdDisabled: Boolean?,
        val shortKey: String?,
        val shortName: String?,
        val state: String?,
        val type: String?,
        val uberPhone: String?,
) {

    fun asDomainModel(): DbGroup {
        // Only blockCallerIdDisabled gets a default here: null becomes false, while
        // setCallerIdDisabled stays nullable. GroupType.fromString runs only when type is present,
        // so a null type stays null. contactKey is not carried over.
        return DbGroup(
            blockCallerIdDisabled = blockCallerIdDisabled ?: false,
            id = id,
            callerId = callerId,
            country = country,
            didsDetails = didsDetails?.map { it.asDomainModel() },
            displayCallerId = displayCallerId,
            displayName = displayName,
            displayPrimaryPhone = displayPrimaryPhone,
            displayUberPhone = displayUberPhone,
            groupId = groupId,
            imageUrl = imageUrl,
            isTarget = isTarget,
            isUserOperatorOfGroup = isUserOperatorOfGroup,
            key = key,
            mayPark = mayPark,
            name = name,
            officeId = officeId,
            primaryPhone = primaryPhone,
            principalKey = principalKey,
            setCallerIdDisabled = setCallerIdDisabled,
            shortKey = shortKey,
            shortName = shortName,
            state = state,
            type = type?.let { GroupType.fromString(it) },
            uberPhone = uberPhone,
        )
    }

    fun asNetworkModel(): SdkGroup {
        // The two caller-ID flags go into OfficeSettings by position, block first and then set,
        // and nulls pass through as they are. Both are Boolean?, so swapping the order would still
        // compile but would exchange the flags. type stays a raw string, and didsDetails becomes
        // displayDids.
        return SdkGroup(
            callerId = callerId,
            country = country,
            displayCallerId = displayCallerId,
            displayDids = didsDetails?.map { it.asNetworkModel() },
            displayName = displayName,
            displayPrimaryPhone = displayPrimaryPhone,
            displayUberPhone = displayUberPhone,
            groupId = groupId,
            id = id,
            imageUrl = imageUrl,
            isTarget = isTarget,
            key = key,
            mayPark = mayPark,
            name = name,
            officeId = officeId,
            officeSettings = OfficeSettings(
                blockCallerIdDisabled,
                setCallerIdDisabled
            ),
            primaryPhone = primaryPhone,
            principalKey = principalKey,
            shortKey = shortKey,
            shortName = shortName,
            state = state,
            type = type,
            uberPhone = uberPhone,
        )
    }
}
