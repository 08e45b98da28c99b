/*
 * Renders a channel's profile screen and forwards the user's actions on it to two activity-scoped
 * view models. onViewCreated copies the navigation arguments into ChannelViewModel and
 * ProfileViewModel and starts loading. It then observes their LiveData and flow to fill in the
 * title, description, mute switch, favorite avatar, notification, member and admin sections. The
 * favorite menu item is rebuilt from profileViewModel.isFavorite() whenever invalidateOptionsMenu
 * runs, which happens after each channel update and after a failed favorite toggle. Leave and
 * delete go through confirmation dialogs, and a Success action state then closes the hosting
 * activity or pops the conversation host's back stack.
 */
package co.renmetor.conversation.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garbeno.coreui.R.attr as ColorAttrs
import base.BaseFragment
import co.renmetor.conversation.R
import co.renmetor.conversation.analytics.ProfileAnalytics
import co.renmetor.conversation.databinding.FragmentChannelProfileBinding
import co.renmetor.conversation.presentation.viewmodel.ChannelViewModel
import co.renmetor.conversation.presentation.viewmodel.ProfileViewModel
import co.renmetor.conversation.util.findConversationHostFragment
import co.renmetor.conversation.util.styleMenu
import com.garbeno.common.ViewUtil
import com.garbeno.common.showToast
import com.garbeno.core.domain.ActionRequestState
import com.garbeno.coreui.R as CoreUiR
import com.garbeno.coreui.util.applyTint
import com.garbeno.coreui.util.wrapInSizedLayer
import com.garbeno.logging.AppLog
import com.garbeno.navigationutil.navigateSafely
import com.garbeno.util.toast.ToastManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import android.text.util.Linkify

/** Fragment driving the profile details screen for a given channel*/
class ChannelProfileFragment : BaseFragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is nulled there so
     * the fragment does not keep the destroyed view hierarchy.
     */
    private var binding: FragmentChannelProfileBinding? = null
    /**
     * Throws IllegalStateException if read while binding is null, for example from a callback that
     * runs after onDestroyView.
     */
    private val boundBinding get() = checkNotNull(binding)

    /**
     * Both view models are scoped to the activity, so their state outlives this fragment; that is
     * why keys and state are cleared in onDestroyView and onDestroy.
     */
    private val channelViewModel by activityViewModels<ChannelViewModel> { viewModelProviderFactory }
    private val profileViewModel by activityViewModels<ProfileViewModel> { viewModelProviderFactory }
    /**
     * Supplies targetKey, membersCount and channelOwnerKey, plus the channelName and
     * channelDescription shown until the channel loads.
     */
    private val navArgs by navArgs<ChannelProfileFragmentArgs>()

    /**
     * These lateinit fields must be assigned before onViewCreated; any read before then throws
     * UninitializedPropertyAccessException, including the factory read by the view model delegates
     * on first access.
     */
    lateinit var appLog: AppLog

    lateinit var analytics: ProfileAnalytics

    lateinit var toastManager: ToastManager

    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_channel_profile, menu)
    }

    /**
     * Delegates to toggleFavorite; the favorite menu item calls it right after swapping its icon.
     */
    fun refreshProfile() {
        profileViewModel.toggleFavorite()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself.
        binding = FragmentChannelProfileBinding.inflate(inflater, container, false)
        return boundBinding.root
    }

    override fun onDestroy() {
        // Undoes what onViewCreated set on shared objects: clears the target key and shows the
        // activity's compose view again, since both would otherwise carry over to the next screen.
        profileViewModel.setTargetKey("")
        activity?.findViewById<ComposeView>(CoreUiR.id.compose_view)?.isVisible = true
        super.onDestroy()
    }

    override fun onDestroyView() {
        binding = null
        // Runs on each view teardown, so a return from the back stack gets these values set again
        // in onViewCreated.
        profileViewModel.setChannelOwnerKey("")
        profileViewModel.resetState()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val iconSize = ViewUtil.dpToPx(requireContext(), 20f)
        // Picks the icon for the state after the toggle: if isFavorite() is true now, the outline
        // star is used, otherwise the filled one. It is scaled to 20dp and tinted with the
        // iconTint attribute, but it is applied only to action_favorite.
        val starIcon = (ContextCompat.getDrawable(requireContext(), if (profileViewModel.isFavorite())
            CoreUiR.drawable.ic_star_outline else CoreUiR.drawable.ic_star_filled)?.wrapInSizedLayer(iconSize, iconSize))?.apply {
            applyTint(ViewUtil.getColor(requireContext(), ColorAttrs.iconTint))
        }

        if (item.itemId == R.id.action_favorite) {
            item.icon = starIcon
            refreshProfile()
        }

        // Returns the superclass result for every item, including the favorite item after it has
        // been handled.
        return super.onOptionsItemSelected(item)
    }

    // Setup the Profile overflow menu
    override fun onPrepareOptionsMenu(menu: Menu) {
        val isFavorite = profileViewModel.isFavorite()
        val icon = ContextCompat.getDrawable(requireContext(), if (isFavorite) CoreUiR.drawable.ic_star_filled else CoreUiR.drawable.ic_star_outline)
        val title = getString(if (isFavorite) R.string.remove_favorite else R.string.add_favorite)
        menu.findItem(R.id.action_favorite).let {
            // The item stays hidden until the channel is loaded; each invalidateOptionsMenu call
            // reruns this method to refresh its visibility, icon and title.
            it.isVisible = channelViewModel.isChannelLoaded()
            it.icon = icon
            it.title = title
        }

        menu.styleMenu(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The options menu is registered only when the host is ConversationActivity; in any other
        // host the menu callbacks never run.
        if (requireActivity() is ConversationActivity) setHasOptionsMenu(true)

        // The target key, member count and owner key are pushed before anything is observed;
        // load() is called after the key and count are set, and the owner key is set after it.
        channelViewModel.setTargetKey(navArgs.targetKey)
        profileViewModel.apply {
            setTargetKey(navArgs.targetKey)
            setMemberCount(navArgs.membersCount)
            load()
            setChannelOwnerKey(channelOwnerKey = navArgs.channelOwnerKey)
        }

        boundBinding.apply {
            labelSwitch.apply {
                setLabel(getString(R.string.muteNotifications))
                setDescription(null)
                setOnClickListener {
                    // The new mute value is the inverse of the switch's isChecked as read at click
                    // time.
                    val mute = !this.isChecked
                    profileViewModel.toggleMute(mute)
                    analytics.trackNotificationToggle(mute)
                }
            }

            profileViewModel.apply {
                channelLive.observe(viewLifecycleOwner) { channel ->
                    if (channel != null) {
                        titleText.text = channel.displayName
                        subtitleText.text = channel.description
                        subtitleText.isVisible = !channel.description.isNullOrBlank()
                        Linkify.addLinks(subtitleText, 15)
                        // The loaded channel's member count replaces the membersCount argument.
                        membersSection.description.text = channel.memberCount.toString()

                        val mute = channel.isMuted
                        labelSwitch.setSwitchChecked(mute)
                        val muteMessage = getString(if (mute) R.string.notifications_muted else R.string.notifications_unmuted)
                        /**
                         * Content description for assistive technology: the switch state formatter takes
                         * the mute notifications label first and the current state second.
                         */
                        boundBinding.labelSwitch.contentDescription = getString(
                            R.string.CD_S_SWITCH_STATE,
                            getString(R.string.muteNotifications),
                            muteMessage
                        )

                        // Shown only when the channel is unmuted and channelViewModel has a
                        // current channel; the collector below also sets this visibility, so
                        // whichever runs last decides.
                        notificationsSection.container.isVisible = !mute && channelViewModel.currentChannel.value != null
                        (findConversationHostFragment())?.setChannelFavorite(isFavorite = profileViewModel.channelLive.value?.favorite ?: false)
                        // Reruns onPrepareOptionsMenu so the favorite item reflects the loaded
                        // channel.
                        requireActivity().invalidateOptionsMenu()
                    } else {
                        titleText.text = navArgs.channelName
                        subtitleText.text = navArgs.channelDescription
                    }
                }

                // The admin flag shows or hides the delete-channel footer.
                getIsAdminFlow().observe(viewLifecycleOwner) { deleteVisible ->
                    footerText.isVisible = deleteVisible!!
                }

                notifyStateText.observe(viewLifecycleOwner) { title ->
                    notificationsSection.description.text = title
                }

                getActionRequestStateLiveData().observe(viewLifecycleOwner) { status ->
                    when (status) {
                        // Idle and Loading change nothing on screen.
                        ActionRequestState.Idle, ActionRequestState.Loading -> Unit
                        // On Success, a ConversationActivity host is finished. Otherwise the code
                        // walks up from the NavHostFragment parent to a ConversationHostFragment
                        // and pops its back stacks, and if neither is found nothing closes.
                        ActionRequestState.Success -> {
                            // User would have left the channel at this point. Close the activity.
                            appLog.logDebug(TAG, "Closing ConversationActivity. User left/deleted the channel")
                            (requireActivity() as? ConversationActivity)?.finish()
                                ?: ((parentFragment as? NavHostFragment)?.parentFragment as? ConversationHostFragment)?.popBackStacks()
                        }
                        is ActionRequestState.Failed -> {
                            // Shows the failure's errorMessage as a toast over the root view.
                            toastManager.showViewToast(boundBinding.root, status.errorMessage, true)
                        }
                    }
                }

                // Maps a null channel to false, so the avatar shows the "off" drawable and
                // description until a favorite channel arrives.
                channelLive.map { it?.favorite == true }.observe(viewLifecycleOwner) { isFavorite ->
                    avatarImage.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                        if (isFavorite) CoreUiR.drawable.ic_favorite_on else CoreUiR.drawable.ic_favorite_off))
                    avatarImage.contentDescription = getString(if (isFavorite) R.string.cd_favorite_on else R.string.cd_favorite_off)
                }
            }

            // repeatOnLifecycle stops the collection when the view drops below STARTED and
            // restarts it on return, so the collector receives the current channel again.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        channelViewModel.currentChannel.collect { channel ->
                            detailText.isVisible = channel != null
                            labelSwitch.isVisible = channel != null
                            // Needs both a current channel and getNotifyState() to be true.
                            notificationsSection.container.isVisible = channel != null && profileViewModel.getNotifyState()
                            statusText.isVisible = channel != null

                            // A channel that is no longer active has to be left
                            if (channel?.isActive == false) confirmLeave()
                        }
                    }
                }
            }

            detailText.setOnClickListener {
                // All in-screen navigation goes through the navigate helper below.
                navigate(ChannelProfileFragmentDirections.toChannelProfile())
            }

            notificationsSection.container.setOnClickListener {
                navigate(ChannelProfileFragmentDirections.toChannelSearch())
            }

            // Only the exact string "success" counts as a success; any other message, including
            // null, gets the generic error toast.
            profileViewModel.getMessage().observe(viewLifecycleOwner) { message ->
                when (message) {
                    "success" -> {
                        // The toast text is chosen from the switch's isChecked at the moment the
                        // message arrives.
                        requireActivity().showToast(
                            when (labelSwitch.isChecked) {
                                false -> R.string.notifications_muted
                                else -> R.string.notifications_unmuted
                            }
                        )
                    }
                    else -> {
                        // Any other result is reported as a generic error
                        toastManager.showViewToast(boundBinding.root, getString(CoreUiR.string.generic_error), true)
                    }
                }
            }

            // Only false is handled: the menu is refreshed, the host's favorite flag is set again
            // from channelLive, and a generic error is shown; true and null are ignored.
            profileViewModel.toggleFavoriteState.observe(viewLifecycleOwner) { status ->
                when (status) {
                    false -> {
                        requireActivity().invalidateOptionsMenu()
                        findConversationHostFragment()?.setChannelFavorite(profileViewModel.channelLive.value?.favorite ?: false)
                        toastManager.showViewToast(boundBinding.root, getString(CoreUiR.string.generic_error))
                    }
                    else -> Unit
                }
            }

            // Passing false asks the dialog for leave wording instead of delete wording.
            statusText.setOnClickListener {
                // Show confirmation dialog when user clicks on Leave Channel text
                showConfirmDialog(false)
            }

            membersSection.container.setOnClickListener {
                navigate(ChannelProfileFragmentDirections.toChannelList())
                analytics.trackSearchMembers()
            }

            footerText.setOnClickListener {
                // Show confirmation dialog when user clicks on Delete Channel text
                showConfirmDialog(true)
            }
        }

        // Tracked once per view creation, after all listeners and observers are in place.
        analytics.trackViewMembers()

        // Hide the activity's compose view while this screen is shown
        activity?.findViewById<ComposeView>(CoreUiR.id.compose_view)?.isVisible = false
    }

    /** Leaves the channel, either right away or once the user has acknowledged a dialog. */
    private fun confirmLeave() {
        // A private channel is left at once, without a dialog and without closing the screen here.
        // A public channel gets a non-cancelable dialog whose OK button both leaves and closes the
        // screen.
        if (channelViewModel.isPrivateChannel) {
            channelViewModel.leaveChannel(navArgs.targetKey)
        } else {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(getString(R.string.leave_channel_message, channelViewModel.displayName))
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    // Allow user to leave the channel
                    channelViewModel.leaveChannel(navArgs.targetKey)

                    // Close the conversation screen
                    (activity as? ConversationActivity)?.finish()
                        ?: ((parentFragment as? NavHostFragment)?.parentFragment as? ConversationHostFragment)?.popBackStacks()
                }
                .setCancelable(false)
                .show()
        }
    }

    /**
     * Simple dialog to confirm with the user before carrying out
     * destructive operations such as deleting and leaving a channel.
     */
    private fun showConfirmDialog(isDelete: Boolean) {
        // The title, message and button text come from profileViewModel for the chosen mode.
        // Delete calls both channelViewModel.deleteChannel and profileViewModel.confirmDelete,
        // while leave calls only profileViewModel.leaveChannel. Cancel dismisses the dialog with
        // no action.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(profileViewModel.getDialogTitle(isDelete))
            .setMessage(profileViewModel.getConfirmationDialogMessage(isDelete))
            .setPositiveButton(profileViewModel.getDialogButtonText(isDelete)) { _, _ ->
                if (isDelete) {
                    channelViewModel.deleteChannel(navArgs.targetKey)
                    profileViewModel.confirmDelete()
                } else profileViewModel.leaveChannel()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .setCancelable(true)
            .show()
    }

    /**
     * Helper method to navigate through nav directions
     * @param navDirections The navigation directions
     */
    private fun navigate(navDirections: NavDirections) {
        // Passes the logger and TAG to navigateSafely together with the directions.
        findNavController()
            .navigateSafely(navDirections, appLog, TAG)
    }

    companion object {
        /**
         * The class's simple name, used as the log tag here and in navigation calls.
         */
        private val TAG = ChannelProfileFragment::class.java.simpleName
    }
}
