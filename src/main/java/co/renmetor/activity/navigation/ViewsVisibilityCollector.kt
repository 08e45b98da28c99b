/*
 * Shows or hides the details pane and its divider together each time a Boolean is emitted.
 */
package co.renmetor.activity.navigation

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class ViewsVisibilityCollector(
    private val activity: NavigationActivity
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        setViewsVisible(activity, value)
    }
}

private fun setViewsVisible(activity: NavigationActivity, isVisible: Boolean) {
    // Hiding uses GONE, so neither view takes layout space; a view that is null is skipped.
    activity.layout.detailsPane?.visibility = if (isVisible) View.VISIBLE else View.GONE
    activity.layout.detailsDivider?.visibility = if (isVisible) View.VISIBLE else View.GONE
}
