package co.renmetor.conversation.presentation.view

import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.renmetor.conversation.R
import co.renmetor.conversation.databinding.FragmentChannelDetailsBinding
import co.renmetor.conversation.presentation.viewmodel.ChannelDetails
import co.renmetor.conversation.presentation.viewmodel.ChannelDetailsState
import co.renmetor.conversation.presentation.viewmodel.Mode
import co.renmetor.conversation.presentation.viewmodel.ProfileViewModel
import co.renmetor.conversation.util.findConversationHostFragment
import com.garbeno.common.ViewUtil
import com.garbeno.common.showStatusToast
import com.garbeno.common.getColorFromAttr
import com.garbeno.core.domain.model.Channel
import com.garbeno.core.domain.model.ChannelPrivacy
import com.garbeno.coreui.customViews.LabelDescriptionSwitch
import com.garbeno.coreui.util.wrapInSizedLayer
import com.garbeno.logging.AppLog
import com.garbeno.navigationutil.navigateSafely
import com.garbeno.util.toast.ToastManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale
import javax.inject.Inject
import base.BaseFragment
import com.garbeno.coreui.R.attr as ColorRes

/**
 * A fragment for managing and displaying the details of a channel.
 *
 * This fragment allows users to view and edit channel details such as the channel name,
 * description, and privacy settings. It also handles channel creation and navigation
 * based on user actions.
 *
 * Usage:
 * Use this fragment to display or modify channel information. The options menu is only
 * enabled when it is hosted within a [ConversationActivity].
 *
 * @property binding View binding for the fragment's UI elements.
 * @property args Arguments for the fragment, including the target key and the mode.
 * @property viewModel ViewModel for managing channel data and state.
 * @property menu [Menu] for handling options related to channel actions.
 */
class ChannelDetailsFragment : BaseFragment() {

    private var menu: Menu? = null

    private var _binding: FragmentChannelDetailsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView. Access outside that window throws.
     */
    private val binding: FragmentChannelDetailsBinding
        get() = _binding!!

    private val args: ChannelDetailsFragmentArgs by navArgs()

    // ProfileViewModel is scoped to the hosting activity
    private val viewModel: ProfileViewModel by activityViewModels { viewModelProviderFactory }

    // injections
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    @Inject
    lateinit var toastManager: ToastManager
    @Inject
    lateinit var appLog: AppLog

    /**
     * Inflates the options menu for the fragment.
     *
     * This method is called once to inflate the menu resource and add items to the action bar.
     *
     * @param menu The menu to inflate items into.
     * @param inflater The [MenuInflater] used to inflate the menu resource.
     */
    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Kept so handleNavigateUp and updateSaveMenuItem can reach the save item. It stays null
        // when options menus are not enabled.
        this.menu = menu
        inflater.inflate(R.menu.menu_channel_details, menu)
    }

    /**
     * Inflates the layout for the fragment.
     *
     * This method initializes the [FragmentChannelDetailsBinding] instance
     * and sets up the view hierarchy for the fragment.
     *
     * @param inflater The [LayoutInflater] used to inflate the layout.
     * @param container The parent [ViewGroup] that this fragment's UI should be attached to.
     * @param savedInstanceState A [Bundle] containing previously saved state, if any.
     * @return The root [View] for this fragment's layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentChannelDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /** Cleans up resources when the fragment's view is destroyed. */
    override fun onDestroyView() {
        // Dropping the binding releases the view hierarchy while the fragment instance lives on.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Handles selections of options in the menu.
     *
     * This method is triggered when the user selects an item from the options menu or
     * the Up button.
     *
     * @param item The selected menu item.
     * @return `true` if the selection is handled, `false` otherwise.
     */
    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            handleNavigateUp(trigger = "actionBarHome")
            true
        }

        R.id.action_save -> {
            submitChannel()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Prepares the options menu before it is displayed.
     *
     * This method hides the "OK" menu item; it is shown again once the view model
     * reports that the changes can be saved.
     *
     * @param menu The menu to prepare.
     */
    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        // Runs each time the menu is prepared. The item only becomes visible again when the
        // canSave observer calls updateSaveMenuItem.
        menu.findItem(R.id.action_save).isVisible = false
    }

    /**
     * Sets up the initial state and UI components of the view once created.
     *
     * This method enables the options menu if hosted in a [ConversationActivity],
     * registers callbacks for back navigation, loads initial channel data, and binds UI elements.
     *
     * @param view The [View] returned by [onCreateView].
     * @param savedInstanceState Contains data from a previous instance, if available.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as? ConversationActivity)?.apply {
            // Only a ConversationActivity host gets the options menu. Elsewhere
            // onCreateOptionsMenu is not called and menu stays null.
            setHasOptionsMenu(true)
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressed = ::onBackPressedCallback
        )
        // load the selected Channel
        viewModel.setTargetKey(targetKey = args.targetKey)

        // restore draft channel details from the view model
        viewModel.restoreDraft()

        with(binding) {
            labelSwitch.apply {
                setLabel(getString(R.string.privacy_label))
                setDescription(null)
                setOnClickListener(::onPrivacyToggled)
            }
            secondInputLayout.editText?.apply {
                filters = arrayOf(InputFilter(::sanitizeName))
                doAfterTextChanged {
                    // Only clears the name error once the text is back within 50 characters. The
                    // error itself is set from the view model's validation state.
                    if ((it?.length ?: 0) <= 50) {
                        secondInputLayout.helperText = ""
                    }
                    notifyTextChanged()
                }
            }
            firstInputLayout.editText?.apply {
                doAfterTextChanged {
                    // The description uses a 200-character limit for clearing its error.
                    if ((it?.length ?: 0) <= 200) {
                        firstInputLayout.helperText = ""
                    }
                    notifyTextChanged()
                }
            }

            // In create mode no channel is bound, and the name and privacy fields keep their
            // default enabled state.
            if (args.mode == "create") {
                // show a clear-text button on the name field while creating a channel
                secondInputLayout.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
            } else {
                observeViewModel()
            }

            viewModel.canSave().observe(viewLifecycleOwner, ::updateSaveMenuItem)

            viewModel.getIsPrivateFlow().observe(viewLifecycleOwner) { isPrivate ->
                labelSwitch.setSwitchChecked(isPrivate)
                val privacyState = getString(
                    if (isPrivate) R.string.privacy_private else R.string.privacy_public
                )
                // Announces the label, the on or off state and the privacy description together
                // for accessibility services.
                labelSwitch.contentDescription = getString(
                    R.string.privacy_switch_content_description,
                    getString(R.string.privacy_label),
                    privacyState,
                    viewModel.getPrivacyText(isPrivate),
                )
                // Called after the switch is set, so the draft picks up the new privacy value.
                notifyTextChanged()
                textView.text = viewModel.getPrivacyText(isPrivate)
                // Both privacy icons are drawn at 16dp square.
                val iconSize = ViewUtil.dpToPx(requireContext(), 16f)
                secondInputLayout.startIconDrawable = ContextCompat.getDrawable(
                    requireContext(),
                    if (isPrivate) com.garbeno.coreui.R.drawable.ic_private
                    else com.garbeno.coreui.R.drawable.ic_public,
                )?.wrapInSizedLayer(
                    iconSize,
                    iconSize,
                )
            }

            viewModel.getChannelDetailsState().observe(viewLifecycleOwner) { state ->
                when (state) {
                    // No UI change is needed while idle or saving.
                    ChannelDetailsState.Idle, ChannelDetailsState.Saving -> {
                        // No-op
                    }

                    is ChannelDetailsState.Saved.Created -> {
                        // A newly created channel reopens this screen for its new key in
                        // NEW_CHANNEL mode.
                        val action = ChannelDetailsFragmentDirections.toChannelDetails(
                            targetKey = state.targetKey,
                            shortKey = viewModel.getChannelShortKey(),
                            mode = Mode.NEW_CHANNEL,
                        )
                        findNavController()
                            .navigateSafely(action, appLog, TAG)
                    }

                    ChannelDetailsState.Saved.Edited -> {
                        // After an edit is saved, this returns to the previous destination.
                        findNavController().navigateUp()
                    }

                    is ChannelDetailsState.Error.ValidationError.NameValidationError -> {
                        // Name errors show on secondInputLayout and description errors on
                        // firstInputLayout. This matches which field holds which value in
                        // updateDraft.
                        binding.secondInputLayout.helperText = state.msg
                    }

                    is ChannelDetailsState.Error.ValidationError.DescriptionValidationError -> {
                        binding.firstInputLayout.helperText = state.msg
                    }

                    ChannelDetailsState.Error.UnknownError -> {
                        // show error toast
                        toastManager.showViewToast(
                            binding.root,
                            getString(com.garbeno.coreui.R.string.generic_error),
                            true,
                        )
                    }
                }
            }
        }
    }

    /** Observes updates to the ViewModel's LiveData. */
    private fun observeViewModel() {
        viewModel.run {
            channelLive.observe(viewLifecycleOwner) {
                // Null channel emissions are ignored, so the fields keep their current text.
                it?.let { channel ->
                    bindChannel(channel)
                }
            }
            getIsAdminFlow().observe(viewLifecycleOwner) {
                setNameEnabled(it)
            }
            getCanTogglePrivacyFlow().observe(viewLifecycleOwner) {
                setPrivacyEnabled(it)
            }
        }
    }

    // region Helper methods

    /**
     * Handles navigation up actions, including Back and Up button clicks.
     *
     * This method determines the appropriate navigation behavior based on the context,
     * including whether a save action is pending.
     *
     * @param trigger Specifies whether the navigation was triggered by the Back or Up button.
     */
    private fun handleNavigateUp(trigger: String) {
        // Order matters. A saved channel finishes the Activity first. Next, a visible save item
        // counts as unsaved changes and asks before leaving. Only then does plain navigation
        // happen.
        if (viewModel.isSaved()) {
            // Channel was saved - finish the Activity
            requireActivity().finish()
        } else if (menu?.findItem(R.id.action_save)?.isVisible == true) {
            // menu stays null outside a ConversationActivity, so the discard dialog is never shown
            // there.
            showDiscardDialog()
        } else if (trigger == "actionBarHome") {
            // no unsaved Channel exists, safe navigation is allowed
            findNavController().navigateUp()
        } else {
            // Back press with no unsaved Channel - navigate up or finish Activity
            if (!findNavController().navigateUp()) {
                // navigateUp returns false when there is nothing to pop, so the Activity is
                // finished instead.
                requireActivity().finish()
            }
        }
    }

    /** Prompts the user to discard unsaved channel details. */
    private fun showDiscardDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.discard_dialog_title)
            .setMessage(R.string.discard_dialog_message)
            .setPositiveButton(R.string.discard_dialog_confirm) { _, _ ->
                // discard channel details, navigate up
                findNavController().navigateUp()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .setCancelable(true)
            .show()
    }

    /**
     * Updates the view model's draft channel details with current UI input.
     * Called on text and privacy changes to keep view model in sync with UI.
     */
    private fun notifyTextChanged() {
        // update view model with latest unsaved details
        viewModel.validateChannel(
            name = binding.secondInputLayout.editText?.text.toString(),
            description = binding.firstInputLayout.editText?.text.toString(),
            isPrivate = binding.labelSwitch.isChecked,
        )
    }

    /**
     * Updates the menu item for saving changes and the host's title based on whether a save action is possible.
     *
     * This method is called whenever the save state changes (e.g., when a user edits form fields).
     * It updates the visibility and title of the "OK" menu item and notifies the hosting fragment
     * to refresh its title.
     *
     * @param canSave Indicates whether the user can save changes (e.g., all required fields are filled).
     */
    private fun updateSaveMenuItem(canSave: Boolean) {
        // Check for OK menu item on ChannelDetails screen
        menu?.findItem(R.id.action_save)?.let { menuItem ->
            menuItem.isVisible = canSave

            // The title depends on whether the view model reports the channel as saved.
            val titleStringResId =
                if (viewModel.isSaved()) R.string.save_menu_title_saved else R.string.save_menu_title

            val spannableTitle = SpannableString(getString(titleStringResId))
            val spannableColor = requireContext().theme.getColorFromAttr(ColorRes.menuActionColor)
            // Colours the whole title, from 0 to its length, with the theme's menu action colour.
            spannableTitle.setSpan(
                ForegroundColorSpan(spannableColor),
                0,
                spannableTitle.length,
                0
            )
            menuItem.title = spannableTitle
        }
        // update the title shown by the hosting ConversationHostFragment
        findConversationHostFragment()?.updateChannelDetailsTitle(
            isCreateMode = args.mode == "create",
            isVisible = canSave,
        )
    }

    /** Binds retrieved [Channel] object to view elements. */
    private fun bindChannel(channel: Channel) {
        with(binding) {
            // TextView.setText runs the name filter, so a displayName with spaces or capitals
            // shows hyphenated and lowercase. It also fires doAfterTextChanged, which pushes a
            // draft before setChannel runs.
            secondInputLayout.editText?.setText(channel.displayName)
            firstInputLayout.editText?.setText(channel.description ?: "")
            // update view model draft
            viewModel.initChannelDetails(channel = channel)
        }
    }

    /** Updates `name` view elements (enabled state). */
    private fun setNameEnabled(isEnabled: Boolean) {
        binding.secondInputLayout.isEnabled = isEnabled
    }

    /** Updates `privacy` view elements (disabled state). */
    private fun setPrivacyEnabled(isEnabled: Boolean) {
        binding.labelSwitch.apply {
            setSwitchEnabled(isEnabled)
            // Clearing clickability stops taps from toggling privacy while the switch is disabled.
            isClickable = isEnabled
        }
    }

    /**
     * Handles the click event on the privacy toggle.
     *
     * This method toggles the privacy switch state and updates the UI to reflect the new privacy setting.
     * It also displays a toast notification to inform the user of the change and syncs the updated privacy
     * state with the ViewModel.
     *
     * @param view The [View] that triggered the click event, typically [LabelDescriptionSwitch].
     */
    private fun onPrivacyToggled(view: View) {
        (view as LabelDescriptionSwitch).apply {
            // switch prior to checking state to match UI
            setSwitchChecked(!isChecked)

            // update selected privacy settings to match "checked" state of privacy switch
            with(isChecked) {
                // isChecked has already been flipped above, so this is the new privacy value.
                binding.textView.text = viewModel.getPrivacyText(isPrivate = this)
                // Going private uses a dedicated toast string, while going public reuses the plain
                // public label.
                requireActivity().showStatusToast(
                    if (this) R.string.privacy_private_toast else R.string.privacy_public,
                )
            }

            // handle update View Model selected privacy state
            notifyTextChanged()
        }
    }

    /**
     * Sanitizes and restricts user input during name entry.
     *
     * This method replaces disallowed characters (e.g., whitespace and symbols) with hyphens
     * and converts the input to lowercase to ensure consistency. Characters such as '/', ':'
     * and ',' are replaced as well.
     *
     * @param source The input character sequence.
     * @param start The start index of the inserted text.
     * @param end The end index of the inserted text.
     * @param dest The destination spanned content.
     * @param dstart The start index of the destination where the input will be inserted.
     * @param dend The end index of the destination where the input will be inserted.
     * @return A modified [CharSequence] with disallowed characters replaced, or `null` to allow the input unchanged.
     */
    private fun sanitizeName(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        // convert whitespace and symbols to '-', convert uppercase to lowercase
        val updatedSource =
            source.replace(Regex("[\\s\\u3000 -/:-@\\[-`{-~]"), "-").lowercase(Locale.getDefault())
        // return unmodified source if nothing has changed
        return if (updatedSource == source.toString()) {
            // Returning null keeps the inserted text as typed, with its spans. Any change returns
            // the replacement instead.
            null // Accept the original, unmodified input
        } else {
            // return the modified source
            updatedSource
        }
    }

    /**
     * Handles custom navigation logic when the back button is pressed.
     *
     * This callback ensures that any unsaved changes are handled before navigating up.
     *
     * @param callback The [OnBackPressedCallback] associated with this fragment.
     */
    private fun onBackPressedCallback(callback: OnBackPressedCallback) {
        // This callback is never disabled, so every back press while the view exists goes through
        // handleNavigateUp rather than the default back handling.
        handleNavigateUp(trigger = "backPressed")
    }

    /**
     * Submits channel adjustments made via UI elements to the underlying [Channel] object in the view model.
     */
    fun submitChannel() = with(binding) {
        // The trim happens before the blank check, so a name of only spaces counts as empty.
        val name = secondInputLayout.editText?.text.toString().trim()
        // if invalid `name` entered (ie. empty String), can't save. Display error message.
        if (name.isBlank()) {
            secondInputLayout.helperText = getString(R.string.error_channel_name_required)
            // Leaves without calling submit, so no state change or navigation follows.
            return@with
        }
        viewModel.saveChannel(
            ChannelDetails(
                name = name,
                description = firstInputLayout.editText?.text.toString().trim(),
                privacy = if (labelSwitch.isChecked) ChannelPrivacy.PRIVATE else ChannelPrivacy.PUBLIC,
            )
        )
    }

    // endregion

    companion object {
        /**
         * Passed to navigateSafely to tag its log output.
         */
        private val TAG = ChannelDetailsFragment::class.java.simpleName
    }
}
