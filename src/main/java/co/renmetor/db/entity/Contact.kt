package co.renmetor.db.entity

import co.renmetor.db.DaoClient
import co.renmetor.interfaces.AdapterObject
import co.renmetor.interfaces.BaseTarget
import com.garbeno.core.domain.model.GroupType
import com.garbeno.core.domain.model.OperatorTraineeGroupStatus
import com.garbeno.core.domain.model.Presence
import kotlinx.coroutines.runBlocking
import com.squareup.moshi.Json

/**
 * The legacy contact of the co.renmetor layer: a contact (or a department, office or group that can
 * be called or messaged) named by its key and the key of the target it belongs to. Gson reads it by
 * its snake_case naming policy, Moshi (the Serializer) by the @Json names.
 */
open class Contact() : BaseTarget, AdapterObject {
    var key: String = ""
    @Json(name = "target_key") override var targetKey: String = ""
    @Json(name = "short_key") var shortKey: String? = null
    @Json(name = "contact_id") var contactId: String? = null
    @Json(name = "display_name") var displayName: String = ""
    @Json(name = "image_url") var imageUrl: String? = null
    /** How the picture at imageUrl was made (the server's avatar_type). */
    @Json(name = "avatar_type") var avatarType: String? = null
    var state: String? = null
    var type: String? = null
    @Json(name = "company_id") var companyId: String? = null
    /** The contact's main number as shown (a queued call's caller, read by the group calls view model). */
    @Json(name = "display_primary_phone") var displayPrimaryPhone: String? = null

    constructor(key: String, targetKey: String) : this() {
        this.key = key
        this.targetKey = targetKey
    }

    /** The key and the target key together, e.g. "c1" and "u2" give "c1u2". */
    fun getKeyPlusTarget(): String = key + targetKey

    override fun toString(): String = "Contact [key=$key, targetKey=$targetKey]"

    /** The server's id of the contact (GetQueuedCallsUseCaseImpl tells the queued callers apart by it; a list row's id). */
    override var id: String = ""

    /** A contact's row in the legacy lists (a coaching group's trainees). */
    override val viewType: Int
        get() = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 152

        /**
         * An operator's status in one group (the operator rows): do not disturb when the group's
         * details say unavailable or, outside a call center, the presence is DND; else available
         * when the operator is, else on a call. The rule the program's TraineeGroupStatusCombiner
         * applies to trainees; the contact type does not change it.
         */
        @JvmStatic
        fun getGroupStatus(isAvailable: Boolean?, contactType: String?, presence: Presence?, groupDetailsStatus: String?, groupType: String?): OperatorTraineeGroupStatus =
            when {
                isDoNotDisturb(contactType, presence, groupDetailsStatus, groupType) -> OperatorTraineeGroupStatus.DND
                isAvailable == true -> OperatorTraineeGroupStatus.AVAILABLE
                else -> OperatorTraineeGroupStatus.ON_CALL
            }

        /** Whether an operator does not take the group's calls (see [getGroupStatus]). */
        @JvmStatic
        fun isDoNotDisturb(contactType: String?, presence: Presence?, groupDetailsStatus: String?, groupType: String?): Boolean =
            presence == Presence.DND && GroupType.fromString(groupType) != GroupType.CALL_CENTER || groupDetailsStatus == "unavailable"

        /**
         * The contact stored under the key for the target in the legacy store, or null. It reads
         * the database and blocks: callers run it off the main thread (the legacy FeedItem loads
         * its contact through it on first read).
         */
        @JvmStatic
        fun get(key: String, targetKey: String): Contact? =
            runBlocking { DaoClient.get().contactDao().findTarget(key, targetKey) }
    }
}
