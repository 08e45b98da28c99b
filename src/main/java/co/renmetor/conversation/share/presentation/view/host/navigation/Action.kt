/*
 * Wraps a NavHostController so screens can take navigation as plain callbacks. Each action
 * navigates by a ShareDestination route. Only the Home action and the selected-and-recents method
 * change the back stack first.
 */
package co.renmetor.conversation.share.presentation.view.host.navigation

import androidx.navigation.NavHostController
import co.renmetor.conversation.share.domain.model.ShareDestination

class Action constructor(private val navHostController: NavHostController) {
    val navigateHomeAction: () -> Unit = {
        navHostController.navigate(ShareDestination.HOME.route) {
            // Popping Home inclusively removes the old Home entry and everything above it, so the
            // stack ends with one fresh Home rather than a second copy.
            popUpTo(ShareDestination.HOME.route) { inclusive = true }
        }
    }

    val navigateSendAsAction: () -> Unit = { navigateToSendAs() }

    val navigateShareWithQueriedAction: () -> Unit = {
        navigateToShareWithQueried()
    }

    private fun navigateToSendAs() {
        navHostController.navigate(ShareDestination.SEND_AS.route)
    }

    private fun navigateToShareWithQueried() {
        navHostController.navigate(ShareDestination.SHARE_WITH_QUERIED.route)
    }

    /**
     * @param popUpToHome whether the back stack is popped up to (but not including) Home
     * before navigating to ShareWithSelectedAndRecents
     */
    fun navigateShareWithSelectedAndRecents(popUpToHome: Boolean) {
        navHostController.navigate(ShareDestination.SHARE_WITH_SELECTED_AND_RECENTS.route) {
            // When popUpToHome is false, the new screen is simply pushed onto the current back
            // stack.
            if (popUpToHome) popUpTo(ShareDestination.HOME.route) { inclusive = false }
        }
    }
}
