/*
 * Shows the navigation confirmation toast on the activity's root view each time the toast view
 * model's confirmation flow delivers unhandled content equal to true.
 */
package co.renmetor.activity.navigation

import com.garbeno.navigation.R

suspend fun observeConfirmationToast(activity: NavigationActivity) {
    val toastViewModel = toastViewModel(activity)
    toastViewModel.confirmationToast.collect { isEventHandled ->
        when (isEventHandled.contentIfNotHandled) {
            true -> {
                val layout = getLayout(activity)
                activity.toastManager.showViewToast(layout.root2,
                    activity.getString(R.string.navigationConfirmationToast),
                    true)
            }
            else -> { /** do nothing */ }
        }
    }
}
