/*
 * Connects ConversationFragment to ConversationHostScreen. It passes the fragment's injected
 * dependencies and the route to the screen. It also supplies a finish callback that closes the
 * fragment's activity.
 */
package co.renmetor.conversation.conversartionv3.presentation.view

import androidx.compose.runtime.Composable
import co.renmetor.conversation.conversartionv3.presentation.navigation.ConversationNavRoute
import co.renmetor.conversation.conversartionv3.presentation.view.mainscreens.ConversationHostScreen

internal class ConversationFragmentHost(
    private val fragment: ConversationFragment,
    private val route: ConversationNavRoute,
) {

    @Composable
    fun renderHost() {
        val fragment = fragment
        ConversationHostScreen(
            fragment.appLog,
            fragment.browser,
            fragment.viewModelFactory,
            fragment.conversationViewModelFactory,
            route,
            { finishHost(fragment) },
        )
    }

    private companion object {
        fun finishHost(conversationFragment: ConversationFragment) {
            // Does nothing if the fragment is no longer attached to an activity.
            conversationFragment.activity?.finish()
        }
    }
}
