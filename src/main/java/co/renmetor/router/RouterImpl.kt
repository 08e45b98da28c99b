/*
 * Starts screens, builds intents and places calls for the app's feature modules, all from one
 * class that implements their router interfaces. Most route methods log the hop, ask the target
 * activity's factory for an Intent and start it from the given Context. Conversation, channel and
 * thread routes check the screen size on every call: large screens get NavigationActivity intents,
 * and other screens get a conversation activity chosen by the CONVERSATION_V3 remote-config flag.
 * Deep links are sorted by intent action and turned into TaskStackBuilder back stacks, or fall
 * back to the home screen. Calls go to PhoneActivityRouter, after a carrier-number check and a
 * contact lookup.
 */
package co.renmetor.router

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import co.renmetor.R
import co.renmetor.activity.AddToExistingActivity
import co.renmetor.activity.EditContactActivity
import co.renmetor.activity.GroupDetailsActivity
import co.renmetor.activity.LaunchActivity
import co.renmetor.activity.NewMessageActivity
import co.renmetor.activity.ProfileActivity
import co.renmetor.activity.SearchActivity
import co.renmetor.activity.StatusActivity
import co.renmetor.activity.navigation.NavigationActivity
import co.renmetor.calling.presentation.view.ActiveCallActivity
import co.renmetor.conversation.conversartionv3.presentation.navigation.ConversationNavRoute
import co.renmetor.conversation.conversartionv3.presentation.view.ConversationActivity as conversartionv3ConversationActivity
import co.renmetor.conversation.presentation.view.ConversationActivity
import co.renmetor.conversation.share.presentation.view.ShareActivity
import co.renmetor.db.entity.Contact
import co.renmetor.db.entity.User
import co.renmetor.fragment.dialog.OutboundOptionsDialogFragment
import co.renmetor.permissionsonboarding.PermissionsOnboardingActivity
import co.renmetor.rtc.PhoneActivityRouter
import co.renmetor.rtc.value
import co.renmetor.searchv2.SearchActivityV2
import co.renmetor.usecase.GetContactUseCase
import com.garbeno.airecap.presentation.view.AiRecapActivity
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.core.domain.model.CallerId
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.domain.usecase.SetSelectedPhoneUseCase
import com.garbeno.core.domain.usecase.ShouldShowCarrierNumberDialogUseCase
import com.garbeno.core.util.filterNotNullValues
import com.garbeno.coreui.R as CoreUiR
import com.garbeno.dialtrack.contacts.values.ContactsTrigger
import com.garbeno.grouppaging.presentation.view.GroupPagingActivity
import com.garbeno.logging.AppLog
import com.garbeno.login.presentation.view.LoginActivity
import com.garbeno.navigation.ChangeHomeSectionsActivity
import com.garbeno.navigation.domain.usecase.IsLargeScreenUseCase
import com.garbeno.navigation.presentation.view.AnnouncementActivity
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.router.airecap.AiRecapRouter
import com.garbeno.router.app.AppRouter
import com.garbeno.router.calling.CallingRouter
import com.garbeno.router.conversation.ConversationRouter
import com.garbeno.router.grouppaging.GroupPagingRouter
import com.garbeno.router.launch.LaunchRouter
import com.garbeno.router.login.LoginRouter
import com.garbeno.router.navigation.NavigationRouter
import com.garbeno.router.permissionsonboarding.CarrierPhoneRouteSource
import com.garbeno.router.permissionsonboarding.PermissionsOnboardingRouter
import com.garbeno.router.searchV2.SearchV2Router
import com.garbeno.router.settings.SettingsRouter
import com.garbeno.searchui.global.GlobalSearchActivity
import com.garbeno.settings.ui.InterceptionCallerIdFragment
import com.garbeno.settings.ui.SettingsActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.microsoft.intune.mam.client.app.MAMPendingIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no mutable state of its own, only injected collaborators. Screen size and remote-config
 * values are read at call time, so the same call can pick a different screen after either one
 * changes.
 */
class RouterImpl(
    private val analytics: DefaultAppAnalytics,
    private val appLog: AppLog,
    private val externalScope: CoroutineScope,
    private val feedItemRepository: FeedItemRepository,
    private val getRcValue: GetRemoteConfigValueUseCase,
    private val isLargeScreen: IsLargeScreenUseCase,
    private val getContact: GetContactUseCase,
    private val setSelectedPhone: SetSelectedPhoneUseCase,
    private val resources: Resources,
    private val phoneActivityRouter: PhoneActivityRouter,
    private val shouldShowCarrierNumberDialog: ShouldShowCarrierNumberDialogUseCase,
) : AiRecapRouter,
    AppRouter,
    CallingRouter,
    ConversationRouter,
    GroupPagingRouter,
    LaunchRouter,
    LoginRouter,
    NavigationRouter,
    PermissionsOnboardingRouter,
    SettingsRouter,
    SearchV2Router {

    /**
     * A null options value passes a null bundle to startActivity, so the activity opens without
     * custom launch options. fromMeetings travels in the "meetings" extra.
     */
    override fun routeToLoginActivity(
        from: Context,
        options: ActivityOptionsCompat?,
        fromMeetings: Boolean,
    ) {
        // Produces "Routing from <sender simple class name> to <feature>." at info level under
        // TAG.
        logRoutingFrom(from, LoginActivity.getClassName())
        from.startActivity(
            Intent(
                from,
                LoginActivity::class.java,
            ).putExtra("meetings", fromMeetings),
            options?.toBundle(),
        )
    }

    /**
     * prepareForLogin runs right away, before the coroutine builds the onboarding intent. The
     * coroutine starts NavigationActivity's parent stack, then NavigationActivity, then onboarding
     * on top, so Back from onboarding lands on NavigationActivity.
     */
    override fun routeToPermissionsOnboarding(from: Context, fromMeetings: Boolean) {
        logRoutingFrom(from, "${PermissionsOnboardingActivity.className} Login")
        PermissionsOnboardingActivity.prepareForLogin()
        externalScope.launch {
            val onboardingIntent = PermissionsOnboardingActivity.createIntent(from, fromMeetings)
            // CLEAR_TOP reuses an existing NavigationActivity in the task and drops anything above
            // it, so the stack does not collect a second home screen.
            val intent = Intent(from, NavigationActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            TaskStackBuilder
                .create(from)
                .addParentStack(NavigationActivity::class.java)
                .addNextIntent(intent)
                .addNextIntent(onboardingIntent)
                .startActivities()
        }
    }

    /**
     * The onboarding activity's own factory supplies the calling-setup intent. No back stack is
     * built, so the new screen sits on top of the caller.
     */
    override fun routeToPhoneSetup(from: Context) {
        logRoutingFrom(from, "${PermissionsOnboardingActivity.className} Calling")
        PermissionsOnboardingActivity.createIntentToSetupCalling(from).also {
            from.startActivity(it)
        }
    }

    /**
     * source is passed through to the onboarding intent. showCarrierNumberDialog passes
     * CarrierPhoneRouteSource.HOME here.
     */
    override fun routeToCarrierPhoneSetup(from: Context, source: CarrierPhoneRouteSource) {
        logRoutingFrom(from, "${PermissionsOnboardingActivity.className} Add Phone")
        PermissionsOnboardingActivity.createIntentToSetupPhoneNumber(from, source).also {
            from.startActivity(it)
        }
    }

    /**
     * Unlike most routes here, this one writes no routing log.
     */
    override fun routeToGroupPaging(from: Context) {
        from.startActivity(
            GroupPagingActivity.createIntent(from),
        )
    }

    /**
     * The logged name is taken from SearchActivityV2 before the remote-config flag is read.
     */
    override fun routeToMain(from: Context) {
        val classSimpleName = SearchActivityV2::class.java.simpleName
        logRoutingFrom(from, classSimpleName)

        // When COMBINED_SEARCH_ENABLED is true, global search opens with an empty query. Otherwise
        // SearchActivityV2 opens.
        val intent = if (getRcValue(RemoteConfigKeys.COMBINED_SEARCH_ENABLED)) {
            GlobalSearchActivity.createForSearch(from, "")
        } else {
            SearchActivityV2.createForSearch(from)
        }
        from.startActivity(intent)
    }

    /**
     * Opens ProfileActivity for the contactKey and targetKey pair.
     */
    override fun routeToContactChat(
        from: Context,
        contactKey: String,
        targetKey: String,
    ) {
        logRoutingFrom(from, ProfileActivity.className)
        val intent = ProfileActivity.createIntent(from, contactKey, targetKey)
        from.startActivity(intent)
    }

    /**
     * Opens GroupDetailsActivity for the given pair of keys.
     */
    override fun routeToContactProfile(
        from: Context,
        contactKey: String,
        targetKey: String,
    ) {
        logRoutingFrom(from, GroupDetailsActivity.className)
        val intent = GroupDetailsActivity.createIntent(from, contactKey, targetKey)
        from.startActivity(intent)
    }

    /**
     * Wraps the LaunchActivity intent through MAMPendingIntent. FLAG_IMMUTABLE stops the holder
     * from filling in or changing the intent. FLAG_UPDATE_CURRENT makes a later call with the same
     * requestCode and an equal intent update the existing PendingIntent's extras instead of making
     * a new one.
     */
    override fun createPendingIntent(from: Context, requestCode: Int): PendingIntent {
        val pendingIntent = MAMPendingIntent.getActivity(
            from,
            requestCode,
            LaunchActivity.createIntent(from),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        return pendingIntent
    }

    /**
     * Builds a plain explicit intent. routeToCallHistory uses LaunchActivity.createIntent for the
     * same activity.
     */
    override fun routeToLaunchScreen(from: Context) {
        logRoutingFrom(from, LaunchActivity.className)
        val intent = Intent(from, LaunchActivity::class.java)
        from.startActivity(intent)
    }

    override fun routeToSettings(from: Context) {
        logRoutingFrom(from, SettingsActivity.className)
        from.startActivity(
            Intent(from, SettingsActivity::class.java),
        )
    }

    /**
     * No Context is involved. The new fragment is handed to the callback, and the caller decides
     * where to attach it.
     */
    override fun routeToSettingsFragment(onFragmentCreated: (Fragment) -> Unit) {
        logFragmentRouting(InterceptionCallerIdFragment.getClassSimpleName())
        onFragmentCreated.invoke(InterceptionCallerIdFragment.newInstance())
    }

    /**
     * Large screens show channel browsing inside NavigationActivity. Other screens open
     * ConversationActivity's favorites intent.
     */
    override fun routeToFavorites(from: Context) {
        if (isLargeScreen()) {
            logRoutingTo(screenName = "Browse Channels")
            from.startActivity(
                NavigationActivity.browseChannelsIntent(from),
            )
        } else {
            val featureName = ConversationActivity.className
            logRoutingFrom(from, featureName)
            from.startActivity(
                ConversationActivity.createFavoritesIntent(from),
            )
        }
    }

    /**
     * Same split as routeToFavorites: NavigationActivity's threads list on large screens,
     * ConversationActivity's inbox otherwise.
     */
    override fun routeToInbox(from: Context) {
        if (isLargeScreen()) {
            logRoutingTo(screenName = "Threads")
            from.startActivity(
                NavigationActivity.threadsListIntent(from),
            )
        } else {
            val featureName = ConversationActivity.className
            logRoutingFrom(from, featureName)
            from.startActivity(
                ConversationActivity.createInboxIntent(from),
            )
        }
    }

    /**
     * Large screens show NavigationActivity's add-channel view. Other screens open
     * ConversationActivity's search intent.
     */
    override fun routeToSearch(from: Context) {
        if (isLargeScreen()) {
            logRoutingTo(screenName = "Add channel")
            from.startActivity(
                NavigationActivity.addChannelIntent(from),
            )
        } else {
            val featureName = ConversationActivity.className
            logRoutingFrom(from, featureName)
            from.startActivity(
                ConversationActivity.createSearchIntent(from),
            )
        }
    }

    /**
     * Always starts NewMessageActivity.
     */
    override fun routeToNewMessage(from: Context) {
        val classSimpleName = NewMessageActivity::class.java.simpleName
        logRoutingFrom(from, classSimpleName)
        from.startActivity(NewMessageActivity.createIntent(from))
    }

    /**
     * Starts ShareActivity in its fax mode.
     */
    override fun routeToSendFax(from: Context) {
        logRoutingFrom(from, ShareActivity::class.java.simpleName)
        from.startActivity(ShareActivity.createFaxIntent(from))
    }

    /**
     * Starts the thread intent on its own, with no back stack. Deep links go through
     * routeToConversationByType instead, which places home and conversation screens underneath.
     */
    override fun routeToThread(
        from: Context,
        targetKey: String,
        trigger: ConversationRouter.Trigger,
        parentFeedKey: String,
        feedKey: String?,
        startThreadFromTop: Boolean,
    ) {
        from.startActivity(
            buildThreadIntent(from, targetKey, trigger, parentFeedKey, feedKey, startThreadFromTop),
        )
    }

    /**
     * Returns the intent and leaves starting it to the caller. LaunchActivity's factory builds it,
     * so nothing is logged.
     */
    override fun getConversationIntent(from: Context, contactKey: String, targetKey: String): Intent {
        return LaunchActivity.createConversationIntent(from, contactKey, targetKey)
    }

    /**
     * Suspends only in the ACTION_VIEW branch, which asks the repository for the message link
     * state. An action matching no branch, including a null action, does nothing. Each
     * notification branch falls back to the home screen when the extras it needs are missing or
     * empty.
     */
    override suspend fun routeToDeepLink(
        from: FragmentActivity,
        intent: Intent,
        onDeepLinkError: (String) -> Unit,
    ) {
        // May be null. Each branch that reads extras checks this itself.
        val extras = intent.extras

        when (intent.action) {
            Intent.ACTION_VIEW -> {
                // A view intent with no data URI ends routing silently.
                val deepLink = intent.data ?: return
                // The last path segment is the lookup key, so a link whose path ends in "/abc"
                // queries "abc". A URI with no path segments does nothing.
                deepLink.lastPathSegment?.let { lastPart ->
                    when (val state = feedItemRepository.getMessageLinkState(lastPart)) {
                        is FeedItemRepository.MessageLinkState.Success -> {
                            val item = state.item
                            val contactKey = item.contactKey
                            val targetkey = item.targetKey
                            val feedParentKey = item.feedParentKey
                            val feedKey = item.feedKey

                            // Order matters. A message with a non-empty feedParentKey is a thread
                            // reply even when contactKey equals targetKey. Example: parent key
                            // "p", contact "c", target "c" gives THREAD, not CHANNEL.
                            val routeTo = when {
                                !item.feedParentKey.isNullOrEmpty() -> ConversationRouter.ConversationType.THREAD
                                item.contactKey == item.targetKey -> ConversationRouter.ConversationType.CHANNEL
                                else -> ConversationRouter.ConversationType.CONVERSATION
                            }

                            // EXTERNAL_MESSAGE_LINK is not one of the notification triggers, so
                            // routeToConversationByType may place the target's group screen
                            // underneath.
                            routeToConversationByType(from, contactKey, targetkey, ConversationRouter.Trigger.EXTERNAL_MESSAGE_LINK, feedParentKey, feedKey, routeTo)
                        }
                        // Access was refused. The user lands on a fresh home task flagged so
                        // NavigationActivity can react.
                        FeedItemRepository.MessageLinkState.Denied -> {
                            routeToNoConversationAccess(from)
                        }
                        // Lookup failed. The message is handed to the callback, and no screen is
                        // started.
                        FeedItemRepository.MessageLinkState.Failed -> {
                            onDeepLinkError(resources.getString(CoreUiR.string.deep_link_error_toast))
                        }
                    }
                }
            }

            "call_back" -> {
                // takeIf turns an empty string into null, so a missing key and an empty key both
                // lead to the home fallback.
                val contactKey = extras?.getString("contactKey")?.takeIf { it.isNotEmpty() }
                val targetKey = extras?.getString("targetKey")?.takeIf { it.isNotEmpty() }
                if (contactKey != null && targetKey != null) {
                    // Starts NavigationActivity's place-call intent with the MISSED_CALL trigger.
                    routeToCallBack(from, contactKey, targetKey, CallingRouter.Trigger.MISSED_CALL)
                } else {
                    logFallbackToHome("Call back")
                    routeToHome(from)
                }
            }

            "thread" -> {
                // hasRequiredExtras has already confirmed each key is present and non-empty, so
                // the "" defaults below are never used here.
                if (extras != null && hasRequiredExtras(extras, listOf("contactKey", "targetKey", "parentFeedKey"))) {
                    val contactKey = extras.getString("contactKey", "")
                    val targetKey = extras.getString("targetKey", "")
                    val parentFeedKey = extras.getString("parentFeedKey", "")

                    // feedKey stays null, so the thread opens without a specific reply.
                    routeToConversationByType(from, contactKey, targetKey, ConversationRouter.Trigger.THREAD_NOTIFICATION, parentFeedKey, type = ConversationRouter.ConversationType.THREAD)
                } else {
                    logFallbackToHome("Thread")
                    routeToHome(from)
                }
            }

            "channel" -> {
                // Only contactKey is required for a channel.
                if (extras != null && hasRequiredExtras(extras, listOf("contactKey"))) {
                    val contactKey = extras.getString("contactKey", "")
                    // targetKey is read from the contactKey extra, so both keys are equal. That
                    // matches the ACTION_VIEW rule, where equal keys mean a channel.
                    val targetKey = extras.getString("contactKey", "")

                    // CHANNEL_NOTIFICATION makes routeToConversationByType use the plain home
                    // screen underneath, not a group screen.
                    routeToConversationByType(from, contactKey, targetKey, ConversationRouter.Trigger.CHANNEL_NOTIFICATION, type = ConversationRouter.ConversationType.CHANNEL)
                } else {
                    logFallbackToHome("Channel")
                    routeToHome(from)
                }
            }

            "home" -> {
                // Needs no extras.
                routeToHome(from)
            }

            "department" -> {
                // Non-null extras are enough. A missing departmentId falls back to the current
                // user's key, while an empty departmentId is passed on unchanged.
                if (extras != null) {
                    val user = User.getInstance()
                    val departmentKey = extras.getString("departmentId")
                    val key = departmentKey ?: user.key
                    from.startActivity(NavigationActivity.groupIntent(from, key))
                } else {
                    logFallbackToHome("Department")
                    routeToHome(from)
                }
            }

            "contact" -> {
                // Both keys must be non-empty for a one-to-one conversation.
                if (extras != null && hasRequiredExtras(extras, listOf("contactKey", "targetKey"))) {
                    val contactKey = extras.getString("contactKey", "")
                    val targetKey = extras.getString("targetKey", "")

                    routeToConversationByType(from, contactKey, targetKey, ConversationRouter.Trigger.NOTIFICATION, type = ConversationRouter.ConversationType.CONVERSATION)
                } else {
                    logFallbackToHome("Conversation")
                    routeToHome(from)
                }
            }
        }
    }

    /**
     * Not part of any router interface. Callers must hold RouterImpl itself.
     */
    fun routeToStatus(from: Context) {
        val classSimpleName = StatusActivity::class.java.simpleName
        logRoutingFrom(from, classSimpleName)
        from.startActivity(StatusActivity.createIntent(from))
    }

    /**
     * Starts AnnouncementActivity through its factory.
     */
    override fun routeToAnnouncement(from: Context) {
        logRoutingFrom(from, AnnouncementActivity.className)
        from.startActivity(AnnouncementActivity.createIntent(from))
    }

    /**
     * Builds a plain explicit intent for ChangeHomeSectionsActivity.
     */
    override fun routeToChangeHomeSections(from: Context) {
        logRoutingFrom(from, ChangeHomeSectionsActivity.className)
        from.startActivity(Intent(from, ChangeHomeSectionsActivity::class.java))
    }

    /**
     * Opens AddToExistingActivity for contactKey, and logs that activity's TAG.
     */
    override fun routeToDialpad(from: Context, contactKey: String) {
        val classSimpleName = AddToExistingActivity.TAG
        logRoutingFrom(from, classSimpleName)
        from.startActivity(AddToExistingActivity.createIntent(from, contactKey))
    }

    /**
     * Passes phoneNumber, which may be null, straight to NavigationActivity's keypad intent.
     * Nothing is logged.
     */
    override fun routeToDialer(from: Context, phoneNumber: String?) {
        from.startActivity(NavigationActivity.keypadIntent(from, phoneNumber))
    }

    /** The keypad with the linked number, where the call is placed. */
    override fun routeToPhoneNumber(from: Context, phoneNumber: String) = routeToDialer(from, phoneNumber)

    /**
     * Only launchContext, phoneNumberStr and the trigger's value are passed on, with null caller
     * id, null target key, no contact and isVideoCall set to false.
     */
    override suspend fun placeCall(
        launchContext: FragmentActivity,
        lifecycleScope: CoroutineScope,
        phoneNumberStr: String,
        displayNumber: String,
        trigger: CallingRouter.Trigger,
        isCallFromOnHold: Boolean,
    ) {
        phoneActivityRouter.callWithPreferredMethod(
            launchContext, null, null, phoneNumberStr, contact = null, isVideoCall = false, trigger = trigger.value,
        )
    }

    /**
     * Checks the carrier number first. If the dialog is shown, the method returns before any
     * contact lookup or call attempt.
     */
    override suspend fun startCall(
        from: FragmentActivity,
        selectedPhoneSuccessScope: CoroutineScope,
        contactKey: String,
        targetKey: String,
        trigger: CallingRouter.Trigger,
        showOutboundOptions: Boolean,
    ) {
        // first() suspends until the use case's flow emits once, and uses that single value.
        val shouldShowCarrierDialog = shouldShowCarrierNumberDialog().first()
        if (shouldShowCarrierDialog) {
            showCarrierNumberDialog(from)
            return
        }

        // A failed lookup only writes an error log. Nothing is shown to the user and no call is
        // started.
        when (val result = getContact(contactKey, targetKey, true)) {
            is GetContactUseCase.Result.Success -> {
                if (showOutboundOptions) {
                    // With showOutboundOptions true, the user is asked how to reach the contact,
                    // and no call starts here.
                    phoneActivityRouter.showOutboundOptions(
                        from,
                        result.contact,
                        analytics,
                        trigger.value,
                    )
                } else {
                    // The trailing lambda lets PhoneActivityRouter save the number the user picks.
                    // The save runs through the private setSelectedPhone, and onSuccess fires only
                    // after the use case succeeds.
                    phoneActivityRouter.callContact(
                        from,
                        result.contact,
                        trigger.value,
                    ) { selectedContactKey, selectedTargetKey, number, onSuccess ->
                        setSelectedPhone(
                            selectedPhoneSuccessScope,
                            selectedContactKey,
                            selectedTargetKey,
                            number,
                            onSuccess,
                        )
                    }
                }
            }
            is GetContactUseCase.Result.Failure -> {
                // Logged under TAG so it can be traced next to the routing logs.
                appLog.logError(
                    TAG,
                    "Failure getting contact, route to call is aborted.",
                )
            }
        }
    }

    /**
     * Goes through callWithPreferredMethod, together with the caller id value, the target key and
     * the launcher for the VoIP activity's result.
     */
    override suspend fun routeToVoipCall(
        from: FragmentActivity,
        phoneNumber: String,
        targetKey: String,
        callerId: CallerId?,
        voipActivityResultLauncher: ActivityResultLauncher<Intent>,
        trigger: String,
    ) {
        phoneActivityRouter.callWithPreferredMethod(
            from,
            callerId.value,
            targetKey,
            phoneNumber,
            null,
            true,
            trigger,
            voipActivityResultLauncher,
        )
    }

    /**
     * Unlike routeToVoipCall, this uses callWithCallerId, with contact set to null and the same
     * result launcher.
     */
    override suspend fun routeToCall(
        from: FragmentActivity,
        phoneNumber: String,
        targetKey: String,
        callerId: CallerId?,
        voipActivityResultLauncher: ActivityResultLauncher<Intent>,
        trigger: String,
    ) {
        phoneActivityRouter.callWithCallerId(
            from,
            callerId.value,
            targetKey,
            phoneNumber,
            null,
            trigger,
            contact = null,
            voipActivityResultLauncher = voipActivityResultLauncher,
        )
    }

    /**
     * PhoneActivityRouter either opens an SMS app or shows outbound options for phoneNumber.
     */
    override suspend fun routeToMessages(
        from: FragmentActivity,
        phoneNumber: String,
        targetKey: String,
        trigger: String,
    ) {
        phoneActivityRouter.openSmsAppOrShowOutboundOptions(
            from,
            targetKey,
            null,
            phoneNumber,
            true,
            trigger,
        )
    }

    /**
     * Call history is the LaunchActivity screen. routeToVoicemail reuses this route.
     */
    override fun routeToCallHistory(from: Context) {
        val classSimpleName = LaunchActivity.className
        logRoutingFrom(from, classSimpleName)
        from.startActivity(LaunchActivity.createIntent(from))
    }

    /**
     * Opens AddToExistingActivity's contacts intent, seeded with phoneNumber.
     */
    override fun routeToContactDetails(from: Context, phoneNumber: String) {
        val classSimpleName = AddToExistingActivity.TAG
        logRoutingFrom(from, classSimpleName)
        from.startActivity(AddToExistingActivity.createContactsIntent(from, phoneNumber))
    }

    /**
     * Every key and the number may be null. routeToContacts passes null for all of them with the
     * Contacts trigger.
     */
    override fun routeToEditContact(
        from: Context,
        contactKey: String?,
        targetKey: String?,
        trigger: ContactsTrigger,
        phoneNumber: String?,
    ) {
        val classSimpleName = EditContactActivity.TAG
        logRoutingFrom(from, classSimpleName)
        from.startActivity(EditContactActivity.createIntent(from, trigger, contactKey, targetKey, phoneNumber))
    }

    /**
     * Only the number and skipOnSaveNavigation are set, so no existing contact keys reach the
     * editor.
     */
    override fun routeToNewContact(
        from: Context,
        number: String,
        skipOnSaveNavigation: Boolean,
        trigger: ContactsTrigger,
    ) {
        val classSimpleName = EditContactActivity::class.java.simpleName
        logRoutingFrom(from, classSimpleName)
        from.startActivity(
            EditContactActivity.createIntent(
                from,
                trigger,
                phoneNumber = number,
                skipOnSaveNavigation = skipOnSaveNavigation,
            ),
        )
    }

    /**
     * Every field parsed from a vCard goes through unchanged. phoneNumbers is a list of pairs, and
     * the factory gives them meaning.
     */
    override fun routeToCreateContact(
        from: Context,
        avatarUrl: String,
        emails: List<String>,
        name: String,
        org: String,
        orgTitle: String,
        phoneNumbers: List<Pair<String, String>>,
        urls: List<String>,
        trigger: ContactsTrigger,
    ) {
        // The " vcard: add contact" suffix tells this entry apart from the plain edit-contact
        // logs.
        val featureName = "${EditContactActivity.TAG} vcard: add contact"
        logRoutingFrom(from, featureName)

        EditContactActivity.createVCardIntent(
            from,
            avatarUrl,
            emails,
            name,
            org,
            orgTitle,
            phoneNumbers,
            urls,
            trigger,
        ).also { from.startActivity(it) }
    }

    /**
     * Not an interface member, and nothing is logged.
     */
    fun routeToShare(from: Context) {
        from.startActivity((ShareActivity.buildShareHomeIntent(from)))
    }

    /**
     * Must be called with a FragmentActivity, because the positive button reuses it as the Context
     * for carrier phone setup.
     */
    private fun showCarrierNumberDialog(from: FragmentActivity) {
        // Wraps the activity in DialogTheme, so the Material dialog is styled by that theme and
        // not by the activity's own theme.
        val bind = ContextThemeWrapper(from, R.style.DialogTheme)
        // Confirm opens carrier setup with source HOME. Cancel has a null listener and only
        // dismisses. The dialog is also cancelable by Back or by tapping outside.
        MaterialAlertDialogBuilder(bind)
            .setTitle(R.string.carrier_number_required_title)
            .setMessage(R.string.carrier_number_required_message)
            .setPositiveButton(R.string.carrier_number_required_confirm) { _, _ ->
                routeToCarrierPhoneSetup(from, CarrierPhoneRouteSource.HOME)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .setCancelable(true)
            .show()
    }

    /**
     * Used only for a denied message link.
     */
    private fun routeToNoConversationAccess(from: Activity) {
        val intent = NavigationActivity.newIntent(from)
        // NEW_TASK with CLEAR_TASK clears the whole task, so NavigationActivity becomes the only
        // screen. The NO_CONVERSATION_ACCESS extra tells it why the user landed there.
        intent
            .putExtra("NO_CONVERSATION_ACCESS", true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        from.startActivity(intent)
    }

    // The contacts list opens the way the profile drawer's contacts item opens it.
    override fun routeToContacts(from: Context) = routeToEditContact(from, null, null, ContactsTrigger.Contacts, null)

    // Voicemails are listed with the call history.
    override fun routeToVoicemail(from: Context) = routeToCallHistory(from)

    // The welcome screen where the user enters a number is the phone setup of the onboarding.
    override fun routeToWelcome(from: Context) = routeToPhoneSetup(from)

    // The landing screen is the home screen of NavigationActivity.
    override fun routeToLanding(from: Context) = routeToHome(from)

    /**
     * No flags and no log. A new NavigationActivity is pushed on the caller's task.
     */
    override fun routeToHome(from: Context) {
        val intent = NavigationActivity.newIntent(from)
        from.startActivity(intent)
    }

    /**
     * The call is placed from NavigationActivity's intent with both keys, not from the calling
     * activity.
     */
    private fun routeToCallBack(from: Activity, contactKey: String, targetKey: String, trigger: CallingRouter.Trigger) {
        val intent = NavigationActivity.placeCallIntent(from, contactKey, targetKey, trigger)
        from.startActivity(intent)
    }

    /**
     * The coroutine starts in successScope, which is supplied by the caller. The use case itself
     * runs in externalScope's coroutine context.
     */
    private fun setSelectedPhone(
        successScope: CoroutineScope,
        contactKey: String,
        targetKey: String,
        number: String,
        onSuccess: () -> Unit,
    ) {
        // onSuccess runs back in successScope, and only for a Success result. Any other result is
        // dropped without a log.
        successScope.launch {
            withContext(externalScope.coroutineContext) {
                setSelectedPhone.invoke(contactKey, targetKey, number)
            }.let { result ->
                if (result is SetSelectedPhoneUseCase.Result.Success) {
                    onSuccess()
                }
            }
        }
    }

    /**
     * The number goes in a bundle under the "number" key. The log uses AddToExistingActivity's
     * TAG.
     */
    override fun routeToSendSms(from: Context, phoneNumber: String) {
        val classSimpleName = AddToExistingActivity.TAG
        logRoutingFrom(from, classSimpleName)

        from.startActivity(
            SearchActivity.createOpenIntentWithBundle(
                from,
                1,
                bundleOf("number" to phoneNumber),
            ),
        )
    }

    /**
     * A contact is looked up only when both keys are non-null. If the lookup fails, the dialog
     * still opens for rawNumber with a null contact.
     */
    override suspend fun routeToSearchV2OutboundOptionsDialog(
        from: FragmentActivity,
        contactKey: String?,
        targetKey: String?,
        rawNumber: String,
        trigger: SearchV2Router.Trigger,
    ) {
        val classSimpleName = OutboundOptionsDialogFragment::class.java.simpleName
        logRoutingFrom(from, classSimpleName)

        var contact: Contact? = null
        if (contactKey != null && targetKey != null) {
            contact = when (val result = getContact(contactKey, targetKey, true)) {
                is GetContactUseCase.Result.Failure -> {
                    appLog.logError(
                        TAG,
                        "Unable to fetch contact to call.",
                    )
                    null
                }

                is GetContactUseCase.Result.Success -> result.contact
            }
        }

        // The dialog is shown through the activity's fragment manager under the tag
        // "voip_or_carrier".
        OutboundOptionsDialogFragment.newInstance(
            rawNumber,
            null,
            null,
            contact,
            analytics,
            trigger.value,
        ).show(from.supportFragmentManager, "voip_or_carrier")
    }

    /**
     * Uses the same optional contact lookup as the outbound dialog. A failure still places the
     * call, with a null contact.
     */
    override suspend fun routeToSearchV2Call(
        from: FragmentActivity,
        contactKey: String?,
        targetKey: String?,
        rawNumber: String,
        trigger: SearchV2Router.Trigger,
    ) {
        logRoutingFrom(from, "PhoneActivityRouter.callWithPreferredMethod")

        var contact: Contact? = null
        if (contactKey != null && targetKey != null) {
            contact = when (val result = getContact(contactKey, targetKey, true)) {
                is GetContactUseCase.Result.Failure -> {
                    appLog.logError(
                        TAG,
                        "Unable to fetch contact to call.",
                    )
                    null
                }

                is GetContactUseCase.Result.Success -> result.contact
            }
        }

        // targetKey may be null here, and no caller id is passed.
        phoneActivityRouter.callWithPreferredMethod(
            from,
            null,
            targetKey,
            rawNumber,
            contact,
            true,
            trigger.value,
        )
    }

    /**
     * callId and callCenterStartMonitor go into the intent. Both appear in the routing log.
     */
    override fun routeToActiveCall(
        from: Context,
        callId: Long,
        overrideTransition: Boolean,
        callCenterStartMonitor: Boolean,
    ) {
        logRoutingFrom(from, "${ActiveCallActivity::class.java.simpleName} callId=$${callId}, callCenterStartMonitor=$callCenterStartMonitor")
        from.startActivity(
            ActiveCallActivity.createIntent(
                from,
                callId,
                callCenterStartMonitor,
            ),
        )
    }

    /**
     * All arguments, including sessionAuthToken, go unchanged into AiRecapActivity's intent
     * extras.
     */
    override fun openAiRecap(
        from: Context,
        baseUrl: String,
        callee: String,
        caller: String,
        callId: Long,
        contactIds: List<Long>,
        duration: String,
        isAiRecapEnabled: Boolean,
        isDm: Boolean,
        isExternal: Boolean,
        isMeetingAdmin: Boolean?,
        sessionAuthToken: String,
        source: String,
        targetKey: String,
        timestamp: String,
        title: String,
    ) {
        // The log label comes from AiRecapActivity.getTag().
        val classSimpleName = AiRecapActivity.getTag()
        logRoutingFrom(from, classSimpleName)
        from.startActivity(
            AiRecapActivity.createIntent(
                from,
                baseUrl,
                callee,
                caller,
                callId,
                contactIds,
                duration,
                isAiRecapEnabled,
                isDm,
                isExternal,
                isMeetingAdmin,
                sessionAuthToken,
                source,
                targetKey,
                timestamp,
                title,
            ),
        )
    }

    // Builds a back stack with the home (or call centre) screen below the conversation before opening it
    private suspend fun routeToConversationByType(
        from: Context,
        contactKey: String,
        targetKey: String,
        trigger: ConversationRouter.Trigger, feedParentKey: String? = null,
        feedKey: String? = null,
        type: ConversationRouter.ConversationType,
    ) {
        // THREAD needs a non-empty feedParentKey. Without one, the route falls to the else branch
        // and opens a plain conversation. Example: type THREAD with a null parent key gives
        // buildConversationIntent.
        val intent = when {
            type == ConversationRouter.ConversationType.THREAD && feedParentKey != null && feedParentKey.isNotEmpty() -> {
                buildThreadIntent(from, targetKey, trigger, feedParentKey, feedKey, false)
            }
            // The channel intent uses contactKey as the channel's target key.
            type == ConversationRouter.ConversationType.CHANNEL -> buildChannelIntent(feedKey, contactKey, trigger, from)
            else -> buildConversationIntent(null, contactKey, feedKey, targetKey, trigger.value, null, from, false, null)
        }
        val user = User.getInstance()
        // True for every trigger except channel and thread notifications.
        val isNotChannelNotification = trigger != ConversationRouter.Trigger.CHANNEL_NOTIFICATION && trigger != ConversationRouter.Trigger.THREAD_NOTIFICATION
        // Puts the target's group screen under the conversation unless it is a channel or thread
        // notification, or the target is the current user. Example: NOTIFICATION with target "d1"
        // and user key "u1" gives groupIntent("d1").
        val shouldOpenDepartment = isNotChannelNotification && user.key != targetKey

        // Created on every path but used only on small screens.
        val tsb = TaskStackBuilder.create(from)

        val homeIntent = if (shouldOpenDepartment) {
            NavigationActivity.groupIntent(from, targetKey)
        } else {
            NavigationActivity.newIntent(from)
        }

        // Large screens start the home and target screens one after another, with no
        // TaskStackBuilder stack.
        if (isLargeScreen()) {
            from.startActivity(homeIntent)
        } else {
            tsb.addParentStack(NavigationActivity::class.java).addNextIntent(homeIntent)
        }

        if (!isLargeScreen()) {
            // On small screens a thread gets its parent conversation between home and the thread,
            // so Back from the thread lands on that conversation.
            if (type == ConversationRouter.ConversationType.THREAD) {
                tsb.addNextIntent(
                    ConversationActivity.createIntent(
                        from,
                        contactKey,
                        isConversationV3 = getRcValue(RemoteConfigKeys.CONVERSATION_V3),
                        trigger = trigger,
                    ),
                )
            }
        }

        // On small screens the final stack is home, then the conversation for thread routes only,
        // then the target, with the target on top.
        if (isLargeScreen()) {
            from.startActivity(intent)
        } else {
            tsb.addNextIntent(intent)
            tsb.startActivities()
        }
    }

    /**
     * Returns true for an empty list. A key that is missing, empty or not a String fails, because
     * Bundle.getString gives null for it.
     */
    private fun hasRequiredExtras(extras: Bundle, requiredExtras: List<String>): Boolean {
        return requiredExtras.all { !extras.getString(it).isNullOrEmpty() }
    }

    /**
     * Logged at error level, even though the user is still sent home.
     */
    private fun logFallbackToHome(screenName: String) {
        appLog.logError(
            TAG,
            "Failed to route to $screenName because of wrong extras, " +
                "routing to Home screen instead",
        )
    }

    /**
     * Starts the channel intent directly, with no back stack. The channel details are used only by
     * the legacy ConversationActivity intent.
     */
    override fun routeToChannel(
        from: Context,
        targetKey: String,
        feedKey: String?,
        trigger: ConversationRouter.Trigger,
        channelName: String?,
        isPrivateChannel: Boolean,
        membersCount: Int,
        ownerKey: String,
        flags: Int?,
    ) {
        from.startActivity(
            buildChannelIntent(feedKey, targetKey, trigger, from, channelName, isPrivateChannel, membersCount, ownerKey, flags),
        )
    }

    /**
     * Takes the trigger as a raw string. routeToConversationWithTrigger supplies Trigger.value.
     */
    override fun routeToConversation(
        from: Context,
        contactKey: String,
        feedKey: String?,
        searchQuery: String?,
        targetKey: String,
        trigger: String,
        callId: String?,
        softNavigation: Boolean,
        flags: Int?,
    ) {
        from.startActivity(
            buildConversationIntent(callId, contactKey, feedKey, targetKey, trigger, searchQuery, from, softNavigation, flags),
        )
    }

    /**
     * Converts the typed trigger to its string value and delegates.
     */
    override fun routeToConversationWithTrigger(
        from: Context,
        contactKey: String,
        feedKey: String?,
        searchQuery: String?,
        targetKey: String,
        trigger: ConversationRouter.Trigger,
        callId: String?,
        softNavigation: Boolean,
        flags: Int?,
    ) {
        routeToConversation(from, contactKey, feedKey, searchQuery, targetKey, trigger.value, callId, softNavigation, flags)
    }

    /**
     * On large screens, softNavigation and flags are not used. The log map lists the keys and the
     * trigger.
     */
    private fun buildConversationIntent(callId: String?, contactKey: String, feedKey: String?, targetKey: String, trigger: String, searchQuery: String?, from: Context, softNavigation: Boolean, flags: Int?): Intent {
        if (isLargeScreen()) {
            logRoutingTo(
                "Conversation",
                mapOf(
                    "call_id" to callId,
                    "contactKey" to contactKey,
                    "feedKey" to feedKey,
                    "targetKey" to targetKey,
                    "trigger" to trigger,
                    "searchQuery" to searchQuery,
                ),
            )
            return NavigationActivity.conversationIntent(contactKey, from, feedKey, searchQuery, targetKey, trigger, callId)
        }
        val featureName = ConversationActivity.className
        logRoutingFrom(from, featureName)
        // The v3 route carries only contactKey and targetKey. feedKey, searchQuery, callId,
        // softNavigation and flags do not reach it.
        if (getRcValue(RemoteConfigKeys.CONVERSATION_V3)) {
            return conversartionv3ConversationActivity.createIntent(from, ConversationNavRoute.Conversation(contactKey, targetKey))
        }
        return ConversationActivity.createContactsIntent(
            contactKey,
            from,
            feedKey,
            getRcValue(RemoteConfigKeys.CONVERSATION_V3),
            searchQuery,
            targetKey,
            trigger,
            callId,
            softNavigation,
        ).also {
            // Assigning flags replaces every flag the factory set; it does not add to them.
            if (flags != null) it.flags = flags
        }
    }

    /**
     * Optional channel details default to null. A null ownerKey becomes "" in the legacy intent,
     * and a null flags value keeps the factory's flags.
     */
    private fun buildChannelIntent(
        feedKey: String?,
        targetKey: String,
        trigger: ConversationRouter.Trigger,
        from: Context,
        channelName: String? = null,
        isPrivateChannel: Boolean? = null,
        membersCount: Int? = null,
        ownerKey: String? = null,
        flags: Int? = null,
    ): Intent {
        if (isLargeScreen()) {
            logRoutingTo(
                "Channel",
                mapOf(
                    "feedKey" to feedKey,
                    "targetKey" to targetKey,
                    "trigger" to trigger.value,
                ),
            )
            // Only feedKey, targetKey and trigger reach the large-screen channel intent.
            return NavigationActivity.channelIntent(from, feedKey, targetKey, trigger)
        }
        val featureName = ConversationActivity.className
        logRoutingFrom(from, featureName)
        if (getRcValue(RemoteConfigKeys.CONVERSATION_V3)) {
            // The v3 route carries only targetKey.
            return conversartionv3ConversationActivity.createIntent(from, ConversationNavRoute.Channel(targetKey))
        }
        return ConversationActivity.createIntent(from, targetKey, feedKey, getRcValue(RemoteConfigKeys.CONVERSATION_V3), trigger, channelName, isPrivateChannel, membersCount, ownerKey ?: "").also {
            if (flags != null) it.flags = flags
        }
    }

    /**
     * Writes no routing log, unlike the conversation and channel builders.
     */
    private fun buildThreadIntent(from: Context, targetKey: String, trigger: ConversationRouter.Trigger, parentFeedKey: String, feedKey: String?, startThreadFromTop: Boolean): Intent {
        if (isLargeScreen()) {
            // Large screens ignore startThreadFromTop.
            return NavigationActivity.threadIntent(from, parentFeedKey, feedKey, targetKey, trigger)
        }
        return if (getRcValue(RemoteConfigKeys.CONVERSATION_V3)) {
            // The v3 thread route carries parentFeedKey, targetKey and startThreadFromTop, but not
            // feedKey.
            return conversartionv3ConversationActivity.createIntent(from, ConversationNavRoute.Thread(parentFeedKey, targetKey, startThreadFromTop))
        } else {
            ConversationActivity.createThreadIntent(from, parentFeedKey, feedKey, getRcValue(RemoteConfigKeys.CONVERSATION_V3), startThreadFromTop, targetKey, trigger)
        }
    }

    /**
     * Calls the use case again each time, with no cached result.
     */
    private fun isLargeScreen(): Boolean {
        return isLargeScreen.invoke()
    }

    /**
     * Turns extras into a ":"-prefixed, comma-separated key=value list after filterNotNullValues.
     * Example: feedKey "f", targetKey "t" and trigger "x" give ":feedKey=f, targetKey=t,
     * trigger=x". With no extras, the message ends in a trailing space.
     */
    private fun logRoutingTo(screenName: String, extras: Map<String, String?>? = null) {
        val suffix = extras
            ?.filterNotNullValues()
            ?.map { "${it.key}=${it.value}" }
            ?.joinToString(prefix = ":")
            ?: ""
        val message = "Routing to $screenName $suffix"
        appLog.logInfo(TAG, message)
    }

    private fun logRoutingFrom(from: Context, featureName: String) {
        // Uses the runtime class of the Context, so a subclassed activity logs its own simple
        // name.
        val fromClassName = from::class.java.simpleName
        val message = "Routing from $fromClassName to $featureName."
        appLog.logInfo(TAG, message)
    }

    /**
     * Used only for the fragment route, where there is no sender Context.
     */
    private fun logFragmentRouting(featureName: String) {
        val message = "Routing to $featureName."
        appLog.logInfo(TAG, message)
    }

    companion object {
        /**
         * Resolves to "RouterImpl" and tags every log entry this class writes.
         */
        private val TAG = RouterImpl::class.java.simpleName
    }
}
