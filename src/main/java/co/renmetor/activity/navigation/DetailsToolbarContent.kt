/*
 * Builds the callbacks for the tablet details toolbar and hands them, with the current toolbar
 * state, to MainToolbarTablet. Back, calling and contact details go through the activity and its
 * navigator, and duty status picking goes to the view model. Title, menu, target and channel
 * actions go to the conversation host fragment when one is attached. Toggling the details pane
 * updates the activity flag first and then notifies the pane controller.
 */
package co.renmetor.activity.navigation

import androidx.compose.runtime.Composable
import com.garbeno.navigation.domain.model.Action
import com.garbeno.navigation.domain.model.AddChannelMemberAction
import com.garbeno.navigation.domain.model.AddChannelMembersAction
import com.garbeno.navigation.domain.model.DetailsToolbarStates
import com.garbeno.navigation.domain.model.FavoriteChannelAction
import com.garbeno.navigation.domain.model.MarkAllThreadsReadAction
import com.garbeno.navigation.domain.model.SaveChannelAction
import com.garbeno.navigation.domain.model.SearchChannelAction
import com.garbeno.navigation.domain.model.UnFavoriteChannelAction
import com.garbeno.navigation.presentation.view.MainToolbarTablet
import kotlin.jvm.internal.Ref

// Tablet toolbar for the details pane; channel actions are forwarded to the conversation host fragment.
@Composable
internal fun DetailsToolbarContent(
    detailsState: Ref.ObjectRef<DetailsToolbarStates?>,
    activity: NavigationActivity
) {
    // The ref is read once per composition, so the toolbar gets whatever state it holds at that
    // moment.
    val currentDetails = detailsState.element
    val onPlaceCall = activity::routeToPlaceCall
    val viewModel = activity.navigationViewModel
    val onOpenDutyStatusPicker = viewModel::openDutyStatusPickerFromToolbar
    // Back goes through the dispatcher so any registered back callbacks see the event before
    // default handling.
    val backAction: () -> Unit = {
        activity.onBackPressedDispatcher.onBackPressed()
    }
    // Every fragment call here uses a safe call, so clicks do nothing while no conversation host
    // fragment is attached.
    val onTitleClick: (String?) -> Unit = { key ->
        activity.conversationHostFragment?.onToolbarTitleClick(key)
    }
    val onMenuClick: () -> Unit = {
        activity.conversationHostFragment?.onToolbarMenuClick()
    }
    val onTargetClick: (String) -> Unit = { targetKey ->
        activity.conversationHostFragment?.onToolbarTargetClick()
    }
    val onOpenContactDetails: (String, String) -> Unit = { contactKey, targetKey ->
        activity.navigator.openContactDetails(activity, contactKey, targetKey)
    }
    // Favorite and unfavorite share one toggle. Each other listed action maps to one fragment
    // method.
    val channelAction: (Action) -> Unit = { action ->
        when (action) {
            is FavoriteChannelAction, UnFavoriteChannelAction -> activity.conversationHostFragment?.toggleFavorite()
            is AddChannelMembersAction -> activity.conversationHostFragment?.addChannelMembers()
            is SaveChannelAction -> activity.conversationHostFragment?.saveChannel()
            is AddChannelMemberAction -> activity.conversationHostFragment?.addChannelMember()
            is MarkAllThreadsReadAction -> activity.conversationHostFragment?.markAllThreadsRead()
            is SearchChannelAction -> activity.conversationHostFragment?.searchChannel()
        }
    }
    // For example, opening the pane for target "t1" sets the activity flag to true and then calls
    // onDetailsPaneToggled(true, "t1").
    val detailsChanged: (Boolean, String) -> Unit = { isOpen, targetKey ->
        activity.setDetailsPaneOpen(isOpen)
        activity.detailsPaneController.onDetailsPaneToggled(isOpen, targetKey)
    }
    MainToolbarTablet(
        currentDetails,
        backAction,
        onPlaceCall,
        onTitleClick,
        onMenuClick,
        onTargetClick,
        onOpenContactDetails,
        channelAction,
        detailsChanged,
        onOpenDutyStatusPicker
    )
}
