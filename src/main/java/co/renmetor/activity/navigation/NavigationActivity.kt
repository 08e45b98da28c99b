/*
 * Hosts the app's main screen in one activity that swaps top-level and detail fragments in a
 * single container, draws its toolbars, profile drawer and bottom sheets with Compose, and runs
 * Play in-app updates. Screen changes go one way: bottom-tab taps, intents and sheet actions call
 * navigation methods on NavigationRoutingAndStateViewModel, collectNavigationActions runs only
 * while the activity is resumed, and showFragment replaces or reuses the container's fragment,
 * writing the navigation type into its arguments. The back-stack listener reads those arguments
 * back to re-check the bottom tab and resync the view model. The update check, the result launcher
 * and the install listener share pendingUpdateType. Conversation screens push subtitle and
 * translation-icon changes through the callback interface into state flows that the details
 * toolbar collects.
 */
package co.renmetor.activity.navigation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextOverflow
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneText
import androidx.compose.ui.unit.Dp
import androidx.core.view.GravityCompat
import com.garbeno.navigation.presentation.view.MainToolbar
import com.garbeno.navigation.presentation.view.ProfileDrawer
import com.garbeno.navigation.domain.model.ToolbarStates
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import com.garbeno.core.domain.model.AgentDutyStatus
import com.garbeno.core.domain.model.AgentLoginLogoutFunctionality
import com.garbeno.core.domain.model.DutyStatusOption
import com.garbeno.navigation.presentation.view.ChannelsSettingsPicker
import com.garbeno.navigation.presentation.view.DutyStatusPicker
import com.garbeno.navigation.presentation.view.adapter.getStatusText
import com.garbeno.navigation.presentation.viewmodel.NavigationRoutingAndStateViewModel.ModalDialogState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.BaseActivity
import co.renmetor.R
import co.renmetor.calling.callrating.CallRatingData
import co.renmetor.calling.callrating.CallRatingNotifier
import co.renmetor.conversation.presentation.view.ConversationHostFragment
import co.renmetor.conversation.presentation.view.NavigationActivityCallback
import co.renmetor.conversation.presentation.view.TranslationIconState
import co.renmetor.events.E911LocationPrompted
import co.renmetor.events.UnauthorizedError
import co.renmetor.fragment.DialerSearchFragment
import co.renmetor.fragment.navigation.CoachingGroupNavigationFragment
import co.renmetor.fragment.navigation.ContactsNavigationFragment
import co.renmetor.fragment.navigation.DepartmentNavigationFragment
import co.renmetor.fragment.navigation.InboxNavigationFragment
import co.renmetor.interfaces.ViewModelStoreInterface
import co.renmetor.objects.RecordingViewModel
import co.renmetor.permissionsonboarding.PermissionsOnboardingActivity
import co.renmetor.usecase.AppVersionState
import co.renmetor.usecase.GetVersionStateUseCase
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.analytics.GroupInboxTabsAnalytics
import com.garbeno.browser.Browser
import com.garbeno.common.ViewUtil
import com.garbeno.core.data.RecordingRepository
import com.garbeno.core.domain.model.ChannelSortOrder
import com.garbeno.core.util.measureBundleSize
import com.garbeno.coreui.util.setSystemBarColors
import com.garbeno.groupinboxtabs.ui.CoachingTeamFragment
import com.garbeno.groupinboxtabs.ui.ContactCenterFragment
import com.garbeno.lifecycle.AppLifecycle
import com.garbeno.logging.AppLog
import com.garbeno.navigation.R as NavigationR
import com.garbeno.navigation.analytics.HomeScreenAnalytics
import com.garbeno.navigation.analytics.ProfileAnalytics
import com.garbeno.navigation.domain.model.CoachingGroupNavigationAction
import com.garbeno.navigation.domain.model.CoachingTeamNavigationAction
import com.garbeno.navigation.domain.model.DetailsToolbarStates
import com.garbeno.navigation.domain.model.GroupNavigationAction
import com.garbeno.navigation.domain.model.NavigateToAddChannelAction
import com.garbeno.navigation.domain.model.NavigateToBrowseChannelsAction
import com.garbeno.navigation.domain.model.NavigateToChannelAction
import com.garbeno.navigation.domain.model.NavigateToConversationAction
import com.garbeno.navigation.domain.model.NavigateToThreadAction
import com.garbeno.navigation.domain.model.NavigateToThreadsAction
import com.garbeno.navigation.domain.model.NavigationAction
import com.garbeno.navigation.domain.model.NavigationDirectionType
import com.garbeno.navigation.domain.model.TopLevelNavigation
import com.garbeno.navigation.domain.usecase.IsLargeScreenUseCase
import com.garbeno.navigation.presentation.view.HomeScreenFragment
import com.garbeno.navigation.presentation.view.KeypadFragment
import com.garbeno.navigation.presentation.view.StackableFragment
import com.garbeno.navigation.presentation.view.layout.NavigationActivityLayout
import com.garbeno.navigation.presentation.viewmodel.BannersAndGlobalDndViewModel
import com.garbeno.navigation.presentation.viewmodel.GroupUiInfo
import com.garbeno.navigation.presentation.viewmodel.HomeViewModel
import com.garbeno.navigation.presentation.viewmodel.NavigationRoutingAndStateViewModel
import com.garbeno.navigation.presentation.viewmodel.ProfileDrawerViewModel
import com.garbeno.permissions.PermissionsOrchestrator
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.router.calling.CallingRouter
import com.garbeno.router.conversation.ConversationRouter
import com.garbeno.router.launch.LaunchRouter
import com.garbeno.router.navigation.NavigationRouter
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider
import com.garbeno.theme.setupTheme
import com.garbeno.util.toast.ToastManager
import com.garbeno.wootric.domain.WootricUserData
import com.garbeno.wootric.presentation.WootricViewCase
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import dialtone.theme.DialtoneTheme

/**
 * Implements ViewModelStoreInterface by keeping one RecordingViewModel per feed key, and
 * NavigationActivityCallback by writing subtitle and translation state into flows. Its lifecycle
 * work sits in the onMAM* overrides of its base class.
 */
class NavigationActivity : BaseActivity(), ViewModelStoreInterface<RecordingViewModel>, NavigationActivityCallback {
    /**
     * The update type of the flow in progress, or null when there is none. It is set before each
     * request and read when the user cancels, to choose between forcing the update again and
     * giving up. It is cleared on failure, on a cancelled flexible update, when no update is
     * available, and on destroy.
     */
    private var pendingUpdateType: Int? = null
    /**
     * Forwards Play install-state changes to onInstallStateChanged. Only the flexible path
     * registers it. It is unregistered when a flexible flow is cancelled, when a flow fails, and
     * in onMAMDestroy.
     */
    private val installStateListener = InstallStateUpdatedListener { installState -> onInstallStateChanged(installState) }
    /**
     * Receives the result of the Play update flow that requestAppUpdate starts. It is registered
     * as a property initializer, during construction, because the result API requires registration
     * before the activity reaches STARTED.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            when (result.resultCode) {
                RESULT_OK -> appLog.info(TAG, "User accepted the update.")
                RESULT_CANCELED -> {
                    appLog.info(TAG, "User denied or canceled the update.")
                    // An immediate update cannot be skipped. A non-cancelable dialog offers only
                    // "update now", and that button runs the whole check again through
                    // checkForAppUpdate rather than reusing the old AppUpdateInfo. A cancelled
                    // immediate flow therefore keeps pendingUpdateType and the listener as they
                    // were.
                    if (pendingUpdateType == AppUpdateType.IMMEDIATE) {
                        MaterialAlertDialogBuilder(this)
                            .setTitle(R.string.update_required_title)
                            .setMessage(R.string.update_required_message)
                            .setPositiveButton(R.string.update_now) { _, _ -> checkForAppUpdate() }
                            .setCancelable(false)
                            .show()
                    } else {
                        // A declined flexible update is dropped: the listener stops watching for a
                        // download and the pending type is cleared. The next check runs on the
                        // next create.
                        appUpdateManager?.unregisterListener(installStateListener)
                        pendingUpdateType = null
                    }
                }
                // Play reports a flow that failed on its side with this code. Whichever type was
                // pending is dropped the same way as a cancelled flexible update, and the flow is
                // not retried.
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    appLog.error(TAG, "Update flow failed!")
                    appUpdateManager?.unregisterListener(installStateListener)
                    pendingUpdateType = null
                }
            }
        }

    /**
     * Each view model here is created lazily with the injected factory on first access. The first
     * use must therefore come after injection has set viewModelProviderFactory, or the lateinit
     * read throws.
     */
    internal val profileDrawerViewModel: ProfileDrawerViewModel by viewModels { viewModelProviderFactory }

    private val homeViewModel: HomeViewModel by viewModels { viewModelProviderFactory }

    private val bannersViewModel: BannersAndGlobalDndViewModel by viewModels { viewModelProviderFactory }

    internal val navigationViewModel: NavigationRoutingAndStateViewModel by viewModels { viewModelProviderFactory }

    /**
     * Subtitle written by setSubtitle. The details toolbar applies it to channel states only. Null
     * or empty leaves the state's own subtitle in place.
     */
    private val subTitleState = MutableStateFlow<CharSequence?>(null)

    /**
     * Translation icon written by setTranslationState. It is mapped onto conversation toolbar
     * states only, and every other state ignores it.
     */
    private val translationIconState = MutableStateFlow(TranslationIconState.NO_ICON)

    /**
     * Intent builders for each entry point. OPEN_CONVERSATION is read in onMAMNewIntent.
     * OPEN_KEYPAD and KEYPAD_QUERY are read in both onMAMCreate and onMAMNewIntent. GROUP_KEY is
     * read only in onMAMCreate, and PLACE_CALL in handlePlaceCallIntent. Renaming a key means
     * changing the builder and its reader together.
     */
    companion object {
        private val TAG = NavigationActivity::class.java.simpleName

        // Every OPEN_CONVERSATION value is a Parcelable Extra.OpenConversation. Variants without
        // data, such as BrowseChannels, are singletons and are matched as such in onMAMNewIntent's
        // when.
        fun browseChannelsIntent(context: Context): Intent =
            newIntent(context).putExtra("OPEN_CONVERSATION", Extra.OpenConversation.BrowseChannels)

        // feedKey travels inside the Channel extra, but onMAMNewIntent passes null in its place
        // and routes by targetKey and trigger.
        fun channelIntent(
            context: Context,
            feedKey: String?,
            targetKey: String,
            trigger: ConversationRouter.Trigger
        ): Intent =
            newIntent(context).putExtra(
                "OPEN_CONVERSATION",
                Extra.OpenConversation.Channel(targetKey, feedKey, trigger)
            )

        // The parameter order differs from the order of the Conversation extra's constructor
        // (contactKey, targetKey, feedKey, searchQuery, trigger, callId). onMAMNewIntent forwards
        // only contactKey, targetKey and trigger.
        fun conversationIntent(
            contactKey: String,
            context: Context,
            feedKey: String?,
            searchQuery: String?,
            targetKey: String,
            trigger: String,
            callId: String?
        ): Intent =
            newIntent(context).putExtra(
                "OPEN_CONVERSATION",
                Extra.OpenConversation.Conversation(contactKey, targetKey, feedKey, searchQuery, trigger, callId)
            )

        fun addChannelIntent(context: Context): Intent =
            newIntent(context).putExtra("OPEN_CONVERSATION", Extra.OpenConversation.AddChannel)

        // Base for every builder: a plain explicit intent with no flags. Unless a caller adds
        // flags, the launch follows the activity's declared launch mode.
        fun newIntent(context: Context): Intent = Intent(context, NavigationActivity::class.java)

        /** The main screen, as a link without a number opens it (PhoneDeeplinkHandler). */
        fun intentFor(context: Context): Intent = newIntent(context)

        // query may be null. Both readers pass KEYPAD_QUERY to openKeypadWithQuery, which stores
        // it, null included, under NUMBER_INPUT or PREFILLED_QUERY depending on the keypad flag.
        fun keypadIntent(context: Context, query: String?): Intent =
            newIntent(context).putExtra("OPEN_KEYPAD", true).putExtra("KEYPAD_QUERY", query)

        /** A call shortcut's start: the keypad with the shortcut's number or name, on top of a fresh task. */
        fun createShortcutIntent(context: Context, query: String?): Intent =
            keypadIntent(context, query).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // GROUP_KEY opens a group only when the activity is created. Each reader removes the extra
        // right after reading it, so a later read of the same intent object does not navigate
        // again.
        fun groupIntent(context: Context, groupKey: String): Intent =
            newIntent(context).putExtra("GROUP_KEY", groupKey)

        // handlePlaceCallIntent handles this extra on create and on each new intent, and starts
        // the call with CallingRouter.startCall.
        fun placeCallIntent(
            context: Context,
            contactKey: String,
            targetKey: String,
            trigger: CallingRouter.Trigger
        ): Intent =
            newIntent(context).putExtra("PLACE_CALL", Extra.PlaceCall(contactKey, targetKey, trigger))

        // onMAMNewIntent uses parentFeedKey, targetKey and trigger. feedKey travels in the extra,
        // but the navigation receives null for it.
        fun threadIntent(
            context: Context,
            parentFeedKey: String,
            feedKey: String?,
            targetKey: String,
            trigger: ConversationRouter.Trigger
        ): Intent =
            newIntent(context).putExtra(
                "OPEN_CONVERSATION",
                Extra.OpenConversation.Thread(targetKey, parentFeedKey, feedKey, trigger)
            )

        fun threadsListIntent(context: Context): Intent =
            newIntent(context).putExtra("OPEN_CONVERSATION", Extra.OpenConversation.ThreadsList)
    }

    @Inject
    lateinit var defaultAnalytics: DefaultAppAnalytics

    @Inject
    lateinit var groupInboxTabsAnalytics: GroupInboxTabsAnalytics

    @Inject
    lateinit var homeScreenAnalytics: HomeScreenAnalytics

    @Inject
    lateinit var profileAnalytics: ProfileAnalytics

    @Inject
    lateinit var recordingRepository: RecordingRepository

    @Inject
    lateinit var isLargeScreen: IsLargeScreenUseCase

    @Inject
    lateinit var externalScope: CoroutineScope

    @Inject
    lateinit var getVersionState: GetVersionStateUseCase

    @Inject
    lateinit var appLifecycle: AppLifecycle

    @Inject
    lateinit var firebaseCrashlytics: FirebaseCrashlytics

    @Inject
    lateinit var getRemoteConfigValueUseCase: GetRemoteConfigValueUseCase

    @Inject
    lateinit var appLog: AppLog

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dialpadThemeProvider: DialpadThemeProvider

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var browser: Browser

    @Inject
    lateinit var wootricViewCase: Lazy<WootricViewCase>

    @Inject
    lateinit var callRatingNotifier: Lazy<CallRatingNotifier>

    @Inject
    lateinit var conversationRouter: ConversationRouter

    @Inject
    lateinit var launchRouter: LaunchRouter

    @Inject
    lateinit var navigationRouter: NavigationRouter

    @Inject
    lateinit var callingRouter: CallingRouter

    @Inject
    lateinit var toastManager: ToastManager

    @Inject
    lateinit var orchestrator: PermissionsOrchestrator

    /**
     * Created in onMAMCreate just before the first checkForAppUpdate. Until then it is null, and
     * every use goes through ?. and does nothing.
     */
    private var appUpdateManager: AppUpdateManager? = null

    /**
     * View holder created in onMAMCreate before any view access. Its nullable members
     * (bottomNavigation, navigationGroup, title, detailsToolbarContainer) are always reached with
     * ?., so the code skips each one where the layout lacks it.
     */
    internal lateinit var layout: NavigationActivityLayout

    /**
     * Chooses between an immediate and a flexible Play update once the info task succeeds; a
     * failed task does nothing. Examples: EXPIRED with immediate allowed gives IMMEDIATE.
     * DEPRECATED with priority 5 and immediate allowed also gives IMMEDIATE. DEPRECATED with
     * priority 3 and flexible allowed gives FLEXIBLE. Any other state with priority 2 requests
     * nothing and leaves pendingUpdateType as it was.
     */
    private fun checkForAppUpdate() {
        val versionState = getVersionState()
        appLog.info(TAG, "Current version state: ${versionState.name}")
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            appLog.info(TAG, "Checking if an update is available.")
            // Any availability other than UPDATE_AVAILABLE counts as no update here, including an
            // update already in progress. onMAMResume handles the in-progress case.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                appLog.info(TAG, "Version ${appUpdateInfo.availableVersionCode()} is available.")
                // At priority 5 or above, the immediate flow is used whatever the version state,
                // as long as Play allows the immediate type. If Play does not allow it, the
                // else-if can still choose flexible for a deprecated version.
                if ((versionState == AppVersionState.EXPIRED || appUpdateInfo.updatePriority() >= 5) &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    pendingUpdateType = AppUpdateType.IMMEDIATE
                    requestAppUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                } else if (
                    versionState == AppVersionState.DEPRECATED &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                ) {
                    pendingUpdateType = AppUpdateType.FLEXIBLE
                    // Registered before the flow starts, so the listener is in place when the
                    // download reports DOWNLOADED. Only the flexible path registers it. A
                    // downloaded or in-progress update is also picked up again in onMAMResume.
                    appUpdateManager?.registerListener(this.installStateListener)
                    requestAppUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE)
                }
            } else {
                appLog.debug(TAG, "No update is available.")
                // Clears any type left over from an earlier check, so a later cancel result is not
                // treated as a refused immediate update.
                pendingUpdateType = null
            }
        }
    }

    /**
     * Only DOWNLOADED is acted on: the view model is told to offer the install. Every other
     * status, such as downloading or failed, is ignored here.
     */
    private fun onInstallStateChanged(installState: InstallState) {
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            appLog.info(TAG, "An update has been downloaded")
            navigationViewModel.showUpdateAvailable()
        }
    }

    /**
     * Starts the Play update screen. Its outcome comes back through activityResultLauncher.
     * Callers set pendingUpdateType first so the result handler knows which type the user refused.
     */
    private fun requestAppUpdate(appUpdateInfo: AppUpdateInfo, updateType: Int) {
        appUpdateManager?.startUpdateFlowForResult(
            appUpdateInfo,
            activityResultLauncher,
            AppUpdateOptions.newBuilder(updateType).build()
        )
    }

    /**
     * Builds the whole screen. The order of steps matters. layout exists before any of its views
     * are touched. The large-screen flag is read once and captured by the back-stack listener and
     * the navigation collector. The initial navigation runs only when the fragment manager holds
     * no restored fragments, so a recreation keeps the restored screen instead of jumping to a
     * default tab.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun onMAMCreate(bundle: Bundle?) {
        super.onMAMCreate(bundle)

        setupTheme(themeProvider, dialpadThemeProvider)

        // The announcement check runs only when the remote flag is on. It runs in lifecycleScope,
        // which cancels it if the activity is destroyed before the view model answers.
        if (getRemoteConfigValueUseCase.getBooleanValue(RemoteConfigKeys.WHATS_NEW_ENABLED)) {
            lifecycleScope.launch {
                if (homeViewModel.shouldShowWhatsNew()) {
                    navigationRouter.routeToAnnouncement(this@NavigationActivity)
                }
            }
        }

        // Created before the coroutine below, which reads layout when it runs, and before
        // setContentView uses its root.
        layout = NavigationActivityLayout(isLargeScreen, layoutInflater)

        // hide tractor supply staff specific items
        lifecycleScope.launch {
            // The visible bottom tabs follow the experiment flag. With it on, inbox and contacts
            // are hidden; office is shown only when the office remote flag is on too. Example:
            // experiment on and office flag off hides inbox, contacts and office. Experiment off
            // shows inbox and contacts and hides office.
            val isTractorSupplyExperimentEnabled = navigationViewModel.isTractorSupplyExperimentEnabled()
            val isTractorSupplyBottomNavOfficeEnabled =
                getRemoteConfigValueUseCase.getBooleanValue(RemoteConfigKeys.TRACTOR_SUPPLY_BOTTOM_NAV_OFFICE_ENABLED)
            // On a layout without bottom navigation the menu is null, and every ?. call in this
            // block does nothing.
            with(layout.bottomNavigation?.menu) {
                this?.findItem(NavigationR.id.menu_inbox)?.isVisible = !isTractorSupplyExperimentEnabled
                this?.findItem(NavigationR.id.menu_contacts)?.isVisible = !isTractorSupplyExperimentEnabled

                // The office item is only shown in the tractor supply workspace when enabled
                this?.findItem(NavigationR.id.menu_office)?.isVisible =
                    isTractorSupplyExperimentEnabled && isTractorSupplyBottomNavOfficeEnabled
            }
        }

        setContentView(layout.root)
        setSupportActionBar(layout.toolbar)

        // Read once. The fragment cleanup, the initial navigation, the back-stack listener and the
        // navigation collector below all capture this value, so a size change takes effect only in
        // a new activity instance.
        val isActivityLargeScreen = isLargeScreen()
        navigationViewModel.refreshLargeScreenState()

        // Initialize updateManager
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // Runs the first update check now that appUpdateManager exists. The answer arrives later
        // through the task listener.
        checkForAppUpdate()

        // On a large screen, a restored home fragment under the main tag is removed. commitNow
        // makes the removal synchronous, so the fragment count checked below already excludes it.
        if (isActivityLargeScreen) {
            // When the large screen mode is initialized and we already have a HomeFragment in screen, remove it
            supportFragmentManager.fragments.forEach { fragment ->
                if (fragment is HomeScreenFragment && fragment.tag == "MAIN_NAVIGATION_FRAGMENT_TAG") {
                    supportFragmentManager.beginTransaction().remove(fragment).commitNow()
                }
            }
        } else {
            // set the on resume select tab for the bottom navigation
            supportFragmentManager.fragments.lastOrNull()?.let { f ->
                f.arguments?.let { args ->
                    val navigationType = if (Build.VERSION.SDK_INT >= 33) {
                        // showFragment writes the navigationType argument. From API 33 the typed
                        // getParcelable is used. Older releases cast the untyped result, which
                        // yields null for any other type.
                        args.getParcelable("navigationType", NavigationDirectionType::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        args.getParcelable<Parcelable>("navigationType") as? NavigationDirectionType
                    }
                    // Checks the restored top fragment's tab, so the highlighted item matches the
                    // screen shown after a recreation.
                    navigationType?.let { currentType ->
                        layout.bottomNavigation?.menu?.findItem(currentType.menuItemId)?.isChecked = true
                    }
                }
            }
        }

        // Navigates only when nothing was restored: zero fragments on a compact screen, or exactly
        // one on a large screen. Example: rotating a phone on the Inbox tab restores one fragment,
        // the count is 1, and the default tab is not applied again. The GROUP_KEY check further
        // down still runs on compact screens.
        if (when {
                isActivityLargeScreen -> supportFragmentManager.fragments.size == 1
                else -> supportFragmentManager.fragments.isEmpty()
            }
        ) {
            when {
                // A keypad intent takes priority over the default screen on both screen sizes, and
                // it is tracked as a keypad tab selection.
                intent.hasExtra("OPEN_KEYPAD") -> {
                    defaultAnalytics.trackTabSelected(DefaultAppAnalytics.Tab.KEYPAD)
                    openKeypadWithQuery(intent.getStringExtra("KEYPAD_QUERY"))
                }

                // On a large screen the default pane is chosen inside a coroutine. Experiment and
                // office flag on gives office. The experiment alone gives keypad. Otherwise it is
                // inbox. GROUP_KEY is read afterwards in the same coroutine, so the group
                // navigation is issued after the default one.
                isActivityLargeScreen -> {
                    defaultAnalytics.trackTabSelected(DefaultAppAnalytics.Tab.HOME)
                    // check if home screen must be replaced by another entry point
                    lifecycleScope.launch {
                        val isTractorSupply = navigationViewModel.isTractorSupplyExperimentEnabled()
                        if (isTractorSupply) {
                            val isTractorSupplyBottomNavOfficeEnabled =
                                getRemoteConfigValueUseCase.getBooleanValue(RemoteConfigKeys.TRACTOR_SUPPLY_BOTTOM_NAV_OFFICE_ENABLED)
                            if (isTractorSupplyBottomNavOfficeEnabled) {
                                defaultAnalytics.trackTabSelected(DefaultAppAnalytics.Tab.DEPARTMENT)
                                navigationViewModel.navigateToOffice()
                            } else {
                                defaultAnalytics.trackTabSelected(DefaultAppAnalytics.Tab.KEYPAD)
                                navigationViewModel.navigateTo(NavigationDirectionType.KEYPAD)
                            }
                        } else {
                            defaultAnalytics.trackTabSelected(DefaultAppAnalytics.Tab.INBOX)
                            navigationViewModel.navigateTo(NavigationDirectionType.INBOX)
                        }
                        intent.getStringExtra("GROUP_KEY")?.let {
                            intent.removeExtra("GROUP_KEY")
                            navigationViewModel.navigateToGroup(it)
                        }
                    }
                }

                else -> {
                    // Compact default: office when both the experiment and the office flag are on,
                    // home otherwise. Unlike the large-screen branch, the experiment alone does
                    // not lead to the keypad.
                    lifecycleScope.launch {
                        val isTractorSupply = navigationViewModel.isTractorSupplyExperimentEnabled()
                        val isTractorSupplyBottomNavOfficeEnabled =
                            getRemoteConfigValueUseCase.getBooleanValue(RemoteConfigKeys.TRACTOR_SUPPLY_BOTTOM_NAV_OFFICE_ENABLED)
                        if (isTractorSupply && isTractorSupplyBottomNavOfficeEnabled) {
                            defaultAnalytics.trackTabSelected(DefaultAppAnalytics.Tab.DEPARTMENT)
                            navigationViewModel.navigateToOffice()
                        } else {
                            defaultAnalytics.trackTabSelected(DefaultAppAnalytics.Tab.HOME)
                            navigationViewModel.navigateTo(NavigationDirectionType.HOME)
                        }
                    }
                }
            }
        }

        // On compact screens GROUP_KEY is read here, synchronously and outside the restored-state
        // check, so it applies even when fragments were restored. Large screens read it only
        // inside their default-pane coroutine.
        if (!isActivityLargeScreen) {
            intent.getStringExtra("GROUP_KEY")?.let {
                intent.removeExtra("GROUP_KEY")
                navigationViewModel.navigateToGroup(it)
            }
        }

        // Handle bottom navigation item selection
        with(layout.bottomNavigation) {
            // Every selection returns true, so the tapped item is shown as selected. The actual
            // screen change goes through the view model.
            this?.setOnItemSelectedListener { item ->
                updateMenuSelection(item)
            }
        }

        // After each back-stack change, the arguments of the top fragment drive the tab highlight,
        // the view model state and tab analytics. The handler receives the large-screen value
        // captured above.
        supportFragmentManager.addOnBackStackChangedListener {
            restoreFragmentState(isActivityLargeScreen)
        }

        setSystemBarColors()
        // Clears the action bar's own title, so the platform toolbar draws no default text beside
        // the Compose content added below.
        title = null

        // The main toolbar is a ComposeView added inside the platform toolbar. Each recomposition
        // on new ToolbarStates also writes to the classic views: toolbar, navigation group and
        // title visibility, and the up button.
        layout.toolbar.apply {
            addView(
                ComposeView(this@NavigationActivity).apply {
                    setContent {
                        val theme by remember { themeProvider.getSystemThemeFlow() }.collectAsState()
                        val toolbarState by remember(navigationViewModel) {
                            navigationViewModel.toolbarStates
                        }.collectAsStateWithLifecycle()
                        // Only whether a do-not-disturb banner exists matters here. The value is
                        // false until the banner flow first emits.
                        val hasBanner by remember(profileDrawerViewModel) {
                            bannersViewModel.dndAndPwhBanners.map { it.dndBanner != null }
                        }.collectAsStateWithLifecycle(false)
                        layout.toolbar.visibility = if (toolbarState.isToolbarVisible) View.VISIBLE else View.GONE
                        // Back shown without the navigation bar turns on the action bar's up
                        // arrow. Padding example: back and navigation bar both visible gives a
                        // 16.dp start padding; any other combination gives 0.dp.
                        val deactivateDrawer = toolbarState.isBackVisible && !toolbarState.isNavigationBarVisible
                        val titleStartPadding =
                            (if (toolbarState.isBackVisible && toolbarState.isNavigationBarVisible) 16 else 0).dp
                        supportActionBar?.setDisplayHomeAsUpEnabled(deactivateDrawer)
                        supportActionBar?.setDisplayShowHomeEnabled(deactivateDrawer)
                        // Set again on each recomposition. The up arrow dispatches a back press,
                        // so the most recently added enabled callback, such as the open drawer's,
                        // handles it first.
                        setNavigationOnClickListener {
                            onBackPressedDispatcher.onBackPressed()
                        }
                        layout.navigationGroup?.visibility =
                            if (toolbarState.isNavigationBarVisible) View.VISIBLE else View.GONE
                        layout.title?.visibility = if (toolbarState.isTitleVisible) View.VISIBLE else View.GONE
                        DialtoneTheme(theme) {
                            NavigationToolbar(
                                toolbarState = toolbarState,
                                showBanner = hasBanner,
                                titleStartPadding = titleStartPadding
                            )
                        }
                    }
                }
            )
        }

        // The drawer reads each profile and banner flow on its own, and each of them redraws the
        // drawer when it emits.
        layout.compactDrawer.setContent {
            val theme by remember { themeProvider.getSystemThemeFlow() }.collectAsState()
            val avatarUrl by profileDrawerViewModel.avatarUrl.collectAsStateWithLifecycle()
            val displayName by profileDrawerViewModel.displayName.collectAsStateWithLifecycle()
            val statusMessage by profileDrawerViewModel.statusMessage.collectAsStateWithLifecycle()
            val phoneNumbers by profileDrawerViewModel.phoneNumbers.collectAsStateWithLifecycle()
            val presence by profileDrawerViewModel.presenceState.collectAsStateWithLifecycle()
            val userKey by profileDrawerViewModel.userKey.collectAsStateWithLifecycle()
            val isAvatarUpdating by profileDrawerViewModel.isUploadingPhoto.collectAsStateWithLifecycle()
            val isDndActive by bannersViewModel.doNotDisturb.collectAsStateWithLifecycle()
            val isDndUpdating by bannersViewModel.isDndUpdating.collectAsStateWithLifecycle()
            val banners by bannersViewModel.dndAndPwhBanners.collectAsStateWithLifecycle()
            // Both the status row and the settings entry open settings through the view model. The
            // phone-section toggle does nothing. The working-hours link opens the given URL in the
            // browser.
            DialtoneTheme(theme) {
                // No class of the tree holds whether the status and do-not-disturb rows are
                // offered, so both are shown.
                ProfileDrawer(
                    avatarUrl = avatarUrl,
                    isAvatarUpdating = isAvatarUpdating,
                    isDndActive = isDndActive,
                    title = displayName,
                    phoneNumbers = phoneNumbers.toImmutableList(),
                    statusMessage = statusMessage,
                    presence = presence,
                    userKey = userKey,
                    isDndUpdating = isDndUpdating,
                    banners = banners,
                    isStatusEnabled = true,
                    isDndEnabled = true,
                    onAvatarClicked = {
                        com.garbeno.navigation.presentation.view.ProfilePhotoEditFragment.newInstance()
                            .show(supportFragmentManager, "ProfilePhotoEditFragment")
                    },
                    onPhoneSectionToggled = {},
                    onSettingsClicked = { profileDrawerViewModel.openSettings(this@NavigationActivity) },
                    onStatusClicked = { profileDrawerViewModel.openSettings(this@NavigationActivity) },
                    onUpdateDndClicked = bannersViewModel::updateDnd,
                    onUpdateSnoozeDurationClicked = bannersViewModel::updateSnoozeDuration,
                    onUpdateWorkingHoursClicked = { url -> browser.launch(this@NavigationActivity, url) },
                )
            }
        }

        // The overlay view draws the bottom sheets from modalDialogStates: Closed draws nothing,
        // and each open state draws its sheet. Both sheets share one sheet state created with
        // skipPartiallyExpanded, so a sheet opens straight to full height.
        val modalComposeView = layout.overlayDialog
        modalComposeView.setContent {
            val theme by remember { themeProvider.getSystemThemeFlow() }.collectAsState()
            val dutyStatusOptions by navigationViewModel.dutyStatusOptions.collectAsStateWithLifecycle()
            val agentDutyStatus by profileDrawerViewModel.agentDutyStatus.collectAsStateWithLifecycle()
            val modalDialogState by navigationViewModel.modalDialogStates.collectAsStateWithLifecycle()
            val scope = rememberCoroutineScope()
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            // Alphabetically is only the initial value until the view model's flow emits.
            val channelSortOrder by homeViewModel.channelSortOrder
                .collectAsStateWithLifecycle(ChannelSortOrder.Alphabetically)
            val agentLoginLogoutFunctionality by navigationViewModel.agentLoginLogoutFunctionality
                .collectAsStateWithLifecycle()
            // Runs the hide animation first and clears the modal state only once the sheet is no
            // longer visible. If the hide ends with the sheet still visible, for example after
            // being cancelled, the state stays open and the sheet remains.
            val hideBottomSheet: () -> Unit = {
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    if (!sheetState.isVisible) {
                        navigationViewModel.closeModalDialog()
                    }
                }
            }
            when (modalDialogState) {
                NavigationRoutingAndStateViewModel.ModalDialogState.Closed -> {}

                is NavigationRoutingAndStateViewModel.ModalDialogState.DutyStatusPicker -> {
                    DialtoneTheme(theme) {
                        DutyStatusPickerSheet(
                            sheetState = sheetState,
                            onDismiss = hideBottomSheet,
                            modalDialogState = modalDialogState,
                            dutyStatusOptions = dutyStatusOptions,
                            agentDutyStatus = agentDutyStatus,
                            agentLoginLogoutFunctionality = agentLoginLogoutFunctionality
                        )
                    }
                }

                NavigationRoutingAndStateViewModel.ModalDialogState.ChannelsSettingsPicker -> {
                    DialtoneTheme(theme) {
                        ChannelsSettingsSheet(
                            sheetState = sheetState,
                            onDismiss = hideBottomSheet,
                            view = modalComposeView,
                            channelSortOrder = channelSortOrder
                        )
                    }
                }
            }
        }

        // Set content of the toolbar
        layout.detailsToolbarContainer?.addView(
            ComposeView(this).apply {
                // Builds the details pane's toolbar by combining the view model's details state
                // with the subtitle and translation flows that conversation screens push through
                // the callback.
                setContent {
                    val theme by remember { themeProvider.getSystemThemeFlow() }.collectAsState()
                    val detailsToolbarState by remember(navigationViewModel) {
                        navigationViewModel.detailsToolbarStatesFlow
                    }.collectAsStateWithLifecycle()
                    // The classic title view follows isVisible of the details state on each
                    // recomposition of this block.
                    layout.title?.visibility = if (detailsToolbarState.isVisible) View.VISIBLE else View.GONE
                    val subtitle by remember { subTitleState }.collectAsStateWithLifecycle()
                    val translationState by remember { translationIconState }.collectAsStateWithLifecycle()
                    // A non-empty pushed subtitle replaces a channel state's subtitle. Example:
                    // the subtitle "Design team" with a ChannelToolbarsState gives a copy carrying
                    // that text. A null or empty subtitle, or any other state type, keeps the
                    // state unchanged.
                    var toolbarStates: DetailsToolbarStates =
                        if (!subtitle.isNullOrEmpty() && detailsToolbarState is DetailsToolbarStates.ChannelToolbarsState) {
                            (detailsToolbarState as DetailsToolbarStates.ChannelToolbarsState)
                                .copy(subtitle = subtitle.toString())
                        } else {
                            detailsToolbarState
                        }
                    // For conversation states only, the translation flag becomes the toolbar's
                    // icon. For any other type the as? cast gives null, and the elvis keeps the
                    // value from the previous step.
                    toolbarStates = (toolbarStates as? DetailsToolbarStates.ConversationToolbarsState)?.copy(
                        translationIcon = when (translationState) {
                            TranslationIconState.NO_ICON -> null
                            TranslationIconState.ICON -> DetailsToolbarStates.TranslationIcon.INACTIVE
                            TranslationIconState.ICON_NEW -> DetailsToolbarStates.TranslationIcon.NEW
                            TranslationIconState.ICON_COLORED -> DetailsToolbarStates.TranslationIcon.ACTIVE
                        }
                    ) ?: toolbarStates
                    DialtoneTheme(theme) {
                        DetailsToolbar(toolbarStates)
                    }
                }
            }
        )

        // While the drawer is open, a back callback closes it. The callback is added on open and
        // removed on close, so back behaves normally otherwise. Being added last, it runs before
        // callbacks that were added earlier.
        layout.sizeAdaptiveDrawer.addDrawerListener(object : DrawerLayout.DrawerListener {
            private val backPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    layout.sizeAdaptiveDrawer.closeDrawers()
                }
            }

            override fun onDrawerOpened(drawerView: View) {
                // Hides the keyboard when the drawer opens, so it does not stay up over the
                // drawer.
                ViewUtil.hideKeyboard(this@NavigationActivity)
                onBackPressedDispatcher.addCallback(backPressedCallback)
            }

            override fun onDrawerClosed(drawerView: View) {
                backPressedCallback.remove()
            }

            override fun onDrawerStateChanged(newState: Int) {
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }
        })

        // repeatOnLifecycle cancels this collection on pause and starts it again on each resume.
        // How actions emitted while paused are handled therefore depends on the view model's flow.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The view model's navigation actions show their screens (fragment transactions: while resumed).
                collectNavigationActions(this@NavigationActivity, isActivityLargeScreen)
            }
        }

        // Observing from CREATED keeps the call-rating collection running until destroy, including
        // while the activity is stopped in the background.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                observeCallRating(this@NavigationActivity)
            }
        }

        // An intent carrying NO_CONVERSATION_ACCESS shows an informational dialog over the main
        // screen. Its only button is OK, and it just dismisses the dialog.
        if (intent.getBooleanExtra("NO_CONVERSATION_ACCESS", false)) {
            MaterialAlertDialogBuilder(this)
                .setTitle(resources.getString(co.renmetor.conversation.R.string.no_conversation_access_title))
                .setMessage(resources.getString(co.renmetor.conversation.R.string.no_conversation_access_message))
                .setNegativeButton(android.R.string.ok, null)
                .show()
        }

        // Handled after the rest of the setup, using the same reader that onMAMNewIntent calls for
        // later intents.
        handlePlaceCallIntent()
    }

    /**
     * Office has its own navigation call. The four standard tabs map to a NavigationDirectionType.
     * Any other item is still accepted with true and causes no navigation.
     */
    private fun updateMenuSelection(item: MenuItem): Boolean {
        when (item.itemId) {
            NavigationR.id.menu_office -> {
                navigationViewModel.navigateToOffice()
                return true
            }
        }

        val selectedTab = when (item.itemId) {
            NavigationR.id.menu_home -> NavigationDirectionType.HOME
            NavigationR.id.menu_inbox -> NavigationDirectionType.INBOX
            NavigationR.id.menu_contacts -> NavigationDirectionType.CONTACTS
            NavigationR.id.menu_keypad -> NavigationDirectionType.KEYPAD
            else -> null
        }
        if (selectedTab == null) {
            return true
        } else {
            navigationViewModel.navigateTo(selectedTab)
            return true
        }
    }

    /**
     * Runs after each back-stack change. On a large screen a home fragment that reaches the top is
     * not kept: with more than one back entry the stack is popped again, otherwise the activity
     * finishes. popBackStack is asynchronous, so the list still holds the home fragment. Example:
     * fragments [Inbox, Home] queue a pop, and size - 2 picks Inbox.
     */
    private fun restoreFragmentState(isActivityLargeScreen: Boolean) {
        if (supportFragmentManager.fragments.isNotEmpty()) {
            var lastFragment = supportFragmentManager.fragments.lastOrNull()
            if (isActivityLargeScreen && lastFragment is HomeScreenFragment) {
                if (supportFragmentManager.backStackEntryCount > 1) {
                    supportFragmentManager.popBackStack()
                    lastFragment = supportFragmentManager.fragments[supportFragmentManager.fragments.size - 2]
                } else {
                    finish()
                }
            }

            lastFragment?.let { f ->
                f.arguments?.let { args ->
                    val navigationType = if (Build.VERSION.SDK_INT >= 33) {
                        args.getParcelable("navigationType", NavigationDirectionType::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        args.getParcelable<Parcelable>("navigationType") as? NavigationDirectionType
                    }
                    navigationType?.let { navigationDirectionType ->
                        layout.bottomNavigation?.menu?.findItem(navigationDirectionType.menuItemId)?.isChecked = true
                        // groupInfo exists only for group, coaching-group and coaching-team
                        // navigations, where showFragment writes it. Otherwise null is passed with
                        // the direction type.
                        navigationViewModel.updateNavigationState(
                            navigationDirectionType,
                            f.arguments?.let {
                                @Suppress("DEPRECATION")
                                it.getParcelable<GroupUiInfo>("groupInfo")
                            }
                        )
                        // Tab analytics are recorded on every back-stack change that leaves a
                        // fragment with a navigationType, including plain pops back to a tab.
                        notifyFragmentTabChanged(f)
                    }
                }
            }
        }
    }

    /**
     * Maps the fragment's class to an analytics tab. A fragment outside this list records nothing.
     */
    private fun notifyFragmentTabChanged(fragment: Fragment) {
        val tab = when (fragment) {
            is HomeScreenFragment -> DefaultAppAnalytics.Tab.HOME
            is InboxNavigationFragment -> DefaultAppAnalytics.Tab.INBOX
            is ContactsNavigationFragment -> DefaultAppAnalytics.Tab.CONTACTS
            is DialerSearchFragment, is KeypadFragment -> DefaultAppAnalytics.Tab.KEYPAD
            is DepartmentNavigationFragment -> DefaultAppAnalytics.Tab.DEPARTMENT
            is ContactCenterFragment -> DefaultAppAnalytics.Tab.CONTACT_CENTER
            is CoachingTeamFragment -> DefaultAppAnalytics.Tab.COACHING_TEAM
            is CoachingGroupNavigationFragment -> DefaultAppAnalytics.Tab.COACHING_GROUP
            else -> null
        }
        tab?.let { defaultAnalytics.trackTabSelected(it) }
    }

    /**
     * On each resume, a flexible update that has already downloaded is offered again, and an
     * immediate update that Play reports as in progress is started again. EventBus is registered
     * only while the activity is resumed.
     */
    override fun onMAMResume() {
        super.onMAMResume()

        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                pendingUpdateType = AppUpdateType.FLEXIBLE
                navigationViewModel.showUpdateAvailable()
            }
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                pendingUpdateType = AppUpdateType.IMMEDIATE
                requestAppUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
            }
        }
        // Guarded with isRegistered because EventBus throws when the same subscriber registers
        // twice.
        try {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Unregistering on pause means that E911 and unauthorized events posted while the activity is
     * not resumed are not delivered to this activity.
     */
    override fun onMAMPause() {
        super.onMAMPause()
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Measures the saved-state bundle and its fragment part after super has written them, and logs
     * both sizes to Crashlytics and the app log. The fragment size is null when either nested key
     * is missing.
     */
    override fun onMAMSaveInstanceState(outState: Bundle) {
        super.onMAMSaveInstanceState(outState)
        val fragmentsBundle =
            outState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")?.getBundle("android:support:fragments")
        val bundleSize = outState.measureBundleSize()
        val fragmentsBundleSize = fragmentsBundle?.measureBundleSize()

        val message =
            "NavigationActivity is saving a bundle of size $bundleSize bytes, with android:support:fragments in particular being $fragmentsBundleSize bytes"
        firebaseCrashlytics.log(message)
        appLog.info(TAG, message)
    }

    /**
     * The up arrow clears the whole back stack at once, because the inclusive pop with a null name
     * removes every entry. With an empty stack it does nothing but still consumes the event.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Stackable fragments are always placed. Any other fragment is placed only when the fragment
     * under the main tag is of a different class. Example: tapping Inbox while Inbox is shown
     * returns false, and showFragment makes no transaction.
     */
    private fun isFragmentReplaceNeeded(fragment: Fragment): Boolean {
        if (fragment is StackableFragment) {
            return true
        } else {
            val currentFragment = supportFragmentManager.findFragmentByTag("MAIN_NAVIGATION_FRAGMENT_TAG")
            if (currentFragment?.javaClass != fragment.javaClass) {
                return true
            }
        }
        return false
    }

    /**
     * Either replaces the main container's fragment or reuses it. Before a replace, the state of
     * the current top-level fragment is saved by class, and a saved state for the incoming class
     * is applied when that fragment is not yet added. Switching tabs away and back therefore
     * restores the earlier instance state. The fragment's arguments receive the navigation type
     * and any group info, which restoreFragmentState reads later.
     */
    internal fun showFragment(fragment: Fragment, navAction: NavigationAction, addToBackStack: Boolean) {
        if (isFragmentReplaceNeeded(fragment)) {
            val currentFragment = supportFragmentManager.fragments.lastOrNull()

            // save fragment only if it's one of our four top-level screens
            val topLevelFragment = when (currentFragment) {
                is HomeScreenFragment -> currentFragment
                is InboxNavigationFragment -> currentFragment
                is ContactsNavigationFragment -> currentFragment
                is KeypadFragment, is DialerSearchFragment -> currentFragment
                else -> null
            }
            // Only the top-level screens listed above are saved. Other fragments get no entry, so
            // their state is not carried into a later instance of the same class.
            topLevelFragment?.let {
                // Save the current Fragment's state
                val savedState = supportFragmentManager.saveFragmentInstanceState(topLevelFragment)
                fragmentSavedStates[topLevelFragment.javaClass] = savedState
            }

            // apply the saved state for new Fragment
            fragmentSavedStates[fragment.javaClass]?.let { savedState ->
                if (!fragment.isAdded) {
                    fragment.setInitialSavedState(savedState)
                }
            }

            val transaction = supportFragmentManager.beginTransaction()
            with(transaction) {
                // Uses the fixed tag that isFragmentReplaceNeeded and the keypad reuse branch look
                // up.
                this.replace(layout.compactContainer.id, fragment, "MAIN_NAVIGATION_FRAGMENT_TAG")
                if (addToBackStack) this.addToBackStack(null)
            }

            // Arguments are filled before commit, while the fragment can still take them. An
            // existing bundle is extended rather than replaced, so arguments the caller set, such
            // as keypad input, are kept.
            with(fragment.arguments ?: Bundle()) {
                putParcelable("navigationType", navAction.type)
                when (navAction) {
                    is GroupNavigationAction -> putParcelable(
                        "groupInfo",
                        GroupUiInfo(
                            navAction.groupStyle,
                            navAction.title,
                            navAction.subTitle,
                            navAction.type,
                            navAction.targetKey,
                            navAction.isNavigationBarVisible
                        )
                    )

                    is CoachingGroupNavigationAction -> putParcelable(
                        "groupInfo",
                        GroupUiInfo(
                            null,
                            navAction.title,
                            null,
                            navAction.type,
                            null
                        )
                    )

                    is CoachingTeamNavigationAction -> putParcelable(
                        "groupInfo",
                        GroupUiInfo(
                            navAction.groupStyle,
                            navAction.title,
                            navAction.subtitle,
                            navAction.type,
                            navAction.id
                        )
                    )

                    is NavigateToConversationAction -> {}
                    is NavigateToAddChannelAction -> {}
                    is NavigateToBrowseChannelsAction -> {}
                    is NavigateToChannelAction -> {}
                    is NavigateToThreadAction -> {}
                    is NavigateToThreadsAction -> {}
                    is TopLevelNavigation -> {}
                }
                fragment.arguments = this
            }
            // commit runs the transaction asynchronously, and it throws if the activity's state
            // has already been saved.
            transaction.commit()
        } else {
            // When the same keypad class is already shown, its arguments are replaced and it
            // applies them again, so a new number reaches the open keypad without a transaction.
            // The remote flag decides which keypad class counts.
            val currentFragment = supportFragmentManager.findFragmentByTag("MAIN_NAVIGATION_FRAGMENT_TAG")
            if (isNewKeypadEnabled()) {
                if (currentFragment is KeypadFragment && fragment is KeypadFragment) {
                    currentFragment.arguments = fragment.arguments
                    currentFragment.applyNumberArgument()
                }
            } else {
                if (currentFragment is DialerSearchFragment && fragment is DialerSearchFragment) {
                    currentFragment.arguments = fragment.arguments
                    currentFragment.applyPrefilledQuery()
                }
            }
        }
    }

    /**
     * The argument key follows the keypad the remote flag selects: NUMBER_INPUT for the new
     * keypad, PREFILLED_QUERY for the old one. A null query is stored as null.
     */
    private fun openKeypadWithQuery(query: String?) {
        val bundle = Bundle()

        if (isNewKeypadEnabled()) {
            bundle.putString("NUMBER_INPUT", query)
        } else {
            bundle.putString("PREFILLED_QUERY", query)
        }

        navigationViewModel.navigateToKeypad(bundle)
    }

    /**
     * One saved state per fragment class, overwritten on each save. The map lives only as long as
     * this activity instance.
     */
    private val fragmentSavedStates = mutableMapOf<Class<out Fragment>, Fragment.SavedState?>()

    private fun getConversationHostFragment(): ConversationHostFragment? {
        return supportFragmentManager.fragments.lastOrNull() as? ConversationHostFragment
    }

    /**
     * One RecordingViewModel per feed key, built directly on the first request rather than through
     * a ViewModelProvider. Entries are never removed and are not retained across recreation.
     */
    private val recordingViewModels = mutableMapOf<String, RecordingViewModel>()

    override fun getViewModel(feedKey: String): RecordingViewModel =
        recordingViewModels.getOrPut(feedKey) { RecordingViewModel(externalScope, recordingRepository) }

    // region Event handling
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: E911LocationPrompted) {
        // An E911 location prompt opens the permissions onboarding screen on top of this one.
        startActivity(PermissionsOnboardingActivity.newIntent(this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(ue: UnauthorizedError) {
        // An unauthorized error routes to the launch screen and then finishes this activity.
        launchRouter.routeToLaunchScreen(this)
        finish()
    }
    // endregion

    // region Contact center
    private fun setContactCenterActive(active: Boolean) {
        // Records the contact-center toggle in analytics only. The availability change itself is
        // not made here.
        groupInboxTabsAnalytics.trackActiveToggle(active, GroupInboxTabsAnalytics.ActiveToggleTrigger.CONTACT_CENTER)
    }
    // endregion

    private fun routeToPlaceCall(phoneNumber: String, displayNumber: String, isHold: Boolean) {
        // Places a call by number with the HOME_SCREEN trigger. The launched coroutine's scope is
        // passed as the call's lifecycle scope.
        lifecycleScope.launch {
            callingRouter.placeCall(
                launchContext = this@NavigationActivity,
                lifecycleScope = this,
                phoneNumberStr = phoneNumber,
                displayNumber = displayNumber,
                trigger = CallingRouter.Trigger.HOME_SCREEN,
                isCallFromOnHold = isHold
            )
        }
    }

    /**
     * Reads PLACE_CALL from the activity's current intent and removes it before starting, so a
     * second read of the same intent does not place the call twice.
     */
    private fun handlePlaceCallIntent() {
        val placeCall = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("PLACE_CALL", Extra.PlaceCall::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("PLACE_CALL") as? Extra.PlaceCall
        }
        placeCall?.let { call ->
            intent.removeExtra("PLACE_CALL")
            lifecycleScope.launch {
                callingRouter.startCall(
                    this@NavigationActivity,
                    lifecycleScope,
                    call.contactKey,
                    call.targetKey,
                    call.trigger,
                    false
                )
            }
        }
    }

    /**
     * Read again on each call, so a remote change applies to the next keypad navigation and to the
     * next reuse check in showFragment.
     */
    internal fun isNewKeypadEnabled(): Boolean {
        return getRemoteConfigValueUseCase.getBooleanValue(RemoteConfigKeys.NEW_KEYPAD_SCREEN)
    }

    /**
     * Opens the conversation with the SHOW_CALL_RATING trigger and the call id converted to text;
     * the routed conversation screen handles the rating from there.
     */
    internal fun showCallRating(data: CallRatingData) {
        conversationRouter.routeToConversationWithTrigger(
            from = this@NavigationActivity,
            contactKey = data.contactKey,
            targetKey = data.targetKey,
            trigger = ConversationRouter.Trigger.SHOW_CALL_RATING,
            callId = data.callId.toString()
        )
    }

    internal fun showWootricSurvey(data: WootricUserData) {
        // The survey case is injected lazily and created on its first use.
        wootricViewCase.get().showWootric(this, data)
    }

    /**
     * Handles a new intent for an instance that is already running: conversation extras route
     * through the view model, a keypad extra opens the keypad, and a pending call starts. Unlike
     * onMAMCreate, GROUP_KEY and NO_CONVERSATION_ACCESS are not read here.
     */
    override fun onMAMNewIntent(intent: Intent) {
        super.onMAMNewIntent(intent)
        // handlePlaceCallIntent reads the activity's intent, so it must be the new one.
        setIntent(intent)

        // The as? applies to both branches, so an extra of another Parcelable type becomes null
        // and nothing is routed.
        val conversationExtra = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(
                "OPEN_CONVERSATION",
                Extra.OpenConversation::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("OPEN_CONVERSATION")
        } as? Extra.OpenConversation

        conversationExtra?.let {
            when (conversationExtra) {
                Extra.OpenConversation.AddChannel -> navigationViewModel.navigateToAddChannel()
                Extra.OpenConversation.BrowseChannels -> navigationViewModel.navigateToBrowseChannels()
                is Extra.OpenConversation.Channel -> navigationViewModel.navigateToChannel(
                    null,
                    conversationExtra.targetKey,
                    conversationExtra.trigger
                )

                is Extra.OpenConversation.Conversation -> navigationViewModel.navigateToConversation(
                    null,
                    conversationExtra.contactKey,
                    null,
                    conversationExtra.targetKey,
                    conversationExtra.trigger,
                    null
                )

                Extra.OpenConversation.ThreadsList -> navigationViewModel.navigateToThreads()
                is Extra.OpenConversation.Thread -> navigationViewModel.navigateToThread(
                    null,
                    conversationExtra.parentFeedKey,
                    conversationExtra.targetKey,
                    conversationExtra.trigger
                )
            }
        }

        // Unlike the keypad branch in onMAMCreate, this one records no tab analytics.
        if (intent.hasExtra("OPEN_KEYPAD")) {
            openKeypadWithQuery(intent.getStringExtra("KEYPAD_QUERY"))
        }

        handlePlaceCallIntent()
    }

    /**
     * Unregisters the update listener so the manager no longer calls back into a destroyed
     * activity.
     */
    override fun onMAMDestroy() {
        super.onMAMDestroy()
        pendingUpdateType = null
        appUpdateManager?.unregisterListener(installStateListener)
    }

    /**
     * The details toolbar collects this flow and redraws. A StateFlow drops a value equal to the
     * current one, so pushing the same subtitle again causes no redraw.
     */
    override fun setSubtitle(subTitle: CharSequence) {
        subTitleState.value = subTitle
    }

    override fun setTranslationState(state: TranslationIconState) {
        translationIconState.value = state
    }

    override fun onMAMActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onMAMActivityResult(requestCode, resultCode, data)
        // Forwarded after super so the permissions orchestrator receives results of the requests
        // it started.
        orchestrator.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        orchestrator.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The top-level toolbar: MainToolbar with its actions
     * routed from here. A shown DND banner switches the avatar to its do-not-disturb form.
     */
    @Composable
    private fun NavigationToolbar(
        toolbarState: ToolbarStates,
        showBanner: Boolean,
        titleStartPadding: Dp,
    ) {
        // The avatar opens the drawer at the start edge. The duty badge opens the duty picker
        // through the view model's modal state. The call-center toggle only records analytics.
        MainToolbar(
            isSemanricsMerged = showBanner,
            toolbar = toolbarState,
            onAddContactClick = { profileDrawerViewModel.openContacts(this) },
            onAvatarClick = { layout.sizeAdaptiveDrawer.openDrawer(GravityCompat.START) },
            onNewMessageClick = { conversationRouter.routeToNewMessage(this) },
            onSearchClick = { profileDrawerViewModel.openAppSecondary(this) },
            onSendFaxClick = { conversationRouter.routeToSendFax(this) },
            onDialerClick = { openKeypadWithQuery(null) },
            onGroupPagingClick = { profileDrawerViewModel.openGroupPaging(this) },
            onCallCenterAvailabilityClick = { isToggledOn, _ -> setContactCenterActive(isToggledOn) },
            onAgentDutyStatusBadgeClick = navigationViewModel::showToolbarDutyStatusPicker,
            modifier = Modifier.padding(start = titleStartPadding),
        )
    }

    /**
     * The details pane's toolbar: back when the state can
     * navigate back, then the state's title and subtitle. States without a title draw nothing.
     */
    @Composable
    private fun DetailsToolbar(toolbarStates: DetailsToolbarStates) {
        // Only titled states draw; any other state returns before the layout. Group states never
        // show the back button.
        val state = toolbarStates as? DetailsToolbarStates.TitledToolbarState ?: return
        val (subtitle, canNavigateBack) = when (state) {
            is DetailsToolbarStates.CommonToolbarsState -> state.subtitle to state.canNavigateBack
            is DetailsToolbarStates.ChannelToolbarsState -> state.subtitle to state.canNavigateBack
            is DetailsToolbarStates.ConversationToolbarsState -> state.toolbarInfo.subtitle to state.canNavigateBack
            is DetailsToolbarStates.ThreadToolbarsState -> state.subtitle to state.canNavigateBack
            is DetailsToolbarStates.GroupToolbarsState -> state.subtitle to false
            else -> null to false
        }
        Row(
            modifier = Modifier.padding(horizontal = DialtoneTheme.spacing.scale.large, vertical = DialtoneTheme.spacing.scale.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Back runs the dispatcher, so the drawer callback and fragment back handling apply
            // before the default.
            if (canNavigateBack) {
                DialtoneButton(
                    DialtoneTheme.icons.regular.arrowBack,
                    { onBackPressedDispatcher.onBackPressed() },
                    DialtoneTheme.colors.components.button.mutedClear,
                    tag = "detailsBack",
                )
            }
            // weight(1f) gives the text column the width left after the button, so a long title
            // ellipsizes on one line.
            Column(Modifier.weight(1f)) {
                DialtoneText(
                    state.title,
                    DialtoneTheme.typography.body.title,
                    DialtoneTheme.colors.semantic.text.primary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // An empty subtitle is treated like null and draws no second line.
                subtitle?.takeIf { it.isNotEmpty() }?.let {
                    DialtoneText(
                        it,
                        DialtoneTheme.typography.body.small,
                        DialtoneTheme.colors.semantic.text.secondary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }

    // The modal sheets the overlay view shows. Each hides
    // through onDismiss, which clears the modal state once the sheet is hidden.

    /**
     * The duty-status picker in a bottom sheet. Picking the current option only closes it; another
     * option or logging out is set with the source the picker was opened from.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun DutyStatusPickerSheet(
        sheetState: SheetState,
        onDismiss: () -> Unit,
        modalDialogState: ModalDialogState,
        dutyStatusOptions: ImmutableList<DutyStatusOption>,
        agentDutyStatus: AgentDutyStatus,
        agentLoginLogoutFunctionality: AgentLoginLogoutFunctionality,
    ) {
        // The source is taken from the open DutyStatusPicker state. With any other state it falls
        // back to Toolbar.
        val source = (modalDialogState as? ModalDialogState.DutyStatusPicker)?.source
            ?: ModalDialogState.DutyStatusPicker.Source.Toolbar
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = DialtoneTheme.colors.semantic.background.surface.value,
        ) {
            DutyStatusPicker(
                options = dutyStatusOptions,
                selectedStatus = agentDutyStatus.getStatusText(),
                isStatusDown = false,
                agentLoginLogoutFunctionality = agentLoginLogoutFunctionality,
                onSelectOption = { option, isSelected ->
                    onDismiss()
                    if (!isSelected) {
                        // The dismissal starts before the change, so the sheet animates away while
                        // the view model updates. Choosing the option that is already selected
                        // changes nothing.
                        navigationViewModel.setDutyStatusFromOption(option, source)
                    }
                },
                onClose = onDismiss,
                onLogOut = {
                    onDismiss()
                    navigationViewModel.setOffDutyStatus(source)
                },
            )
        }
    }

    /** Adding or browsing channels and the channels' sort order, in a bottom sheet. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun ChannelsSettingsSheet(
        sheetState: SheetState,
        onDismiss: () -> Unit,
        view: ComposeView,
        channelSortOrder: ChannelSortOrder,
    ) {
        // Adding and browsing dismiss the sheet before navigating. A sort change is saved first,
        // then the sheet closes.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = DialtoneTheme.colors.semantic.background.surface.value,
        ) {
            ChannelsSettingsPicker(
                sorting = channelSortOrder,
                onAddChannel = {
                    onDismiss()
                    navigationViewModel.navigateToAddChannel()
                },
                onBrowseChannels = {
                    onDismiss()
                    navigationViewModel.navigateToBrowseChannels()
                },
                onChannelsSortingChanged = { sortOrder ->
                    homeViewModel.setChannelSortOrder(sortOrder)
                    onDismiss()
                },
            )
        }
    }
}
