package co.renmetor.calling.callrating

import kotlinx.coroutines.flow.Flow

import com.garbeno.core.util.EventWrapper

/** Component for notifying that the call rating screen should be displayed. */
interface CallRatingNotifier {
    /**
     * Show a CallRating for the call with id [callId] between [contactKey] and [targetKey].
     */
    suspend fun notifyShowCallRating(callId: Long, contactKey: String, targetKey: String)

    /** PostCallMonitor's request for the CallRating of an ended call (or of the call a warm transfer moved). */
    suspend fun notifyShowCallRating2(callId: Long, contactKey: String, targetKey: String) =
        notifyShowCallRating(callId, contactKey, targetKey)

    /** Stream of events that will start the CallRating UI. */
    val events: Flow<EventWrapper<CallRatingData>?>

    /** Clears the current event. */
    fun stop()
}
