/*
 * Contract for a wake lock that tracks one call: choose a call, later release.
 */
package co.renmetor.calling.presentation.viewcase

interface CallWakeLockViewCase {

    suspend fun setCallToObserve(uuid: String)

    fun release()
}
