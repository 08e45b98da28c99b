/*
 * Reacts to each emission of a call's observed state: a present call is logged and its state is
 * reprocessed by the manager, while a null emission means the call was deleted and triggers
 * finalization.
 */
package co.renmetor.calling.notifications.view

import com.garbeno.core.data.store.model.ActiveCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects local call updates, logs local call state changes and finalizes the call once it has been deleted.
 */
internal class LocalCallJobCollector(
    private val scope: CoroutineScope,
    private val manager: CallingNotificationManager,
    private val callUuid: String
) : FlowCollector<ActiveCall?> {

    override suspend fun emit(localCall: ActiveCall?) {
        if (localCall != null) {
            manager.appLog.info(
                CallingNotificationManager.TAG,
                "Call uuid:$callUuid, id${localCall.id}, localCallState has changed to ${localCall.localCallState}"
            )
            // Uses the emitted call's own uuid, not the callUuid this collector was built with.
            manager.processLocalCallStateFor(localCall.uuid)
        } else {
            manager.appLog.info(CallingNotificationManager.TAG, "Call: $callUuid has been deleted finalizing observables")
            manager.finalizeCallFor(callUuid)
        }
    }
}
