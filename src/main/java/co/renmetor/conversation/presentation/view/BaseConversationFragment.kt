package co.renmetor.conversation.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import co.renmetor.conversation.analytics.ConversationAnalytics
import co.renmetor.conversation.analytics.ConversationMeetingsAnalytics
import co.renmetor.conversation.conversartionv3.presentation.view.FeedAction
import co.renmetor.conversation.databinding.FragmentConversationV2Binding
import co.renmetor.conversation.R
import co.renmetor.conversation.domain.model.ConfirmDiscardEditingItemEvent
import co.renmetor.conversation.domain.model.ConversationMediaViewItem
import co.renmetor.conversation.domain.model.SelectConversationItemEvent
import co.renmetor.conversation.domain.model.StartEditViewItemEvent
import co.renmetor.conversation.domain.model.StopEditItemEvent
import co.renmetor.conversation.genai.GenAiRewriter
import co.renmetor.conversation.notifications.ContactState
import co.renmetor.conversation.notifications.CurrentOpenContact
import co.renmetor.conversation.presentation.adapter.BaseConversationPagingAdapter
import co.renmetor.conversation.presentation.viewmodel.BaseConversationViewModel
import co.renmetor.conversation.presentation.viewmodel.LinkProcessingViewModel
import co.renmetor.conversation.presentation.viewmodel.QuickReplyViewModel
import co.renmetor.conversation.presentation.viewmodel.ViewMmsViewModel
import co.renmetor.conversation.richmedia.models.DialpadMeetings
import co.renmetor.conversation.richmedia.models.PhoneNumberTypePair
import com.garbeno.analytics.FirebasePerformanceTracer
import com.garbeno.browser.Browser
import com.garbeno.composer.MessageComposer
import com.garbeno.composer.gallery.MediaGalleryAdapter
import com.garbeno.composer.gallery.MediaGalleryItem
import com.garbeno.composer.gallery.MediaGalleryViewModel
import com.garbeno.composer.gallery.NativeGalleryItem
import com.garbeno.composer.toolbar.AttachmentAction
import com.garbeno.composer.toolbar.MessageAttachmentAdapter
import com.garbeno.composer.toolbar.MessageToolbarActions
import com.garbeno.core.domain.model.Reaction
import com.garbeno.core.util.DialpadMeetingsUtils
import com.garbeno.dialtrack.Dialtrack
import com.garbeno.dialtrack.contacts.values.ContactsTrigger
import com.garbeno.logging.AppLog
import com.garbeno.navigationutil.navigateSafely
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.router.airecap.AiRecapRouter
import com.garbeno.router.conversation.ConversationRouter
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider
import com.garbeno.util.intune.IntunePolicyChecker
import com.garbeno.util.toast.ToastManager
import com.garbeno.core.domain.ActionRequestState
import javax.inject.Inject
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import dialtone.theme.DialtoneTheme
import co.renmetor.conversation.richmedia.models.DirectReplyBannerModel
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView

/**
 * Base of the old conversation screens (ConversationFragment and the channel and thread screens):
 * the fields its members injector fills, the view models every screen shares, and the item clicks
 * that do the same on every screen. Each screen names its own view model, conversation type and
 * open contact and paging adapter, and answers the toolbar and contact clicks. The base answers the
 * composer's buttons (MessageToolbarActions) and feeds the list.
 */
abstract class BaseConversationFragment : BaseFragment(), BaseConversationItemClickListener, MessageToolbarActions {

    @Inject
    lateinit var injectedString: String

    @Inject
    lateinit var fileProvider: String

    @Inject
    lateinit var analytics: ConversationAnalytics

    @Inject
    lateinit var aiRecapRouter: AiRecapRouter

    @Inject
    lateinit var appLog: AppLog

    @Inject
    lateinit var browser: Browser

    @Inject
    lateinit var conversationRouter: ConversationRouter

    @Inject
    lateinit var currentOpenContact: CurrentOpenContact

    @Inject
    lateinit var meetingsUtils: DialpadMeetingsUtils

    @Inject
    lateinit var appThemeProvider: DialpadThemeProvider

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var dialtrack: Dialtrack

    @Inject
    lateinit var firebasePerformanceTracer: FirebasePerformanceTracer

    @Inject
    lateinit var remoteConfigValueUseCase: GetRemoteConfigValueUseCase

    @Inject
    lateinit var intunePolicyChecker: IntunePolicyChecker

    @Inject
    lateinit var meetingAnalytics: ConversationMeetingsAnalytics

    @Inject
    lateinit var messageComposer: MessageComposer

    @Inject
    internal lateinit var quickReplyViewModelFactory: QuickReplyViewModel.Factory

    /** The rewrite sheet's rewriter (ML Kit GenAI rewriting; its stand-in in stubs/). */
    @Inject
    lateinit var genAiRewriter: GenAiRewriter

    /** The quick-reply sheet's view model, made by the injected factory for this screen's kind of conversation. */
    internal val quickReplyViewModel: QuickReplyViewModel by viewModels(
        extrasProducer = {
            QuickReplyViewModel.Factory.withConversationType(
                com.garbeno.dialtrack.conversation.values.ConversationType.entries.first { it.value == conversationType.analyticsName },
                defaultViewModelCreationExtras,
            )
        },
        factoryProducer = { quickReplyViewModelFactory },
    )

    @Inject
    lateinit var toastManager: ToastManager

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    val linkProcessingViewModel: LinkProcessingViewModel by activityViewModels { viewModelProviderFactory }

    /** The composer's mention list (showMentionSuggestions), read by handleAutocompleteEvent; set while the view is. */
    var popupWindow: androidx.appcompat.widget.ListPopupWindow? = null
    internal val mentionSuggestionsViewModel: co.renmetor.conversation.presentation.viewmodel.MentionSuggestionsViewModel by activityViewModels { viewModelProviderFactory }

    /** The reminder sheet's view model (the activity's, as CreateReminderSheetDialogFragment's): its outcome shows here. */
    internal val createReminderViewModel: co.renmetor.conversation.presentation.viewmodel.CreateReminderViewModel by activityViewModels { viewModelProviderFactory }

    /** The theme the screen's toasts draw in (ReminderToastCollector). */
    val themeManager: ThemeProvider get() = themeProvider

    /** The camera writes to the URI onCameraClick made; the view model hands the photo to the composer. */
    private val getCameraMedia = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSent ->
        baseConversationViewModel.onCameraMedia(requireContext(), isSent)
    }

    private var toolbarClickListener: ((View) -> Unit)? = null

    /** The gallery button's picker: the device's media (MediaGalleryViewModel); its "Gallery" entry asks the system's picker. */
    private val mediaGalleryViewModel: MediaGalleryViewModel by viewModels { viewModelProviderFactory }

    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let(baseConversationViewModel::attachMedia)
    }

    /** Set between onCreateView and onDestroyView. */
    var _binding: FragmentConversationV2Binding? = null
        private set

    val binding: FragmentConversationV2Binding
        get() = _binding!!

    abstract val baseConversationViewModel: BaseConversationViewModel

    abstract val conversationType: ConversationType

    abstract val contactStateOpen: ContactState.Open

    abstract fun getFeedKey(): String

    /** Points the composer's media folder at this conversation. */
    abstract fun updateShareLink()

    abstract fun setMessageTextForSuggestion(text: String)

    abstract fun onToolbarClick()

    abstract fun onMmsLinkClicked(url: String, trigger: ViewMmsViewModel.MmsSource)

    abstract fun onCallPillClicked(item: String, position: Int)

    abstract fun createPagingAdapter(): BaseConversationPagingAdapter

    /** The feed comes newest first: laid out from the bottom, the newest message sits above the composer (a thread lists oldest first). */
    open fun createLayoutManager(): LinearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentConversationV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = createPagingAdapter()
        binding.recyclerView.layoutManager = createLayoutManager()
        binding.recyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            baseConversationViewModel.conversationItems().collectLatest(adapter::submitData)
        }
        // The view model decides from each insertion and the visible range whether the list follows the newest item.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                val items = adapter.snapshot().items
                baseConversationViewModel.handleItemsInsertedIntoAdapter(items.firstOrNull(), items, adapter.itemCount == itemCount, positionStart)
            }
        })
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                baseConversationViewModel.onVisibleItemsChanged(layoutManager.findFirstVisibleItemPosition(),
                    recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE, adapter.itemCount, layoutManager.findLastVisibleItemPosition())
            }
        })
        viewLifecycleOwner.lifecycleScope.launch { collectScrollActions(baseConversationViewModel) }
        // A tapped link: the screen it names, the browser for a web link, a note when it can't be followed.
        viewLifecycleOwner.lifecycleScope.launch { collectNavigationEvents() }
        viewLifecycleOwner.lifecycleScope.launch { collectOpenUrls(this@BaseConversationFragment) }
        viewLifecycleOwner.lifecycleScope.launch { collectToastMessages() }
        viewLifecycleOwner.lifecycleScope.launch { collectMessageLinkDialogs() }
        viewLifecycleOwner.lifecycleScope.launch { observeRestrictionState() }
        // A message replied to (its action sheet's Reply) shows in the reply banner above the composer.
        viewLifecycleOwner.lifecycleScope.launch { collectDirectReplyBanners(baseConversationViewModel) }
        viewLifecycleOwner.lifecycleScope.launch { observeQuickReply() } // the composer's quick-reply button follows the user's experiment
        showQuickReplySheets()
        // The draft kept when the conversation was last left goes back into the composer.
        viewLifecycleOwner.lifecycleScope.launch { binding.messageToolbar.setMessageText(baseConversationViewModel.textFlow.first()) }
        // Editing a message (its action sheet's Edit) puts its text in the composer, whose send then edits it;
        // the edit's end gives the media buttons back. Observed, the view model's isEditActive follows the edit.
        baseConversationViewModel.editEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                is StartEditViewItemEvent -> binding.messageToolbar.editOriginalText(event.originalText)
                StopEditItemEvent -> binding.messageToolbar.showMediaButtons()
                is ConfirmDiscardEditingItemEvent -> confirmDiscardEdit(event)
                else -> Unit
            }
        }
        // The message selected for an edit is highlighted; observed, the selection is what the edit's send reads.
        baseConversationViewModel.selection.observe(viewLifecycleOwner) { event ->
            if (event is SelectConversationItemEvent) adapter.highlightItem(event.position)
        }
        // An edit the server refuses (actionState's Failed) shows its message, as the channel screens show theirs.
        baseConversationViewModel.actionState.observe(viewLifecycleOwner) { state ->
            if (state is ActionRequestState.Failed) toastManager.showViewToast(binding.root, state.errorMessage)
        }
        // A reminder stored from the reminder sheet shows its toast; one the server refused, the option's.
        viewLifecycleOwner.lifecycleScope.launch { collectReminderEvents() }
        viewLifecycleOwner.lifecycleScope.launch { collectOptionEvents() }
        // A delete the server refuses (actionResult false) shows the generic error, as the conversation's other view model does.
        baseConversationViewModel.actionResult.observe(viewLifecycleOwner) { done ->
            if (!done) toastManager.showViewToast(binding.root, getString(com.garbeno.core.R.string.cobalt_webview_generic_error_message))
        }
        // The composer lists its attachments (pictures, link previews) above the input, and a message link typed
        // into it asks the server for the linked message's preview, which the view model hands to the composer.
        // A preview's or a picture's remove icon takes it out of the composer's attachments.
        binding.messageToolbar.setMediaAdapters(MessageAttachmentAdapter { action ->
            if (action is AttachmentAction.Remove) messageComposer.removeAttachment(action.attachment)
        })
        messageComposer.attachments.observe(viewLifecycleOwner) { binding.messageToolbar.setAttachments(it) }
        showMediaGallery()
        binding.messageToolbar.afterTextChangedListener = { text, cursor ->
            baseConversationViewModel.getMessageLinkPreviewFromText(text?.toString().orEmpty())
            mentionSuggestionsViewModel.updateQuery(text?.toString().orEmpty(), cursor)
        }
        showMentionSuggestions()
    }

    /** While the picker is open (onGalleryToggled) the composer lists the device's media; a tapped one is attached. */
    private fun showMediaGallery() {
        val galleryView = binding.messageToolbar.requireViewById<RecyclerView>(com.garbeno.composer.R.id.galleryView)
        val galleryAdapter = MediaGalleryAdapter { item ->
            when (item) {
                is MediaGalleryItem -> baseConversationViewModel.attachMedia(item.uri)
                is NativeGalleryItem -> pickMedia.launch(androidx.activity.result.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
            }
        }
        galleryView.adapter = galleryAdapter
        mediaGalleryViewModel.getGalleryItems().observe(viewLifecycleOwner) { galleryAdapter.submitList(it) }
        viewLifecycleOwner.lifecycleScope.launch {
            baseConversationViewModel.isPickerOpen.collect { open ->
                if (open != mediaGalleryViewModel.isGalleryVisible()) mediaGalleryViewModel.toggleGallery(getFeedKey())
                galleryView.visibility = if (open) View.VISIBLE else View.GONE
            }
        }
    }

    /** The changed text of an edit is dropped only once confirmed; then the action that asked (a reply) goes on. */
    private fun confirmDiscardEdit(event: ConfirmDiscardEditingItemEvent) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.discard_edit_dialog_title)
            .setMessage(R.string.discard_edit_dialog_message)
            .setPositiveButton(R.string.discard_dialog_confirm) { _, _ ->
                baseConversationViewModel.stopEditingSilently()
                event.postConfirmationAction?.invoke()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** The list's adapter that the fragment made (createPagingAdapter), while its view stands. */
    internal val pagingAdapter: BaseConversationPagingAdapter? get() = binding.recyclerView.adapter as? BaseConversationPagingAdapter

    /** True once the feed's first load has ended (observeLoadStates sets it); the conversation then marks itself read (observeSearchEnabled). */
    val isSending = MutableStateFlow(false)

    /**
     * The reply banner for [model] above the composer;
     * it stays while the view model replies to that message (the send, or the banner's close, ends the reply).
     */
    internal fun onDirectReplyBanner(model: DirectReplyBannerModel) {
        val banner = DisplayDirectReplyBannerContent(model, this)
        binding.directReplyBanner.setContent {
            val themeVariant by remember { themeProvider.getSystemThemeFlow() }.collectAsState()
            val replyingTo by baseConversationViewModel.directReplyBanner.collectAsState()
            if (replyingTo == model) DialtoneTheme(themeVariant) { banner.renderBanner() }
        }
    }

    /** False gives the reply up, its banner goes. */
    internal fun setSendingFor(replying: Boolean) {
        if (!replying) baseConversationViewModel.directReplyBanner.value = null
    }

    override fun onPause() {
        // Leaving keeps the composer's text as the conversation's draft (blank text drops it).
        baseConversationViewModel.storeDraftMessage(binding.messageToolbar.messageText)
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        popupWindow?.dismiss()
        popupWindow = null
        _binding = null
    }

    override fun onSend(body: String) {
        // A message link in the text is checked first (observeRestrictionState sends it, or asks when it is restricted).
        baseConversationViewModel.checkMessageLinksPrivacy(body)
        // The message (or the edit) is handed over: the input and its attachments are emptied for the next one.
        binding.messageToolbar.resetMessage()
    }

    /** The checked text goes out; the check's result is spent, so a view made again does not send it twice. */
    internal fun sendMessageFor(text: String) {
        baseConversationViewModel.resetMessageRestriction()
        baseConversationViewModel.send(requireContext(), text = text)
    }

    override fun onGalleryToggled() {
        if (baseConversationViewModel.isPickerOpen.value) {
            baseConversationViewModel.closePicker()
        } else {
            baseConversationViewModel.openPicker()
        }
    }

    override fun onCameraClick() {
        baseConversationViewModel.onCaptureImageAction(
            context = requireContext(),
            errorHandler = CaptureImageExceptionHandler(requireContext(), this),
            getCameraMedia = getCameraMedia,
            cacheName = getFeedKey(),
            fileProvider = fileProvider,
        )
    }

    /** The button shows with the user's quick-reply experiment (observeQuickReply); it opens the sheet. */
    override fun onQuickReply() {
        baseConversationViewModel.isQuickReplySheetShown.value = true
    }

    /** The composer's rewrite button (shown while remote config's genai_rewrite is on) opens the rewrite sheet. */
    override fun generate() {
        baseConversationViewModel.isGenerateSheetShown.value = true
    }

    /**
     * The quick-reply sheet (a tapped reply goes into the composer) and the rewrite sheet (on the composer's
     * text; a picked suggestion replaces it), shown over the screen while the view model says so.
     */
    private fun showQuickReplySheets() {
        binding.messageToolbar.setAiRewriteVisibility(remoteConfigValueUseCase.getBooleanValue(RemoteConfigKeys.GEN_AI_REWRITE))
        val sheets = ComposeView(requireContext())
        binding.root.addView(sheets, 0, 0)
        sheets.setContent {
            val themeVariant by remember { themeProvider.getSystemThemeFlow() }.collectAsState()
            val showQuickReplies by baseConversationViewModel.isQuickReplySheetShown.collectAsState()
            val showGenerateSheet by baseConversationViewModel.isGenerateSheetShown.collectAsState()
            DialtoneTheme(themeVariant) {
                if (showQuickReplies) {
                    QuickReplyModalBottomSheet(
                        model = quickReplyViewModel,
                        onCloseQuickReplySheet = CloseQuickReplySheetAction(baseConversationViewModel),
                        onSelectQuickReply = InsertQuickReplyAction(this@BaseConversationFragment),
                    )
                }
                if (showGenerateSheet) {
                    GenerateModalBottomSheet(
                        text = remember { binding.messageToolbar.messageText },
                        rewriter = genAiRewriter,
                        onSelected = { binding.messageToolbar.setMessageText(it) },
                        onClose = CloseGenerateSheetAction(baseConversationViewModel),
                    )
                }
            }
        }
    }

    /** The tapped quick reply becomes the composer's text. */
    internal fun insertQuickReply(text: String) {
        binding.messageToolbar.setMessageText(text)
    }

    /** The host passes the contact the toolbar now shows; screens that follow it override this. */
    open fun onContactKey(contactKey: String?) {}

    fun setToolbarClickListener(listener: (View) -> Unit) {
        toolbarClickListener = listener
    }

    /** Back goes up the screen's own graph first; the activity closes once nothing is left. */
    fun handleBackPress() = navigateBack()

    fun navigateBack() {
        val activity = activity ?: return
        if (!findNavController().popBackStack()) {
            activity.finish()
        }
    }

    /** Goes where a tapped link leads (collectNavigationEvents). */
    fun navigateFor(directions: NavDirections) {
        navigateSafely(navController = findNavController(), directions = directions, appLog = appLog, logTag = TAG)
    }

    override fun onLinkClick(action: FeedAction.LinkAction) {
        linkProcessingViewModel.handleLinkAction(action)
    }

    override fun onReactionAdded(feedKey: String, reaction: Reaction, reactionCode: String) {
        baseConversationViewModel.reactToFeedItem(feedKey, reaction, reactionCode)
        baseConversationViewModel.handleReactionClicked(feedKey, reaction, reactionCode)
    }

    /** A long press on a reaction chip: who reacted, the sheet opened on that reaction's tab (as ThreadsFragment does). */
    override fun onReactionClick(feedKey: String, reactionCode: String) {
        navigateFor(co.renmetor.conversation.ConversationNavGraphDirections.openFeedItemReactions(feedKey, reactionCode))
    }

    override fun onFeedClick(feedKey: String) {}

    override fun onSuggestionClick(suggestion: String) {
        setMessageTextForSuggestion(suggestion)
    }

    override fun onCallClick(callId: Long, onSuccess: () -> Unit) {}

    override fun onFeedLongClick(feedKey: String, position: Int) = true

    override fun onFeedLongPress(feedKey: String) {}

    override fun onFeedDismiss(feedKey: String) {}

    override fun onMediaClick(mediaItem: ConversationMediaViewItem) {
        onMmsLinkClicked(mediaItem.mmsUrl, ViewMmsViewModel.MmsSource.CONVERSATION)
    }

    override fun onMeetingClick(model: DialpadMeetings, url: String, inviteId: Long?) {
        val intent = if (model.isDmInstalled) {
            meetingAnalytics.trackMeetingJoin()
            meetingsUtils.buildMeetingIntent(url, inviteId)
        } else {
            meetingAnalytics.trackDownloadAppClicked()
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.uberconference"),
            ).addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT,
            )
        }
        try {
            requireContext().startActivity(intent)
        } catch (e: Exception) {
            if (model.isDmInstalled) {
                appLog.logError(TAG, "Unable to launch Zephyrcall Rooms with intent action: ${intent.action} and data: ${intent.data}")
            }
            activity?.apply {
                toastManager.showActivityToast(this, getString(com.garbeno.core.R.string.g))
            }
            meetingAnalytics.trackMeetingJoinFailed()
        }
    }

    override fun onContactCardClick(
        avatarUrl: String?,
        emails: List<String>?,
        name: String?,
        org: String?,
        orgTitle: String?,
        phoneNumbers: List<PhoneNumberTypePair>?,
        urls: List<String?>?,
    ) {
        analytics.trackVcardAddContact()
        conversationRouter.routeToCreateContact(
            from = requireContext(),
            avatarUrl = avatarUrl.orEmpty(),
            emails = emails.orEmpty(),
            name = name.orEmpty(),
            org = org.orEmpty(),
            orgTitle = orgTitle.orEmpty(),
            phoneNumbers = phoneNumbers.orEmpty().map { it.type to it.number },
            urls = urls.orEmpty().filterNotNull(),
            trigger = ContactsTrigger.Conversation,
        )
    }

    companion object {
        val TAG: String = BaseConversationFragment::class.java.simpleName
    }
}
