/*
 * Holds one user's account profile as an immutable value. Besides the constructor fields, it
 * builds a channel name from the private short key and turns named experiment flags into booleans,
 * all computed once at construction.
 */
package co.renmetor.core.domain.model

import co.renmetor.core.data.store.model.UserCallLocation

data class User(
    val allowCallAi: Boolean?,
    val callerId: String,
    val callLocation: UserCallLocation,
    val canRecord: Boolean,
    val canSms: Boolean,
    val companyId: Long,
    val country: String,
    val dateFirstLogin: Long?,
    val displayCallerId: String,
    val displayName: String,
    val defaultRegion: String = "",
    val dutySetterState: DutySetterState,
    val groupDetails: List<GroupDetails>?,
    val imageUrl: String,
    val isAdmin: Boolean,
    val isDialpadistan: Boolean,
    val isFree: Boolean,
    val isOnDuty: Boolean = false,
    val key: String,
    val lastModified: Long,
    val muted: Boolean,
    val presence: String,
    private val shortKey: String,
    val theme: String,
    val uberconferenceId: String?,
    val uberconferenceUrl: String?,
    val uberPhone: String,
    val experiments: Set<String>,
    val userId: Long
) {
    /**
     * Each colon in shortKey becomes a hyphen, so a key "a:b:c" yields "private-a-b-c".
     * Body-declared values stay out of equals and toString, but copy recomputes them.
     */
    val privateChannel: String = "private-${shortKey.replace(':', '-')}"
    /**
     * Each flag below is an exact, case-sensitive membership test on experiments, so an empty set
     * leaves all of them false.
     */
    val isDialpadMeetingsDisabled: Boolean = experiments.contains("no_uberconference")
    val isMessagingDisabled: Boolean = experiments.contains("no_messaging")
    val areChannelsEnabled: Boolean = experiments.contains("channels")
    val groupCallerIdOnUser: Boolean = experiments.contains("group_caller_id_on_user")
    val isActiveCallExperimentEnabled: Boolean = experiments.contains("mobile_android_new_call")
}
