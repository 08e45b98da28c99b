/*
 * Hosts the global search screen. On creation it applies the dialpad theme, colours the system
 * bars from that theme, binds the permissions orchestrator to this activity and then builds a
 * Compose tree. The tree collects the view model's query, tab and per-section state flows and
 * passes them to GlobalSearchContent along with the injected event handler. The starting query
 * arrives as the "initial_query" extra set by createForSearch. Activity results and permission
 * results are passed on to the orchestrator after the base class handles them.
 */
package com.garbeno.searchui.global

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garbeno.coreui.R.attr as ThemeAttr
import base.BaseActivity
import com.garbeno.common.getColorFromAttr
import com.garbeno.coreui.util.setSystemBarColors
import com.garbeno.permissions.PermissionRequestCallback
import com.garbeno.permissions.PermissionType
import com.garbeno.permissions.PermissionsOrchestrator
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider
import javax.inject.Inject

class GlobalSearchActivity : BaseActivity(), PermissionRequestCallback {

    companion object {
        private val className = GlobalSearchActivity::class.java.simpleName

        /**
         * The "initial_query" key must match the one the view model factory reads. A null query
         * cannot be passed here, but a missing extra is still read as an empty query.
         */
        fun createForSearch(context: Context, initialQuery: String): Intent {
            return Intent(context, GlobalSearchActivity::class.java)
                .putExtra("initial_query", initialQuery)
        }
    }

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var dialpadThemeProvider: DialpadThemeProvider

    @Inject
    lateinit var permissionsOrchestrator: PermissionsOrchestrator

    @Inject
    lateinit var globalSearchViewModelFactory: GlobalSearchViewModel.Factory

    @Inject
    lateinit var eventHandler: GlobalSearchEventHandler

    /**
     * viewModels is lazy, so this factory runs only on first access of globalSearchViewModel,
     * inside setContent; the injected factory must be set by then. modelClass is ignored, so this
     * provider can only build GlobalSearchViewModel. A new view model starts from the intent's
     * initial query; one kept across recreation keeps its own.
     */
    private val globalSearchViewModel: GlobalSearchViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return globalSearchViewModelFactory.create()
                    .apply { setQuery(intent.getStringExtra("initial_query").orEmpty()) } as T
            }
        }
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        // The theme is applied before the colour attribute is read, so the system bar colour comes
        // from the dialpad theme style rather than the manifest theme. It is also applied before
        // setContent builds any views.
        setTheme(dialpadThemeProvider.getThemeStyle())

        theme.getColorFromAttr(ThemeAttr.systemBarColor).also {
            setSystemBarColors(it)
        }

        // The activity is attached before the callback is set, so the orchestrator has an activity
        // by the time any permission result is reported back to this callback.
        permissionsOrchestrator.attachActivity(this)
        permissionsOrchestrator.setCallback(this)

        setContent {
            // remember keeps the same flow instance across recompositions, so collection is not
            // restarted on each frame that recomposes.
            val themeVariant by remember { themeProvider.getSystemThemeFlow() }.collectAsStateWithLifecycle()
            // The query flow is also held in remember. Its collected value, together with
            // selectedTab, keys the LaunchedEffect below.
            val queryFlow = remember { globalSearchViewModel.queryFlow }
            val query by queryFlow.collectAsStateWithLifecycle()
            val selectedTab by globalSearchViewModel.selectedTabFlow.collectAsStateWithLifecycle()
            val sectionStates by globalSearchViewModel.sectionStates.collectAsStateWithLifecycle()
            val transcriptsScreenState by globalSearchViewModel.transcriptsScreenState.collectAsStateWithLifecycle()
            val contactsScreenState by globalSearchViewModel.contactsScreenState.collectAsStateWithLifecycle()
            val feedItemsScreenState by globalSearchViewModel.feedItemsScreenState.collectAsStateWithLifecycle()
            val aiRecapsScreenState by globalSearchViewModel.aiRecapScreenState.collectAsStateWithLifecycle()

            // The effect is cancelled and relaunched whenever the tab or the query changes. For
            // example, typing "ab" and then "abc" runs handleTabSelection twice.
            LaunchedEffect(selectedTab, query) {
                handleTabSelection(selectedTab, query)
            }

            dialpadThemeProvider.Themed {
                GlobalSearchContent(
                    themeVariant = themeVariant,
                    eventHandler = eventHandler,
                    query = query,
                    sectionStates = sectionStates,
                    contactsScreenState = contactsScreenState,
                    feedItemsScreenState = feedItemsScreenState,
                    aiRecapsScreenState = aiRecapsScreenState,
                    transcriptsScreenState = transcriptsScreenState,
                )
            }
        }
    }

    override fun onPermissionGranted(type: PermissionType) {
        // TODO do something when permission is granted?
    }

    override fun onPermissionPermanentlyDenied(type: PermissionType) {
        super.onPermissionPermanentlyDenied(type)
    }

    override fun onPermissionDenied(type: PermissionType) {
        super.onPermissionDenied(type)
    }

    override fun onSettingsRequired(type: PermissionType) {

    }

    override fun onRequestCancelled(type: PermissionType) {

    }

    override fun onMAMActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onMAMActivityResult(requestCode, resultCode, data)
        // Base class handling runs first, and then the result is forwarded so the orchestrator can
        // process it.
        permissionsOrchestrator.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Spreading the out-projected array into arrayOf produces a new Array<String> holding the
        // same permission names in the same order.
        permissionsOrchestrator.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    private fun handleTabSelection(tab: GlobalSearchTab, query: String) {
        when (tab) {
            GlobalSearchTab.ALL -> Unit
            GlobalSearchTab.CONTACTS -> Unit
            GlobalSearchTab.FEED_ITEMS -> Unit
            GlobalSearchTab.AI_RECAPS -> Unit
            GlobalSearchTab.TRANSCRIPTS -> Unit
            GlobalSearchTab.GROUP_CONTACTS -> Unit
        }
    }
}
