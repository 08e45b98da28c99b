/*
 * Builds the search screen in code: a Compose search field, a tab strip and a pager of result
 * fragments. The field's debounced text is kept as the last query. A tap on a result arrives as a
 * single-use event from SharedSearchViewModel and is sent to the matching router, browser or
 * toast. The AI recaps tab is appended after the fixed four, only once a suspending check allows
 * it. The tabs list is read live by both the pager adapter and the tab mediator, so appending to
 * it only shows up after the adapter is notified.
 */
package co.renmetor.searchv2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import base.BaseActivity
import co.renmetor.searchv2.airecaps.SearchAiRecapsFragment
import co.renmetor.rtc.PhoneActivityRouter
import co.renmetor.usecase.GetUserUseCase
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.browser.Browser
import com.garbeno.logging.AppLog
import com.garbeno.permissions.PermissionsOrchestrator
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.router.conversation.ConversationRouter
import com.garbeno.router.searchV2.SearchV2Router
import com.garbeno.search.analytics.SearchAnalytics
import com.garbeno.searchui.R as SearchUiR
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.util.toast.ToastManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The search screen the router opens when combined search is off: the search field (the injected
 * ComposeSearchViewHost, which the screens read as this host's SearchFieldHost) over the tabs of results:
 * messages, calls, the server's and the device's contacts (SearchMessagesFragment, SearchCallsFragment,
 * RemoteDialpadContactsFragment, DeviceContactsFragment). A tapped result is published by the screens
 * (SharedSearchViewModel's events) and opened here: a conversation through the conversation router, a number
 * through PhoneActivityRouter.
 */
class SearchActivityV2 : BaseActivity(), SearchHost {

    companion object {
        /**
         * The intent carries no extras: the screen always starts with an empty query and on its
         * first tab.
         */
        fun createForSearch(context: Context): Intent = Intent(context, SearchActivityV2::class.java)
    }

    @Inject
    lateinit var analytics: DefaultAppAnalytics

    @Inject
    lateinit var appLog: AppLog

    @Inject
    lateinit var browser: Browser

    @Inject
    internal lateinit var searchViewHost: ComposeSearchViewHost

    @Inject
    lateinit var conversationRouter: ConversationRouter

    @Inject
    lateinit var themeProvider: DialpadThemeProvider

    @Inject
    lateinit var connectionManager: EventBus

    @Inject
    lateinit var remoteConfigUseCase: GetRemoteConfigValueUseCase

    @Inject
    lateinit var permissionsOrchestrator: PermissionsOrchestrator

    @Inject
    lateinit var phoneActivityRouter: PhoneActivityRouter

    @Inject
    lateinit var searchAnalytics: SearchAnalytics

    @Inject
    lateinit var toastManager: ToastManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var getUser: GetUserUseCase

    /**
     * Tells the hosted screens they are running in the search variant, not the dialer's.
     */
    override val variant: SearchVariant = SearchVariant.SEARCH

    /**
     * Always the injected Compose host. It must not be read before injection has run, since the
     * lateinit field behind it would throw.
     */
    override val fieldHost: SearchFieldHost get() = searchViewHost

    /** The text searched for last, which an opened message is highlighted by. */
    private var query = ""

    /**
     * Lazy, so the factory is only used on first access, after onMAMCreate has started. The
     * instance is scoped to this activity, so it lives across configuration changes.
     */
    private val sharedSearchViewModel by lazy { ViewModelProvider(this, viewModelFactory)[SharedSearchViewModel::class.java] }

    /** The result tabs, in order: their titles and the screens they show (AI recaps last, for users who have them). */
    private val tabs = mutableListOf<Pair<Int, () -> Fragment>>(
        SearchUiR.string.search_messages to ::SearchMessagesFragment,
        SearchUiR.string.search_calls to ::SearchCallsFragment,
        SearchUiR.string.search_tab_contacts to ::RemoteDialpadContactsFragment,
        SearchUiR.string.search_device_contacts to ::DeviceContactsFragment,
    )

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        // The theme is set before any view is built, so all views created below pick up the
        // provider's style.
        setTheme(themeProvider.getThemeStyle())
        // The orchestrator gets this activity to ask for permissions with; the answers are handed
        // back to it in onRequestPermissionsResult.
        permissionsOrchestrator.attachActivity(this)

        val searchField = ComposeView(this)
        val tabLayout = TabLayout(this)
        val pager = ViewPager2(this).apply {
            // The pager is built in code, so it has no id from a layout and is given a generated
            // one.
            id = View.generateViewId()
            adapter = object : FragmentStateAdapter(this@SearchActivityV2) {
                // The count is read from tabs each time it is asked for, so the AI recaps tab
                // appended later is counted once the adapter is notified.
                override fun getItemCount() = tabs.size
                // Calls the constructor reference, so every page gets a new fragment instance.
                override fun createFragment(position: Int) = tabs[position].second()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // The field and the tab strip take only their own height.
            addView(searchField, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            addView(tabLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            // A height of 0 with weight 1 gives the pager all the height that is left.
            addView(pager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        // The pager must have its adapter before attach, or the mediator throws. Titles come from
        // tabs by position, so the fifth tab gets its title once the adapter reports the insert.
        TabLayoutMediator(tabLayout, pager) { tab, position -> tab.setText(tabs[position].first) }.attach()
        // Closing the search field finishes the activity, and the field asks for focus when it
        // opens.
        searchViewHost.initiate(searchField, close = ::finish, requestFocus = true)

        // Keeps the last debounced text, so a message opened from the results is highlighted with
        // what was typed.
        lifecycleScope.launch { fieldHost.text.collect { query = it } }
        lifecycleScope.launch {
            // The check suspends, so the AI recaps tab appears some time after the first four.
            if (sharedSearchViewModel.isAiRecapEnabled()) {
                tabs += SearchUiR.string.search_ai_recaps to ::SearchAiRecapsFragment
                // With the four fixed tabs, the new one is at index 4 (size 5 minus 1), so the
                // pages before it keep their positions.
                pager.adapter?.notifyItemInserted(tabs.size - 1)
            }
        }
        lifecycleScope.launch {
            // getContentIfNotHandled returns an event's content only once, so an event seen again
            // on re-collection does not reopen anything. A null event is skipped.
            sharedSearchViewModel.events.collectLatest { event ->
                event?.getContentIfNotHandled()?.let(::onSearchClick)
            }
        }
    }

    /**
     * The existing comment below explains why the user is loaded on every start.
     */
    override fun onStart() {
        super.onStart()
        // The legacy store's user, which the Contacts tab's rows (SearchItemsViewModelMapperImpl) read, as the Keypad's
        // DialerSearchFragment stores it when it starts; here in this screen's own scope.
        lifecycleScope.launch { getUser(this, false) }
    }

    /** Opens what a tapped result names. */
    private fun onSearchClick(action: SearchClickAction) {
        // Actions not listed here, such as long presses, AlternativeResultsSelected or phone icon
        // taps, only reach the log.
        when (action) {
            is SearchClickAction.SearchFeedItemClick -> sharedSearchViewModel.openFeedSearchResult(
                this, action.item.contactKey, action.item.feedKeyForNavigation, query, action.item.targetKey,
            )
            is SearchClickAction.SearchQueriedContactRowClick -> sharedSearchViewModel.openConversation(
                this, action.queriedRow.contactWithDetails.contact.key, action.queriedRow.contactWithDetails.affinity.targetKey,
            )
            is SearchClickAction.SearchDialRawNumberClickAction -> lifecycleScope.launch {
                // Dials the typed raw number with the search trigger value. The call is made
                // inside lifecycleScope, so it is cancelled if the activity is destroyed.
                phoneActivityRouter.callWithPreferredMethod(
                    this@SearchActivityV2, null, null, action.number, null, false, SearchV2Router.Trigger.SEARCH_ANALYTICS.getValue(),
                )
            }
            is SearchClickAction.SearchAiRecapClickAction -> browser.launch(this, action.url)
            // A device contact's number, made one of the user's contacts (DeviceContactsViewModel).
            is SearchClickAction.SearchContactRowClick -> sharedSearchViewModel.openConversation(this, action.row.contactKey, action.row.targetKey)
            is SearchClickAction.ShadowNumberCreationFailed ->
                toastManager.showViewToast(window.decorView, getString(com.garbeno.coreui.R.string.shadow_number_creation_failed))
            else -> appLog.logInfo(TAG, "Unhandled search action $action")
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded after super. arrayOf(*permissions) copies the array into the Array<String> the
        // orchestrator takes.
        permissionsOrchestrator.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }
}

/**
 * Private to this file; only the log of unhandled actions uses it.
 */
private const val TAG = "SearchActivityV2"
