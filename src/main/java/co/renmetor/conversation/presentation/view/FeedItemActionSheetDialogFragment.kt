/*
 * Shows a bottom sheet of actions for one feed item and sends each chosen action to the
 * conversation view model, usually logging an analytics event as well. Injection runs in onAttach.
 * The sheet's own view model is built from the contact type and item key that subclasses supply,
 * and its selected flow drives the UI. Each emission goes through ItemCollector, which shows or
 * hides the action rows from the item's flags, wires their click handlers and fills the reaction
 * buttons. It then hands the item to afterItemReady for subclass setup. Delete actions first ask
 * for confirmation in a dialog.
 */
package co.renmetor.conversation.presentation.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import co.renmetor.conversation.R
import co.renmetor.conversation.analytics.ConversationAnalytics
import co.renmetor.conversation.analytics.FeedItemAction
import co.renmetor.conversation.databinding.SheetFeedItemActionBinding
import co.renmetor.conversation.presentation.viewmodel.BaseConversationViewModel
import com.garbeno.common.animateSelection
import com.garbeno.common.setupBottomSheetDragHandle
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.FeedItemForActions
import com.garbeno.core.domain.model.ThreadFollowAction
import com.garbeno.coreui.R as CoreUiR
import com.garbeno.coreui.util.dragBottomSheet
import com.garbeno.emojipicker.presentation.EmojiPickerDialogFragment
import com.garbeno.logging.AppLog
import com.garbeno.navigationutil.navigateSafely
import com.garbeno.util.clipboard.Clipboard
import com.garbeno.util.clipboard.shouldShowClipboardFeedback
import com.garbeno.util.toast.ToastManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.flow.FlowCollector
import javax.inject.Inject
import javax.inject.Named

/**
 * Displays a list of actions for a given feed item.
 */
abstract class FeedItemActionSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Used by the viewModels delegate below, so it must be injected before viewModel is first
     * read.
     */
    @Inject
    lateinit var viewModelFactory: FeedItemActionSheetViewModel.Factory

    @Inject
    lateinit var clipboard: Clipboard

    @Inject
    lateinit var toastManager: ToastManager

    @Inject
    lateinit var appLog: AppLog

    @Inject
    lateinit var analytics: ConversationAnalytics

    /**
     * Base URL that copyLink passes to getFeedItemLink when it builds the shareable link.
     */
    @Inject
    @Named("apiUrl")
    lateinit var apiUrl: String

    /**
     * Set only between onCreateView and onDestroyView, so the fragment holds no views after its
     * view is destroyed.
     */
    private var _binding: SheetFeedItemActionBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    protected val binding get() = _binding!!

    /**
     * Read when viewModel is first created, along with itemKey, so subclasses must have both ready
     * by then.
     */
    abstract val contactType: ContactType

    abstract val itemKey: String

    /**
     * Passed with the key to the view model's editItem and directReply.
     */
    abstract val itemPosition: Int

    abstract val conversationViewModel: BaseConversationViewModel

    protected abstract val conversationType: ConversationType

    /**
     * Called at the end of each non-null emission, after the shared rows and reactions are set up.
     * The flag is the same experiment value that decided whether reactions were shown.
     */
    abstract fun afterItemReady(item: FeedItemForActions, useDevPlatformEnums: Boolean)

    /**
     * The extras add contactType and itemKey to the default creation extras so the factory can
     * select the item. The factory lambda is only evaluated when viewModel is first accessed.
     */
    private val viewModel: FeedItemActionSheetViewModel by viewModels(
        extrasProducer = {
            FeedItemActionSheetViewModel.Factory.createExtras(
                defaultViewModelCreationExtras,
                contactType,
                itemKey,
            )
        },
    ) { viewModelFactory }

    protected val feedItem get() = viewModel.selectedItem

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so every @Inject field is set before later lifecycle
        // callbacks read it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the dialog fragment adds the returned root itself.
        _binding = SheetFeedItemActionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the binding reference so the destroyed view hierarchy is not retained.
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the sheet starts, by which point the dialog has been created.
        setupBottomSheetDragHandle()
        dragBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collection follows the view lifecycle: it is paused below STARTED and cancelled with the
        // view. The collector therefore only touches binding while the view exists.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.selected.collect(ItemCollector())
        }
    }

    /**
     * Redoes every visibility, label and listener on each emission, so a changed item replaces the
     * previous setup in place.
     */
    private inner class ItemCollector : FlowCollector<FeedItemForActions?> {
        override suspend fun emit(item: FeedItemForActions?) {
            // A null emission counts as a missing item: it is logged with itemKey, the sheet is
            // dismissed, and nothing else is set up.
            if (item == null) {
                appLog.logError(TAG, "FeedItem not found, key=$itemKey")
                dismiss()
                return
            }

            // Read once per emission, so the reaction branch and afterItemReady get the same
            // value.
            val useDevPlatformEnums = viewModel.isTractorSupplyExperimentEnabled.invoke()

            with(binding) {
                // Each row's visibility comes directly from a flag on the item, and its listener
                // captures this emission's item.
                copyText.run {
                    isVisible = item.canCopyText
                    setOnClickListener { copyText(item) }
                }

                copyLink.run {
                    isVisible = item.isShareMessageLinkEnabled
                    setOnClickListener { copyLink(item) }
                }

                deleteAiData.run {
                    isVisible = item.hasAiData
                    setOnClickListener { confirmDeleteAiData(item) }
                }

                deleteFeedItem.run {
                    isVisible = item.canDelete
                    setOnClickListener { confirmDeleteItem(item) }
                }

                editFeedItem.run {
                    isVisible = item.canEdit
                    setOnClickListener { editItem(item) }
                }

                markAsUnread.run {
                    isVisible = item.canMarkAsUnread
                    setOnClickListener { markAsUnread(item) }
                }

                createReminder.run {
                    isVisible = item.isRemindersEnabled
                    setOnClickListener { createReminder(item) }
                }

                // Hidden when following is NotAvailable. Only Follow and Unfollow change the label
                // and icon, and each shows the action that a tap will perform.
                eighthActionItem.run {
                    isVisible = item.threadFollowAction != ThreadFollowAction.NotAvailable
                    if (item.threadFollowAction == ThreadFollowAction.Follow) {
                        setText(context.getText(R.string.feed_item_action_follow_thread))
                        setIcon(CoreUiR.drawable.ic_follow_thread)
                    } else if (item.threadFollowAction == ThreadFollowAction.Unfollow) {
                        setText(context.getText(R.string.feed_item_action_unfollow_thread))
                        setIcon(CoreUiR.drawable.ic_unfollow_thread)
                    }
                    setOnClickListener { toggleThreadFollow(item) }
                }

                directReply.run {
                    isVisible = item.canDirectReply
                    setOnClickListener { directReply() }
                }

                extraText.text = item.timestamp
                // Hidden for both null and empty timestamps.
                extraText.isVisible = !item.timestamp.isNullOrEmpty()
            }

            // Reactions are hidden while the experiment is enabled.
            if (!useDevPlatformEnums) {
                showReactions(item)
            } else {
                // In this branch showReactions is skipped, so neither the quick reaction buttons
                // nor the avatarImage picker listener get wired.
                binding.topReactions.isVisible = false
            }

            afterItemReady(item, useDevPlatformEnums)
        }
    }

    /**
     * Gives dismiss the View-taking shape that animateSelection's callback expects in
     * showReactions.
     */
    private fun dismissFromClick(view: View) {
        dismiss()
    }

    private fun openEmojiPicker(item: FeedItemForActions, view: View) {
        // The sheet closes first, and both the picker and the result listener are attached to the
        // activity's fragment manager. The listener uses the activity as its lifecycle owner, so
        // it does not depend on this dismissed fragment.
        dismiss()
        val activity = requireActivity()
        val dialog = EmojiPickerDialogFragment.newInstance(conversationViewModel.getEmojiList())
        dialog.show(activity.supportFragmentManager, null)

        // Registering under the same key again replaces the earlier listener in FragmentManager,
        // so repeated opens leave one listener active.
        activity.supportFragmentManager.setFragmentResultListener("PICK_EMOJI_REQUEST_CODE", activity) { _, bundle ->
            onEmojiPicked(item, bundle)
        }
    }

    private fun onEmojiPicked(item: FeedItemForActions, bundle: Bundle) {
        // Only a bundle carrying a string under "EMOJI_CODE_RESULT" leads to a reaction and an
        // analytics event.
        bundle.getString("EMOJI_CODE_RESULT")?.let { code ->
            conversationViewModel.reactToFeedItem(item.feedKey, null, code, true)
            analytics.trackFeedItemAction(FeedItemAction.REACT, conversationType)
        }
    }

    private fun markAsUnread(item: FeedItemForActions) {
        conversationViewModel.markAsUnread(item)
        dismiss()
        analytics.trackFeedItemAction(FeedItemAction.MARK_UNREAD, conversationType)
    }

    private fun copyLink(item: FeedItemForActions) {
        // The link is built from apiUrl and item.key, while delete, follow and reaction calls use
        // item.feedKey.
        clipboard.copyText(text = conversationViewModel.getFeedItemLink(apiUrl, item.key))
        // The toast appears only when shouldShowClipboardFeedback returns true and the fragment is
        // still attached to an activity.
        if (shouldShowClipboardFeedback()) {
            // Anchored to the activity content rather than this sheet, which is dismissed right after.
            activity?.let { activity ->
                val decorView = activity.window.decorView
                // Falls back to the decor view's root when the content view lookup returns null.
                val anchor = decorView.findViewById<View>(android.R.id.content) ?: decorView.rootView
                toastManager.showViewToast(anchor, resources.getString(CoreUiR.string.copy_share_link_success_message))
            }
        }
        dismiss()
        analytics.trackFeedItemAction(FeedItemAction.COPY_LINK, conversationType)
    }

    private fun createReminder(item: FeedItemForActions) {
        // Unlike most handlers, this one does not call dismiss; it only navigates to the reminder
        // destination.
        navigateToReminder(item)
        analytics.trackFeedItemAction(FeedItemAction.REMIND, conversationType)
    }

    private fun toggleThreadFollow(item: FeedItemForActions) {
        conversationViewModel.toggleThreadFollow(item.threadFollowAction, item.feedKey)
        dismiss()
        analytics.trackFeedItemAction(
            if (item.threadFollowAction == ThreadFollowAction.Follow) {
                FeedItemAction.FOLLOW_THREAD
            } else {
                FeedItemAction.UNFOLLOW_THREAD
            },
            conversationType
        )
    }

    private fun navigateToReminder(item: FeedItemForActions) {
        navigateSafely(
            navController = findNavController(),
            directions = CreateReminderSheetDialogFragmentDirections.createAction(
                feedItemKey = item.key,
                contactType = item.contactType.stringValue,
            ),
            appLog = appLog,
            logTag = TAG,
        )
    }

    private fun directReply() {
        // Uses the subclass-provided itemPosition rather than anything on the item.
        conversationViewModel.directReply(itemPosition)
        dismiss()
    }

    private fun copyText(item: FeedItemForActions) {
        // Copies item.text, with the same feedback, dismiss and analytics steps as copyLink.
        clipboard.copyText(text = item.text)
        if (shouldShowClipboardFeedback()) {
            activity?.let { activity ->
                val decorView = activity.window.decorView
                val anchor = decorView.findViewById<View>(android.R.id.content) ?: decorView.rootView
                toastManager.showViewToast(anchor, resources.getString(CoreUiR.string.copy_text_success_message))
            }
        }
        dismiss()
        analytics.trackFeedItemAction(FeedItemAction.COPY_TEXT, conversationType)
    }

    private fun confirmDeleteAiData(item: FeedItemForActions) {
        showConfirmation { dialog, which -> deleteAiData(item, dialog, which) }
        // Logged when the dialog opens, before the user confirms or cancels.
        analytics.trackFeedItemAction(FeedItemAction.DELETE_AI_DATA, conversationType)
    }

    private fun deleteAiData(item: FeedItemForActions, dialog: DialogInterface, which: Int) {
        // Closes the confirmation dialog first, then deletes by feedKey, then closes the sheet.
        dialog.dismiss()
        conversationViewModel.deleteAiData(item.feedKey)
        dismiss()
    }

    private fun confirmDeleteItem(item: FeedItemForActions) {
        showConfirmation { dialog, which -> deleteItem(item, dialog, which) }
        analytics.trackFeedItemAction(FeedItemAction.DELETE, conversationType)
    }

    private fun deleteItem(item: FeedItemForActions, dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        conversationViewModel.deleteItem(item.feedKey)
        dismiss()
    }

    private fun editItem(item: FeedItemForActions) {
        // Passes the fragment's itemKey with the item's text and the subclass position.
        conversationViewModel.editItem(itemKey, item.text, itemPosition)
        dismiss()
        analytics.trackFeedItemAction(FeedItemAction.EDIT, conversationType)
    }

    /**
     * The positive button runs the caller's listener and the negative button closes the sheet. A
     * back press or outside tap only cancels the dialog, because the negative listener is not
     * called on cancel.
     */
    private fun showConfirmation(listener: DialogInterface.OnClickListener) {
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(co.renmetor.conversation.R.string.conversation_confirm_delete_ai_data_title)
            .setMessage(co.renmetor.conversation.R.string.conversation_confirm_delete_ai_data_description)
            .setPositiveButton(android.R.string.ok, listener)
            .setNegativeButton(android.R.string.cancel) { _, _ -> dismiss() }
            .setCancelable(true)
            .show()
    }

    private fun showReactions(item: FeedItemForActions) {
        // Must hold at least six entries, one per button, or the indexing below throws.
        val emojis = conversationViewModel.getReactionEmojis()

        // Array order fixes the mapping: emojis[0] goes to labelText and emojis[5] goes to
        // countText.
        val buttons = arrayOf(
            binding.labelText,
            binding.detailText,
            binding.summaryText,
            binding.timeText,
            binding.statusText,
            binding.countText,
        )

        buttons.forEachIndexed { index, button ->
            button.text = emojis[index]
            // The click handler reads the code back from the tag and ignores a tag that is not a
            // String.
            button.tag = emojis[index]

            button.setOnClickListener { view ->
                (view.tag as? String)?.let { code ->
                    conversationViewModel.reactToFeedItem(item.feedKey, null, code, true)
                    // The reaction is sent before the animation starts, and dismissal is handed to
                    // animateSelection as its callback rather than called directly.
                    button.animateSelection(300L, { dismissFromClick(it) }, 0.9f, 1.1f, 1.0f)
                    analytics.trackFeedItemAction(FeedItemAction.REACT, conversationType)
                }
            }
        }

        // Opens the full emoji picker for reactions beyond the six preset ones.
        binding.avatarImage.setOnClickListener { view ->
            openEmojiPicker(item, view)
        }
    }

    companion object {
        /**
         * Fixed to the base class name, so subclasses log under the same tag.
         */
        private val TAG = FeedItemActionSheetDialogFragment::class.java.simpleName
    }
}
