/*
 * Shows one conversation, identified by the contactKey and targetKey in its navigation arguments,
 * on top of BaseConversationFragment. It routes list-item, menu and toolbar events either to an
 * activity-scoped ConversationViewModel or to navigation destinations. onViewCreated runs in a set
 * order: it marks the contact as open, applies the args to the view model and its helper view
 * models, and prepares the media cache. It then installs the Compose toolbar and launches the
 * view-lifecycle collectors. The options menu is inflated once and re-evaluated in
 * onPrepareOptionsMenu from the view model's translation flags and the data-store flag held in
 * conversationState. actionSheetVisible is shared by the menu, openActionSheet and the back
 * callback.
 */
package co.renmetor.conversation.presentation.view

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.renmetor.conversation.ConversationNavGraphDirections
import co.renmetor.conversation.R
import co.renmetor.conversation.callrating.presentation.layout.CallRatingBar
import co.renmetor.conversation.datastore.ConversationsDataStore
import co.renmetor.conversation.domain.model.AiRecapInfo
import co.renmetor.conversation.domain.model.ConversationServerViewItem
import co.renmetor.conversation.notifications.CancelFailedFaxNotificationAction
import co.renmetor.conversation.notifications.ContactState
import co.renmetor.conversation.presentation.adapter.ConversationPagingAdapter
import co.renmetor.conversation.presentation.viewmodel.ConversationViewModel
import co.renmetor.conversation.presentation.viewmodel.Survey
import co.renmetor.conversation.presentation.viewmodel.ViewMmsViewModel
import co.renmetor.conversation.translation.usecase.TranslationOption
import co.renmetor.conversation.util.styleMenu
import co.renmetor.notifications.models.NotificationsActions
import com.garbeno.common.ViewUtil
import com.garbeno.composer.media.MediaUtil
import com.garbeno.core.util.isRelease
import com.garbeno.coreui.util.applyTint
import com.garbeno.coreui.util.wrapInSizedLayer
import com.garbeno.navigationutil.navigateSafely
import com.garbeno.router.calling.CallingRouter
import com.google.android.play.core.review.ReviewManagerFactory
import dialtone.theme.DialtoneTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import co.renmetor.conversation.R as PaletteR
import co.renmetor.conversation.R as ThemeR

class ConversationFragment :
    BaseConversationFragment(),
    RegularConversationItemClickListener,
    CallRatingBar.OnSubmitRatingListener {

    companion object {
        /**
         * Used as the log tag by navigateTo and by the error log in requestReview.
         */
        val TAG = ConversationFragment::class.java.simpleName
    }

    /**
     * Used once, in onViewCreated, to cancel the failed-fax notification for this contact and
     * target pair.
     */
    @Inject
    lateinit var notificationActions: NotificationsActions

    /**
     * Read only by createConversationState.
     */
    @Inject
    lateinit var dataStore: ConversationsDataStore

    /**
     * Shared in the fragment's own lifecycle scope, so it keeps collecting across view
     * recreation. Once created, the same StateFlow is reused for the
     * life of this fragment instance.
     */
    private val conversationState by lazy {
        // The flow is built on first read, which is normally onPrepareOptionsMenu. Until the data
        // store's first emission its value is false, so the Translate item takes the action-view
        // branch.
        createConversationState()
    }

    /**
     * Also passed to analytics.trackViewConversation in onViewCreated.
     */
    override val conversationType: ConversationType.Conversation = ConversationType.Conversation

    /**
     * Read lazily from the fragment's arguments; navArgs throws if the fragment was created
     * without arguments.
     */
    private val args: ConversationFragmentArgs by navArgs()

    /** The screen's arguments as its collectors read them (SearchEnabledCollector: the search it was opened from). */
    internal val argsOf: ConversationFragmentArgs get() = args
    /**
     * Starts false. The Translate menu item, showActionSheet and openActionSheet set it to true,
     * and the back callback clears it. It lives on the fragment, so a view recreation does not
     * reset it.
     */
    private val actionSheetVisible = MutableStateFlow(false)

    /** The translation dialog's state (observeTranslationDialog shows it while true; the menu's Translate sets it, its close resets it). */
    internal fun getActionSheetState(): MutableStateFlow<Boolean> = actionSheetVisible

    /** The data store's flag the menu's translation item reads (observeTranslationIcon). */
    internal val conversationStateOf: StateFlow<Boolean> get() = conversationState

    /** The menu is prepared again (observeTranslationIcon), so the Translate item follows the translation option. */
    internal fun invalidateMenu() {
        // Makes the framework call onPrepareOptionsMenu again. It does nothing while the fragment
        // has no activity.
        activity?.invalidateOptionsMenu()
    }

    private fun createConversationState(): StateFlow<Boolean> {
        // With SharingStarted.Eagerly, collection starts immediately in the fragment's
        // lifecycleScope and stops only when the fragment is destroyed.
        return dataStore.needToShowDmTransitionDialog.stateIn(
            scope = lifecycleScope,
            started = SharingStarted.Eagerly,
            initialValue = false
        )
    }

    /**
     * Scoped to the activity, so the instance and its state outlive this fragment. For that reason
     * onViewCreated calls initialize(args) on every view creation.
     */
    override val baseConversationViewModel: ConversationViewModel by activityViewModels {
        viewModelProviderFactory
    }

    /**
     * A new ContactState.Open is built on every read, with the same keys that onViewCreated passes
     * to currentOpenContact.
     */
    override val contactStateOpen: ContactState.Open
        get() = ContactState.Open(args.contactKey, args.targetKey, null)

    override fun onRecordingSeek(
        feedKey: String,
        recordingPosition: Int
    ) {
        baseConversationViewModel.seekRecording(
            feedKey = feedKey,
            position = recordingPosition
        )
    }

    override fun onAiRecapClick(
        info: AiRecapInfo
    ) {
        // A null session token is sent as an empty string, and the source is always "call pill".
        aiRecapRouter.openAiRecap(
            requireContext(),
            baseUrl = info.baseUrl,
            callee = info.callee,
            caller = info.caller,
            callId = info.callId,
            contactIds = info.contactIds,
            duration = info.callDuration,
            isAiRecapEnabled = info.isAiRecapEnabled,
            isDm = info.isDm,
            isExternal = info.isExternal,
            isMeetingAdmin = info.isMeetingAdmin,
            sessionAuthToken = info.sessionAuthToken.orEmpty(),
            source = "call pill",
            targetKey = info.entryPointTargetKey,
            timestamp = info.timestamp,
            title = info.title
        )
    }

    override fun onFaxClick(faxUrl: String?) {
        // A null fax URL reaches the browser as an empty string.
        browser.launch(
            context = requireActivity(),
            url = faxUrl.orEmpty()
        )
    }

    override fun onSubmitRating(
        rating: Int,
        callId: String
    ) {
        baseConversationViewModel.onSubmitRating(
            rating,
            callId
        )
    }

    /**
     * Returns true only when both keys match this screen's args. For example, contactKey "a" and
     * targetKey "b" while the screen shows "a"/"c" returns false and requests no rating, so the
     * caller can route it elsewhere.
     */
    fun handleCallRating(
        contactKey: String,
        targetKey: String,
        callId: String
    ): Boolean {
        if (contactKey == args.contactKey && targetKey == args.targetKey) {
            baseConversationViewModel.requestCallRating(callId)
            return true
        }
        return false
    }

    override fun onThreadClick(
        navigateToFeedKey: String?,
        openKeyboard: Boolean,
        targetKey: String,
        trigger: String,
        parentFeedKey: String,
        startNewThread: Boolean,
        startThreadFromTop: Boolean
    ) {
    }

    override fun onRecordingPlay(
        feedKey: String,
        recordingUrl: String,
        recordingPosition: Int
    ) {
        baseConversationViewModel.onVoicemailPlayClicked(
            feedKey = feedKey,
            recordingUrl = recordingUrl,
            recordingPosition = recordingPosition
        )
    }

    /**
     * The suggestion is applied only when the view model's input text is blank, so text the user
     * has typed is never replaced. A suggestion longer than 1500 characters is still inserted, but
     * sending is disabled: 1501 characters disable send, while 1500 leave updateSendState to
     * decide.
     */
    override fun setMessageTextForSuggestion(text: String) {
        with(binding.messageToolbar) {
            if (baseConversationViewModel.getInputText().isBlank()) {
                setMessageText(text) // the tapped reply goes into the composer (nothing put it there)
                focusAndShowKeyboard()
                if (text.length > 1500) {
                    setSendState(false)
                } else {
                    updateSendState()
                }
            }
        }
    }

    /**
     * Hashed from the view model's contact and target keys; updateShareLink hashes the same keys
     * from args, so the media cache paths agree.
     */
    override fun getFeedKey(): String {
        return MediaUtil.computeHash(
            baseConversationViewModel.contactKey,
            baseConversationViewModel.targetKey
        )
    }

    override fun updateShareLink() {
        // The hash of the args' key pair names both the cache directory and the photo path, so
        // each conversation gets its own media directory.
        val mediaDirPath = MediaUtil.getCachePath(
            context = requireContext(),
            cacheName = MediaUtil.computeHash(
                args.contactKey,
                args.targetKey
            )
        )
        messageComposer.setContactCacheDir(mediaDirPath)
        // The media the composer prepares (a photo taken, a picture picked) is cached under the same name.
        messageComposer.setPhotoPath(MediaUtil.computeHash(args.contactKey, args.targetKey))
    }

    override fun onDismiss() {
        // Starts a call through the view model with the MISSED_CALL trigger, and without sending
        // an event to the data store.
        baseConversationViewModel.onCallClicked(
            from = requireActivity(),
            sendEventToDataStore = false,
            trigger = CallingRouter.Trigger.MISSED_CALL
        )
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        // Inflation must come first because setupCallMenuItem looks up R.id.Y0 in the inflated
        // menu.
        inflater.inflate(R.menu.f, menu)
        setupCallMenuItem(menu)
        menu.styleMenu(requireContext())
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The Translate item is hidden when the option is NoTranslation. When translation is
        // neither enabled nor available, a false data-store flag swaps in the R.layout.H action
        // view, whose click opens the sheet; a true flag tints the icon from the theme attribute.
        // For example, enabled=false, available=false and flag=true gives the tinted icon. Any
        // other combination tints it with PaletteR.color.a.
        menu.findItem(R.id.b1)?.let { item ->
            item.setVisible(
                baseConversationViewModel.translationOption.value != TranslationOption.NoTranslation
            )

            if (!baseConversationViewModel.translationEnabled.value && !baseConversationViewModel.translationAvailable.value) {
                if (!conversationState.value) {
                    item.setActionView(R.layout.H)

                    item.actionView?.setOnClickListener {
                        showActionSheet(it)
                    }
                } else {
                    // resolveAttribute is called with resolveRefs true and only resourceId is
                    // read, so the theme must define ThemeR.attr.E as a reference to a color
                    // resource.
                    val typedValue = TypedValue()
                    requireContext().theme.resolveAttribute(
                        ThemeR.attr.E,
                        typedValue,
                        true
                    )
                    item.icon?.colorFilter = PorterDuffColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            typedValue.resourceId
                        ),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            } else {
                item.icon?.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        PaletteR.color.a
                    ),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
        // Both visibilities are read when the menu is prepared; a later change shows up only after
        // the menu is invalidated again.
        menu.findItem(R.id.Z0)?.let {
            it.isVisible = baseConversationViewModel.canShowSmsBanner()
        }
        menu.findItem(R.id.Y0)?.let {
            it.isVisible = baseConversationViewModel.canCallContact.value
        }
    }

    /**
     * Home and Translate consume the click. Z0 stores the composer text as a draft and then falls
     * through to super, so the item is still handled by the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                navigateBack()
                return true
            }
            R.id.b1 -> {
                actionSheetVisible.value = true
                return true
            }
            R.id.Z0 -> {
                baseConversationViewModel.storeDraftMessage(binding.messageToolbar.messageText)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The view argument is not used; the effect is the same as openActionSheet.
     */
    private fun showActionSheet(view: View) {
        actionSheetVisible.value = true
    }

    fun openActionSheet() {
        actionSheetVisible.value = true
    }

    /**
     * Runs before super.onDestroyView while binding is still valid. The view model gets an empty
     * sequence, the composer text's length as start and zeros for the rest; for "hello" that is
     * ("", 5, 0, 0). Clearing the listener keeps the old toolbar from calling into the
     * activity-scoped view model.
     */
    override fun onDestroyView() {
        baseConversationViewModel.apply {
            handleBeforeInputTextChanged("", binding.messageToolbar.messageText.length, 0, 0)
            stopRecording()
        }
        binding.messageToolbar.beforeTextChangedListener = null
        super.onDestroyView()
    }

    /**
     * Recording is paused before super.onPause, and the rating bar is hidden after it.
     */
    override fun onPause() {
        baseConversationViewModel.pauseRecording()
        super.onPause()
        binding.callRatingBar.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen's options menu (Translate, Call), as ThreadsFragment offers its own; nothing asked for it.
        setHasOptionsMenu(true)

        currentOpenContact.setState(
            ContactState.Open(args.contactKey, args.targetKey, null)
        )

        // Hidden again on every view creation.
        binding.channelPreviewBanner.apply {
            visibility = View.GONE
        }

        // Args are applied to the holders before any of their flows are collected further down.
        baseConversationViewModel.initialize(args)
        linkProcessingViewModel.applyConversationArgs(args)
        mentionSuggestionsViewModel.applyConversationArgs(args)

        // Runs after the args are applied, so the composer's cache directory and photo path match
        // this screen's keys.
        updateShareLink()

        binding.messageToolbar.setToolbarClickListener(this@ConversationFragment)
        // Forwards every before-text-changed event to the view model; onDestroyView removes it.
        binding.messageToolbar.beforeTextChangedListener = { s, start, before, count ->
            baseConversationViewModel.handleBeforeInputTextChanged(s, start, before, count)
        }

        // The banner's action blocks the contact with isBlocking true and isSpamming false, for
        // the args' keys.
        binding.banner.setOnActionClickListener {
            baseConversationViewModel.block(
                isBlocking = true,
                isSpamming = false,
                contactKey = args.contactKey,
                targetKey = args.targetKey
            )
        }

        // Apply Compose toolbar if available
        activity?.findViewById<ComposeView>(com.garbeno.coreui.R.id.l)?.apply {
            // The ComposeView is looked up in the activity's layout. If it is absent, no toolbar
            // content is set and the other toolbar listener below is the only one.
            visibility = View.VISIBLE
            setContent {
                // remember keeps getSystemThemeFlow from being called on each recomposition.
                // toolbarInfo starts as null and is collected only while the view's lifecycle is
                // at least STARTED.
                val themeVariant by remember { themeProvider.getSystemThemeFlow() }
                    .collectAsState()
                val toolbarInfo by remember { baseConversationViewModel.toolbarInfo }
                    .collectAsStateWithLifecycle(initialValue = null)

                DialtoneTheme(
                    variant = themeVariant
                ) {
                    ToolbarContent(toolbarInfo, ::onToolbarClick)
                }
            }
        }

        // Routes through onToolbarInvoked to onToolbarClick, the same handler the Compose toolbar
        // receives.
        setToolbarClickListener { onToolbarInvoked(it) }

        // A null survey is ignored. A Wootric survey needs requireActivity, which is safe here
        // because collection runs only while RESUMED.
        viewLifecycleOwner.lifecycleScope.launch {
            // The survey request is collected again every time the view reaches RESUMED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                baseConversationViewModel.requestSurvey.collect { survey ->
                    when (survey) {
                        is Survey.Wootric -> baseConversationViewModel.showWootricSurvey(requireActivity(), survey.data)
                        Survey.InAppReview -> requestReview()
                        null -> Unit
                    }
                }
            }
        }

        // The voicemail player's state reaches the voicemail cards of the list.
        viewLifecycleOwner.lifecycleScope.launch { observeVoicemailState(this@ConversationFragment) }
        // A blocked or spam contact's banner, and its action's progress.
        viewLifecycleOwner.lifecycleScope.launch { observeBlockedBanner() }
        // Each collector runs in its own coroutine, so one suspended collection never delays
        // another. All of them are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { observeBannerVisibility() }
        // The SMS banner (a contact that can't be texted, or messaging off for the user) in the composer's place.
        viewLifecycleOwner.lifecycleScope.launch { collectSmsBanner() }
        // The call to rate (the conversation opened with a call id) shows the rating bar.
        viewLifecycleOwner.lifecycleScope.launch { observeRatingMessages(this@ConversationFragment) }
        // The feed's load states; once its first load has ended the conversation is marked read.
        viewLifecycleOwner.lifecycleScope.launch { pagingAdapter?.let { observeLoadStates(it, this@ConversationFragment) } }
        viewLifecycleOwner.lifecycleScope.launch { observeSearchEnabled() }
        // The contact's typing indicator above the composer, while no banner stands there.
        viewLifecycleOwner.lifecycleScope.launch { observeTypingIndicators(this@ConversationFragment) }
        viewLifecycleOwner.lifecycleScope.launch { observeTypingGuideline() }
        // The menu's Translate opens the translation dialog; the menu's item and the indicator follow the translation's state.
        viewLifecycleOwner.lifecycleScope.launch { observeTranslationDialog(this@ConversationFragment) }
        viewLifecycleOwner.lifecycleScope.launch { observeTranslationIcon() }
        viewLifecycleOwner.lifecycleScope.launch { observeTranslateIndicator() }
        viewLifecycleOwner.lifecycleScope.launch { observeTranslationDetected(this@ConversationFragment) }
        // The contact's timezone banner (outside the contact's working hours, or do not disturb) above the composer.
        viewLifecycleOwner.lifecycleScope.launch { collectTimezoneBanner() }

        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and added again with the next view.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, onBackPressedCallback)

        // Opening the conversation clears any failed-fax notification for the same key pair.
        notificationActions.perform(CancelFailedFaxNotificationAction(args.contactKey, args.targetKey))

        analytics.trackViewConversation(
            conversationType,
            args.trigger
        )
    }

    /**
     * Enabled from the start, it takes every back press while the view exists. With the
     * translation dialog open, the first press only closes it; the next press reaches
     * handleBackPress.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (actionSheetVisible.value) {
                actionSheetVisible.value = false
            } else {
                handleBackPress()
            }
        }
    }

    override fun onToolbarClick() {
        baseConversationViewModel.onInfoClicked(requireContext())
    }

    /**
     * R.menu.f must contain R.id.Y0. The item is used without a null check, and its action view
     * must be set before setupCallClickListeners, which asserts it with !!.
     */
    private fun setupCallMenuItem(menu: Menu) {
        val callMenuItem = menu.findItem(R.id.Y0)
        callMenuItem.setActionView(R.layout.J)

        with(ViewUtil) {
            val iconSize = dpToPx(requireContext(), 20f)

            callMenuItem.actionView?.findViewById<ImageButton>(R.id.J0)
                ?.apply {
                    // The tint is applied to the button's current drawable, which is then wrapped
                    // in a layer sized 20dp by 20dp in pixels.
                    drawable.applyTint(ContextCompat.getColor(requireContext(), com.garbeno.core.R.color.o))
                    setImageDrawable(drawable.wrapInSizedLayer(iconSize, iconSize))
                }
        }

        // We need to set the click listener manually to support long-presses
        setupCallClickListeners(callMenuItem)
    }

    /**
     * A tap passes false and a long press passes true to startCallFromLongClick. The long press
     * returns true, so it does not also count as a tap.
     */
    private fun setupCallClickListeners(callMenuItem: MenuItem) {
        val onClick: (Boolean) -> Unit = ::startCallFromLongClick
        callMenuItem.actionView!!.apply {
            setOnClickListener { onCallClick(onClick, it) }
            setOnLongClickListener { onCallLongClick(onClick, it) }
        }
    }

    private fun onCallClick(
        onClick: (Boolean) -> Unit,
        view: View
    ) {
        onClick(false)
    }

    private fun onCallLongClick(
        onClick: (Boolean) -> Unit,
        view: View
    ): Boolean {
        onClick(true)
        return true
    }

    internal fun openCallScreen() {
        baseConversationViewModel.addPhoneNumber(requireActivity())
    }

    internal fun startCallFromLongClick(isLongClicked: Boolean) {
        baseConversationViewModel.onCallClicked(requireActivity(), isLongClicked)
    }

    /**
     * Opens the add-contact sheet for the args' contact and target keys.
     */
    override fun onClearSearch() {
        val action = ConversationNavGraphDirections.openAddContactSheet(args.contactKey, args.targetKey)
        navigateTo(action)
    }

    /**
     * Opens the block-contact sheet for the args' contact and target keys.
     */
    override fun onShowContacts() {
        val action = ConversationNavGraphDirections.openBlockContactSheet(args.contactKey, args.targetKey)
        navigateTo(action)
    }

    override fun onMmsLinkClicked(
        url: String,
        trigger: ViewMmsViewModel.MmsSource
    ) {
        // The contact key comes from the view model and the target key from args.
        val action = ChannelFragmentDirections.toMmsView(
            mmsUrl = url,
            contactKey = baseConversationViewModel.contactKey,
            targetKey = args.targetKey,
            viewSource = trigger
        )
        navigateTo(action)
    }

    private fun onToolbarInvoked(view: View) {
        onToolbarClick()
    }

    /**
     * Passing this as the click listener makes the adapter's item callbacks arrive at this class's
     * overrides.
     */
    override fun createPagingAdapter(): ConversationPagingAdapter {
        return ConversationPagingAdapter(
            appLog = appLog,
            clickListener = this,
            dialpadThemeProvider = appThemeProvider,
            themeProvider = themeProvider
        )
    }

    /**
     * Both steps are asynchronous. The review is launched only if the request succeeded and the
     * activity exists and is not destroyed, finishing or changing configuration; otherwise the
     * error is logged. When the request itself fails, nothing happens. After launch, the view
     * model is told the review was shown, and non-release builds also show a toast.
     */
    private fun requestReview() {
        val reviewManager = ReviewManagerFactory.create(requireContext())
        reviewManager.requestReviewFlow().addOnCompleteListener { result ->
            if (result.isSuccessful) {
                (activity?.let { activity ->
                    if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
                        null
                    } else {
                        activity
                    }
                })?.let { activity ->
                    reviewManager.launchReviewFlow(activity, result.result)
                        .addOnCompleteListener {
                            if (!isRelease) {
                                toastManager.showViewToast(
                                    binding.root,
                                    "Play Store in-app review dialog successfully requested."
                                )
                            }
                            baseConversationViewModel.onInAppReviewShown()
                        }
                } ?: appLog.logError(TAG, "Failed to launch in app review flow on finishing activity")
            }
        }
    }

    /**
     * A null contactKey shows the string g as a toast and navigates nowhere.
     */
    internal fun openChannel(contactKey: String?, targetKey: String) {
        if (contactKey == null) {
            toastManager.showViewToast(
                binding.root,
                getString(com.garbeno.core.R.string.g)
            )
            return
        }

        val action =
            ChannelFragmentDirections.toContactView(contactKey = contactKey, targetKey = targetKey)
        navigateTo(action)
    }

    /**
     * A long press on a message opens its action sheet (onCallPillClicked). The channel's sheet is not in
     * the build yet, so the channel's screen keeps the base's (nothing).
     */
    override fun onFeedLongClick(feedKey: String, position: Int): Boolean {
        // A row's position is read when it is bound: the smart-reply row coming or going under it since moves the item, so
        // the sheet gets the item's place in the list that its actions (directReply) read, found by its key.
        val itemPosition = baseConversationViewModel.adapterItems.indexOfFirst { (it as? ConversationServerViewItem)?.feedKey == feedKey }
        // For example, a row bound at position 4 whose item now sits at index 5, after a row was
        // inserted above it, sends 5. When the key is not found, indexOfFirst gives -1 and the
        // bound position is used.
        onCallPillClicked(feedKey, if (itemPosition >= 0) itemPosition else position)
        return true
    }

    override fun onCallPillClicked(
        item: String,
        position: Int
    ) {
        // The contact type is sent as its stringValue and read at click time.
        val action = ConversationFragmentDirections.openFeedAdapterItem(
            feedKey = item,
            contactType = baseConversationViewModel.contactType.value.stringValue,
            positionInAdapter = position
        )

        navigateTo(action)
    }

    /**
     * All navigation from this screen goes through navigateSafely with this fragment's nav
     * controller, logging under TAG.
     */
    private fun navigateTo(direction: NavDirections) {
        navigateSafely(
            navController = findNavController(),
            directions = direction,
            appLog = appLog,
            logTag = TAG
        )
    }

    override fun onFeedItemClick(feedKey: String) {
        // A tap on a feed item toggles the speaker through the view model; the feed key is not
        // used.
        baseConversationViewModel.toggleSpeaker()
    }
}
