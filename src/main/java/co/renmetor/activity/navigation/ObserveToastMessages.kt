/*
 * Shows each toast message from the toast view model on the activity's root view; a null event or
 * null unwrapped content shows nothing.
 */
package co.renmetor.activity.navigation

suspend fun observeToastMessages(activity: NavigationActivity) {
    val toastViewModel = toastViewModel(activity)
    toastViewModel.toastMessage.collect { event ->
        val message = event?.contentIfNotHandled
        if (message != null) {
            val layout = getLayout(activity)
            activity.toastManager.showViewToast(layout.root2, message, true)
        }
    }
}
