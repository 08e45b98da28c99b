/*
 * Hosts the conversation navigation graph and turns intent extras into in-app navigation. On
 * create it inflates the graph, sets the start destination from the "startDestination" extra and
 * passes all extras as start arguments. On a new intent it reads the same extras again, builds
 * NavDirections for the named destination and navigates inside the graph that is already running.
 * The companion factories write the extras that both paths read, so key strings must match on both
 * sides. Call-rating events are collected while the activity is started and go first to a visible
 * ConversationFragment, falling back to a soft-navigation route.
 */
package co.renmetor.conversation.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import base.BaseActivity
import co.renmetor.calling.callrating.CallRatingNotifier
import co.renmetor.conversation.R
import co.renmetor.conversation.databinding.ActivityConversationV2Binding
import co.renmetor.conversation.notifications.CancelChannelEventNotificationAction
import co.renmetor.notifications.models.NotificationsActions
import com.garbeno.core.R as DialpadCoreR
import com.garbeno.core.util.measureBundleSize
import com.garbeno.coreui.util.setSystemBarColors
import com.garbeno.logging.AppLog
import com.garbeno.navigationutil.navigateSafely
import com.garbeno.permissions.PermissionsOrchestrator
import com.garbeno.router.conversation.ConversationRouter
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider
import com.garbeno.theme.setupTheme
import com.garbeno.util.toast.ToastManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Every injected field is lateinit, so each must be populated before onMAMCreate or the observer
 * reads it; reading one earlier throws UninitializedPropertyAccessException.
 */
class ConversationActivity : BaseActivity() {

    @Inject
    lateinit var appLog: AppLog

    @Inject
    lateinit var notificationActions: NotificationsActions

    @Inject
    lateinit var dialpadThemeProvider: DialpadThemeProvider

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var orchestrator: PermissionsOrchestrator

    @Inject
    lateinit var toastManager: ToastManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var callRatingNotifier: CallRatingNotifier

    @Inject
    lateinit var conversationRouter: ConversationRouter

    @Inject
    lateinit var firebaseCrashlytics: FirebaseCrashlytics

    /**
     * Resolved once, on first access, from the fragment in R.id.fragment_container. The cast
     * throws if that container holds anything other than a NavHostFragment. onMAMCreate reads it
     * only after setContentView, so the container exists by then.
     */
    private val navControllerLazy by lazy {
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
    }

    /**
     * Collection runs only while the activity is at least STARTED: repeatOnLifecycle cancels it on
     * stop and starts a fresh collect on the next start. A null event, or one whose
     * getContentIfNotHandled returns null, is ignored.
     */
    private fun setupShowCallRatingObserver() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                callRatingNotifier.events.collect { event ->
                    event?.getContentIfNotHandled()?.let { callRatingData ->
                        // Try to find the current active ConversationFragment
                        val navHostFragment =
                            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
                        // Only direct children of the nav host are searched, and only visible ones
                        // count; if several ConversationFragments are visible, the first in
                        // fragment-manager order is used.
                        val currentConversationFragment = navHostFragment.childFragmentManager.fragments
                            .filterIsInstance<ConversationFragment>()
                            .firstOrNull { it.isVisible }

                        // The comparison with true turns a null result, when no visible fragment
                        // exists, into false. The fallback below therefore runs both when no
                        // fragment is found and when the fragment returns false.
                        val wasHandled = currentConversationFragment?.handleCallRating(
                            callRatingData.contactKey,
                            callRatingData.targetKey,
                            callRatingData.callId.toString()
                        ) == true

                        // If not handled by an active fragment, route to new conversation
                        if (!wasHandled) {
                            // The same string form of callId that was offered to the fragment is
                            // passed to the router.
                            val webCallback = callRatingData.callId.toString()
                            // softNavigation = true is passed here, and onMAMNewIntent reads an
                            // extra of that name to suppress its error toasts.
                            conversationRouter.routeToConversationWithTrigger(
                                from = this@ConversationActivity,
                                contactKey = callRatingData.contactKey,
                                targetKey = callRatingData.targetKey,
                                trigger = ConversationRouter.Trigger.SHOW_CALL_RATING,
                                callId = webCallback,
                                softNavigation = true
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Callers always log the error first; the toast appears only when the intent was not flagged
     * as soft navigation, so soft routes fail without a visible message.
     */
    private fun showNavigationErrorToast(isSoftNavigation: Boolean, message: String) {
        if (!isSoftNavigation) {
            toastManager.showActivityToast(this, message)
        }
    }

    /**
     * The order matters: the theme is applied before the binding is inflated so the views pick it
     * up, and the support action bar is set before setupActionBarWithNavController, which needs
     * it.
     */
    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        setupTheme(themeProvider, dialpadThemeProvider)
        val binding = ActivityConversationV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolBar.toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // First access of the lazy controller; setContentView above has already created the
        // fragment container.
        val navController = navControllerLazy
        val graph = navController.navInflater.inflate(R.navigation.conversation_navigation)

        // With no "startDestination" extra, the activity opens at R.id.channelFragment.
        val startDestination = intent.getIntExtra("startDestination", R.id.channelFragment)
        // The start destination must be on the graph before setGraph, because setGraph navigates
        // to the graph's start destination straight away.
        graph.setStartDestination(startDestination)
        // The whole extras bundle becomes the start destination's arguments; when the intent has
        // no extras, the destination gets none.
        navController.setGraph(graph, intent.extras)
        // An empty builder declares no top-level destinations, so the up arrow is shown on every
        // destination, the start one included.
        val appBarConfiguration = AppBarConfiguration.Builder().build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)

        val targetKey = intent.getStringExtra("targetKey")
        // When the launching intent names a targetKey, the channel-event notification for that key
        // is cancelled; without one, no notification is touched.
        if (targetKey != null) {
            notificationActions.perform(CancelChannelEventNotificationAction(targetKey))
        }

        setSystemBarColors()
        // Called once per create, so each activity instance runs a single lifecycle-bound
        // collector.
        setupShowCallRatingObserver()
    }

    /**
     * Navigates within the existing graph instead of rebuilding it. Checks run in order: extras
     * present, a positive destination, then that destination's required keys. Each failure logs,
     * maybe toasts, and returns before any navigation.
     */
    override fun onMAMNewIntent(intent: Intent) {
        super.onMAMNewIntent(intent)
        // softNavigation falls back to false both when the key is missing and when extras is null,
        // so error toasts show unless the sender opted out.
        val isSoftNavigation = intent.extras?.getBoolean("softNavigation", false) ?: false
        val extras = intent.extras

        if (extras == null) {
            appLog.logError(TAG, "Intent doesn't contain extras - nothing to handle")
            showNavigationErrorToast(isSoftNavigation, getString(DialpadCoreR.string.g))

            return
        }

        // A missing destination is read as 0 and treated as absent
        val destination = extras.getInt("startDestination").takeIf { it > 0 }
        if (destination == null) {
            appLog.logError(TAG, "Extras doesn't contain destination, hence can't perform navigation")
            showNavigationErrorToast(isSoftNavigation, getString(DialpadCoreR.string.g))

            return
        }

        // Required keys differ by branch: conversationFragment needs contactKey and targetKey,
        // threadFragment needs targetKey and parentFeedKey, channelFragment needs targetKey;
        // browse, create and threads need none.
        val destinationDirections = when (destination) {
            R.id.browseChannelFragment -> {
                // ActionOnlyNavDirections carries no arguments, and the destination id itself
                // serves as the action id.
                ActionOnlyNavDirections(R.id.browseChannelFragment)
            }

            R.id.conversationFragment -> {
                val contactKey = extras.getString("contactKey")
                if (contactKey == null) {
                    appLog.logError(TAG, "Contact key is not provided - can't navigate to the conversation")
                    showNavigationErrorToast(isSoftNavigation, getString(DialpadCoreR.string.g))

                    return
                }

                val targetKey = extras.getString("targetKey")
                if (targetKey == null) {
                    appLog.logError(TAG, "Target key is not provided - can't navigate to the conversation")
                    showNavigationErrorToast(isSoftNavigation, getString(DialpadCoreR.string.g))

                    return
                }

                // These four keys are optional; a missing key, or one written as null by
                // createContactsIntent, reaches the directions as null.
                val feedKey = extras.getString("feedKey")
                val searchQuery = extras.getString("searchQuery")
                val callId = extras.getString("callId")
                val trigger = extras.getString("trigger")

                // Arguments are positional here, so their order must follow openConversation's
                // parameter order.
                ConversationFragmentDirections.openConversation(
                    contactKey,
                    targetKey,
                    feedKey,
                    searchQuery,
                    callId,
                    trigger
                )
            }

            R.id.createChannelFragment -> {
                // createSearchIntent writes this destination id; no extras are read for it, so the
                // directions are built with no arguments.
                ChannelDetailsFragmentDirections.toChannelDetailsByMode()
            }

            R.id.threadsFragment -> {
                ThreadsFragmentDirections.actionToAllThreads()
            }

            R.id.threadFragment -> {
                val targetKey = extras.getString("targetKey")
                if (targetKey == null) {
                    appLog.logError(TAG, "Target key is not provided - can't navigate to the thread")
                    showNavigationErrorToast(isSoftNavigation, getString(DialpadCoreR.string.g))

                    return
                }

                val parentFeedKey = extras.getString("parentFeedKey")
                if (parentFeedKey == null) {
                    appLog.logError(TAG, "Parent feed key is not provided - can't navigate to the thread")
                    showNavigationErrorToast(isSoftNavigation, getString(DialpadCoreR.string.g))

                    return
                }

                val trigger = extras.getString("trigger")

                // createThreadIntent also writes navigateToFeedKey, peekFeedKey and
                // startThreadFromTop, but this branch passes on only parentFeedKey, targetKey and
                // trigger.
                ChannelFragmentDirections.toThreadView(
                    parentFeedKey = parentFeedKey,
                    targetKey = targetKey,
                    trigger = trigger
                )
            }

            R.id.channelFragment -> {
                val targetKey = extras.getString("targetKey")
                if (targetKey == null) {
                    appLog.logError(TAG, "Target key is not provided - can't navigate to the channel")
                    showNavigationErrorToast(isSoftNavigation, getString(DialpadCoreR.string.g))

                    return
                }

                val trigger = extras.getString("trigger")
                val feedKey = extras.getString("feedKey")

                // channelName is optional; createIntent writes it even when null, and the null is
                // passed through unchanged.
                val channelName = extras.getString("channelName", null)
                val isPrivate = extras.getBoolean("isPrivateChannel")
                // membersCount falls back to 0 here, while createIntent always writes at
                // least 1.
                val count = extras.getInt("membersCount", 0)
                // createIntent always writes this key, with "" when no owner key was given.
                val channelOwnerKey: String = extras.getString("channelOwnerKey", null)

                ChannelFragmentDirections.toChannel(
                    channelName = channelName,
                    channelOwnerKey = channelOwnerKey,
                    isPrivateChannel = isPrivate,
                    membersCount = count,
                    targetKey = targetKey,
                    feedKey = feedKey,
                    trigger = trigger
                )
            }

            R.id.conversationFragmentV3 -> {
                // Unlike the other branches, the V3 destination receives the entire extras bundle
                // as its arguments, including keys such as startDestination, type and
                // softNavigation.
                object : NavDirections {
                    override val actionId: Int = R.id.conversationFragmentV3
                    override val arguments: Bundle = extras
                }
            }

            else -> {
                // Reached for any positive id that matches none of the branches above; no
                // navigation happens.
                appLog.logError(TAG, "Unknown navigation destination")
                showNavigationErrorToast(isSoftNavigation, getString(DialpadCoreR.string.g))

                return
            }
        }

        // The controller is looked up from the container view at this point, and navigateSafely
        // receives appLog and TAG for its own logging.
        navigateSafely(navController = Navigation.findNavController(this, R.id.fragment_container), directions = destinationDirections, appLog = appLog, logTag = TAG)
    }

    override fun onMAMSaveInstanceState(outState: Bundle) {
        super.onMAMSaveInstanceState(outState)
        // These nested keys are read after super has filled outState. If either bundle is absent,
        // fragmentsBundle is null and the message reads "… being null bytes".
        val outerSavedBundle = outState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
        val fragmentsBundle = outerSavedBundle?.getBundle("android:support:fragments")
        val logMessage = "ConversationActivity is saving a bundle of size ${outState.measureBundleSize()} bytes, with android:support:fragments in particular being ${fragmentsBundle?.measureBundleSize()} bytes"
        // The same message goes to Crashlytics as a log line and to appLog at info level.
        firebaseCrashlytics.log(logMessage)
        appLog.logInfo(TAG, logMessage)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded after super so the orchestrator receives every permission result this activity
        // gets.
        orchestrator.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onSupportNavigateUp(): Boolean {
        // On R.id.s0 the up action is refused by returning false.
        if (navControllerLazy.currentDestination?.id == R.id.s0) return false
        // Popping is tried first; navigateUp runs only when popBackStack returns false, for
        // example when only the start destination remains on the back stack.
        return (navControllerLazy.popBackStack() || navControllerLazy.navigateUp())
    }

    companion object {
        /**
         * TAG is the simple class name, "ConversationActivity"; className holds the same string.
         */
        val TAG: String = ConversationActivity::class.java.simpleName
        val className: String = TAG

        /**
         * Writes only the destination; the browse branch of onMAMNewIntent needs no other keys,
         * and onMAMCreate starts the graph there.
         */
        fun createFavoritesIntent(context: Context): Intent {
            return Intent(context, ConversationActivity::class.java).apply {
                putExtra("startDestination", R.id.browseChannelFragment)
            }
        }

        /**
         * Null isPrivateChannel, membersCount and ownerKey become false, 1 and "" before being
         * written, so those three keys always hold non-null values; feedKey and channelName may be
         * written as null.
         */
        fun createIntent(
            context: Context,
            targetKey: String,
            feedKey: String? = null,
            isConversationV3: Boolean = false,
            trigger: ConversationRouter.Trigger,
            channelName: String? = null,
            isPrivateChannel: Boolean? = false,
            membersCount: Int? = 1,
            ownerKey: String? = ""
        ): Intent {
            // The V3 flag swaps the destination to R.id.conversationFragmentV3 for every extra written below.
            val startDestination = if (isConversationV3) R.id.conversationFragmentV3 else R.id.channelFragment
            return Intent(context, ConversationActivity::class.java).apply {
                putExtra("startDestination", startDestination)
                putExtra("feedKey", feedKey)
                putExtra("targetKey", targetKey)
                putExtra("trigger", trigger.value)
                putExtra("channelName", channelName)
                putExtra("isPrivateChannel", isPrivateChannel ?: false)
                putExtra("membersCount", membersCount ?: 1)
                putExtra("channelOwnerKey", ownerKey ?: "")
                // onMAMNewIntent never reads "type" by name; it reaches a fragment only through
                // the V3 branch, which forwards the whole bundle.
                putExtra("type", "channel")
            }
        }


        fun createSearchIntent(context: Context): Intent {
            return Intent(context, ConversationActivity::class.java).apply {
                putExtra("startDestination", R.id.createChannelFragment)
            }
        }

        fun createInboxIntent(context: Context): Intent {
            return Intent(context, ConversationActivity::class.java).apply {
                putExtra("startDestination", R.id.threadsFragment)
            }
        }

        fun createThreadIntent(
            context: Context,
            parentFeedKey: String,
            feedKey: String?,
            isConversationV3: Boolean,
            startThreadFromTop: Boolean,
            targetKey: String,
            trigger: ConversationRouter.Trigger,
        ): Intent {
            // Thread intents have no default parameters, so every caller supplies V3, top-start
            // and trigger choices explicitly.
            val startDestination = if (isConversationV3) R.id.conversationFragmentV3 else R.id.threadFragment
            return Intent(context, ConversationActivity::class.java).apply {
                putExtra("startDestination", startDestination)
                putExtra("targetKey", targetKey)
                // The same feedKey is written under two keys, navigateToFeedKey and peekFeedKey;
                // neither is the "feedKey" that the channel and conversation branches read.
                putExtra("navigateToFeedKey", feedKey)
                putExtra("peekFeedKey", feedKey)
                putExtra("parentFeedKey", parentFeedKey)
                putExtra("startThreadFromTop", startThreadFromTop)
                putExtra("trigger", trigger.value)
            }
        }

        fun createContactsIntent(
            contactKey: String,
            context: Context,
            feedKey: String? = null,
            isConversationV3: Boolean = false,
            searchQuery: String? = null,
            targetKey: String,
            trigger: String,
            callId: String? = null,
            softNavigation: Boolean = false,
        ): Intent {
            // Unlike createIntent, null optional values are written as-is, so the key is
            // present but getString returns null for it.
            val startDestination = if (isConversationV3) R.id.conversationFragmentV3 else R.id.conversationFragment
            // contactKey and targetKey, the two keys the conversationFragment branch requires, are
            // always written, since both parameters are non-null.
            return Intent(context, ConversationActivity::class.java).apply {
                putExtra("contactKey", contactKey)
                putExtra("searchQuery", searchQuery)
                putExtra("startDestination", startDestination)
                putExtra("targetKey", targetKey)
                putExtra("trigger", trigger)
                putExtra("feedKey", feedKey)
                putExtra("callId", callId)
                // This is the flag onMAMNewIntent reads to decide whether its error toasts are
                // shown.
                putExtra("softNavigation", softNavigation)
                putExtra("type", "conversation")
            }
        }
    }
}
