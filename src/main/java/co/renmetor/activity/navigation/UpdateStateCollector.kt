/*
 * Reacts to app update states. Only Restarting has an effect: it calls onRestarting on the
 * activity's update handler, and is skipped when that handler is null.
 */
package co.renmetor.activity.navigation

import com.garbeno.navigation.presentation.viewmodel.UpdateState
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateStateCollector(
    private val activity: NavigationActivity
) : FlowCollector<UpdateState> {

    override suspend fun emit(value: UpdateState) {
        onUpdateState(activity, value)
    }
}

private fun onUpdateState(activity: NavigationActivity, updateState: UpdateState) {
    when (updateState) {

        // Listed so that every UpdateState case is handled by name; these two need no UI change.
        UpdateState.UpdateAvailable,
        UpdateState.UpdateUnavailable -> {
            // Do nothing
        }
        UpdateState.Restarting -> {
            activity.updateHandler?.onRestarting()
        }
    }
}
