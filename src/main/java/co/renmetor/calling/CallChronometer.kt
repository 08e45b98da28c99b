package co.renmetor.calling

import kotlinx.coroutines.flow.Flow

/**
 * The running duration of a call, formatted for display and updated while the call lasts. The
 * two call-details view models ask for it by two names.
 */
interface CallChronometer {

    fun observeDuration(uuid: String): Flow<String>

    fun getCallDurationFormatted(uuid: String): Flow<String> = observeDuration(uuid)
}
