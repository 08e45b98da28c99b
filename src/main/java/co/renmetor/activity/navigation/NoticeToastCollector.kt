/*
 * Collects Boolean events and shows the navigation notice toast on the activity's root view; emit
 * forwards each event to the toast logic.
 */
package co.renmetor.activity.navigation

import com.garbeno.core.util.EventWrapper
import com.garbeno.navigation.R
import kotlinx.coroutines.flow.FlowCollector

class NoticeToastCollector(private val activity: NavigationActivity) : FlowCollector<EventWrapper<Boolean>> {
    override suspend fun emit(value: EventWrapper<Boolean>) {
        showResourceToast(value)
    }

    private fun showResourceToast(event: EventWrapper<Boolean>) {
        // Only true shows the toast; false or null does nothing.
        when (event.contentIfNotHandled) {
            true -> {
                val layout = getLayout(activity)
                activity.toastManager.showViewToast(layout.root2,
                    activity.getString(R.string.navigationNoticeToast),
                    true)
            }
            else -> { /** do nothing */ }
        }
    }
}
