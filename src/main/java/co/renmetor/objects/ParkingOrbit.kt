package co.renmetor.objects

import com.squareup.moshi.Json
import java.util.concurrent.ConcurrentHashMap

/**
 * The parking orbit of a group: the calls parked in it, as the call API answers it. The last
 * orbit fetched for each group is kept ([set]).
 */
data class ParkingOrbit(
    @Json(name = "group_id")
    val groupId: String? = null,
    @Json(name = "parked_calls")
    val parkedCalls: List<ParkedCall> = emptyList(),
) {
    companion object {
        private val byGroup = ConcurrentHashMap<String, ParkingOrbit>()

        /** Keeps [orbit] as the group's latest parking orbit. */
        fun set(groupId: String, orbit: ParkingOrbit) {
            byGroup[groupId] = orbit
        }
    }
}
