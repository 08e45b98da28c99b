/*
 * Turns each emitted navigation action into a fragment and shows it through the activity. emit
 * hands the action to navigateToAction, which picks a fragment by action.type and returns early,
 * changing nothing, when the action is not the expected subtype or a needed field is null. For
 * CHANNEL and CONVERSATION, a ConversationHostFragment that is already last in the fragment
 * manager is told to navigate in place instead of being replaced. Otherwise the matching
 * bottom-navigation item is checked, and showFragment gets the fragment, the action and a flag
 * computed from the fragment count and fromBackStack.
 */
package co.renmetor.activity.navigation

import androidx.fragment.app.Fragment
import co.renmetor.conversation.presentation.view.ConversationHostFragment
import co.renmetor.fragment.DialerSearchFragment
import co.renmetor.fragment.navigation.CoachingGroupNavigationFragment
import co.renmetor.fragment.navigation.ContactsNavigationFragment
import co.renmetor.fragment.navigation.DepartmentNavigationFragment
import co.renmetor.fragment.navigation.InboxNavigationFragment
import com.garbeno.groupinboxtabs.ui.CoachingTeamFragment
import com.garbeno.groupinboxtabs.ui.ContactCenterFragment
import com.garbeno.navigation.domain.model.CoachingGroupNavigationAction
import com.garbeno.navigation.domain.model.CoachingTeamNavigationAction
import com.garbeno.navigation.domain.model.GroupNavigationAction
import com.garbeno.navigation.domain.model.NavigateToChannelAction
import com.garbeno.navigation.domain.model.NavigateToConversationAction
import com.garbeno.navigation.domain.model.NavigateToThreadAction
import com.garbeno.navigation.domain.model.NavigationAction
import com.garbeno.navigation.domain.model.NavigationDirectionType
import com.garbeno.navigation.domain.model.TopLevelNavigation
import com.garbeno.navigation.presentation.view.HomeScreenFragment
import com.garbeno.navigation.presentation.view.KeypadFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no state of its own; fromBackStack is fixed at construction and applies to every action
 * this collector receives.
 */
internal class NavigationActionCollector(
    private val activity: NavigationActivity,
    private val fromBackStack: Boolean
) : FlowCollector<NavigationAction> {

    override suspend fun emit(value: NavigationAction) = navigateToAction(
        activity,
        value,
        fromBackStack
    )
}

private fun navigateToAction(activity: NavigationActivity, action: NavigationAction, fromBackStack: Boolean) {
    var fragment: Fragment
    fragment = when (action.type) {
        NavigationDirectionType.DEPARTMENT -> {
            // A non-group action and a null subTitle both end the call before any menu item is
            // checked or fragment shown.
            val argData = action as? GroupNavigationAction ?: return
            DepartmentNavigationFragment.newInstance(
                argData.subTitle ?: return,
                argData.targetKey,
                argData.title
            )
        }

        // Both types open the same contact-center screen, keyed only by targetKey.
        NavigationDirectionType.CONTACT_CENTER,
        NavigationDirectionType.CC_AGENT_DETAILS -> {
            if (action !is GroupNavigationAction) return
            ContactCenterFragment.newInstance(action.targetKey)
        }

        NavigationDirectionType.COACHING_GROUP -> {
            // The user key is read from the profile drawer view model when the action arrives, not
            // when the collector is created.
            val userKey =
                activity.profileDrawerViewModel.userKey.value

            CoachingGroupNavigationFragment.newInstance(
                null,
                userKey,
                (action as? CoachingGroupNavigationAction)?.title ?: return
            )
        }

        NavigationDirectionType.COACHING_TEAM -> {
            if (action !is CoachingTeamNavigationAction) return
            CoachingTeamFragment.newInstance(action.id)
        }

        NavigationDirectionType.HOME -> HomeScreenFragment.newInstance()

        // The first argument is true only for INBOX_RECENT, so the two types share one fragment
        // that differs by that flag.
        NavigationDirectionType.INBOX,
        NavigationDirectionType.INBOX_RECENT -> InboxNavigationFragment.newInstance(
            action.type == NavigationDirectionType.INBOX_RECENT,
            null,
            activity.profileDrawerViewModel.userKey.value,
            ""
        )

        NavigationDirectionType.CONTACTS -> ContactsNavigationFragment.newInstance(
            null,
            activity.profileDrawerViewModel.userKey.value,
            ""
        )

        NavigationDirectionType.KEYPAD -> {
            // Chooses between the two keypad screens at navigation time; both are built from the
            // TopLevelNavigation args.
            if (activity.isNewKeypadEnabled()) {
                KeypadFragment.newInstance((action as TopLevelNavigation).args)
            } else {
                DialerSearchFragment.newInstance((action as TopLevelNavigation).args)
            }
        }

        NavigationDirectionType.THREADS -> ConversationHostFragment.newThreadsInstance()

        NavigationDirectionType.BROWSE_CHANNELS -> ConversationHostFragment.newBrowseChannelsInstance()

        NavigationDirectionType.ADD_CHANNEL -> ConversationHostFragment.newCreateChannelInstance()

        NavigationDirectionType.CHANNEL -> {
            // The last entry in the fragment list is taken as the top screen; an empty list gives
            // null, which fails the is check and leads to a new host.
            val currentFragment =
                activity.supportFragmentManager.fragments.lastOrNull()

            // Reuse the conversation host that is already on top
            if (currentFragment is ConversationHostFragment) {
                // The type check comes after the reuse test, so a mismatched action returns here
                // without touching the existing host.
                val channelAction = action as? NavigateToChannelAction ?: return
                currentFragment.navigateToChannel(
                    targetKey = channelAction.targetKey,
                    feedKey = channelAction.feedKey,
                    trigger = channelAction.trigger
                )
                // Returning here skips both the menu check and showFragment, because the
                // existing host handles the change itself.
                return
            }

            // Reached only when no ConversationHostFragment is on top; the new host is then shown
            // through the normal path below.
            val channelAction = action as? NavigateToChannelAction ?: return
            ConversationHostFragment.newChannelInstance(
                feedKey = channelAction.feedKey,
                targetKey = channelAction.targetKey,
                trigger = channelAction.trigger
            )
        }

        NavigationDirectionType.THREAD -> {
            val threadAction = action as? NavigateToThreadAction ?: return
            ConversationHostFragment.newThreadInstance(
                feedKey = threadAction.feedKey,
                targetKey = threadAction.targetKey,
                parentFeedKey = threadAction.parentFeedKey,
                trigger = threadAction.trigger
            )
        }

        NavigationDirectionType.CONVERSATION -> {
            // Same reuse rule as CHANNEL, but the in-place call is navigateToChannelContact, which
            // also takes contactKey.
            val currentFragment =
                activity.supportFragmentManager.fragments.lastOrNull()

            // Reuse the conversation host that is already on top
            if (currentFragment is ConversationHostFragment) {
                val conversationAction = action as? NavigateToConversationAction ?: return
                currentFragment.navigateToChannelContact(
                    contactKey = conversationAction.contactKey,
                    targetKey = conversationAction.targetKey,
                    feedKey = conversationAction.feedKey,
                    trigger = conversationAction.trigger
                )

                return
            }

            val conversationAction = action as? NavigateToConversationAction ?: return
            // Unlike the in-place path, a new host also receives searchQuery and callId.
            ConversationHostFragment.newInstance(
                contactKey = conversationAction.contactKey,
                feedKey = conversationAction.feedKey,
                targetKey = conversationAction.targetKey,
                searchQuery = conversationAction.searchQuery,
                callId = conversationAction.callId,
                trigger = conversationAction.trigger
            )
        }
    }

    val navLayout = activity.layout
    // The null-aware chain leaves the selection unchanged when there is no bottom navigation or no
    // item with this type's menuItemId.
    navLayout.bottomNavigation?.menu?.findItem(action.type.menuItemId)?.isChecked = true
    // The fragment count is taken before the new fragment is shown. With fromBackStack, the flag
    // needs more than one fragment (2 gives true, 1 gives false); without it, any fragment is
    // enough (1 gives true, 0 gives false).
    activity.showFragment(
        fragment,
        action,
        if (fromBackStack) activity.supportFragmentManager.fragments.size > 1
        else activity.supportFragmentManager.fragments.isNotEmpty()
    )
}
