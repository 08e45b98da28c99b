package co.renmetor.searchv2

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.browser.Browser
import com.garbeno.logging.AppLog
import com.garbeno.permissions.PermissionsOrchestrator
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.router.conversation.ConversationRouter
import com.garbeno.search.analytics.SearchAnalytics
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.util.toast.ToastManager
import javax.inject.Inject

/**
 * The search screen the router opens when combined search is off. Written from its callers: the
 * router's createForSearch and the fields SearchActivityV2_MembersInjector fills (those whose
 * types the tree declares).
 */
class SearchActivityV2 : BaseActivity() {

    companion object {
        fun createForSearch(context: Context): Intent = Intent(context, SearchActivityV2::class.java)
    }

    @Inject
    lateinit var analytics: DefaultAppAnalytics

    @Inject
    lateinit var appLog: AppLog

    @Inject
    lateinit var browser: Browser

    @Inject
    lateinit var conversationRouter: ConversationRouter

    @Inject
    lateinit var themeProvider: DialpadThemeProvider

    @Inject
    lateinit var remoteConfigUseCase: GetRemoteConfigValueUseCase

    @Inject
    lateinit var permissionsOrchestrator: PermissionsOrchestrator

    @Inject
    lateinit var searchAnalytics: SearchAnalytics

    @Inject
    lateinit var toastManager: ToastManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
}
